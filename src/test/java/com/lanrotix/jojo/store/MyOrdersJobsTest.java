/*
 * Robolectric tests for the user's bookings, drink orders, package orders, card pack, wine cabinet
 * and adviser work screens. Most tests first create orders straight through ApiFactory, using call
 * to wait for each request's data. They then open the screen from the Me tab with fromMeTab and
 * drive rows with clicks and confirm. Results are checked both on screen and in the Backend
 * server's tables, such as reserveOrders, packageOrders and wineOrders. In the adviser tests the
 * guest's order is made first under 13800000001, and then 13800000003 signs in to see it.
 */
package com.lanrotix.jojo.store;

import static com.lanrotix.jojo.Backend.pickPhoto;
import static com.lanrotix.jojo.Backend.row;
import static com.lanrotix.jojo.Backend.rows;
import static com.lanrotix.jojo.Backend.signIn;
import static com.lanrotix.jojo.Backend.text;
import static com.lanrotix.jojo.store.StoreJobsTest.tapRow;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.lanlaza.ApiFactory;
import com.lanrotix.jojo.Backend;
import com.lanrotix.jojo.R;
import com.lanrotix.jojo.bean.LzyResponse;
import com.lanrotix.jojo.ui.activity.WebViewActivity;
import com.lanrotix.jojo.ui.activity.main.MainActivity;
import com.lanrotix.jojo.ui.activity.setting.jiugui.MyJiuActivity;
import com.lanrotix.jojo.ui.activity.setting.jiugui.MyJiuDetailActivity;
import com.lanrotix.jojo.ui.activity.setting.package_order.AppraiseBarAndAdviserActivity;
import com.lanrotix.jojo.ui.activity.setting.package_order.MyPackageActivity;
import com.lanrotix.jojo.ui.activity.store.buy.BuyBarActivity;
import com.lanrotix.jojo.ui.fragment.adviser.AdviserFragment;
import com.lanrotix.jojo.ui.fragment.menu.MeFragment;
import com.lanrotix.jojo.ui.fragment.order.OrderFragment;
import com.lanrotix.jojo.ui.fragment.package_order.PackageOrderFragment;
import com.lanrotix.jojo.ui.fragment.person.PersonJiuGuiFragment;
import com.netease.nim.uikit.business.session.activity.SessionActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import rx.Observable;

/** My bookings, drinks, card pack and adviser work, each opened from the Me tab. */
@RunWith(RobolectricTestRunner.class)
public class MyOrdersJobsTest {
    /**
     * A JUnit rule run around each test. Its server field exposes the tables and users that the
     * assertions read.
     */
    @Rule
    public Backend backend = new Backend();

    /** Sends one request as a presenter does and waits for its data. */
    static String call(Observable<LzyResponse<String>> request) {
        // A one-element array lets the lambda store the response data, since a lambda cannot
        // assign a local variable. The error handler does nothing, so a failed request leaves
        // data[0] null and idleUntil's wait decides what happens next.
        String[] data = new String[1];
        request.subscribe(r -> data[0] = r.data, e -> { });
        Backend.idleUntil(() -> data[0] != null);
        return data[0];
    }

    /** Tomorrow at 21:00, as the booking screens send it. */
    static String tomorrowNight() {
        // Adds 86,400,000 ms (one day) to the current time, formats only the date in the default
        // time zone, and appends 21:00:00. The result is always the next calendar day at 21:00.
        return new SimpleDateFormat("yyyy-MM-dd").format(new Date(System.currentTimeMillis() + 86_400_000L)) + " 21:00:00";
    }

    /** Books place 1 of store 1 as the booking screen does; the order stays unpaid. */
    static void bookUnpaid() {
        // Fields match the booking form: place 1, tomorrow night, the guest's phone and name,
        // empty remarks and adviser 10003.
        Map<String, String> p = new HashMap<>();
        p.put("storePlaceId", "1");
        p.put("arrivalTime", tomorrowNight());
        p.put("phone", "13800000001");
        p.put("reserveName", "陈先生");
        p.put("remarks", "");
        p.put("adviserUserId", "10003");
        call(ApiFactory.reserveOrder(p));
    }

    /** Books and pays from the wallet, the payment the stand-in completes. */
    void bookPaidFromWallet() {
        // An instance method because it reads backend.server. The order number comes from row 0 of
        // reserveOrders, so it relies on bookUnpaid having made the first booking in that table.
        bookUnpaid();
        Map<String, String> pay = new HashMap<>();
        pay.put("orderNo", backend.server.table("reserveOrders").getJSONObject(0).getString("orderNo"));
        // The same reserveOrder call now carries only the order number, the QIANBAO pay type and
        // the fund password 666666.
        pay.put("payType", "QIANBAO");
        pay.put("payPassWord", "666666");
        call(ApiFactory.reserveOrder(pay));
    }

    /** Orders package 1 as the package order screen does; the order stays unpaid. */
    static void buyPackageUnpaid() {
        // Quantity 1 of package 1 with balance 0, created through createBuyPackageOrder.
        Map<String, String> p = new HashMap<>();
        p.put("arrivalTime", tomorrowNight());
        p.put("phone", "13800000001");
        p.put("reserveName", "陈先生");
        p.put("quantity", "1");
        p.put("adviserUserId", "10003");
        p.put("storePackageId", "1");
        p.put("balance", "0");
        call(ApiFactory.createBuyPackageOrder(p));
    }

    /** Opens the Me tab and taps one of its rows; returns the screen it opened. */
    static <T extends Activity> T fromMeTab(int rowId) throws Exception {
        // Builds the main screen on the Me tab, clicks the row inside MeFragment's view, runs the
        // main looper so the click takes effect, then takes the screen it started. T is fixed by
        // the caller's variable, so assigning to a different activity type fails at the call site
        // with a ClassCastException.
        MainActivity main = StoreJobsTest.main(MainActivity.TAB_ME);
        StoreJobsTest.fragment(main, MeFragment.class).getView().findViewById(rowId).performClick();
        ShadowLooper.idleMainLooper();
        T screen = Backend.next(main);
        Backend.settle();
        return screen;
    }

    static void confirm() {
        // Confirms the showing dialog by the app's public_confirm string, so the label follows the
        // resource rather than a literal.
        Backend.confirmDialog(RuntimeEnvironment.getApplication().getString(R.string.public_confirm));
    }

    static String rowText(RecyclerView list, int i, int id) {
        // Reads the TextView with the given id inside the item view of row i, as returned by
        // Backend.row.
        return ((TextView) row(list, i).itemView.findViewById(id)).getText().toString();
    }

    @Test
    public void myBookingsCancelThenDeleteAnUnpaidOne() throws Exception {
        signIn("13800000001");
        bookUnpaid();
        Activity orders = fromMeTab(R.id.tvMain1);
        // My bookings hosts OrderFragment, so the list is looked up in that fragment's view.
        RecyclerView list = StoreJobsTest.fragment((FragmentActivity) orders, OrderFragment.class).getView().findViewById(R.id.recyclerView);
        assertEquals(1, list.getAdapter().getItemCount());
        // An unpaid booking shows 去付款 on the right. Its left button cancels after confirm, then
        // reads 删除, and a second confirm deletes it.
        assertEquals("去付款", rowText(list, 0, R.id.tvRight));
        row(list, 0).itemView.findViewById(R.id.tvLeft).performClick();
        confirm();
        assertEquals("取消订单成功", ShadowToast.getTextOfLatestToast());
        assertEquals("cancel", backend.server.table("reserveOrders").getJSONObject(0).getString("status"));
        assertEquals("删除", rowText(list, 0, R.id.tvLeft));
        row(list, 0).itemView.findViewById(R.id.tvLeft).performClick();
        confirm();
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
        // The row leaves the list, while the server keeps the record with deleted set to true.
        assertEquals(0, rows(list));
        assertTrue(backend.server.table("reserveOrders").getJSONObject(0).getBooleanValue("deleted"));
    }

    @Test
    public void myDrinksListAndCancelAnUnpaidOne() throws Exception {
        signIn("13800000001");
        // Creates one unpaid drink order of 45 as raw JSON with useBalance 0, the way the drinks
        // order screen sends it.
        call(ApiFactory.createBuyWineOrder(RequestBody.create(MediaType.parse("application/json;charset=UTF-8"),
                "{\"storeId\":1,\"total\":45,\"useBalance\":0,\"buyWineDetails\":[{\"wineId\":1,\"quantity\":1,\"price\":45,\"wineName\":\"精酿IPA\"}]}")));
        Activity wines = fromMeTab(R.id.tvMain2);
        RecyclerView list = wines.findViewById(R.id.recyclerView);
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("去付款", rowText(list, 0, R.id.tvRight));
        row(list, 0).itemView.findViewById(R.id.tvLeft).performClick();
        confirm();
        assertEquals("cancel", backend.server.table("wineOrders").getJSONObject(0).getString("status"));
        assertEquals("删除", rowText(list, 0, R.id.tvLeft));
        // After cancelling, tapping the row itself still opens the order's detail.
        tapRow(list, 0);
        Activity detail = Backend.next(wines);
        Backend.settle();
        assertEquals("外滩夜色酒吧", ((TextView) detail.findViewById(R.id.tvBarName)).getText().toString());
    }

    @Test
    public void myPackageOrdersCancelThenDeleteAnUnpaidOne() throws Exception {
        signIn("13800000001");
        buyPackageUnpaid();
        Activity packages = fromMeTab(R.id.tvMain4);
        RecyclerView list = StoreJobsTest.fragment((FragmentActivity) packages, PackageOrderFragment.class).getView().findViewById(R.id.recyclerView);
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("去付款", rowText(list, 0, R.id.tvRight));
        row(list, 0).itemView.findViewById(R.id.tvLeft).performClick();
        confirm();
        assertEquals("cancel", backend.server.table("packageOrders").getJSONObject(0).getString("status"));
        assertEquals("删除", rowText(list, 0, R.id.tvLeft));
        row(list, 0).itemView.findViewById(R.id.tvLeft).performClick();
        confirm();
        // The package delete toast is 删除订单成功, where bookings toast 删除成功.
        assertEquals("删除订单成功", ShadowToast.getTextOfLatestToast());
        assertEquals(0, rows(list));
        assertTrue(backend.server.table("packageOrders").getJSONObject(0).getBooleanValue("deleted"));
    }

    /** Turning the phone re-creates the screen with its order tabs, which list as before. */
    @Test
    public void myPackageOrdersAfterTheScreenIsRecreated() throws Exception {
        signIn("13800000001");
        buyPackageUnpaid();
        // setup runs the activity up to resumed, and recreate then destroys and rebuilds it as a
        // configuration change would.
        ActivityController<MyPackageActivity> packages = Robolectric.buildActivity(MyPackageActivity.class).setup();
        Backend.settle();
        packages.recreate();
        Backend.settle();
        // The fragment is looked up only after recreate, so the list checked comes from the
        // rebuilt tab.
        RecyclerView list = StoreJobsTest.fragment(packages.get(), PackageOrderFragment.class).getView().findViewById(R.id.recyclerView);
        assertEquals("去付款", rowText(list, 0, R.id.tvRight));
    }

    @Test
    public void cardPackOpensTheCardPage() throws Exception {
        signIn("13800000001");
        Activity cards = fromMeTab(R.id.ilMeCard);
        RecyclerView list = cards.findViewById(R.id.recyclerView);
        // The card pack lists one card, and tapping it starts WebViewActivity.
        assertEquals(1, list.getAdapter().getItemCount());
        tapRow(list, 0);
        assertEquals(WebViewActivity.class.getName(), shadowOf(cards).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void adviserWorkTurnsServiceOff() throws Exception {
        signIn("13800000003");
        // 13800000003 is the account whose Me tab has the adviser work row used here.
        Activity work = fromMeTab(R.id.ilMeJieDai);
        work.findViewById(R.id.sbMessage).performClick();
        // Running the looper lets the switch's click show its dialog before confirm looks for it.
        ShadowLooper.idleMainLooper();
        confirm();
        assertEquals("当前休息中", ((TextView) work.findViewById(R.id.tvInfo)).getText().toString());
        // Service off shows on screen and as adviserOnLine false on the server.
        assertTrue(!backend.server.userByPhone("13800000003").getBooleanValue("adviserOnLine"));
    }

    @Test
    public void wineCabinetShowsBottlesAndThePickUpCode() throws Exception {
        signIn("13800000001");
        // Nothing in the app starts the cabinet list: opened as its own screen.
        MyJiuActivity cabinet = Robolectric.buildActivity(MyJiuActivity.class).setup().get();
        Backend.settle();
        RecyclerView bars = cabinet.findViewById(R.id.recyclerView);
        assertEquals(1, bars.getAdapter().getItemCount());
        tapRow(bars, 0);
        Activity detail = Backend.next(cabinet);
        Backend.settle();
        TextView code = detail.findViewById(R.id.tvCode);
        // The code starts masked as six asterisks, and the eye icon reveals it.
        assertEquals("取酒码：******", code.getText().toString());
        detail.findViewById(R.id.ivShowImg).performClick();
        ShadowLooper.idleMainLooper();
        String shown = code.getText().toString();
        assertTrue(!shown.contains("*"));
        StoreJobsTest.tap(detail, R.id.tvRefresh);
        // Refresh must give a different unmasked code, compared with the one saved in shown.
        assertTrue(!code.getText().toString().contains("*") && !code.getText().toString().equals(shown));
        detail.findViewById(R.id.ivMore).performClick();
        ShadowLooper.idleMainLooper();
        Activity records = Backend.next(detail);
        Backend.settle();
        // The more icon opens the records list, which holds one entry.
        assertEquals(1, ((RecyclerView) records.findViewById(R.id.recyclerView)).getAdapter().getItemCount());
    }

    @Test
    public void cancelAPaidBookingNeedsAReason() throws Exception {
        signIn("13800000001");
        bookPaidFromWallet();
        Activity orders = fromMeTab(R.id.tvMain1);
        RecyclerView list = StoreJobsTest.fragment((FragmentActivity) orders, OrderFragment.class).getView().findViewById(R.id.recyclerView);
        // A paid booking's left button opens a reason screen rather than a dialog.
        row(list, 0).itemView.findViewById(R.id.tvLeft).performClick();
        Activity cancel = Backend.next(orders);
        Backend.settle();
        StoreJobsTest.tap(cancel, R.id.tvOk);
        // Submitting with no reason toasts. Picking reason row 0 lets the cancel go through and
        // finish the screen.
        assertEquals("请选择至少一个原因", ShadowToast.getTextOfLatestToast());
        tapRow(cancel.findViewById(R.id.rcyReason), 0);
        StoreJobsTest.tap(cancel, R.id.tvOk);
        assertEquals("取消成功", ShadowToast.getTextOfLatestToast());
        assertTrue(cancel.isFinishing());
        // Only checks that the status moved off prepaid, not which status it took.
        assertTrue(!"prepaid".equals(backend.server.table("reserveOrders").getJSONObject(0).getString("status")));
    }

    @Test
    public void adviserWorkListsReservationsAndOpensOne() throws Exception {
        signIn("13800000001");
        bookPaidFromWallet();
        signIn("13800000003");
        Activity work = fromMeTab(R.id.ilMeJieDai);
        RecyclerView list = StoreJobsTest.fragment((FragmentActivity) work, AdviserFragment.class).getView().findViewById(R.id.recyclerView);
        // The adviser lists exactly the one paid booking, and its detail shows the guest name 陈先生
        // from bookUnpaid.
        assertEquals(1, list.getAdapter().getItemCount());
        tapRow(list, 0);
        Activity detail = Backend.next(work);
        Backend.settle();
        assertEquals("陈先生", ((TextView) detail.findViewById(R.id.tvName)).getText().toString());
        assertEquals("用户已下单", ((TextView) detail.findViewById(R.id.tvState)).getText().toString());
    }

    @Test
    public void refundAPaidPackageOrderWithAReason() throws Exception {
        signIn("13800000001");
        buyPackageUnpaid();
        Map<String, String> pay = new HashMap<>();
        // Pays the package with order number, QIANBAO and PIN, as bookPaidFromWallet does for
        // bookings.
        pay.put("orderNo", backend.server.table("packageOrders").getJSONObject(0).getString("orderNo"));
        pay.put("payType", "QIANBAO");
        pay.put("payPassWord", "666666");
        call(ApiFactory.createBuyPackageOrder(pay));
        Activity packages = fromMeTab(R.id.tvMain4);
        RecyclerView list = StoreJobsTest.fragment((FragmentActivity) packages, PackageOrderFragment.class).getView().findViewById(R.id.recyclerView);
        // A paid package's left button reads 申请退款 and opens a reason screen. Unlike the booking
        // cancel, the refund also needs a confirm dialog after the reason.
        assertEquals("申请退款", rowText(list, 0, R.id.tvLeft));
        row(list, 0).itemView.findViewById(R.id.tvLeft).performClick();
        Activity refund = Backend.next(packages);
        Backend.settle();
        StoreJobsTest.tap(refund, R.id.tvOk);
        assertEquals("请选择至少一个原因", ShadowToast.getTextOfLatestToast());
        tapRow(refund.findViewById(R.id.rcyReason), 0);
        StoreJobsTest.tap(refund, R.id.tvOk);
        confirm();
        assertEquals("取消成功", ShadowToast.getTextOfLatestToast());
        assertTrue(!"prepaid".equals(backend.server.table("packageOrders").getJSONObject(0).getString("status")));
    }

    @Test
    public void rateTheBarAndTheAdviserWithAPhotoNeedsBothRatings() throws Exception {
        signIn("13800000001");
        buyPackageUnpaid();
        // The order number comes from the first packageOrders row, made just above.
        String orderNo = backend.server.table("packageOrders").getJSONObject(0).getString("orderNo");
        // Opened as the package list opens it for a used order.
        MainActivity main = StoreJobsTest.main(MainActivity.TAB_ME);
        // Started through the activity's static starter with main as context, so it is the next
        // screen main started.
        AppraiseBarAndAdviserActivity.startAppraiseBarAndAdviserActivity(main, orderNo, "接待", "", "外滩夜色酒吧", "", 0);
        AppraiseBarAndAdviserActivity rate = Backend.next(main);
        View save = rate.findViewById(R.id.txt_right);
        // Save stays unclickable until both rating bars are set. Setting the first bar to 4 is not
        // enough, and setting the second to 5 enables it.
        assertTrue(!save.isClickable());
        ((RatingBar) rate.findViewById(R.id.library_tinted_wide_ratingbar)).setRating(4);
        assertTrue(!save.isClickable());
        ((RatingBar) rate.findViewById(R.id.library_tinted_wide_ratingbar1)).setRating(5);
        assertTrue(save.isClickable());
        // One photo, picked through the album the add tile opens.
        tapRow(rate.findViewById(R.id.rcyPay), 0);
        // Chooses the album option, found by the dynamic_image string, in the dialog the add tile
        // opens. pickPhoto then supplies bar.png.
        Backend.click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), rate.getString(R.string.dynamic_image));
        pickPhoto(rate, "bar.png");
        save.performClick();
        // Running the looper starts the save, and idleUntil then waits for the success toast.
        ShadowLooper.idleMainLooper();
        Backend.idleUntil(() -> "评价成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("评价成功", ShadowToast.getTextOfLatestToast());
        // The second bar's 5 is stored as the store appraisal score.
        assertEquals(5, backend.server.table("storeAppraises").getJSONObject(0).getIntValue("score"));
        String imgs = backend.server.table("storeAppraises").getJSONObject(0).getString("imgs");
        // Fails if imgs is empty or holds a comma, so the saved appraisal must hold exactly the
        // one picked photo.
        assertTrue(imgs, !imgs.isEmpty() && !imgs.contains(","));
    }

    @Test
    public void bookingDetailShowsThePaidOrder() throws Exception {
        signIn("13800000001");
        bookPaidFromWallet();
        Activity orders = fromMeTab(R.id.tvMain1);
        RecyclerView list = StoreJobsTest.fragment((FragmentActivity) orders, OrderFragment.class).getView().findViewById(R.id.recyclerView);
        tapRow(list, 0);
        Activity detail = Backend.next(orders);
        Backend.settle();
        // Paid from the wallet, the detail shows 钱包 as the pay method and 取消预订 on the left.
        assertEquals("钱包", ((TextView) detail.findViewById(R.id.tvOrderPay)).getText().toString());
        assertEquals("取消预订", ((TextView) detail.findViewById(R.id.tvLeft)).getText().toString());
    }

    @Test
    public void payABookingFromMyBookings() throws Exception {
        signIn("13800000001");
        bookUnpaid();
        Activity orders = fromMeTab(R.id.tvMain1);
        RecyclerView list = StoreJobsTest.fragment((FragmentActivity) orders, OrderFragment.class).getView().findViewById(R.id.recyclerView);
        row(list, 0).itemView.findViewById(R.id.tvRight).performClick();
        Activity pay = Backend.next(orders);
        Backend.settle();
        // Place 1's booking costs 500.00 on the pay screen.
        assertEquals("￥ 500.00", ((TextView) pay.findViewById(R.id.tvMoney)).getText().toString());
        // As in the wallet recharge test, payment row 1 ends in 支付失败, and the booking stays
        // unpaid.
        tapRow(pay.findViewById(R.id.rcyPay), 1);
        StoreJobsTest.tap(pay, R.id.tvPay);
        Backend.idleUntil(() -> "支付失败".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("支付失败", ShadowToast.getTextOfLatestToast());
        assertEquals("unpaid", backend.server.table("reserveOrders").getJSONObject(0).getString("status"));
    }

    @Test
    public void rateTheAdviserOfAFinishedBooking() throws Exception {
        signIn("13800000001");
        bookPaidFromWallet();
        // The user confirms the bill as the bookings list's presenter sends it: the booking is finished.
        call(ApiFactory.confirmAmount(backend.server.table("reserveOrders").getJSONObject(0).getString("orderNo"), "1"));
        Activity orders = fromMeTab(R.id.tvMain1);
        RecyclerView list = StoreJobsTest.fragment((FragmentActivity) orders, OrderFragment.class).getView().findViewById(R.id.recyclerView);
        // After confirmAmount the booking counts as finished, and its right button reads 评价得积分 and
        // opens the rating screen.
        assertEquals("评价得积分", rowText(list, 0, R.id.tvRight));
        row(list, 0).itemView.findViewById(R.id.tvRight).performClick();
        AppraiseBarAndAdviserActivity rate = Backend.next(orders);
        ((RatingBar) rate.findViewById(R.id.library_tinted_wide_ratingbar)).setRating(4);
        ((RatingBar) rate.findViewById(R.id.library_tinted_wide_ratingbar1)).setRating(5);
        rate.findViewById(R.id.txt_right).performClick();
        ShadowLooper.idleMainLooper();
        Backend.idleUntil(() -> "评价成功".equals(ShadowToast.getTextOfLatestToast()));
        // The first bar's 4 lands as adviserScore on the booking, and an adviserAppraises row
        // names adviser 10003.
        assertEquals(4, backend.server.table("reserveOrders").getJSONObject(0).getIntValue("adviserScore"));
        assertEquals("10003", backend.server.table("adviserAppraises").getJSONObject(0).getString("adviserUserId"));
    }

    @Test
    public void myDrinksPayDeleteAndBuyAgain() throws Exception {
        signIn("13800000001");
        // One order paid from the balance, as the drinks order screen sends it, then one left unpaid.
        call(ApiFactory.createBuyWineOrder(RequestBody.create(MediaType.parse("application/json;charset=UTF-8"),
                "{\"storeId\":1,\"total\":45,\"useBalance\":45,\"buyWineDetails\":[{\"wineId\":1,\"quantity\":1,\"price\":45,\"wineName\":\"精酿IPA\"}]}")));
        call(ApiFactory.createBuyWineOrder(RequestBody.create(MediaType.parse("application/json;charset=UTF-8"),
                "{\"storeId\":1,\"total\":50,\"useBalance\":0,\"buyWineDetails\":[{\"wineId\":2,\"quantity\":1,\"price\":50,\"wineName\":\"黑啤\"}]}")));
        Activity wines = fromMeTab(R.id.tvMain2);
        RecyclerView list = wines.findViewById(R.id.recyclerView);
        // Row 0 is the unpaid order, and its pay screen shows 50.00.
        assertEquals("去付款", rowText(list, 0, R.id.tvRight));
        row(list, 0).itemView.findViewById(R.id.tvRight).performClick();
        Activity pay = Backend.next(wines);
        Backend.settle();
        assertEquals("￥ 50.00", ((TextView) pay.findViewById(R.id.tvMoney)).getText().toString());
        // Row 1 is the paid order. 再来一单 starts BuyBarActivity, and its left button deletes it
        // after confirm.
        assertEquals("再来一单", rowText(list, 1, R.id.tvRight));
        row(list, 1).itemView.findViewById(R.id.tvRight).performClick();
        assertEquals(BuyBarActivity.class.getName(), shadowOf(wines).getNextStartedActivity().getComponent().getClassName());
        row(list, 1).itemView.findViewById(R.id.tvLeft).performClick();
        confirm();
        assertEquals(1, rows(list));
        // One row is left in the list, and the wineOrders entry at index 1 carries deleted.
        assertTrue(backend.server.table("wineOrders").getJSONObject(1).getBooleanValue("deleted"));
    }

    @Test
    public void wineCabinetOpensFromTheMeTabsWineTab() throws Exception {
        signIn("13800000001");
        Activity person = fromMeTab(R.id.ilMeJiu);
        RecyclerView bars = StoreJobsTest.fragment((FragmentActivity) person, PersonJiuGuiFragment.class).getView().findViewById(R.id.recyclerView);
        // The Me tab's wine row opens a screen hosting PersonJiuGuiFragment. Its one bar row opens
        // MyJiuDetailActivity.
        assertEquals(1, rows(bars));
        tapRow(bars, 0);
        Activity detail = Backend.next(person);
        assertEquals(MyJiuDetailActivity.class, detail.getClass());
        assertEquals("外滩夜色酒吧", ((TextView) detail.findViewById(R.id.tvBarName)).getText().toString());
    }

    @Test
    public void myPackageOrderDetailCancelsTheUnpaidOrder() throws Exception {
        signIn("13800000001");
        buyPackageUnpaid();
        Activity packages = fromMeTab(R.id.tvMain4);
        tapRow(StoreJobsTest.fragment((FragmentActivity) packages, PackageOrderFragment.class).getView().findViewById(R.id.recyclerView), 0);
        Activity detail = Backend.next(packages);
        Backend.settle();
        assertEquals("双人畅饮套餐", text(detail, R.id.tvPackageName));
        assertEquals("待付款", text(detail, R.id.tvState));
        // The package detail cancels from its own left button after confirm, which updates both
        // its state text and the server row.
        StoreJobsTest.tap(detail, R.id.tvLeft);
        confirm();
        assertEquals("已取消", text(detail, R.id.tvState));
        assertEquals("cancel", backend.server.table("packageOrders").getJSONObject(0).getString("status"));
    }

    /** The adviser's work screen, opened from the Me tab, turned to the given tab; returns that tab's list. */
    static RecyclerView adviserTab(Activity work, int tab) {
        ((ViewPager) work.findViewById(R.id.main_viewPager)).setCurrentItem(tab);
        // Settling after setCurrentItem lets the turned-to page create its fragment before the
        // search.
        Backend.settle();
        List<Fragment> tabs = new ArrayList<>();
        // Collects the AdviserFragment instances in the order the fragment manager returns them
        // and indexes by tab. The result is only correct if that order matches the pager's pages.
        for (Fragment f : ((FragmentActivity) work).getSupportFragmentManager().getFragments()) {
            if (f instanceof AdviserFragment) tabs.add(f);
        }
        return tabs.get(tab).getView().findViewById(R.id.recyclerView);
    }

    @Test
    public void adviserWorkDeletesAFinishedReservation() throws Exception {
        signIn("13800000001");
        bookPaidFromWallet();
        // confirmAmount with "1" finishes the booking, so it shows on the adviser's tab 1 as 已完成.
        call(ApiFactory.confirmAmount(backend.server.table("reserveOrders").getJSONObject(0).getString("orderNo"), "1"));
        signIn("13800000003");
        Activity work = fromMeTab(R.id.ilMeJieDai);
        RecyclerView done = adviserTab(work, 1);
        assertEquals("已完成", rowText(done, 0, R.id.tvState));
        tapRow(done, 0);
        Activity detail = Backend.next(work);
        Backend.settle();
        StoreJobsTest.tap(detail, R.id.tvLeft);
        // Deleting from the detail asks 确认删除订单？. After confirm, the detail closes, the tab empties
        // and the server sets adviserDeleted on the booking.
        assertTrue(Backend.find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确认删除订单？") != null);
        confirm();
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
        assertTrue(detail.isFinishing());
        assertEquals(0, rows(done));
        assertTrue(backend.server.table("reserveOrders").getJSONObject(0).getBooleanValue("adviserDeleted"));
    }

    @Test
    public void adviserWorkCallsTheGuest() throws Exception {
        signIn("13800000001");
        bookPaidFromWallet();
        signIn("13800000003");
        Activity work = fromMeTab(R.id.ilMeJieDai);
        tapRow(adviserTab(work, 0), 0);
        Activity detail = Backend.next(work);
        Backend.settle();
        // The adviser has allowed calls before.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        StoreJobsTest.tap(detail, R.id.tvOrderTel);
        // The tel view opens a dialog whose 拨打 button starts an ACTION_CALL intent for the guest's
        // phone.
        Backend.click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "拨打");
        Intent dial = shadowOf(detail).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, dial.getAction());
        assertEquals("tel:13800000001", dial.getDataString());
    }

    @Test
    public void adviserWorkChatsWithTheGuest() throws Exception {
        signIn("13800000001");
        bookPaidFromWallet();
        signIn("13800000003");
        Activity work = fromMeTab(R.id.ilMeJieDai);
        // Row 0's right button on tab 0 opens the chat screen. Its title is 陈晨, not the booking's
        // reserveName 陈先生.
        row(adviserTab(work, 0), 0).itemView.findViewById(R.id.tvRight).performClick();
        Activity chat = Backend.next(work);
        assertTrue(chat instanceof SessionActivity);
        assertEquals("陈晨", chat.getTitle().toString());
    }
}
