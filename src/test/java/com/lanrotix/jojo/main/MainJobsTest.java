/*
 * Robolectric tests that start MainActivity on a chosen tab, let the Backend rule's server answer,
 * then drive the Home tab's pager pages, the tab bar and the screens they open by tapping shown
 * text. Tests that need a user call signIn before building MainActivity, so the screen loads as
 * that user. The helpers run in a fixed order: main builds and settles the activity, homePage
 * finds a pager page through the static HomeV3Fragment.self, list picks a page's RecyclerView, and
 * layout must run before rows are looked up by position.
 */
package com.lanrotix.jojo.main;

import static com.lanrotix.jojo.Backend.first;
import static com.lanrotix.jojo.Backend.rows;
import static com.lanrotix.jojo.Backend.signIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lanrotix.jojo.Backend;
import com.lanrotix.jojo.C;
import com.lanrotix.jojo.R;
import com.lanrotix.jojo.bean.response.PackageListBean;
import com.lanrotix.jojo.dao.LocationDBHelper;
import com.lanrotix.jojo.ui.activity.WebViewActivity;
import com.lanrotix.jojo.ui.activity.login.LoginActivity;
import com.lanrotix.jojo.ui.activity.main.GameCenterActivity;
import com.lanrotix.jojo.ui.activity.main.MainActivity;
import com.lanrotix.jojo.ui.activity.main.PosterShareActivity;
import com.lanrotix.jojo.ui.activity.recommend.statement.RecommendIncomeStatement;
import com.lanrotix.jojo.ui.activity.store.StoreDetailActivity;
import com.lanrotix.jojo.ui.activity.vercode.InvitationCodeActivity;
import com.lanrotix.jojo.ui.activity.zixun.ZiXunMoreActivity;
import com.lanrotix.jojo.ui.fragment.home.HomeActivityFragment;
import com.lanrotix.jojo.ui.fragment.home.HomeAdviser;
import com.lanrotix.jojo.ui.fragment.home.HomePackage;
import com.lanrotix.jojo.ui.fragment.home.HomeRecommend;
import com.lanrotix.jojo.ui.fragment.home.HomeStore;
import com.lanrotix.jojo.ui.fragment.menu.DynamicFragment;
import com.lanrotix.jojo.ui.fragment.menu.HomeV3Fragment;
import com.lanrotix.jojo.view.RxSeekBar;

import java.time.Duration;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/**
 * The main screen and its Home tab, driven from MainActivity against the backend stand-in.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class MainJobsTest {
    /**
     * JUnit makes a new test instance, and so a new Backend rule object, for each test method.
     */
    @Rule
    public Backend backend = new Backend();

    /** Lets requests answer while the clock runs on, so the refresh animations and delays finish. */
    private static void settle() throws InterruptedException {
        // Forty rounds of 100 ms move the paused main looper on by four seconds. The 15 ms real
        // sleep between rounds lets work on other threads, such as request responses, post back
        // before the next round drains the looper.
        for (int i = 0; i < 40; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(15);
        }
    }

    private static MainActivity main(int tab) throws InterruptedException {
        // The "tab" extra picks the main pager's first page; the tests pass MainActivity's TAB_
        // constants.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("tab", tab);
        // setup() takes the activity through create, start, resume and visible, so its fragments
        // exist. settle then lets their first loads finish before any test reads them.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        settle();
        return main;
    }

    /** The page of the Home tab's pager of the given class. */
    private static <T extends Fragment> T homePage(Class<T> cls) {
        // HomeV3Fragment.self is static and read without a check, so this works only after a
        // MainActivity has built its Home tab. The pages are that fragment's children, and the
        // first instance of cls is returned.
        for (Fragment f : HomeV3Fragment.self.getChildFragmentManager().getFragments()) {
            if (cls.isInstance(f)) {
                return cls.cast(f);
            }
        }
        // Throwing instead of returning null makes a missing page fail right at the lookup.
        throw new AssertionError("no " + cls.getSimpleName());
    }

    private static RecyclerView list(Fragment page, int id) {
        return page.getView().findViewById(id);
    }

    private static void tapRow(RecyclerView list, int position) {
        // findViewHolderForAdapterPosition finds only laid-out holders, so the list is laid out
        // first. A position beyond the 2560-pixel layout gives null and throws on itemView.
        layout(list);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    @Test
    public void mainScreenShowsTabsAndSwitches() throws Exception {
        signIn("13800000001");
        MainActivity main = main(MainActivity.TAB_HOME);
        View root = main.getWindow().getDecorView();
        // The label is the assertion message, so a failure names the missing tab.
        for (String tab : new String[]{"首页", "发现", "活动", "消息", "我的"}) {
            assertNotNull(tab, Backend.find(root, tab));
        }
        ViewPager pager = main.findViewById(R.id.main_viewPager);
        // tap climbs from the label to the nearest clickable view and drains the looper, so the
        // pager has switched before getCurrentItem is read.
        tap(main.findViewById(R.id.fragment_tabmain_indicator), "我的");
        assertEquals(MainActivity.TAB_ME, pager.getCurrentItem());
        // The Me page loads by request, so the looper runs on before its text is read.
        settle();
        // The Me tab shows the signed-in user.
        assertNotNull(Backend.find(pager, "陈晨"));

        // Opened for the Discover feed, as the points tasks do.
        MainActivity discover = main(MainActivity.TAB_DYNAMIC);
        assertEquals(MainActivity.TAB_DYNAMIC, ((ViewPager) discover.findViewById(R.id.main_viewPager)).getCurrentItem());
        // Tapping Discover again takes the scrolled feed back to the top.
        Fragment dynamic = discover.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof DynamicFragment).findFirst().get();
        RecyclerView feed = list(dynamic, R.id.recyclerView);
        // The feed is laid out by hand at 720 by 300 pixels. A RecyclerView that is not laid out
        // does not scroll, and the offset would stay 0.
        feed.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY));
        feed.layout(0, 0, 720, 300);
        feed.scrollBy(0, 200);
        assertTrue(feed.computeVerticalScrollOffset() > 0);
        tap(discover.findViewById(R.id.fragment_tabmain_indicator), "发现");
        // A second layout lets any scroll the reselect requested take effect before the offset is
        // read.
        feed.layout(0, 0, 720, 300);
        assertEquals(0, feed.computeVerticalScrollOffset());
    }

    @Test
    public void findBars() throws Exception {
        // The start service fills the local district table that the area filter lists (during the splash).
        Backend.runStartedServices();
        // MainActivity is built only after the district list for id 107 is non-empty, so the area
        // filter has districts to show.
        Backend.idleUntil(() -> !LocationDBHelper.getWayList(RuntimeEnvironment.getApplication(), 107).isEmpty());
        MainActivity main = main(MainActivity.TAB_HOME);
        HomeStore store = homePage(HomeStore.class);
        RecyclerView bars = list(store, R.id.recyclerView);
        // The main screen asks the bar list to load.
        assertEquals(3, rows(bars));
        // The search box of the recommendations leads here, with the keyboard up.
        homePage(HomeRecommend.class).getView().findViewById(R.id.tvSearch).performClick();
        // The posted page switch and keyboard request run before the checks.
        ShadowLooper.idleMainLooper();
        // Index 1 of the Home pager is the bar page that the search box switches to.
        assertEquals(1, HomeV3Fragment.self.indicatorViewPager.getCurrentItem());
        InputMethodManager keyboard = (InputMethodManager) main.getSystemService(Context.INPUT_METHOD_SERVICE);
        assertTrue(shadowOf(keyboard).isSoftInputVisible());

        tap(store.getView(), "全城");
        // The area dropdown's rows have no positions until laid out, so the district label can't
        // be found before this.
        layout(store.getView());
        tap(store.getView(), "黄浦区");
        settle();
        assertEquals(1, rows(bars));
        // Tapping the chosen district label and then the whole-city option clears the filter, so
        // all 3 bars come back.
        tap(store.getView(), "黄浦区");
        tap(store.getView(), "全城");
        settle();
        assertEquals(3, rows(bars));

        EditText search = store.getView().findViewById(R.id.input_search);
        // Typing runs the search as the text changes. settle lets the filtered request answer,
        // leaving one bar.
        search.setText("外滩");
        settle();
        assertEquals(1, rows(bars));
        // The other two search boxes follow.
        assertEquals("外滩", ((TextView) homePage(HomePackage.class).getView().findViewById(R.id.input_search)).getText().toString());

        tapRow(bars, 0);
        // Backend.next gives the activity the tapped row started.
        Activity detail = Backend.next(main);
        assertTrue(detail instanceof StoreDetailActivity);
    }

    /** A district picked in one county does not stay in the filter when another county is picked. */
    @Test
    public void findBarsInAnotherCounty() throws Exception {
        Backend.runStartedServices();
        Backend.idleUntil(() -> !LocationDBHelper.getWayList(RuntimeEnvironment.getApplication(), 107).isEmpty());
        main(MainActivity.TAB_HOME);
        HomeStore store = homePage(HomeStore.class);
        RecyclerView bars = list(store, R.id.recyclerView);
        tap(store.getView(), "全城");
        layout(store.getView());
        // The county label is tapped twice before its district is picked. With that district set
        // no bar matches, so the list is empty.
        tap(store.getView(), "黄浦区");
        tap(store.getView(), "黄浦区");
        layout(store.getView());
        tap(store.getView(), "南京东路");
        settle();
        assertEquals(0, rows(bars));
        // Opening the filter again and picking another county must drop the earlier district;
        // otherwise the list would stay empty instead of showing one bar.
        tap(store.getView(), "黄浦区");
        layout(store.getView());
        tap(store.getView(), "静安区");
        settle();
        assertEquals(1, rows(bars));
    }

    @Test
    public void findAdvisers() throws Exception {
        main(MainActivity.TAB_HOME);
        HomeAdviser adviser = homePage(HomeAdviser.class);
        RecyclerView advisers = list(adviser, R.id.recyclerView);
        // The unfiltered count is kept, so the gender filter is checked as a strict narrowing
        // without exact numbers.
        int all = rows(advisers);
        assertTrue(all > 1);
        tap(adviser.getView(), "不限性别");
        tap(adviser.getView(), "女生");
        settle();
        assertTrue(rows(advisers) > 0 && rows(advisers) < all);
    }

    @Test
    public void findPackages() throws Exception {
        main(MainActivity.TAB_HOME);
        HomePackage pkg = homePage(HomePackage.class);
        RecyclerView packages = list(pkg, R.id.recyclerView);
        assertEquals(6, rows(packages));
        tap(pkg.getView(), "智能排序");
        tap(pkg.getView(), "低价优先");
        settle();
        // After low-price-first sorting, the first row's price must be 308. The 0.01 delta allows
        // for a float price.
        assertEquals(308, ((PackageListBean) ((BaseQuickAdapter<?, ?>) packages.getAdapter()).getItem(0)).getPrice(), 0.01);
        // The price filter: the user narrows the range to 0..500 and applies it.
        tap(pkg.getView(), "筛选");
        ((RxSeekBar) pkg.getView().findViewById(R.id.seekbar1)).setValue(0, 500);
        // The range takes effect once tvRight is clicked; after settling, three of the six
        // packages remain.
        pkg.getView().findViewById(R.id.tvRight).performClick();
        settle();
        assertEquals(3, rows(packages));
    }

    @Test
    public void recommendations() throws Exception {
        signIn("13800000001");
        main(MainActivity.TAB_HOME);
        HomeRecommend recommend = homePage(HomeRecommend.class);
        // The activity carousel of the first kind, and the nearby marquee.
        HomeActivityFragment party = (HomeActivityFragment) recommend.getChildFragmentManager().getFragments().get(0);
        assertTrue(rows(list(party, R.id.rcy)) > 0);
        assertTrue(((ViewGroup) recommend.getView().findViewById(R.id.mUpview1)).getChildCount() > 0);

        RecyclerView news = list(recommend, R.id.recyclerViewInformation);
        assertEquals(3, rows(news));
        // Laid out so row 0 has a holder and its buttons can be clicked.
        layout(news);
        View row = news.findViewHolderForAdapterPosition(0).itemView;
        TextView likes = row.findViewById(R.id.tvDianzanSum);
        // Signed in, the like request answers during settle and the count goes from 0 to 1.
        row.findViewById(R.id.tvDianzan).performClick();
        settle();
        assertEquals("1", likes.getText().toString());
        // A second tap takes the like back.
        row.findViewById(R.id.tvDianzan).performClick();
        settle();
        assertEquals("0", likes.getText().toString());
    }

    @Test
    public void likeSignedOutAsksToSignIn() throws Exception {
        MainActivity main = main(MainActivity.TAB_HOME);
        RecyclerView news = list(homePage(HomeRecommend.class), R.id.recyclerViewInformation);
        layout(news);
        View row = news.findViewHolderForAdapterPosition(0).itemView;
        row.findViewById(R.id.tvDianzan).performClick();
        settle();
        // Signed out, the button stays unselected and the count stays 0; the sign-in screen is
        // started instead.
        assertFalse(row.findViewById(R.id.tvDianzan).isSelected());
        assertEquals("0", ((TextView) row.findViewById(R.id.tvDianzanSum)).getText().toString());
        assertTrue(Backend.next(main) instanceof LoginActivity);
    }

    @Test
    public void chooseCity() throws Exception {
        MainActivity main = main(MainActivity.TAB_HOME);
        RecyclerView bars = list(homePage(HomeStore.class), R.id.recyclerView);
        assertTrue(rows(bars) > 0);
        // The city label on the main screen starts the city picker, which Backend.next returns.
        tap(main.getWindow().getDecorView(), "上海");
        Activity cities = Backend.next(main);
        settle();
        tap(cities.getWindow().getDecorView(), "北京");
        assertEquals("已选中北京", ShadowToast.getTextOfLatestToast());
        // Picking a city shows the toast and finishes the picker; settle then lets the main screen
        // reload for the new city.
        assertTrue(cities.isFinishing());
        settle();
        assertNotNull(Backend.find(main.getWindow().getDecorView(), "北京"));
        // No bars in the new city.
        assertEquals(0, rows(bars));
    }

    @Test
    public void gameCentre() throws Exception {
        // Opened through its own starter (its only caller is the unused HomeV2Fragment).
        MainActivity main = main(MainActivity.TAB_HOME);
        GameCenterActivity.startGameCenterActivity(main);
        Activity games = Backend.next(main);
        games.findViewById(R.id.ivGame1).performClick();
        ShadowLooper.idleMainLooper();
        // Robolectric does not launch started activities, so the intent is taken from the game
        // screen and the web page is built from it by hand.
        Intent web = shadowOf(games).getNextStartedActivity();
        assertEquals(C.GAME_URL, web.getStringExtra("url"));
        Activity page = Robolectric.buildActivity(WebViewActivity.class, web).setup().get();
        WebView webView = first(page.getWindow().getDecorView(), WebView.class);
        // The WebView shadow records the last loaded URL, so this checks that the page loaded the
        // URL passed in the "url" extra.
        assertEquals(C.GAME_URL, shadowOf(webView).getLastLoadedUrl());

        games.findViewById(R.id.ivGame2).performClick();
        ShadowLooper.idleMainLooper();
        // The second game opens a scrolling-text screen; its mode row opens a dialog with a text
        // box and colour rows.
        Activity led = Backend.next(games);
        led.findViewById(R.id.rlMode).performClick();
        ShadowLooper.idleMainLooper();
        Dialog dialog = ShadowDialog.getLatestDialog();
        EditText text = first(dialog.getWindow().getDecorView(), EditText.class);
        text.setText("生日快乐");
        // The second colour of the row under the text.
        ((ViewGroup) ((ViewGroup) text.getParent()).getChildAt(1)).getChildAt(1).performClick();
        Backend.click(dialog.getWindow().getDecorView(), RuntimeEnvironment.getApplication().getString(R.string.public_confirm));
        TextView scroll = led.findViewById(R.id.scrollText);
        assertEquals("生日快乐", scroll.getText().toString());
        // After confirm, the typed text and the picked colour reach the scrolling text view; the
        // colour is compared as an ARGB int.
        assertEquals(0xFFFF5151, scroll.getCurrentTextColor());
    }

    @Test
    public void invitePoster() throws Exception {
        signIn("13800000001");
        MainActivity main = main(MainActivity.TAB_HOME);
        main.findViewById(R.id.ivQrCode).performClick();
        ShadowLooper.idleMainLooper();
        Activity poster = Backend.next(main);
        assertTrue(poster instanceof PosterShareActivity);
        assertEquals("邀请码：10001", ((TextView) poster.findViewById(R.id.textInvite)).getText().toString());
        assertNotNull(((ImageView) poster.findViewById(R.id.imageCode)).getDrawable());

        poster.findViewById(R.id.btnShareLink).performClick();
        ShadowLooper.idleMainLooper();
        Dialog share = null;
        // Every shown dialog is laid out and scanned. The last one still showing that holds the
        // moments option is kept, since dismissed dialogs stay in the shown list.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            layout(dialog.getWindow().getDecorView());
            if (dialog.isShowing() && Backend.find(dialog.getWindow().getDecorView(), "朋友圈") != null) {
                share = dialog;
            }
        }
        assertNotNull(share);
        tap(share.getWindow().getDecorView(), "微信好友");
        // Picking a target closes the share sheet.
        assertFalse(share.isShowing());
        // The real WeChat SDK got the link and, WeChat not being installed, says so.
        assertTrue(ShadowLog.getLogsForTag("MicroMsg.SDK.WXApiImplV10").stream().anyMatch(l -> l.msg.startsWith("sendReq failed")));

        // The poster itself: drawn to a file, then offered to share.
        poster.findViewById(R.id.btnSharePoster).performClick();
        ShadowLooper.idleMainLooper();
        // The toast and a showing dialog mark the poster as generated and offered to share.
        assertEquals("海报已经生成了哦,快去分享给朋友吧~", ShadowToast.getTextOfLatestToast());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void referralIncome() throws Exception {
        signIn("13800000001");
        MainActivity main = main(MainActivity.TAB_HOME);
        // Opened through its own starter, which nothing calls.
        RecommendIncomeStatement.startRecommendIncomeStatementActivity(main);
        Activity statement = Backend.next(main);
        // settle lets the statement's requests answer before the monthly figure and rows are read.
        settle();
        assertEquals("￥37.5", ((TextView) statement.findViewById(R.id.tv_this_month_income)).getText().toString());
        assertEquals(3, rows(statement.findViewById(R.id.recyclerView)));
    }

    @Test
    public void newsList() throws Exception {
        MainActivity main = main(MainActivity.TAB_HOME);
        // Opened through its own starter: in the first commit only the unused HomeV2Fragment and a
        // store with more than two news items open it.
        ZiXunMoreActivity.startZiXunMoreActivity(main);
        Activity news = Backend.next(main);
        settle();
        RecyclerView list = news.findViewById(R.id.recyclerView);
        assertEquals(3, rows(list));
        tapRow(list, 0);
        // Only the started intent is checked; no web page is built from it.
        Intent web = shadowOf(news).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), web.getComponent().getClassName());
    }

    @Test
    public void invitationCode() throws Exception {
        MainActivity main = main(MainActivity.TAB_HOME);
        // Opened through its own starter, which nothing calls.
        InvitationCodeActivity.startInvitationCodeActivity(main);
        Activity invitation = Backend.next(main);
        EditText code = invitation.findViewById(R.id.et_invitation_code);
        code.setText("1000123");
        // Seven digits are typed and six are kept, so the field caps input at six characters.
        assertEquals("100012", code.getText().toString());
        invitation.findViewById(R.id.btn_ok).performClick();
        ShadowLooper.idleMainLooper();
        // Confirming the code starts MainActivity.
        assertTrue(Backend.next(invitation) instanceof MainActivity);
    }

    /**
     * Measures and lays out at 720 by 2560 pixels, tall enough for rows below the screen to get
     * views and holders.
     */
    private static void layout(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2560, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 720, 2560);
    }

    /** Taps what shows text, as a touch would: the nearest clickable view holding it. */
    private static void tap(View root, String text) {
        View view = Backend.find(root, text);
        if (view == null) {
            throw new AssertionError("nothing shows \"" + text + "\"");
        }
        // Climbs parents until a clickable view or the top of the tree; if none is clickable, the
        // topmost view is clicked.
        while (!view.isClickable() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        view.performClick();
        // Work posted by the click, such as page switches and dialog shows, runs before returning.
        // Delayed work and request answers do not, so callers use settle for those.
        ShadowLooper.idleMainLooper();
    }
}
