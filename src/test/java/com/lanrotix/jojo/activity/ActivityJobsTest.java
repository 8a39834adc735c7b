/*
 * Robolectric tests that drive the app's activity features (browsing, filtering, signing up,
 * publishing, managing, paying) by tapping real screens, with each test's JUnit rule supplying the
 * server the requests go to. Every test first calls started(), usually then signIn, then opens
 * MainActivity on a tab and walks from screen to screen through Backend.next. After each tap,
 * pass() lets the looper and pending requests settle, so an assertion reads the screen only after
 * its answers have been shown. Some tests seed server state directly through ApiFactory and wait
 * for statusCode 8201 before moving on. The static helpers are also used by AbilityJobsTest
 * through a static import.
 */
package com.lanrotix.jojo.activity;

import static com.lanrotix.jojo.Backend.first;
import static com.lanrotix.jojo.Backend.fragment;
import static com.lanrotix.jojo.Backend.row;
import static com.lanrotix.jojo.Backend.signIn;
import static com.lanrotix.jojo.Backend.text;
import static com.lanrotix.jojo.Backend.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.lanlaza.ApiFactory;
import com.lanrotix.jojo.Backend;
import com.lanrotix.jojo.R;
import com.lanrotix.jojo.ui.activity.active.ActivityDetailActivity;
import com.lanrotix.jojo.ui.activity.active.ActivityDetailV2Activity;
import com.lanrotix.jojo.ui.activity.main.MainActivity;
import com.lanrotix.jojo.ui.fragment.activity.ActivityFragment;
import com.lanrotix.jojo.util.UDBHelp;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** The activity jobs, each started where a user starts it. */
@RunWith(RobolectricTestRunner.class)
public class ActivityJobsTest {
    /**
     * A rule field, so JUnit gives each test method its own Backend; assertions read its server
     * tables through backend.server.table, and titled takes it as a parameter because the static
     * helpers cannot reach this field.
     */
    @Rule
    public Backend backend = new Backend();

    /** The start-up work the app does before the main screen (districts, the stored city). */
    static void started() throws Exception {
        // The start-up services run first, and the wait ends only once UDBHelp holds a
        // LocationBean, so screens built afterwards find the stored city that their lists and area
        // menus read.
        Backend.runStartedServices();
        Backend.idleUntil(() -> UDBHelp.getInstall().getVo(com.lanrotix.jojo.bean.response.LocationBean.class,
                com.lanrotix.jojo.bean.response.LocationBean.class) != null);
    }

    /** Lets time pass (refresh animations, delayed posts) and pending requests answer. */
    static void pass() {
        // Three rounds rather than one, because an answer handled in one round can post delayed
        // work or send a new request that only the next round lets finish.
        for (int i = 0; i < 3; i++) {
            // Moves the paused main looper's clock on by one second, running refresh animations
            // and delayed posts that fall due in that second.
            ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);
            // Waits until Backend.working reads zero and the main looper has nothing queued, so
            // all requests sent so far have answered and their callbacks have run.
            Backend.idleUntil(() -> Backend.working.get() == 0 && shadowOf(android.os.Looper.getMainLooper()).isIdle());
        }
    }

    /**
     * Builds MainActivity through its whole lifecycle, then clicks the indicator child at index
     * tab; the MainActivity.TAB_ constants are therefore child positions in that indicator.
     */
    static MainActivity main(int tab) {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ViewGroup tabs = main.findViewById(R.id.fragment_tabmain_indicator);
        // A click on the tab view goes through the same listener a user triggers, rather than
        // switching pages directly.
        tabs.getChildAt(tab).performClick();
        pass();
        return main;
    }

    /**
     * Every tap is followed by pass(), so whatever the click starts (requests, dialogs, new
     * screens) has settled before the caller checks anything.
     */
    static void tap(View v) {
        v.performClick();
        pass();
    }

    /** Taps the button showing text in the latest dialog. */
    static void press(String text) {
        // Looks for the view showing text inside the most recently shown dialog and clicks it; a
        // dialog must have been shown before this is called.
        Backend.click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), text);
        pass();
    }

    /** The position of the row showing text, as a user would look for it. */
    static int rowShowing(RecyclerView list, String text) {
        // Positions are tried in adapter order and the first row whose views contain text wins; a
        // position with no view holder is skipped rather than failing.
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            RecyclerView.ViewHolder h = row(list, i);
            if (h != null && Backend.find(h.itemView, text) != null) return i;
        }
        // Because a missing row throws, a call whose result is ignored (as in
        // areaMenuShowsTheCountysDistricts and browseFilterByTime) works as an assertion that the
        // row exists.
        throw new AssertionError("no row shows " + text);
    }

    /** The Activities tab, and the detail of the activity titled title opened from its list. */
    static ActivityDetailV2Activity openDetail(String title) throws Exception {
        MainActivity main = main(MainActivity.TAB_ACTIVE);
        RecyclerView rows = fragment(main.getSupportFragmentManager(), ActivityFragment.class).getView().findViewById(R.id.recyclerView);
        // The tap goes to the card's clDetail view, not the row itself, because that is the view
        // the list opens the detail from.
        tap(row(rows, rowShowing(rows, title)).itemView.findViewById(R.id.clDetail));
        // Backend.next returns the screen main started, typed by what it is assigned to; a
        // different screen class would fail the cast here.
        ActivityDetailV2Activity detail = Backend.next(main);
        pass();
        return detail;
    }

    @Test
    public void browseFilterByTypeAndOpenDetail() throws Exception {
        started();
        MainActivity main = main(MainActivity.TAB_ACTIVE);
        ActivityFragment list = fragment(main.getSupportFragmentManager(), ActivityFragment.class);
        RecyclerView rows = list.getView().findViewById(R.id.recyclerView);
        // The unfiltered count is kept only to check that at least three activities are listed
        // before filtering.
        int all = rows.getAdapter().getItemCount();
        assertTrue("rows: " + all, all >= 3);
        // The type menu lists the types fetched at start ("全部" + the stored activity types).
        RecyclerView types = list.getView().findViewById(R.id.typeRecyclerView);
        assertEquals(4, types.getAdapter().getItemCount());
        // Position 3 is the last of the four type entries; after it is picked, exactly one
        // activity remains and its detail title is checked.
        tap(row(types, 3).itemView);
        assertEquals(1, rows.getAdapter().getItemCount());
        tap(row(rows, 0).itemView.findViewById(R.id.clDetail));
        ActivityDetailV2Activity detail = Backend.next(main);
        pass();
        assertEquals("周五外滩小聚", text(detail, R.id.tvActivityTitle));
    }

    /** The area menu narrows the list to a county; its whole-city entry lifts that, and the area tab reads "全城" again. */
    @Test
    public void browseFilterByArea() throws Exception {
        started();
        MainActivity main = main(MainActivity.TAB_ACTIVE);
        View list = fragment(main.getSupportFragmentManager(), ActivityFragment.class).getView();
        RecyclerView rows = list.findViewById(R.id.recyclerView);
        int all = rows.getAdapter().getItemCount();
        // The area tab is found by the text it shows at first and kept, because its label changes
        // to the chosen county and back.
        TextView areaTab = (TextView) Backend.find(list, "全城");
        tap(areaTab);
        RecyclerView counties = list.findViewById(R.id.rcyCounty);
        tap(row(counties, rowShowing(counties, "静安区")).itemView);
        assertEquals("静安区", areaTab.getText().toString());
        assertEquals(1, rows.getAdapter().getItemCount());
        tap(areaTab);
        // The whole-city entry sits in the county list and must lift the county filter, restoring
        // the original row count.
        tap(Backend.find(counties, "全城"));
        assertEquals("全城", areaTab.getText().toString());
        assertEquals(all, rows.getAdapter().getItemCount());
    }

    /** Picking a county shows its districts to choose from. */
    @Test
    public void areaMenuShowsTheCountysDistricts() throws Exception {
        started();
        MainActivity main = main(MainActivity.TAB_ACTIVE);
        View list = fragment(main.getSupportFragmentManager(), ActivityFragment.class).getView();
        tap(Backend.find(list, "全城"));
        RecyclerView counties = list.findViewById(R.id.rcyCounty);
        tap(row(counties, rowShowing(counties, "静安区")).itemView);
        RecyclerView districts = list.findViewById(R.id.rcyWay);
        // Picking a county makes the second list visible; the rowShowing call that follows asserts
        // one of its districts is listed.
        assertEquals(View.VISIBLE, districts.getVisibility());
        rowShowing(districts, "静安寺");
    }

    /** The time menu's own range (start and end picked on the wheels) keeps what starts within it. */
    @Test
    public void browseFilterByTime() throws Exception {
        started();
        MainActivity main = main(MainActivity.TAB_ACTIVE);
        View list = fragment(main.getSupportFragmentManager(), ActivityFragment.class).getView();
        RecyclerView rows = list.findViewById(R.id.recyclerView);
        // The menus' popups in tab order: type, time, area.
        ViewGroup menus = (ViewGroup) list.findViewById(R.id.typeRecyclerView).getParent().getParent();
        // Searching from child 1 finds the time popup's list rather than the type list that
        // findViewById on the whole view returned.
        RecyclerView times = menus.getChildAt(1).findViewById(R.id.typeRecyclerView);
        tap(Backend.find(list, "时间"));
        tap(row(times, rowShowing(times, "自定义")).itemView);
        // The custom entry shows the range footer under the menu.
        View foot = row(times, times.getAdapter().getItemCount() - 1).itemView;
        tap(foot.findViewById(R.id.tvStart));
        // Start and end are picked on the date wheels in turn; only the activity starting between
        // them is expected to remain.
        pickDate(2030, 6, 10);
        tap(foot.findViewById(R.id.tvEnd));
        pickDate(2030, 6, 20);
        tap(foot.findViewById(R.id.tvOk));
        assertEquals(1, rows.getAdapter().getItemCount());
        rowShowing(rows, "静安电音派对");
    }

    /** Sets the open picker's year, month and day wheels, then OK. */
    static void pickDate(int... ymd) {
        // Works on the latest dialog, so the picker must be the dialog opened last.
        Dialog picker = ShadowDialog.getLatestDialog();
        // The wheels' group is the parent of the first NumberPicker found, so the year, month and
        // day wheels must be that parent's first children in that order.
        ViewGroup wheels = (ViewGroup) first(picker.getWindow().getDecorView(), android.widget.NumberPicker.class).getParent();
        // Values are set by position: ymd[0] on the first wheel, ymd[1] on the second and so on;
        // wheels past ymd.length keep their current values.
        for (int i = 0; i < ymd.length; i++) ((android.widget.NumberPicker) wheels.getChildAt(i)).setValue(ymd[i]);
        press("确定");
    }

    /** A card's bar line opens that bar's store screen. */
    @Test
    public void activityCardBarOpensStore() throws Exception {
        started();
        MainActivity main = main(MainActivity.TAB_ACTIVE);
        RecyclerView rows = fragment(main.getSupportFragmentManager(), ActivityFragment.class).getView().findViewById(R.id.recyclerView);
        // The tap lands on the card's tvOrderInfo view, the bar line, not the row; the started
        // screen must be the store detail showing the bar's name.
        tap(row(rows, rowShowing(rows, "周五外滩小聚")).itemView.findViewById(R.id.tvOrderInfo));
        Activity store = Backend.next(main);
        pass();
        assertEquals("com.lanrotix.jojo.ui.activity.store.StoreDetailActivity", store.getClass().getName());
        assertNotNull(Backend.find(store.getWindow().getDecorView(), "外滩夜色酒吧"));
    }

    /** Home's more button lists parties on the first tab and the other activities on the second; a card opens its detail. */
    @Test
    public void moreActivitiesByKind() throws Exception {
        started();
        MainActivity main = main(MainActivity.TAB_HOME);
        // Home's more button opens a tabbed screen whose first page lists parties and second page
        // the other activities.
        tap(main.findViewById(R.id.tvJiuJuMore));
        androidx.fragment.app.FragmentActivity more = Backend.next(main);
        pass();
        RecyclerView parties = fragment(more.getSupportFragmentManager(),
                com.lanrotix.jojo.ui.fragment.activity.ActivityV31Fragment.class).getView().findViewById(R.id.recyclerView);
        assertEquals(1, parties.getAdapter().getItemCount());
        rowShowing(parties, "静安电音派对");
        // The second indicator child switches to the other-activities page before its fragment is
        // looked up.
        tap(((ViewGroup) more.findViewById(R.id.fragment_tabmain_indicator)).getChildAt(1));
        RecyclerView others = fragment(more.getSupportFragmentManager(),
                com.lanrotix.jojo.ui.fragment.activity.ActivityV3Fragment.class).getView().findViewById(R.id.recyclerView);
        tap(row(others, rowShowing(others, "周五外滩小聚")).itemView);
        ActivityDetailV2Activity detail = Backend.next(more);
        pass();
        assertEquals("周五外滩小聚", text(detail, R.id.tvActivityTitle));
    }

    @Test
    public void signUpForAnActivity() throws Exception {
        started();
        signIn("13800000003");
        ActivityDetailV2Activity detail = openDetail("周五外滩小聚");
        // For a user not yet enrolled the button reads as a sign-up; after confirming, the toast
        // and the button both report the pending sign-up.
        assertEquals("马上报名", text(detail, R.id.tvSendInvite));
        tap(detail.findViewById(R.id.rlSendInvite));
        press(detail.getString(R.string.public_confirm));
        assertEquals("已报名,等待对方审核", ShadowToast.getTextOfLatestToast());
        assertEquals("已报名", text(detail, R.id.tvSendInvite));
    }

    /** Signing up for a party asks which seat (by sex and price), then goes to payment with its price. */
    @Test
    public void partySignUpAsksSeatThenPays() throws Exception {
        started();
        signIn("13800000003");
        ActivityDetailV2Activity detail = openDetail("静安电音派对");
        tap(detail.findViewById(R.id.rlSendInvite));
        // The seat label must match the dialog's text exactly, including its two spaces, for
        // Backend.click to find it.
        Backend.click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "男生  ￥100.00/人  5人");
        press(detail.getString(R.string.public_confirm));
        Activity pay = Backend.next(detail);
        pass();
        assertEquals("com.lanrotix.jojo.ui.activity.setting.pay.PayActivity", pay.getClass().getName());
        // The pay screen shows the chosen seat's price, with a space after the currency sign.
        assertEquals("￥ 100.00", text(pay, R.id.tvMoney));
    }

    @Test
    public void signedOutSignUpGoesToLogin() throws Exception {
        started();
        ActivityDetailV2Activity detail = openDetail("周五外滩小聚");
        // With no one signed in, the sign-up button starts the login screen, which is read
        // straight from the shadow's started intents instead of being built.
        tap(detail.findViewById(R.id.rlSendInvite));
        assertEquals("com.lanrotix.jojo.ui.activity.login.LoginActivity",
                shadowOf(detail).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void organiserSeesEnrolledPeopleAndOpensGroupChat() throws Exception {
        started();
        signIn("13800000001");
        ActivityDetailV2Activity detail = openDetail("周五外滩小聚");
        // The organiser's applicant bar opens the enrolled-people list, whose title carries the
        // count of one sign-up.
        tap(detail.findViewById(R.id.llApply));
        Activity people = Backend.next(detail);
        assertEquals("报名的人(1)", text(people, R.id.tvTitle));
        assertEquals("创建多人对话", text(detail, R.id.tvSendInvite));
        // The first tap creates the group chat, which turns the label into the enter label and
        // starts a further screen.
        tap(detail.findViewById(R.id.rlSendInvite));
        assertEquals("进入多人对话", text(detail, R.id.tvSendInvite));
        assertNotNull(Backend.next(detail));
    }

    /** The older detail screen: the organiser's group-chat bar builds the chat, then enters it. */
    @Test
    public void organiserOpensGroupChatOnTheOlderDetail() throws Exception {
        started();
        signIn("13800000001");
        // The older detail screen is built directly with the activity id passed as the
        // activityList extra, since the flow under test starts there.
        ActivityDetailActivity detail = Robolectric.buildActivity(ActivityDetailActivity.class, new Intent(
                RuntimeEnvironment.getApplication(), ActivityDetailActivity.class).putExtra("activityList", "1")).setup().get();
        // Backend.settle rather than pass is what this test uses to let the older screen's loading
        // finish.
        Backend.settle();
        assertEquals("创建多人对话", text(detail, R.id.tvBuild));
        tap(detail.findViewById(R.id.rlQunLiao));
        assertEquals("进入多人对话", text(detail, R.id.tvBuild));
        assertNotNull(Backend.next(detail));
    }

    /** My activities from the Me tab: the released tab, then a row opens the organiser's manage screen. */
    @Test
    public void myReleasedActivitiesOpenManage() throws Exception {
        started();
        signIn("13800000001");
        MainActivity main = main(MainActivity.TAB_ME);
        // tvMain3 on the Me tab opens My activities, which starts on its released tab.
        tap(main.findViewById(R.id.tvMain3));
        androidx.fragment.app.FragmentActivity mine = Backend.next(main);
        pass();
        RecyclerView released = fragment(mine.getSupportFragmentManager(),
                com.lanrotix.jojo.ui.fragment.release_active.ReleaseAllActivityFragment.class).getView().findViewById(R.id.recyclerView);
        tap(row(released, rowShowing(released, "周五外滩小聚")).itemView);
        Activity manage = Backend.next(mine);
        pass();
        assertNotNull(Backend.find(manage.getWindow().getDecorView(), "周五外滩小聚"));
    }

    /** The joined tab lists what the user signed up for; its row opens the joined-activity detail. */
    @Test
    public void joinedActivityDetail() throws Exception {
        started();
        signIn("13800000002");
        MainActivity main = main(MainActivity.TAB_ME);
        tap(main.findViewById(R.id.tvMain3));
        androidx.fragment.app.FragmentActivity mine = Backend.next(main);
        ((androidx.viewpager.widget.ViewPager) mine.findViewById(R.id.main_viewPager)).setCurrentItem(1);
        pass();
        RecyclerView joined = fragment(mine.getSupportFragmentManager(),
                com.lanrotix.jojo.ui.fragment.release_active.AttendActivityFragment.class).getView().findViewById(R.id.recyclerView);
        tap(row(joined, rowShowing(joined, "周五外滩小聚")).itemView);
        Activity detail = Backend.next(mine);
        pass();
        assertNotNull(Backend.find(detail.getWindow().getDecorView(), "周五外滩小聚"));
        assertEquals("待参与", text(detail, R.id.tvState));
    }

    /** My activities' joined tab (from the Me tab). */
    static androidx.fragment.app.FragmentActivity joinedTab() throws Exception {
        // Same steps as joinedActivityDetail, kept apart so later tests can seed state first and
        // then open the joined tab.
        MainActivity main = main(MainActivity.TAB_ME);
        tap(main.findViewById(R.id.tvMain3));
        androidx.fragment.app.FragmentActivity mine = Backend.next(main);
        ((androidx.viewpager.widget.ViewPager) mine.findViewById(R.id.main_viewPager)).setCurrentItem(1);
        pass();
        return mine;
    }

    static RecyclerView joinedList(androidx.fragment.app.FragmentActivity mine) {
        return fragment(mine.getSupportFragmentManager(),
                com.lanrotix.jojo.ui.fragment.release_active.AttendActivityFragment.class).getView().findViewById(R.id.recyclerView);
    }

    /** The signed-in organiser finishes activity 4 as the finish screen does it: everyone attended, then the status. */
    static void finishRun() {
        // Marks every enrolment of activity 4 as attended (isAll 1), as the finish screen's first
        // request does.
        java.util.Map<String, String> attend = new java.util.HashMap<>();
        attend.put("isAll", "1");
        attend.put("activityId", "4");
        attend.put("status", "ATTEND");
        boolean[] done = new boolean[1];
        // flatMap sends the status change to FINISH only after the attendance request answers;
        // done is set only from the second answer, and errors are swallowed, leaving done false.
        ApiFactory.finishActivity(attend).flatMap(r -> ApiFactory.updateStatueActive(4, "FINISH"))
                .subscribe(r -> done[0] = r.statusCode == 8201, e -> { });
        Backend.idleUntil(() -> done[0]);
    }

    /** The joined-activity detail opened from the row titled title of the joined tab. */
    static Activity joinedDetail(RecyclerView joined, androidx.fragment.app.FragmentActivity mine, String title) throws Exception {
        // The row itself, not a child view, opens the joined-activity detail.
        tap(row(joined, rowShowing(joined, title)).itemView);
        Activity detail = Backend.next(mine);
        pass();
        return detail;
    }

    /** A finished activity is deleted from the joined-activity detail, and its row leaves the joined tab. */
    @Test
    public void joinedFinishedActivityDeleted() throws Exception {
        started();
        signIn("13800000001");
        finishRun();
        signIn("13800000002");
        androidx.fragment.app.FragmentActivity mine = joinedTab();
        RecyclerView joined = joinedList(mine);
        // After finishing, the participant's joined tab holds two rows; deleting the finished one
        // must leave only the other.
        assertEquals(2, joined.getAdapter().getItemCount());
        Activity detail = joinedDetail(joined, mine, "江边夜跑");
        // A finished activity's left button reads as delete, so the same tap as a cancel now
        // removes the enrolment.
        assertEquals("删除", text(detail, R.id.tvLeft));
        tap(detail.findViewById(R.id.tvLeft));
        press(detail.getString(R.string.public_confirm));
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
        assertEquals(1, joined.getAdapter().getItemCount());
        rowShowing(joined, "周五外滩小聚");
    }

    /** After a finished activity the participant rates the organiser from the joined-activity detail. */
    @Test
    public void joinedFinishedActivityOrganiserRated() throws Exception {
        started();
        signIn("13800000001");
        finishRun();
        signIn("13800000002");
        androidx.fragment.app.FragmentActivity mine = joinedTab();
        RecyclerView joined = joinedList(mine);
        Activity detail = joinedDetail(joined, mine, "江边夜跑");
        assertEquals("评价主办人", text(detail, R.id.tvRight));
        tap(detail.findViewById(R.id.tvRight));
        Activity appraise = Backend.next(detail);
        pass();
        // The text found may sit inside the tag cell, so the loop below climbs to the direct child
        // of flTag, the view the tap is made on.
        View tag = Backend.find(appraise.findViewById(R.id.flTag), "准时");
        while (tag.getParent() != appraise.findViewById(R.id.flTag)) tag = (View) tag.getParent();
        tap(tag);
        tap(appraise.findViewById(R.id.tvSubmit));
        assertEquals("评价成功", ShadowToast.getTextOfLatestToast());
        // Enrolment index 1 in the server table is the participant's row for activity 4; its
        // appraiseOrganizer field stores the chosen tag.
        assertEquals("准时", backend.server.table("enrolls").getJSONObject(1).getString("appraiseOrganizer"));
        // Once rated, the row's rate button is hidden, checked through the joined list's row that
        // stays open behind the detail.
        assertEquals(View.GONE, row(joined, rowShowing(joined, "江边夜跑")).itemView.findViewById(R.id.tvRight).getVisibility());
    }

    /** Signs the signed-in user up for the activity, as the detail's sign-up button does. */
    static void join(String activityId) {
        java.util.Map<String, String> join = new java.util.HashMap<>();
        join.put("activityId", activityId);
        boolean[] joined = new boolean[1];
        // Completes only when the answer's statusCode is 8201; an error is swallowed and joined
        // stays false.
        ApiFactory.joinActivity(join).subscribe(r -> joined[0] = r.statusCode == 8201, e -> { });
        Backend.idleUntil(() -> joined[0]);
    }

    /** A sign-up awaiting the organiser is cancelled from the joined-activity detail, which then shows it cancelled. */
    @Test
    public void joinedActivityCancelled() throws Exception {
        started();
        signIn("13800000003");
        join("1");
        androidx.fragment.app.FragmentActivity mine = joinedTab();
        Activity detail = joinedDetail(joinedList(mine), mine, "周五外滩小聚");
        // A fresh sign-up reads as waiting for the organiser, and cancelling turns the state to
        // cancelled and the left button into delete.
        assertEquals("等待对方同意", text(detail, R.id.tvState));
        tap(detail.findViewById(R.id.tvLeft));
        press(detail.getString(R.string.public_confirm));
        assertEquals("取消成功", ShadowToast.getTextOfLatestToast());
        assertEquals("已取消", text(detail, R.id.tvState));
        assertEquals("删除", text(detail, R.id.tvLeft));
    }

    /** A sign-up awaiting the organiser still reads as waiting once recruitment is completed, in the joined tab and its detail. */
    @Test
    public void joinedAwaitingAfterRecruitmentCompleted() throws Exception {
        started();
        signIn("13800000003");
        join("1");
        // The organiser signs in to mark activity 1 as recruitment completed, then the applicant
        // signs in again to see that the waiting state is unchanged.
        signIn("13800000001");
        boolean[] done = new boolean[1];
        ApiFactory.updateStatueActive(1, "RECRUITCOMPLETED").subscribe(r -> done[0] = r.statusCode == 8201, e -> { });
        Backend.idleUntil(() -> done[0]);
        signIn("13800000003");
        androidx.fragment.app.FragmentActivity mine = joinedTab();
        RecyclerView joined = joinedList(mine);
        assertEquals("等待对方同意", ((TextView) row(joined, rowShowing(joined, "周五外滩小聚")).itemView.findViewById(R.id.tvState)).getText().toString());
        Activity detail = joinedDetail(joined, mine, "周五外滩小聚");
        assertEquals("等待对方同意", text(detail, R.id.tvState));
    }

    /** Books place 1 and pays it from the wallet, as the booking screens do (the stores job). */
    static void prepaidBooking() {
        java.util.Map<String, String> order = new java.util.HashMap<>();
        order.put("storePlaceId", "1");
        order.put("arrivalTime", "2030-06-20 21:00:00");
        order.put("phone", "13800000001");
        order.put("reserveName", "陈晨");
        String[] no = new String[1];
        // The first reserveOrder call has no orderNo; its answer's data is parsed as JSON for the
        // new order's number.
        ApiFactory.reserveOrder(order).subscribe(r -> no[0] = JSONObject.parseObject(r.data).getString("orderNo"), e -> { });
        Backend.idleUntil(() -> no[0] != null);
        java.util.Map<String, String> pay = new java.util.HashMap<>();
        pay.put("orderNo", no[0]);
        pay.put("payType", "QIANBAO");
        pay.put("payPassWord", "666666");
        boolean[] done = new boolean[1];
        // The same endpoint called again with that number and a wallet payType pays the order;
        // without this step the booking would not count as prepaid.
        ApiFactory.reserveOrder(pay).subscribe(r -> done[0] = r.statusCode == 8201, e -> { });
        Backend.idleUntil(() -> done[0]);
    }

    /** Opens the child screen the row starts, lets fill act on it, taps its confirm button and hands its result back. */
    static void fillIn(Activity parent, int row, java.util.function.Consumer<Activity> fill) throws Exception {
        // Builds on answer: fill acts on the child screen first, then its txt_right confirm button
        // is tapped so the child sets its result and finishes.
        answer(parent, row, c -> {
            fill.accept(c);
            tap(c.findViewById(R.id.txt_right));
        });
    }

    /** Opens the child screen the row starts, lets act work on it until it finishes, and hands its result back. */
    static void answer(Activity parent, int row, java.util.function.Consumer<Activity> act) throws Exception {
        // Tapping the parent's row starts a child screen for a result.
        tap(parent.findViewById(row));
        // The intent is only peeked, so Backend.next can still take the same started screen; its
        // request code is needed later to route the result.
        Intent started = shadowOf(parent).peekNextStartedActivityForResult().intent;
        Activity child = Backend.next(parent);
        pass();
        act.accept(child);
        // Robolectric does not pass a finished child's result back on its own, so the child's
        // result code and intent are forwarded to the parent's onActivityResult here.
        shadowOf(parent).receiveResult(started, shadowOf(child).getResultCode(), shadowOf(child).getResultIntent());
        pass();
    }

    /** The stand-in's record of the activity with this title (what a job stored). */
    static JSONObject titled(Backend backend, String title) {
        // Scans the activities table in order and returns the first record whose title matches; no
        // match throws an AssertionError.
        for (Object o : backend.server.table("activities")) {
            if (title.equals(((JSONObject) o).getString("title"))) return (JSONObject) o;
        }
        throw new AssertionError("no activity " + title);
    }

    /** Opens the place picker from the row, types the place and picks the suggestion showing it. */
    static void pickPlace(Activity parent, int row, String place) throws Exception {
        answer(parent, row, c -> {
            // The typed place is searched for, and pass lets the suggestions answer before the
            // matching row is tapped, which sets the child's result.
            type(c, R.id.input_search, place);
            pass();
            RecyclerView places = c.findViewById(R.id.rv_location);
            tap(row(places, rowShowing(places, place)).itemView);
        });
    }

    @Test
    public void publishFreeActivityFromPrepaidBooking() throws Exception {
        started();
        signIn("13800000001");
        prepaidBooking();
        MainActivity main = main(MainActivity.TAB_ME);
        tap(main.findViewById(R.id.tvMain3));
        Activity mine = Backend.next(main);
        tap(mine.findViewById(R.id.img_right));
        Activity home = Backend.next(mine);
        pass();
        RecyclerView orders = home.findViewById(R.id.recyclerView);
        // With one prepaid booking the publish home lists exactly that order, and its row opens
        // the free-activity form.
        assertEquals(1, orders.getAdapter().getItemCount());
        tap(row(orders, 0).itemView);
        Activity form = Backend.next(home);
        pass();
        fillIn(form, R.id.rlActivityMain, c -> type(c, R.id.etMain, "周末小酌"));
        // The count screen has two inputs, etMai1 and etMai2, filled before its confirm is tapped.
        fillIn(form, R.id.rlActivitySum, c -> {
            type(c, R.id.etMai1, "2");
            type(c, R.id.etMai2, "3");
        });
        fillIn(form, R.id.rlActivityRemark, c -> type(c, R.id.etMain, "来聊天"));
        tap(form.findViewById(R.id.tvSubmit));
        assertEquals("发布成功", ShadowToast.getTextOfLatestToast());
        // A successful publish starts the release-success screen, then the new title must be
        // listed on the Activities tab.
        Activity success = Backend.next(form);
        assertEquals("com.lanrotix.jojo.ui.activity.release.ReleaseSuccessActivity", success.getClass().getName());
        // What was published shows in the Activities tab.
        MainActivity again = main(MainActivity.TAB_ACTIVE);
        RecyclerView rows = fragment(again.getSupportFragmentManager(), ActivityFragment.class).getView().findViewById(R.id.recyclerView);
        rowShowing(rows, "周末小酌");
    }

    @Test
    public void noPrepaidBookingOffersToBook() throws Exception {
        started();
        signIn("13800000002");
        MainActivity main = main(MainActivity.TAB_ME);
        tap(main.findViewById(R.id.tvMain3));
        Activity mine = Backend.next(main);
        tap(mine.findViewById(R.id.img_right));
        Activity home = Backend.next(mine);
        pass();
        // A user with no prepaid booking gets a prompt whose button starts the store search
        // screen.
        Backend.click(home.getWindow().getDecorView(), "去下单");
        assertEquals("com.lanrotix.jojo.ui.activity.store.StoreSearchV2Activity",
                shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    /** Picks a time in the open picker dialog: the year wheel moved on by years, then OK. */
    static void pickYearsAhead(int years) {
        Dialog picker = ShadowDialog.getLatestDialog();
        // The first NumberPicker in the dialog is taken as the year wheel.
        android.widget.NumberPicker year = first(picker.getWindow().getDecorView(), android.widget.NumberPicker.class);
        // The year is moved relative to the wheel's current value, so the picked time stays in the
        // future whatever the current date is.
        year.setValue(year.getValue() + years);
        press("确定");
    }

    @Test
    public void publishPartyFromHome() throws Exception {
        Activity form = partyForm();
        answer(form, R.id.rlActivityStoreName, c -> {
            RecyclerView stores = c.findViewById(R.id.recyclerView);
            tap(row(stores, rowShowing(stores, "静安派对俱乐部")).itemView);
            tap(c.findViewById(R.id.txt_right));
        });
        tap(form.findViewById(R.id.rlActivityTime));
        // The start is one year ahead and the end two, so the end always follows the start.
        pickYearsAhead(1);
        tap(form.findViewById(R.id.rlActivityEndTime));
        pickYearsAhead(2);
        fillIn(form, R.id.rlActivityMain, c -> type(c, R.id.etMain, "周六电音派对"));
        fillIn(form, R.id.rlActivitySum, c -> type(c, R.id.etMain, "88"));
        fillIn(form, R.id.rlActivityRemark, c -> type(c, R.id.etMain, "男生88"));
        tap(form.findViewById(R.id.tvSubmit));
        assertEquals("发布成功", ShadowToast.getTextOfLatestToast());
        // The stored record must be of type party and linked to the bar picked, store id 2.
        JSONObject party = titled(backend, "周六电音派对");
        assertEquals("party", party.getString("type"));
        assertEquals("2", party.getString("relationStoreId"));
    }

    /** The party form, opened from the home page's party list. */
    static Activity partyForm() throws Exception {
        // Calls started() and signIn itself, so tests built on partyForm skip both.
        started();
        signIn("13800000004");
        MainActivity main = main(MainActivity.TAB_HOME);
        tap(main.findViewById(R.id.tvJiuJuMore));
        Activity more = Backend.next(main);
        pass();
        tap(more.findViewById(R.id.img_right));
        // The more screen's release button opens a dialog of kinds; the party kind is chosen by
        // its label.
        press("派对局");
        Activity form = Backend.next(more);
        pass();
        return form;
    }

    @Test
    public void partyWithoutBarAsksForOne() throws Exception {
        Activity form = partyForm();
        // Submitting with no bar picked is refused with a toast asking for one.
        tap(form.findViewById(R.id.tvSubmit));
        assertEquals("请选择酒吧", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void searchingBarsClearsTheChoice() throws Exception {
        Activity form = partyForm();
        tap(form.findViewById(R.id.rlActivityStoreName));
        Activity bars = Backend.next(form);
        pass();
        RecyclerView stores = bars.findViewById(R.id.recyclerView);
        tap(row(stores, rowShowing(stores, "静安派对俱乐部")).itemView);
        // A bar is picked first, then a new search must drop that choice, leaving the confirm
        // button disabled.
        type(bars, R.id.input_search, "衡山");
        tap(bars.findViewById(R.id.tvSearch));
        pass();
        assertFalse(bars.findViewById(R.id.txt_right).isEnabled());
    }

    /** The organiser approves a sign-up from the manage screen (My activities, released tab). */
    @Test
    public void organiserApprovesApplicant() throws Exception {
        started();
        signIn("13800000003");
        join("1");
        signIn("13800000001");
        MainActivity main = main(MainActivity.TAB_ME);
        tap(main.findViewById(R.id.tvMain3));
        androidx.fragment.app.FragmentActivity mine = Backend.next(main);
        pass();
        RecyclerView released = fragment(mine.getSupportFragmentManager(),
                com.lanrotix.jojo.ui.fragment.release_active.ReleaseAllActivityFragment.class).getView().findViewById(R.id.recyclerView);
        tap(row(released, rowShowing(released, "周五外滩小聚")).itemView);
        Activity manage = Backend.next(mine);
        pass();
        tap(manage.findViewById(R.id.tvApplyNext));
        Activity applicants = Backend.next(manage);
        pass();
        RecyclerView rows = applicants.findViewById(R.id.recyclerView);
        tap(row(rows, rowShowing(rows, "王磊")).itemView.findViewById(R.id.tvRight));
        press(applicants.getString(R.string.public_confirm));
        // The last enrolment with that userId wins; status stays null if none matches, which fails
        // the assertion.
        String status = null;
        for (Object o : backend.server.table("enrolls")) {
            if ("10003".equals(((JSONObject) o).getString("userId"))) status = ((JSONObject) o).getString("status");
        }
        assertEquals("approval", status);
    }

    /** The full form from the Activities tab's release button, saved as a draft. */
    @Test
    public void saveFullFormActivityAsDraft() throws Exception {
        Activity form = fullForm("品酒", "威士忌小聚");
        tap(form.findViewById(R.id.tvSave));
        // The first save without the agreement ticked only shows the agreement toast, and nothing
        // is stored until agree() runs.
        assertEquals(form.getString(R.string.public_agree), ShadowToast.getTextOfLatestToast());
        agree(form);
        tap(form.findViewById(R.id.tvSave));
        assertEquals("草稿保存成功", ShadowToast.getTextOfLatestToast());
        assertEquals("draft", titled(backend, "威士忌小聚").getString("status"));
    }

    /** The full form from the Activities tab's release button, as user 10002, with its kind (unless null) and title filled in. */
    static Activity fullForm(String kind, String title) throws Exception {
        started();
        signIn("13800000002");
        MainActivity main = main(MainActivity.TAB_ACTIVE);
        tap(fragment(main.getSupportFragmentManager(), com.lanrotix.jojo.ui.fragment.menu.ActiveFragment.class)
                .getView().findViewById(R.id.iv_release));
        Activity form = Backend.next(main);
        pass();
        // A null kind skips the type picker, for forms whose kind is not under test.
        if (kind != null) {
            answer(form, R.id.rlActivityType, c -> {
                RecyclerView list = c.findViewById(R.id.mTypeRcy);
                tap(row(list, rowShowing(list, kind)).itemView);
            });
        }
        fillIn(form, R.id.rlActivityMain, c -> type(c, R.id.etMain, title));
        return form;
    }

    /** Ticks the form's agreement, as a tap on its link does. */
    static void agree(Activity form) {
        // Calls the first ClickableSpan's onClick directly, since a click on the TextView does not
        // reach its spans; the text must hold at least one span.
        TextView agree = form.findViewById(R.id.tvAgree);
        ((android.text.Spanned) agree.getText()).getSpans(0, agree.length(), android.text.style.ClickableSpan.class)[0].onClick(agree);
    }

    /** My activities, opened from the Me tab (on its released tab). */
    static androidx.fragment.app.FragmentActivity mine() throws Exception {
        MainActivity main = main(MainActivity.TAB_ME);
        tap(main.findViewById(R.id.tvMain3));
        androidx.fragment.app.FragmentActivity mine = Backend.next(main);
        pass();
        return mine;
    }

    static RecyclerView releasedList(androidx.fragment.app.FragmentActivity mine) {
        return fragment(mine.getSupportFragmentManager(),
                com.lanrotix.jojo.ui.fragment.release_active.ReleaseAllActivityFragment.class).getView().findViewById(R.id.recyclerView);
    }

    /** My activities from the Me tab, and the organiser's manage screen opened from the released row titled title. */
    static Activity manage(String title) throws Exception {
        // Builds on mine() and releasedList, then opens the manage screen from the released row
        // with the given title.
        androidx.fragment.app.FragmentActivity mine = mine();
        RecyclerView released = releasedList(mine);
        tap(row(released, rowShowing(released, title)).itemView);
        Activity manage = Backend.next(mine);
        pass();
        return manage;
    }

    /** A cancelled activity is deleted from the released tab of My activities, and stays gone. */
    @Test
    public void releasedCancelledActivityDeleted() throws Exception {
        started();
        signIn("13800000001");
        boolean[] done = new boolean[1];
        // Activity 1 is cancelled on the server first, so its released row offers delete on the
        // left button.
        ApiFactory.cancelActivity(1, "1").subscribe(r -> done[0] = r.statusCode == 8201, e -> { });
        Backend.idleUntil(() -> done[0]);
        androidx.fragment.app.FragmentActivity mine = mine();
        RecyclerView released = releasedList(mine);
        int rows = released.getAdapter().getItemCount();
        tap(row(released, rowShowing(released, "周五外滩小聚")).itemView.findViewById(R.id.tvLeft));
        press(mine.getString(R.string.public_confirm));
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
        assertEquals(rows - 1, released.getAdapter().getItemCount());
        // The count is checked again on a newly opened My activities screen, so the removal must
        // come from the server, not only from the adapter.
        assertEquals(rows - 1, releasedList(mine()).getAdapter().getItemCount());
    }

    /** The organiser of an activity in progress marks a no-show, then confirms it finished. */
    @Test
    public void organiserMarksNoShowAndFinishes() throws Exception {
        started();
        signIn("13800000001");
        Activity manage = manage("江边夜跑");
        tap(manage.findViewById(R.id.tvLeft));
        Activity finish = Backend.next(manage);
        pass();
        RecyclerView rows = finish.findViewById(R.id.recyclerView);
        // The finish screen lists the two enrolments of the activity in progress; marking one as a
        // no-show changes that row's label.
        assertEquals(2, rows.getAdapter().getItemCount());
        tap(row(rows, rowShowing(rows, "张一")).itemView.findViewById(R.id.tvLeft));
        press(finish.getString(R.string.public_confirm));
        assertNotNull(Backend.find(row(rows, rowShowing(rows, "张一")).itemView, "已爽约"));
        tap(Backend.find(finish.getWindow().getDecorView(), finish.getString(R.string.public_complete)));
        press(finish.getString(R.string.public_confirm));
        assertEquals("活动已完成，去评价吧", ShadowToast.getTextOfLatestToast());
        assertTrue(finish.isFinishing());
        assertEquals("finish", titled(backend, "江边夜跑").getString("status"));
        // Enrolment statuses of activity 4 are joined in table order, each followed by a space,
        // giving one attend and one notattend.
        String statuses = "";
        for (Object o : backend.server.table("enrolls")) {
            if (((JSONObject) o).getIntValue("activityId") == 4) statuses += ((JSONObject) o).getString("status") + " ";
        }
        assertEquals("attend notattend ", statuses);
    }

    /** After a finished activity the organiser rates a participant from the enrolment list. */
    @Test
    public void organiserRatesParticipantOfFinishedActivity() throws Exception {
        started();
        signIn("13800000001");
        // The status the finish screen sets at the end.
        boolean[] done = new boolean[1];
        // Only the status is set, skipping the attendance step of finishRun, which is enough for
        // the manage screen to offer rating.
        ApiFactory.updateStatueActive(4, "FINISH").subscribe(r -> done[0] = r.statusCode == 8201, e -> { });
        Backend.idleUntil(() -> done[0]);
        Activity manage = manage("江边夜跑");
        tap(manage.findViewById(R.id.tvRight));
        Activity enrolled = Backend.next(manage);
        pass();
        assertEquals("评价参与者", text(enrolled, R.id.tvTitle));
        RecyclerView rows = enrolled.findViewById(R.id.recyclerView);
        assertEquals(2, rows.getAdapter().getItemCount());
        tap(row(rows, rowShowing(rows, "林夏")).itemView.findViewById(R.id.tvRight));
        Activity appraise = Backend.next(enrolled);
        pass();
        View tag = Backend.find(appraise.findViewById(R.id.flTag), "准时");
        while (tag.getParent() != appraise.findViewById(R.id.flTag)) tag = (View) tag.getParent();
        tap(tag);
        tap(appraise.findViewById(R.id.tvSubmit));
        assertEquals("评价成功", ShadowToast.getTextOfLatestToast());
        // After submitting, the participant's row in the enrolment list that stays open shows the
        // rated label.
        assertNotNull(Backend.find(row(rows, rowShowing(rows, "林夏")).itemView, "已评价"));
    }

    /** The full form with a place from the map tips and a picture from the album, published free; the picture travels with it. */
    @Test
    public void publishFullFormActivityWithPlace() throws Exception {
        Activity form = fullForm("聚会", "江边散步");
        pickPlace(form, R.id.rlActivityAddressLocation, "外滩");
        // The place picked comes back through the child's result and shows as the row's right-hand
        // text.
        assertEquals("外滩", ((com.lanrotix.jojo.widget.ItemLinearLayout) form.findViewById(R.id.rlActivityAddressLocation)).getRightText());
        tap(form.findViewById(R.id.rlActivityTime));
        pickYearsAhead(1);
        // The area picker's first entries (the city the lists are read for).
        tap(form.findViewById(R.id.rlActivityAddress));
        // The area picker opens with its first entries selected, so confirming right away takes
        // them.
        press("确定");
        // A picture picked through the album (the add cell), uploaded on submit.
        RecyclerView images = form.findViewById(R.id.mImageRcy);
        // Position 0 is the add cell before any picture exists; after the album pick the list
        // holds the picture plus the add cell.
        tap(row(images, 0).itemView);
        Backend.pickPhoto(form, "walk.png");
        pass();
        assertEquals(2, images.getAdapter().getItemCount());
        agree(form);
        tap(form.findViewById(R.id.tvSubmit));
        assertEquals("发布成功", ShadowToast.getTextOfLatestToast());
        assertEquals("com.lanrotix.jojo.ui.activity.release.ReleaseSuccessActivity", Backend.next(form).getClass().getName());
        JSONObject stored = titled(backend, "江边散步");
        assertEquals("recruitment", stored.getString("status"));
        // The stored images value must be one uploaded .png link matching this pattern, which is
        // the picture uploaded on submit.
        assertTrue(stored.getString("images"), stored.getString("images").matches("http://127\\.0\\.0\\.1:8090/\\S+\\.png"));
        // Its detail shares it into a chat with that picture as the card's image.
        ActivityDetailV2Activity detail = openDetail("江边散步");
        tap(detail.findViewById(R.id.ivMore));
        // Entry 1 of the share dialog's list starts a screen whose shareImageUrl extra must equal
        // the stored picture link.
        tap(row(first(ShadowDialog.getLatestDialog().getWindow().getDecorView(), RecyclerView.class), 1).itemView);
        assertEquals(stored.getString("images"), shadowOf(detail).getNextStartedActivity().getStringExtra("shareImageUrl"));
    }

    /** A bar's activity list opens the official activity's own detail screen. */
    @Test
    public void officialActivityFromStore() throws Exception {
        started();
        MainActivity main = main(MainActivity.TAB_HOME);
        ((androidx.viewpager.widget.ViewPager) main.findViewById(R.id.viewPager)).setCurrentItem(1);
        pass();
        RecyclerView stores = fragment(main.getSupportFragmentManager(), com.lanrotix.jojo.ui.fragment.home.HomeStore.class)
                .getView().findViewById(R.id.recyclerView);
        tap(row(stores, rowShowing(stores, "衡山小馆")).itemView);
        Activity store = Backend.next(main);
        pass();
        RecyclerView activities = store.findViewById(R.id.rcyJiuJu);
        tap(row(activities, rowShowing(activities, "夏日威士忌品鉴会")).itemView);
        Activity official = Backend.next(store);
        pass();
        assertEquals("com.lanrotix.jojo.ui.activity.active.ActivityOfficialDetailActivity", official.getClass().getName());
        assertEquals("夏日威士忌品鉴会", text(official, R.id.tvActivityTitle));
    }

    /** The organiser cancels a recruiting activity: a reason is required. */
    @Test
    public void organiserCancelsWithReason() throws Exception {
        started();
        signIn("13800000001");
        MainActivity main = main(MainActivity.TAB_ME);
        tap(main.findViewById(R.id.tvMain3));
        androidx.fragment.app.FragmentActivity mine = Backend.next(main);
        pass();
        RecyclerView released = fragment(mine.getSupportFragmentManager(),
                com.lanrotix.jojo.ui.fragment.release_active.ReleaseAllActivityFragment.class).getView().findViewById(R.id.recyclerView);
        tap(row(released, rowShowing(released, "周五外滩小聚")).itemView);
        Activity manage = Backend.next(mine);
        pass();
        tap(manage.findViewById(R.id.tvLeft));
        Activity cancel = Backend.next(manage);
        pass();
        tap(cancel.findViewById(R.id.tvCancel));
        assertEquals("请选择原因", ShadowToast.getTextOfLatestToast());
        tap(row(cancel.findViewById(R.id.rcyCancel), 0).itemView);
        tap(cancel.findViewById(R.id.tvCancel));
        Dialog sure = ShadowDialog.getLatestDialog();
        // The confirm dialog is pressed only if one is showing, so the test passes whether or not
        // the cancel screen asks for confirmation.
        if (sure != null && sure.isShowing()) press(cancel.getString(R.string.public_confirm));
        assertEquals("取消成功", ShadowToast.getTextOfLatestToast());
        assertEquals("cancel", titled(backend, "周五外滩小聚").getString("status"));
    }

    /** A rewarded activity goes through the pay screen: the wallet needs a fund password, WeChat goes to the payment stand-in. */
    @Test
    public void rewardedActivityGoesToPayment() throws Exception {
        Activity form = fullForm(null, "有奖小聚");
        // A reward amount makes submitting go to the pay screen instead of publishing straight
        // away.
        fillIn(form, R.id.rlActivitySumAward, c -> type(c, R.id.etMain, "50"));
        agree(form);
        tap(form.findViewById(R.id.tvSubmit));
        Activity pay = Backend.next(form);
        pass();
        RecyclerView methods = pay.findViewById(R.id.rcyPay);
        tap(row(methods, 0).itemView);
        tap(pay.findViewById(R.id.tvPay));
        // The first pay method asks for a fund password this user does not have, shown in a dialog
        // that is then cancelled.
        assertNotNull(Backend.find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "为了保护您的账户安全，请先去设置资金密码"));
        press(pay.getString(R.string.public_cancel));
        tap(row(methods, 1).itemView);
        tap(pay.findViewById(R.id.tvPay));
        // The second method ends in the pay-fail toast, yet the activity's record stores the
        // method's payType.
        assertEquals(pay.getString(R.string.wallet_pay_fail), ShadowToast.getTextOfLatestToast());
        assertEquals("APPWEIXIN", titled(backend, "有奖小聚").getString("payType"));
    }
}
