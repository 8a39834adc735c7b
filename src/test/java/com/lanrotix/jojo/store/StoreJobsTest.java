/*
 * Drives the store flows end to end under Robolectric. Each test signs in when it needs to, opens
 * a screen the way the app does, and taps views. It then asserts on toasts, started intents and
 * the rows the Backend rule's server keeps. The static helpers wrap repeated steps: opening the
 * main screen on a tab, tapping a view, and letting the looper and pending replies settle. Screens
 * are chained with Backend.next, which takes the activity the given one has just started, so each
 * call must follow the tap that starts it. Payment outcome is set through a static flag on
 * PayTask, which the @After method clears.
 */
package com.lanrotix.jojo.store;

import static com.lanrotix.jojo.Backend.row;
import static com.lanrotix.jojo.Backend.signIn;
import static com.lanrotix.jojo.Backend.text;
import static com.lanrotix.jojo.Backend.wheels;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.alipay.sdk.app.PayTask;
import com.lanlaza.ApiFactory;
import com.lanrotix.jojo.Backend;
import com.lanrotix.jojo.R;
import com.lanrotix.jojo.ui.activity.active.ActivityDetailV2Activity;
import com.lanrotix.jojo.ui.activity.main.MainActivity;
import com.lanrotix.jojo.ui.activity.msg.personcenter.edit.EditIntroduceActivity;
import com.lanrotix.jojo.ui.activity.msg.adviser.AdviserCenterActivity;
import com.lanrotix.jojo.ui.activity.officail.OfficialTicketDetailActivity;
import com.lanrotix.jojo.ui.activity.officail.OfficialTicketOrderActivity;
import com.lanrotix.jojo.ui.activity.setting.pay.PayActivity;
import com.lanrotix.jojo.ui.activity.store.StoreSearchV2Activity;
import com.lanrotix.jojo.util.manage.PayOrderManager;
import com.lanrotix.jojo.view.dialog.SendStoreOrderDialog;
import com.lanrotix.jojo.ui.activity.store.OnLinePayActivity;
import com.lanrotix.jojo.ui.activity.store.adviser.MoreAdviserListActivity;
import com.lanrotix.jojo.ui.activity.store.more.StoreJiujuMoreActivity;
import com.lanrotix.jojo.ui.activity.store.order.OrderBarSuccessActivity;
import com.lanrotix.jojo.ui.activity.store.buy.BuyBarActivity;
import com.lanrotix.jojo.ui.activity.store.buy.BuyBarDetailActivity;
import com.lanrotix.jojo.ui.activity.store.package_more.MorePackageActivity;
import com.lanrotix.jojo.ui.activity.store.package_more.PackageDetailActivity;
import com.lanrotix.jojo.ui.activity.store.package_more.PackageOrderActivity;
import com.lanrotix.jojo.ui.activity.store.people.StorePeopleListActivity;
import com.lanrotix.jojo.ui.activity.store.StoreDetailActivity;
import com.lanrotix.jojo.bean.response.StoreDetailBean;
import com.lanrotix.jojo.ui.activity.store.order.OrderBarActivity;
import com.lanrotix.jojo.ui.fragment.StoreFragment;
import com.lanrotix.jojo.ui.fragment.home.HomeAdviser;
import com.lanrotix.jojo.ui.fragment.home.HomePackage;
import com.lanrotix.jojo.ui.fragment.home.HomeStore;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** The store jobs, each started where a user starts it. */
@RunWith(RobolectricTestRunner.class)
public class StoreJobsTest {
    /**
     * As a JUnit rule field it is built afresh for every test. Tests read its server tables
     * (reserveOrders, wineOrders, packageOrders) to check the status an order was saved with.
     */
    @Rule
    public Backend backend = new Backend();

    /** The Alipay stand-in pays (set from tests only). */
    static void alipayPays(boolean pays) throws Exception {
        // Reflection reaches the field named "paid" on PayTask. Passing null to set works only
        // because the field is static; setAccessible lets the write through if the field is not
        // public.
        java.lang.reflect.Field f = PayTask.class.getDeclaredField("paid");
        f.setAccessible(true);
        f.set(null, pays);
    }

    @After
    public void alipayUnpaid() throws Exception {
        // Runs after every test, so a test that switched payments on with alipayPays(true) does
        // not leave them on for later tests.
        alipayPays(false);
    }

    /** The main screen on the given tab, settled. */
    static MainActivity main(int tab) {
        // setup() takes the activity through create, start and resume, so the tab indicator's
        // children exist before one is clicked.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ViewGroup tabs = main.findViewById(R.id.fragment_tabmain_indicator);
        // The tab is a child index of the indicator, for example MainActivity.TAB_HOME.
        tabs.getChildAt(tab).performClick();
        // Settling lets the chosen tab's fragment load its data before the caller reads its views.
        Backend.settle();
        return main;
    }

    /** Taps row i of the list, as a user would. */
    static void tapRow(RecyclerView list, int i) {
        row(list, i).itemView.performClick();
        // Runs what the click posted, such as starting the next activity. Unlike tap it does not
        // settle, so callers that need replies settle afterwards.
        ShadowLooper.idleMainLooper();
    }

    /**
     * Clicks the view, runs the posted work, then settles, so any reply the click asked for has
     * arrived when tap returns. A missing id gives null and a NullPointerException here.
     */
    static void tap(Activity a, int id) {
        a.findViewById(id).performClick();
        ShadowLooper.idleMainLooper();
        Backend.settle();
    }

    /** The fragment of that class the screen shows. */
    static <F extends Fragment> F fragment(FragmentActivity a, Class<F> cls) {
        F found = Backend.fragment(a.getSupportFragmentManager(), cls);
        // Failing with the class name is clearer than a NullPointerException from a later
        // getView() call.
        if (found == null) throw new AssertionError("no " + cls.getSimpleName());
        return found;
    }

    @Test
    public void storeDetailFromHomeJoinAndCollect() throws Exception {
        signIn("13800000001");
        MainActivity main = main(MainActivity.TAB_HOME);
        ((ViewPager) main.findViewById(R.id.viewPager)).setCurrentItem(1);
        Backend.settle();
        RecyclerView stores = fragment(main, HomeStore.class).getView().findViewById(R.id.recyclerView);
        // The server seeds three stores.
        assertEquals(3, stores.getAdapter().getItemCount());
        tapRow(stores, 0);
        StoreDetailActivity detail = Backend.next(main);
        Backend.settle();
        String name = text(detail, R.id.tvStoreName);
        assertTrue(name, name.length() > 0);
        // The opening-time text must carry the "次日" marker.
        assertTrue(text(detail, R.id.tvTitleTime).contains("次日"));
        // Joining must give the "加入成功" toast and hide the join button.
        tap(detail, R.id.tvAttention);
        assertEquals("加入成功", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, detail.findViewById(R.id.tvAttention).getVisibility());
        tap(detail, R.id.ivLove);
        assertEquals("收藏成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void joiningAStoreAsksANewUserForAnIntroduction() throws Exception {
        boolean[] sent = new boolean[1];
        // The one-element array is a flag the lambda can set. Errors are ignored, so the wait
        // below simply never sees the flag go true.
        ApiFactory.sendSmsCode("13911112222").subscribe(r -> sent[0] = true, e -> { });
        Backend.idleUntil(() -> sent[0]);
        // Signs in with the code the server recorded for that number, so this number is a fresh
        // account rather than the seeded one.
        signIn("13911112222", backend.server.lastSmsCode("13911112222"), "");
        StoreDetailActivity detail = storeDetail(1);
        tap(detail, R.id.tvAttention);
        // Backend.click presses the dialog button whose text is "去填写".
        Backend.click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "去填写");
        assertEquals(EditIntroduceActivity.class.getName(), shadowOf(detail).getNextStartedActivity().getComponent().getClassName());
        // The button stays visible because the join stopped at the introduction prompt.
        assertEquals(View.VISIBLE, detail.findViewById(R.id.tvAttention).getVisibility());
    }

    /** The store's detail screen, opened from the main screen as the Home tab's store rows do. */
    static StoreDetailActivity storeDetail(int storeId) throws Exception {
        MainActivity main = main(MainActivity.TAB_HOME);
        // Opens the detail screen through its own starter, which takes main as the starting
        // context.
        StoreDetailActivity.startStoreDetailActivity(main, storeId);
        StoreDetailActivity detail = Backend.next(main);
        Backend.settle();
        return detail;
    }

    /** Lets time pass on the main looper's clock: delayed posts and animations (a refresh layout's pull) run. */
    static void pass(long ms) {
        // idleFor moves the main looper's clock forward by ms and runs every task due within that
        // span.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(ms));
    }

    /** After a search or filter: its pull runs, its page answers, and the pull closes. */
    static void refreshed(RecyclerView list, int rows) {
        // The first pass lets the refresh layout begin its pull.
        pass(1000);
        // Waits for the list to reach the expected size. The assert then gives a clear failure if
        // the wait ended for another reason.
        Backend.idleUntil(() -> list.getAdapter().getItemCount() == rows);
        assertEquals(rows, list.getAdapter().getItemCount());
        // The second pass lets the pull close before the caller's next filter or tap.
        pass(1000);
    }

    /** Switches the booking screen to tomorrow's tab and returns the page that shows its places. */
    static StoreFragment tomorrowsPlaces(OrderBarActivity orderBar) {
        ((ViewGroup) orderBar.findViewById(R.id.fragment_tabmain_indicator)).getChildAt(1).performClick();
        Backend.settle();
        // Several StoreFragment pages can be attached, so the one whose user-visible hint is set
        // is picked. findFirst().get() throws NoSuchElementException if none is visible.
        StoreFragment tomorrow = (StoreFragment) orderBar.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof StoreFragment && f.getUserVisibleHint()).findFirst().get();
        return tomorrow;
    }

    @Test
    public void bookATableThenPay() throws Exception {
        signIn("13800000001");
        StoreDetailActivity detail = storeDetail(1);
        tap(detail, R.id.rlSendInvite);
        OrderBarActivity orderBar = Backend.next(detail);
        StoreFragment tomorrow = tomorrowsPlaces(orderBar);
        RecyclerView places = tomorrow.getView().findViewById(R.id.rcyStore);
        // Taps the order button inside the first place's row, not the row itself.
        row(places, 0).itemView.findViewById(R.id.tvOrder).performClick();
        OnLinePayActivity booking = Backend.next(orderBar);
        Backend.settle();
        // Picking the night session fills rcyTime with time rows.
        tap(booking, R.id.llNight);
        tapRow(booking.findViewById(R.id.rcyTime), 0);
        // Checks run in order: the reserved name first, then the receptionist. Each tap below
        // fixes one gap and expects the next toast.
        tap(booking, R.id.tvGoPay);
        assertEquals("请填写预留姓名", ShadowToast.getTextOfLatestToast());
        ((EditText) booking.findViewById(R.id.etNikeName)).setText("陈先生");
        tap(booking, R.id.tvGoPay);
        assertEquals("请选择接待", ShadowToast.getTextOfLatestToast());
        tapRow(booking.findViewById(R.id.recyclerView), 0);
        tap(booking, R.id.tvGoPay);
        PayActivity pay = Backend.next(booking);
        Backend.settle();
        // The amount shown is the first place's price as the server returns it.
        assertEquals("￥ 500.00", text(pay, R.id.tvMoney));
        assertEquals("unpaid", backend.server.table("reserveOrders").getJSONObject(0).getString("status"));
        // Tomorrow's date in local time, formatted yyyy-MM-dd, because the place was booked from
        // tomorrow's tab.
        String day = new java.text.SimpleDateFormat("yyyy-MM-dd").format(System.currentTimeMillis() + 24 * 3600 * 1000L);
        assertTrue(backend.server.table("reserveOrders").getJSONObject(0).getString("arrivalTime").startsWith(day));

        // Paying with no method chosen only shows the "请选择支付方式" toast.
        tap(pay, R.id.tvPay);
        assertEquals("请选择支付方式", ShadowToast.getTextOfLatestToast());
        // Row 1 of rcyPay is the payment method tapped here.
        tapRow(pay.findViewById(R.id.rcyPay), 1);
        tap(pay, R.id.tvPay);
        // The flag is still false, so the payment fails and the pay screen stays open.
        Backend.idleUntil(() -> "支付失败".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("支付失败", ShadowToast.getTextOfLatestToast());
        assertTrue(!pay.isFinishing());

        // With the flag true, the same tap must succeed.
        alipayPays(true);
        tap(pay, R.id.tvPay);
        // Waits until the success screen has been started, since the payment result arrives
        // asynchronously.
        Backend.idleUntil(() -> shadowOf(pay).peekNextStartedActivity() != null);
        android.content.Intent done = shadowOf(pay).getNextStartedActivity();
        assertEquals(OrderBarSuccessActivity.class.getName(), done.getComponent().getClassName());
        // The success intent carries the store id and the same name the detail screen showed.
        assertEquals(1, done.getIntExtra("storeId", 0));
        assertEquals(text(detail, R.id.tvStoreName), done.getStringExtra("storeName"));
        // A paid booking closes both the pay and booking screens, and the server moves the order
        // from unpaid to prepaid.
        assertTrue(pay.isFinishing());
        assertTrue(booking.isFinishing());
        assertEquals("prepaid", backend.server.table("reserveOrders").getJSONObject(0).getString("status"));
    }

    @Test
    public void bookingOpensWhenTheStoreClosesBetweenSlots() throws Exception {
        signIn("13800000001");
        StoreDetailActivity detail = storeDetail(1);
        tap(detail, R.id.rlSendInvite);
        OrderBarActivity orderBar = Backend.next(detail);
        StoreFragment tomorrow = tomorrowsPlaces(orderBar);
        row(tomorrow.getView().findViewById(R.id.rcyStore), 0).itemView.findViewById(R.id.tvOrder).performClick();
        ((StoreDetailBean) shadowOf(orderBar).peekNextStartedActivity().getSerializableExtra("storeDetailBean")).setEndTime("02:15");
        OnLinePayActivity booking = Backend.next(orderBar);
        Backend.settle();
        tap(booking, R.id.llNight);
        // The night session must still offer at least one time for that closing hour.
        assertTrue(((RecyclerView) booking.findViewById(R.id.rcyTime)).getAdapter().getItemCount() > 0);
    }

    @Test
    public void storeActivitiesListOpensAnActivity() throws Exception {
        StoreDetailActivity detail = storeDetail(1);
        // Opens store 1's activity list directly from the detail screen.
        StoreJiujuMoreActivity.startStoreJiujuMoreActivity(detail, 1);
        StoreJiujuMoreActivity more = Backend.next(detail);
        Backend.settle();
        RecyclerView list = more.findViewById(R.id.recyclerView);
        // Store 1 has one activity, and tapping it opens ActivityDetailV2Activity.
        assertEquals(1, list.getAdapter().getItemCount());
        tapRow(list, 0);
        android.content.Intent open = shadowOf(more).getNextStartedActivity();
        assertEquals(ActivityDetailV2Activity.class.getName(), open.getComponent().getClassName());
    }

    @Test
    public void buyDrinksWithTheCart() throws Exception {
        signIn("13800000001");
        StoreDetailActivity detail = storeDetail(1);
        // rlSendMsg opens the drinks menu for this store.
        tap(detail, R.id.rlSendMsg);
        BuyBarActivity bar = Backend.next(detail);
        Backend.settle();
        RecyclerView drinks = bar.findViewById(R.id.right_menu);
        assertTrue(drinks.getAdapter().getItemCount() > 0);
        // Two adds and one remove on the same drink leave a count of 2 - 1 = 1 in the cart total.
        row(drinks, 1).itemView.findViewById(R.id.right_dish_add).performClick();
        row(drinks, 1).itemView.findViewById(R.id.right_dish_add).performClick();
        row(drinks, 1).itemView.findViewById(R.id.right_dish_remove).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("1", text(bar, R.id.shopping_cart_total_num));
        // Tapping the cart opens its dialog. It is dismissed so the buy tap reaches the activity.
        tap(bar, R.id.shopping_cart_layout);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        ShadowDialog.getLatestDialog().dismiss();
        tap(bar, R.id.tvBuy);
        BuyBarDetailActivity order = Backend.next(bar);
        Backend.settle();
        tap(order, R.id.tvPay);
        PayActivity pay = Backend.next(order);
        Backend.settle();
        // Only the currency prefix is checked, and the server must hold an unpaid wine order.
        assertTrue(text(pay, R.id.tvMoney).startsWith("￥ "));
        assertEquals("unpaid", backend.server.table("wineOrders").getJSONObject(0).getString("status"));
    }

    @Test
    public void packagesListDetailAndOrderChecks() throws Exception {
        signIn("13800000001");
        MainActivity main = main(MainActivity.TAB_HOME);
        // Opens the package list through HomePackage's starter.
        HomePackage.startMorePackageActivity(main);
        MorePackageActivity list = Backend.next(main);
        Backend.settle();
        RecyclerView packages = list.findViewById(R.id.recyclerView);
        assertTrue(packages.getAdapter().getItemCount() > 0);
        tapRow(packages, 0);
        PackageDetailActivity detail = Backend.next(list);
        Backend.settle();
        RecyclerView items = detail.findViewById(R.id.rcyStorePackage);
        // The first item in the package is named "精酿啤酒", and the second shows a quantity of "1份".
        assertEquals("精酿啤酒", ((TextView) row(items, 0).itemView.findViewById(R.id.tvName)).getText().toString());
        assertEquals("1份", ((TextView) row(items, 1).itemView.findViewById(R.id.tvNum)).getText().toString());
        tap(detail, R.id.rlSendInvite);
        PackageOrderActivity order = Backend.next(detail);
        Backend.settle();
        ((EditText) order.findViewById(R.id.etTel)).setText("12345");
        tap(order, R.id.tvGoPay);
        assertEquals("请输入正确的手机号码", ShadowToast.getTextOfLatestToast());
        ((EditText) order.findViewById(R.id.etTel)).setText("13800000001");
        tap(order, R.id.tvGoPay);
        assertEquals("请输入联系人", ShadowToast.getTextOfLatestToast());
        ((EditText) order.findViewById(R.id.etMain)).setText("陈先生");
        tap(order, R.id.tvGoPay);
        assertEquals("请选择时间", ShadowToast.getTextOfLatestToast());
        tap(order, R.id.ilTime);
        // wheels collects the NumberPickers in the time dialog in view order. Wheel 0 moves one
        // step up and wheel 3 is set to 22 before "确定" confirms.
        View picker = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        java.util.List<NumberPicker> wheels = new java.util.ArrayList<>();
        wheels(picker, wheels);
        wheels.get(0).setValue(wheels.get(0).getValue() + 1);
        wheels.get(3).setValue(22);
        Backend.click(picker, "确定");
        tap(order, R.id.tvGoPay);
        assertEquals("请选择接待人", ShadowToast.getTextOfLatestToast());
        tap(order, R.id.ilChoose);
        // Peeking keeps the request so its intent can be matched when the result is handed back
        // below.
        android.content.Intent asked = shadowOf(order).peekNextStartedActivityForResult().intent;
        Activity choose = Backend.next(order);
        Backend.settle();
        tapRow(choose.findViewById(R.id.recyclerView), 0);
        tap(choose, R.id.txt_right);
        // Robolectric does not deliver a result from one activity to another by itself, so the
        // chooser's code and data are passed to the order screen here.
        shadowOf(order).receiveResult(asked, shadowOf(choose).getResultCode(), shadowOf(choose).getResultIntent());
        tap(order, R.id.tvGoPay);
        PayActivity pay = Backend.next(order);
        Backend.settle();
        // With every field filled the package costs "￥ 308.00", and the server holds an unpaid
        // package order.
        assertEquals("￥ 308.00", text(pay, R.id.tvMoney));
        assertEquals("unpaid", backend.server.table("packageOrders").getJSONObject(0).getString("status"));
    }

    @Test
    public void adviserDirectoryOpensAdviserCentre() throws Exception {
        signIn("13800000001");
        MainActivity main = main(MainActivity.TAB_HOME);
        // Opens the adviser list through HomeAdviser's starter. The server seeds two advisers.
        HomeAdviser.startActivityMoreAdviserListActivity(main);
        MoreAdviserListActivity list = Backend.next(main);
        Backend.settle();
        RecyclerView advisers = list.findViewById(R.id.recyclerView);
        assertEquals(2, advisers.getAdapter().getItemCount());
        tapRow(advisers, 0);
        assertEquals(AdviserCenterActivity.class.getName(), shadowOf(list).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void storeSearchListsStoresAndOpensOne() throws Exception {
        // No sign-in: store search is used signed out.
        MainActivity main = main(MainActivity.TAB_HOME);
        StoreSearchV2Activity.startStoreSearchV2Activity(main);
        StoreSearchV2Activity search = Backend.next(main);
        Backend.settle();
        RecyclerView stores = search.findViewById(R.id.recyclerView);
        // Unfiltered, the search shows all three stores.
        assertEquals(3, stores.getAdapter().getItemCount());
        // Lets the first load's pull close before any filter is tapped.
        pass(1000);
        RecyclerView counties = search.findViewById(R.id.rcyCounty);
        // County row 2 narrows the list to a single store, "静安派对俱乐部".
        tapRow(counties, 2);
        refreshed(stores, 1);
        assertEquals("静安派对俱乐部", ((TextView) row(stores, 0).itemView.findViewById(R.id.tvBarName)).getText().toString());
        // The "全城" county row brings back all three stores.
        Backend.click(counties, "全城");
        refreshed(stores, 3);
        EditText box = search.findViewById(R.id.input_search);
        box.setText("衡山");
        // Calling onEditorAction with IME_ACTION_SEARCH runs the box's listener as the keyboard's
        // search key would.
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        refreshed(stores, 1);
        tapRow(stores, 0);
        assertEquals(StoreDetailActivity.class.getName(), shadowOf(search).getNextStartedActivity().getComponent().getClassName());
    }

    /** A district picked under one county is dropped when another county is picked. */
    @Test
    public void storeSearchNewCountyDropsTheOldDistrict() throws Exception {
        MainActivity main = main(MainActivity.TAB_HOME);
        StoreSearchV2Activity.startStoreSearchV2Activity(main);
        StoreSearchV2Activity search = Backend.next(main);
        Backend.settle();
        RecyclerView stores = search.findViewById(R.id.recyclerView);
        pass(1000);
        RecyclerView counties = search.findViewById(R.id.rcyCounty);
        // County row 1 then district row 1 each leave one store. Switching to county row 2 must
        // show that county's store and no district filter.
        tapRow(counties, 1);
        refreshed(stores, 1);
        tapRow(search.findViewById(R.id.rcyWay), 1);
        refreshed(stores, 1);
        tapRow(counties, 2);
        refreshed(stores, 1);
        assertEquals(1, Backend.rows(stores));
        assertEquals("静安派对俱乐部", ((TextView) row(stores, 0).itemView.findViewById(R.id.tvBarName)).getText().toString());
    }

    @Test
    public void officialTicketOrderGoesToPayment() throws Exception {
        signIn("13800000001");
        MainActivity main = main(MainActivity.TAB_HOME);
        // The ticket id is passed as the string "3".
        OfficialTicketDetailActivity.startOfficialTicketDetailActivity(main, "3");
        OfficialTicketDetailActivity detail = Backend.next(main);
        Backend.settle();
        tap(detail, R.id.rlSendInvite);
        OfficialTicketOrderActivity order = Backend.next(detail);
        Backend.settle();
        tap(order, R.id.rlSendInvite);
        tap(order, R.id.rlSendInvite);
        assertEquals("请填写联系人名字", ShadowToast.getTextOfLatestToast());
        ((EditText) order.findViewById(R.id.tvName)).setText("陈晨");
        ((EditText) order.findViewById(R.id.tvPhone)).setText("13800000001");
        // Chooses the Alipay method. The flag is never set true in this test, so the order ends in
        // the "支付失败" toast.
        tap(order, R.id.conAlipay);
        tap(order, R.id.rlSendInvite);
        Backend.idleUntil(() -> "支付失败".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("支付失败", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void dispatchOrderConfirmationOpensPayment() throws Exception {
        signIn("13800000001");
        MainActivity main = main(MainActivity.TAB_HOME);
        // The dialog is built directly with store 1, its name, a contact, a phone, "4" and a time
        // taken from MyOrdersJobsTest.tomorrowNight().
        new SendStoreOrderDialog(main, R.style.cartdialog, 1, "外滩夜色酒吧", "陈先生", "13800000002", "4",
                MyOrdersJobsTest.tomorrowNight(), "").show();
        ShadowLooper.idleMainLooper();
        ShadowDialog.getLatestDialog().findViewById(R.id.tvSendOrder).performClick();
        // Confirming sends the order. The pay screen opens only after the reply, with the payment
        // type set to DISTRIBUTION_ORDER.
        Backend.idleUntil(() -> shadowOf(main).peekNextStartedActivity() != null);
        android.content.Intent pay = shadowOf(main).getNextStartedActivity();
        assertEquals(PayActivity.class.getName(), pay.getComponent().getClassName());
        assertEquals(PayOrderManager.PayType.DISTRIBUTION_ORDER, pay.getSerializableExtra("type"));
    }

    @Test
    public void storePeopleListAndJoin() throws Exception {
        signIn("13800000001");
        StoreDetailActivity detail = storeDetail(1);
        // ivMorePeople opens the list of people at the store. The server seeds two.
        tap(detail, R.id.ivMorePeople);
        StorePeopleListActivity people = Backend.next(detail);
        Backend.settle();
        RecyclerView list = people.findViewById(R.id.recyclerView);
        assertEquals(2, list.getAdapter().getItemCount());
        // Joining adds the signed-in user as a third row and hides the join button.
        tap(people, R.id.tvChooseBtn);
        assertEquals(3, list.getAdapter().getItemCount());
        assertEquals(View.GONE, people.findViewById(R.id.tvChooseBtn).getVisibility());
        // Lets the list's refresh finish before the filter is opened.
        pass(1000);
        tap(people, R.id.img_right);
        // The filter dialog picks tvSexBoy and confirms, and the list must narrow to one person.
        ShadowDialog.getLatestDialog().findViewById(R.id.tvSexBoy).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tvOk).performClick();
        pass(1000);
        Backend.idleUntil(() -> list.getAdapter().getItemCount() == 1);
        assertEquals(1, list.getAdapter().getItemCount());
    }
}
