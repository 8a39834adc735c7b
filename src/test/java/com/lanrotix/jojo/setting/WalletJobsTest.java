/*
 * Robolectric tests that sign in a seeded user, open wallet, points and peer-dispatch screens from
 * the Me tab, and drive them by taps and typed text. Each test then checks both what the screens
 * show and the records held by the Backend rule's server. Every test calls signInOnScreen before
 * it touches a screen. The static helpers lay out a RecyclerView so its rows exist, type into
 * whichever showing dialog holds the verification code view, and move a shown time picker one year
 * ahead before confirming it.
 */
package com.lanrotix.jojo.setting;

import static com.lanrotix.jojo.Backend.first;
import static com.lanrotix.jojo.Backend.signInOnScreen;
import static com.lanrotix.jojo.Backend.tap;
import static com.lanrotix.jojo.Backend.text;
import static com.lanrotix.jojo.Backend.type;
import static com.lanrotix.jojo.setting.SettingJobsTest.fromMeTab;
import static com.lanrotix.jojo.setting.SettingJobsTest.open;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.NumberPicker;

import androidx.recyclerview.widget.RecyclerView;

import com.lanrotix.jojo.Backend;
import com.lanrotix.jojo.R;
import com.lanrotix.jojo.ui.activity.wallet.MyIntegralActivity;
import com.lanrotix.jojo.ui.activity.wallet.WithdrawActivity;
import com.lanrotix.jojo.util.PublicMethod;
import com.lanrotix.jojo.widget.ItemRelativeLayout;
import com.lanrotix.jojo.widget.VerificationCodeView;

import java.util.concurrent.TimeUnit;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** Wallet, points and peer dispatch, each from the Me tab where a user starts it. */
@RunWith(RobolectricTestRunner.class)
public class WalletJobsTest {
    /**
     * Backend is a JUnit rule, so it wraps each test. The tests read its server field to check
     * balances and points after the screens act.
     */
    @Rule
    public Backend backend = new Backend();

    /**
     * Measures and lays out the list in a 1000 by 3000 box so that getChildAt returns bound rows.
     * Without a layout pass a RecyclerView has no child views, and getChildAt(i) returns null.
     */
    static RecyclerView list(Activity activity, int id) {
        RecyclerView list = activity.findViewById(id);
        list.measure(0, 0);
        list.layout(0, 0, 1000, 3000);
        return list;
    }

    /** Types the fund password into the PIN dialog that is showing. */
    static void enterPin(String pin) {
        VerificationCodeView code = null;
        // Walks every dialog recorded as shown and keeps the last one that is still showing and
        // holds the verification view, so an earlier dismissed PIN dialog is passed over.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing() && dialog.findViewById(R.id.view_verification) != null) {
                code = dialog.findViewById(R.id.view_verification);
            }
        }
        // Fails with a message, not a NullPointerException, when no such dialog is up.
        assertNotNull("no PIN dialog", code);
        // The whole PIN is set at once, and Backend.settle then runs before the caller reads
        // toasts or server state.
        code.getEditText().setText(pin);
        Backend.settle();
    }

    /** Picks the same day next year in the time picker that is showing and confirms it. */
    static void pickNextYear() {
        // Takes the newest dialog's decor view and uses the first NumberPicker found in it as the
        // year column.
        View picker = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        NumberPicker year = first(picker, NumberPicker.class);
        // One year ahead of the picker's starting value puts the chosen time in the future on any
        // day the test runs.
        year.setValue(year.getValue() + 1);
        // Confirms through the button whose text is 确定.
        Backend.click(picker, "确定");
    }

    @Test
    public void walletBalanceStatementAndWithdraw() throws Exception {
        signInOnScreen("13800000001");
        Activity wallet = fromMeTab(R.id.ilMeWallet);
        // Seeded user 13800000001 starts with 500.00. startsWith lets the screen append text after
        // the amount.
        assertTrue(text(wallet, R.id.tvShow).startsWith("500.00"));
        Activity statement = open(wallet, R.id.txt_right);
        // The statement is read from the adapter count, so no layout pass is needed here. It holds
        // one entry for this user.
        assertEquals(1, ((RecyclerView) statement.findViewById(R.id.recyclerView)).getAdapter().getItemCount());

        tap(wallet.findViewById(R.id.btWithdraw));
        // Only 3 and 4 from stringForWeek are treated as days on which the tap opens the next
        // screen. Any other value takes the dialog branch.
        int day = PublicMethod.stringForWeek();
        Activity withdraw;
        if (day == 3 || day == 4) {
            withdraw = Backend.next(wallet);
        } else {
            // Not a withdrawal day: the wallet says so; the rest runs as it would on Wednesday.
            assertNotNull(Backend.find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "我知道了"));
            withdraw = Robolectric.buildActivity(WithdrawActivity.class,
                    new Intent(wallet, WithdrawActivity.class).putExtra("money", 500.0)).setup().get();
        }
        // Withdrawing 100 of 500 leaves 400 on the server, which the last assertion checks.
        type(withdraw, R.id.etMain, "100");
        tap(withdraw.findViewById(R.id.btWithdraw));
        // The wrong PIN comes first. enterPin would fail at its assertNotNull if that attempt left
        // no showing code dialog for the second try.
        enterPin("123456");
        assertEquals("支付密码错误", ShadowToast.getTextOfLatestToast());
        // 666666 is the fund password accepted for this user in these tests, as in the points
        // withdrawal below.
        enterPin("666666");
        // Waits for the withdraw screen to finish before it reads the toast and balance.
        Backend.idleUntil(withdraw::isFinishing);
        assertEquals("提现成功", ShadowToast.getTextOfLatestToast());
        assertEquals(400.0, backend.server.userByPhone("13800000001").getDoubleValue("balance"), 0.001);
    }

    @Test
    public void rechargeFromTheWalletAnswersUnpaid() throws Exception {
        signInOnScreen("13800000001");
        Activity recharge = open(fromMeTab(R.id.ilMeWallet), R.id.btRecharge);
        type(recharge, R.id.etPayMoney, "50");
        // Payment method row 1 is chosen after a layout pass. The test expects that payment to
        // fail.
        tap(list(recharge, R.id.rcyPay).getChildAt(1));
        // The recharge screen's submit button uses the btWithdraw id.
        tap(recharge.findViewById(R.id.btWithdraw));
        Backend.idleUntil(() -> "支付失败".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("支付失败", ShadowToast.getTextOfLatestToast());
        // The balance is still 500, so a failed payment adds nothing.
        assertEquals(500.0, backend.server.userByPhone("13800000001").getDoubleValue("balance"), 0.001);
    }

    @Test
    public void pointsHubSignInTasksCalendarAndRules() throws Exception {
        signInOnScreen("13800000001");
        Activity hub = fromMeTab(R.id.ilMeIntegral);
        // Seeded points are 6000, and the exchange list holds two goods.
        assertEquals("6000", text(hub, R.id.tvIntegral));
        assertEquals(2, ((RecyclerView) hub.findViewById(R.id.rcyExchange)).getAdapter().getItemCount());
        // Child 3 of the sign-in row is tapped. Signing in shows a dialog and moves the points
        // from 6000 to 6005.
        tap(list(hub, R.id.rcyQianDao).getChildAt(3));
        Backend.settle();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertEquals("6005", text(hub, R.id.tvIntegral));

        // The task row's right-hand button starts an activity whose intent carries tab 1.
        tap(((ItemRelativeLayout) hub.findViewById(R.id.iRJiFenDianZan)).getBtnRight());
        Intent discover = shadowOf(hub).getNextStartedActivity();
        assertEquals(1, discover.getIntExtra("tab", -1));
        // getNextStartedActivity hands out started intents in order, so each check reads the
        // intent of the tap just before it.
        tap(hub.findViewById(R.id.ivRiLi));
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        tap(hub.findViewById(R.id.tvIntegralInfo));
        assertTrue(shadowOf(hub).getNextStartedActivity().getComponent().getClassName().endsWith("IntegralInfoActivity"));
    }

    @Test
    public void pointsStatementShowsTheSignIn() throws Exception {
        signInOnScreen("13800000001");
        Activity hub = fromMeTab(R.id.ilMeIntegral);
        tap(list(hub, R.id.rcyQianDao).getChildAt(3));
        Backend.settle();
        Activity statement = open(hub, R.id.txt_right);
        // Advances the main looper by a full second before settling, so work posted with a delay
        // of up to one second runs before the rows are counted.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        Backend.settle();
        RecyclerView rows = list(statement, R.id.recyclerView);
        // Two entries, and row 0 must carry the sign-in text 签到.
        assertEquals(2, rows.getAdapter().getItemCount());
        assertNotNull(Backend.find(rows.getChildAt(0), "签到"));
    }

    @Test
    public void exchangeGoodsAndBookThem() throws Exception {
        signInOnScreen("13800000001");
        Activity hub = fromMeTab(R.id.ilMeIntegral);
        // Goods 0 costs 3000 points, taking the user from 6000 to 3000.
        tap(list(hub, R.id.rcyExchange).getChildAt(0));
        Activity goods = Backend.next(hub);
        Backend.settle();
        tap(goods.findViewById(R.id.tvExChange));
        Backend.confirmDialog("确定");
        assertEquals("兑换成功", ShadowToast.getTextOfLatestToast());
        assertEquals(3000, backend.server.userByPhone("13800000001").getIntValue("integral"));
        Activity success = Backend.next(goods);

        Activity reserve = open(success, R.id.tvBuy);
        tap(reserve.findViewById(R.id.tvSubmit));
        // Submitting before a store is chosen must toast 请选择酒吧. The fields are then filled in the
        // order store, time, adviser.
        assertEquals("请选择酒吧", ShadowToast.getTextOfLatestToast());
        Activity stores = open(reserve, R.id.rlStoreName);
        tap(list(stores, R.id.recyclerView).getChildAt(0));
        // Results are not passed between these activities by themselves, so the store picker's
        // result code and intent are fed to the reserve screen by hand. The same is done for the
        // adviser picker and for the reserve screen back to the success screen.
        shadowOf(reserve).receiveResult(stores.getIntent(), shadowOf(stores).getResultCode(), shadowOf(stores).getResultIntent());
        tap(reserve.findViewById(R.id.rlActivityTime));
        pickNextYear();
        Activity advisers = open(reserve, R.id.rlAdviserUser);
        tap(list(advisers, R.id.recyclerView).getChildAt(0));
        tap(advisers.findViewById(R.id.txt_right));
        shadowOf(reserve).receiveResult(advisers.getIntent(), shadowOf(advisers).getResultCode(), shadowOf(advisers).getResultIntent());
        tap(reserve.findViewById(R.id.tvSubmit));
        Backend.idleUntil(reserve::isFinishing);
        // No data intent is passed, so the success screen acts on the result code alone.
        shadowOf(success).receiveResult(reserve.getIntent(), shadowOf(reserve).getResultCode(), null);
        Activity detail = Backend.next(success);
        Backend.settle();
        assertEquals("外滩夜色酒吧", text(detail, R.id.tvYuYueBarName));
        // The records screen, opened from the hub's score view, counts the one exchange just made.
        Activity records = open(hub, R.id.tvScore);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        Backend.settle();
        assertEquals(1, ((RecyclerView) records.findViewById(R.id.recyclerView)).getAdapter().getItemCount());
    }

    @Test
    public void exchangeWithoutEnoughPointsIsRefused() throws Exception {
        // User 13800000002 has too few points for goods 1, so the exchange is refused and the
        // goods screen stays open.
        signInOnScreen("13800000002");
        Activity hub = fromMeTab(R.id.ilMeIntegral);
        tap(list(hub, R.id.rcyExchange).getChildAt(1));
        Activity goods = Backend.next(hub);
        Backend.settle();
        tap(goods.findViewById(R.id.tvExChange));
        Backend.confirmDialog("确定");
        assertEquals("积分不足", ShadowToast.getTextOfLatestToast());
        assertTrue(!goods.isFinishing());
    }

    @Test
    public void withdrawPoints() throws Exception {
        signInOnScreen("13800000001");
        // Nothing in the app opens the points account screen: it is started as it would be.
        MyIntegralActivity points = Robolectric.buildActivity(MyIntegralActivity.class).setup().get();
        Backend.settle();
        assertEquals("6000", text(points, R.id.tvIntegral));
        Activity tiXian = open(points, R.id.tvTixian);
        // Withdrawing 5000 of 6000 points leaves 1000 on the server.
        type(tiXian, R.id.etMain, "5000");
        tap(tiXian.findViewById(R.id.tvTiXian));
        enterPin("666666");
        Backend.idleUntil(tiXian::isFinishing);
        assertEquals(1000, backend.server.userByPhone("13800000001").getIntValue("integral"));
    }

    @Test
    public void dispatchAnOrderToAPeerStore() throws Exception {
        signInOnScreen("13800000001");
        Activity stores = fromMeTab(R.id.ilMeGive);
        RecyclerView rows = stores.findViewById(R.id.recyclerView);
        // Lays out the list by hand, as list() does, so row 0 exists for the tap.
        rows.measure(0, 0);
        rows.layout(0, 0, 1000, 3000);
        assertEquals(3, rows.getAdapter().getItemCount());
        tap(rows.getChildAt(0).findViewById(R.id.tvSend));
        Activity order = Backend.next(stores);
        assertEquals("外滩夜色酒吧", text(order, R.id.tvBarName));
        tap(order.findViewById(R.id.tvSendOrder));
        // Checks run in order: an empty name fails first, then a 7-digit phone fails the contact
        // check. Only the 11-digit number lets the order reach its confirm dialog.
        assertEquals("请填写顾客名字", ShadowToast.getTextOfLatestToast());
        type(order, R.id.etName, "王先生");
        type(order, R.id.etTel, "1391234");
        type(order, R.id.etSum, "4");
        tap(order.findViewById(R.id.tvChooseTime));
        pickNextYear();
        tap(order.findViewById(R.id.tvSendOrder));
        assertEquals("请正确填写顾客联系方式", ShadowToast.getTextOfLatestToast());
        type(order, R.id.etTel, "13912345678");
        tap(order.findViewById(R.id.tvSendOrder));
        // The confirm dialog's own button also uses the tvSendOrder id, and confirming starts
        // PayActivity.
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.tvSendOrder));
        Backend.settle();
        Intent pay = shadowOf(order).getNextStartedActivity();
        assertTrue(pay.getComponent().getClassName().endsWith("PayActivity"));

        Activity summary = open(stores, R.id.ivMore);
        assertEquals("the new unpaid order is not counted, only the seeded one", "1", text(summary, R.id.tvSum));
    }
}
