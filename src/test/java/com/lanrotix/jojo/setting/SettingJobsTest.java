/*
 * Robolectric tests that reach settings, password and phone changes, Alipay binding, privacy,
 * account cancellation, QR code, feedback, appraisal, favourites and nearby people the way a user
 * would. The helpers chain together: fromMeTab builds a main screen on the Me tab, and open taps
 * an id, fetches the started screen through Backend.opened, fails if none came and settles.
 * rightText reads a settings row's right-hand label. Results are checked through toasts, view
 * text, Robolectric's started-intent queue and records in the backend rule's server.
 */
package com.lanrotix.jojo.setting;

import static android.os.Looper.getMainLooper;
import static com.lanrotix.jojo.Backend.confirmDialog;
import static com.lanrotix.jojo.Backend.opened;
import static com.lanrotix.jojo.Backend.signInOnScreen;
import static com.lanrotix.jojo.Backend.tap;
import static com.lanrotix.jojo.Backend.text;
import static com.lanrotix.jojo.Backend.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.lanrotix.jojo.Backend;
import com.lanrotix.jojo.R;
import com.lanrotix.jojo.ui.activity.login.LoginActivity;
import com.lanrotix.jojo.ui.activity.main.MainActivity;
import com.lanrotix.jojo.ui.activity.message.AddFriendActivity;
import com.lanrotix.jojo.ui.activity.setting.MySettingActivity;
import com.lanrotix.jojo.ui.activity.setting.account.CancleAccountActivity;
import com.lanrotix.jojo.ui.activity.setting.appraise.AppraiseActivity;
import com.lanrotix.jojo.ui.activity.nearby.MoreNearbyActivity;
import com.lanrotix.jojo.widget.ItemLinearLayout;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.HashMap;
import java.util.Map;

/** Settings, favourites, feedback, appraisals and nearby people, each from where a user starts it. */
@RunWith(RobolectricTestRunner.class)
public class SettingJobsTest {
    /**
     * A new Backend per test; the server field holds the records these tests read back, such as
     * users by phone, SMS codes and the feedbacks, enrolls tables.
     */
    @Rule
    public Backend backend = new Backend();

    /** Taps the view with the given id and opens the screen it starts (at once or once answered). */
    static <T extends Activity> T open(Activity from, int id) throws Exception {
        tap(from.findViewById(id));
        T next = opened(from);
        assertNotNull("nothing opened", next);
        // Settling after the lookup lets the new screen's start-up work finish before the caller
        // reads it.
        Backend.settle();
        return next;
    }

    /** Opens the Me tab of the main screen and taps the view with the given id there. */
    static <T extends Activity> T fromMeTab(int id) throws Exception {
        // Each call builds a new main screen, so screens opened from earlier calls stay as they
        // were.
        return open(Backend.main(MainActivity.TAB_ME), id);
    }

    static String rightText(Activity activity, int id) {
        // The id must name an ItemLinearLayout, otherwise the cast throws ClassCastException.
        return ((ItemLinearLayout) activity.findViewById(id)).getmTViewRight().getText().toString();
    }

    @Test
    public void settingsRowsOpenTheirScreensAndClearTheCache() throws Exception {
        signInOnScreen("13800000001");
        MySettingActivity settings = fromMeTab(R.id.ivSetting);
        assertEquals("13800000001", rightText(settings, R.id.ilBindPhone));
        tap(settings.findViewById(R.id.ilCleanCache));
        // The cache size shows up later, so the test waits with idleUntil until the clean-cache
        // row's right text is non-empty.
        Backend.idleUntil(() -> !rightText(settings, R.id.ilCleanCache).isEmpty());
        // rows and screens are parallel arrays: rows[i] must start the class named screens[i].
        // Both password rows open UpdatePswActivity.
        int[] rows = {R.id.ilLoginPsw, R.id.ilMoneyPsw, R.id.ilBindPhone, R.id.ilBindAli, R.id.ilMsgNotification, R.id.ilPrivate, R.id.ilAboutJOJO};
        String[] screens = {"UpdatePswActivity", "UpdatePswActivity", "UpdateBindPhoneActivity", "BindAliActivity",
                "SettingNotificationActivity", "SettingPrivateActivity", "AboutJoJoActivity"};
        for (int i = 0; i < rows.length; i++) {
            tap(settings.findViewById(rows[i]));
            // getNextStartedActivity removes the intent from Robolectric's queue, so each pass
            // sees only the intent its own tap started. The "." prefix matches a whole simple
            // class name.
            Intent next = shadowOf(settings).getNextStartedActivity();
            assertTrue(next.getComponent().getClassName().endsWith("." + screens[i]));
        }
    }

    @Test
    public void signOutFromSettings() throws Exception {
        signInOnScreen("13800000001");
        MySettingActivity settings = fromMeTab(R.id.ivSetting);
        tap(settings.findViewById(R.id.tvLoginOut));
        // After "确定" the settings screen must finish and the next started intent must be
        // LoginActivity.
        confirmDialog("确定");
        assertTrue(settings.isFinishing());
        Intent next = shadowOf(settings).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void changeLoginPassword() throws Exception {
        signInOnScreen("13800000001");
        Activity update = open(fromMeTab(R.id.ivSetting), R.id.ilLoginPsw);
        type(update, R.id.et_old_password, "123456");
        type(update, R.id.et_new_password, "abc123");
        type(update, R.id.et_re_password, "abc124");
        tap(update.findViewById(R.id.btnSave));
        // A mismatched repeat gives the "两次密码不一致" toast. Retyping the repeat and saving again then
        // waits for the screen to finish, and the server must hold "abc123".
        assertEquals("两次密码不一致", ShadowToast.getTextOfLatestToast());
        type(update, R.id.et_re_password, "abc123");
        tap(update.findViewById(R.id.btnSave));
        Backend.idleUntil(update::isFinishing);
        assertEquals("abc123", backend.server.userByPhone("13800000001").getString("password"));
    }

    @Test
    public void clearingTheNewPasswordsTurnsSaveOff() throws Exception {
        signInOnScreen("13800000001");
        Activity update = open(fromMeTab(R.id.ivSetting), R.id.ilLoginPsw);
        type(update, R.id.et_old_password, "123456");
        type(update, R.id.et_new_password, "abc123");
        type(update, R.id.et_re_password, "abc123");
        assertTrue(update.findViewById(R.id.btnSave).isClickable());
        // Emptying both new-password fields makes btnSave unclickable again even though the old
        // password is still filled.
        type(update, R.id.et_new_password, "");
        type(update, R.id.et_re_password, "");
        assertFalse(update.findViewById(R.id.btnSave).isClickable());
    }

    @Test
    public void forgotFundPasswordResetsItBySms() throws Exception {
        signInOnScreen("13800000001");
        Activity update = open(fromMeTab(R.id.ivSetting), R.id.ilMoneyPsw);
        Activity sms = open(update, R.id.tvForgetPsw);
        // count_send asks for an SMS code; after settling, lastSmsCode reads the code the server
        // recorded for that number and types it in.
        tap(sms.findViewById(R.id.count_send));
        Backend.settle();
        type(sms, R.id.et_re_password, backend.server.lastSmsCode("13800000001"));
        Activity set = open(sms, R.id.btnSave);
        // The screen opened after the SMS check must be titled "重置资金密码", and saving sets the
        // server's payPassword.
        assertEquals("重置资金密码", text(set, R.id.tvTitle));
        type(set, R.id.et_new_password, "135790");
        type(set, R.id.et_re_password, "135790");
        tap(set.findViewById(R.id.btnSave));
        Backend.idleUntil(set::isFinishing);
        assertEquals("135790", backend.server.userByPhone("13800000001").getString("payPassword"));
    }

    @Test
    public void changePhoneShowsTheNewNumber() throws Exception {
        signInOnScreen("13800000001");
        MySettingActivity settings = fromMeTab(R.id.ivSetting);
        Activity bind = open(settings, R.id.ilBindPhone);
        tap(bind.findViewById(R.id.rlUpdate));
        confirmDialog("确定");
        // peek leaves the for-result request queued for Backend.next. The kept intent is later
        // passed to receiveResult to hand the change screen's result code back to bind.
        Intent forResult = shadowOf(bind).peekNextStartedActivityForResult().intent;
        Activity change = Backend.next(bind);
        type(change, R.id.etNewPhone, "13900000009");
        tap(change.findViewById(R.id.count_send));
        Backend.settle();
        type(change, R.id.et_re_password, backend.server.lastSmsCode("13900000009"));
        tap(change.findViewById(R.id.btnSave));
        Backend.idleUntil(change::isFinishing);
        shadowOf(bind).receiveResult(forResult, shadowOf(change).getResultCode(), null);
        // The bind screen shows the new number masked as "139****0009", while a newly built
        // settings screen shows it in full.
        assertEquals("139****0009", text(bind, R.id.tvPhone));
        assertEquals("13900000009", rightText(Robolectric.buildActivity(MySettingActivity.class).setup().get(), R.id.ilBindPhone));
    }

    @Test
    public void bindAlipay() throws Exception {
        // The account 13800000002 is expected to start unbound, so the button reads "立即绑定".
        signInOnScreen("13800000002");
        Activity ali = open(fromMeTab(R.id.ivSetting), R.id.ilBindAli);
        assertEquals("立即绑定", text(ali, R.id.btn_login));
        Activity form = open(ali, R.id.btn_login);
        type(form, R.id.etName, "林夕");
        type(form, R.id.etAli, "lin@example.com");
        tap(form.findViewById(R.id.btn_login));
        Backend.idleUntil(form::isFinishing);
        assertEquals("绑定成功", ShadowToast.getTextOfLatestToast());
        assertEquals("lin@example.com", backend.server.userByPhone("13800000002").getString("accountAlipay"));
    }

    @Test
    public void privacyNotificationsAndCancellation() throws Exception {
        signInOnScreen("13800000001");
        MySettingActivity settings = fromMeTab(R.id.ivSetting);
        Activity privacy = open(settings, R.id.ilPrivate);
        ((CompoundButton) privacy.findViewById(R.id.sbClose)).setChecked(true);
        Backend.settle();
        assertEquals("屏蔽打开", ShadowToast.getTextOfLatestToast());
        assertTrue(backend.server.userByPhone("13800000001").getBooleanValue("blockContacts"));
        tap(privacy.findViewById(R.id.ilPrivate));
        assertTrue(shadowOf(privacy).getNextStartedActivity().getComponent().getClassName().endsWith("BlackListActivity"));
        Activity cancel = open(privacy, R.id.ilCancelAccount);
        // After btn_enter and "确认", the same button must read "已申请".
        tap(cancel.findViewById(R.id.btn_enter));
        confirmDialog("确认");
        assertEquals("已申请", text(cancel, R.id.btn_enter));

        // The settings screen from earlier is reused to open notifications; toggling sbMessage is
        // only required to produce some toast.
        Activity notification = open(settings, R.id.ilMsgNotification);
        ((CompoundButton) notification.findViewById(R.id.sbMessage)).toggle();
        assertNotNull(ShadowToast.getTextOfLatestToast());
    }

    /** Leaving right after asking to cancel the account: the delayed notice stays off the closed screen. */
    @Test
    public void leavingBeforeTheCancellationNotice() throws Exception {
        // No sign-in here; the controller is built directly so the test can destroy the screen.
        ActivityController<CancleAccountActivity> cancel = Robolectric.buildActivity(CancleAccountActivity.class).setup();
        tap(cancel.get().findViewById(R.id.btn_enter));
        confirmDialog("确认");
        Dialog asked = ShadowDialog.getLatestDialog();
        // The screen is destroyed, then the main looper runs 1.5 seconds ahead; the latest dialog
        // must still be the one shown on confirming, so no new dialog appeared after destroy.
        cancel.pause().stop().destroy();
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(1500));
        assertSame(asked, ShadowDialog.getLatestDialog());
    }

    @Test
    public void myQrCodeAndScanner() throws Exception {
        signInOnScreen("13800000001");
        Activity qr = fromMeTab(R.id.ivQrCode);
        // The QR screen must show the user's name "陈晨" and have a drawable in ivQrCode.
        assertEquals("陈晨", text(qr, R.id.tvName));
        assertNotNull(((ImageView) qr.findViewById(R.id.ivQrCode)).getDrawable());
        AddFriendActivity add = Robolectric.buildActivity(AddFriendActivity.class).setup().get();
        // AddFriendActivity is built directly; tv_scan must open a screen titled "扫一扫".
        Activity scanner = open(add, R.id.tv_scan);
        assertEquals("扫一扫", text(scanner, R.id.tvTitle));
    }

    @Test
    public void sendFeedback() throws Exception {
        signInOnScreen("13800000001");
        Activity feedback = fromMeTab(R.id.ilMeFanKui);
        RecyclerView reasons = feedback.findViewById(R.id.rcyReason);
        // measure(0, 0) passes an UNSPECIFIED spec of size 0 in both directions; the following
        // layout creates the rows. Child 1 is the second reason, stored as type "FUNCTION".
        reasons.measure(0, 0);
        reasons.layout(0, 0, 1000, 2000);
        tap(reasons.getChildAt(1));
        type(feedback, R.id.etMain, "列表偶尔加载不出来");
        // One screenshot, picked through the system picker the album opens.
        File shot = new File(feedback.getCacheDir(), "shot.png");
        // A 4 by 4 ARGB_8888 bitmap is written as PNG into the cache directory so the Uri handed
        // back names a real file.
        try (FileOutputStream out = new FileOutputStream(shot)) {
            Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        RecyclerView pics = feedback.findViewById(R.id.rcyPic);
        pics.measure(0, 0);
        pics.layout(0, 0, 1000, 1000);
        tap(pics.getChildAt(0));
        Activity picker = Backend.next(feedback);
        // The picker screen's own pending for-result request is answered with RESULT_OK and the
        // file Uri, as the system picker would.
        shadowOf(picker).receiveResult(shadowOf(picker).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().setData(Uri.fromFile(shot)));
        tap(feedback.findViewById(R.id.tvReport));
        Backend.idleUntil(feedback::isFinishing);
        assertEquals("提交成功,感谢您的反馈", ShadowToast.getTextOfLatestToast());
        JSONObject sent = backend.server.table("feedbacks").getJSONObject(0);
        assertEquals("FUNCTION", sent.getString("type"));
        // images is comma-separated; exactly one entry is expected.
        assertEquals(1, sent.getString("images").split(",").length);
    }

    @Test
    public void appraiseAnApplicantWithTags() throws Exception {
        signInOnScreen("13800000001");
        // These extras are ints, whereas the person tests pass userId as a String.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AppraiseActivity.class)
                .putExtra("userId", 10002).putExtra("type", 3).putExtra("id", 1);
        AppraiseActivity appraise = Robolectric.buildActivity(AppraiseActivity.class, intent).setup().get();
        Backend.settle();
        tap(appraise.findViewById(R.id.tvSubmit));
        assertEquals("请选择至少一个标签", ShadowToast.getTextOfLatestToast());
        View tag = Backend.find(appraise.findViewById(R.id.flTag), "准时");
        // find returns the text view; climbing parents until the direct child of flTag makes the
        // tap land on the tag's item.
        while (tag.getParent() != appraise.findViewById(R.id.flTag)) {
            tag = (View) tag.getParent();
        }
        tap(tag);
        // Two taps tick then untick the tag, so submitting must again complain; a third tap ticks
        // it for the real submit.
        tap(tag);
        tap(appraise.findViewById(R.id.tvSubmit));
        assertEquals("unticking the last tag leaves none", "请选择至少一个标签", ShadowToast.getTextOfLatestToast());
        tap(tag);
        tap(appraise.findViewById(R.id.tvSubmit));
        Backend.idleUntil(appraise::isFinishing);
        // The ticked tag must be saved as appraiseApply in the first enrolls row.
        assertEquals("准时", backend.server.table("enrolls").getJSONObject(0).getString("appraiseApply"));
    }

    @Test
    public void favouritesListCollectedStores() throws Exception {
        signInOnScreen("13800000001");
        Map<String, String> collect = new HashMap<>();
        collect.put("storeId", "1");
        // A store is collected straight through the API before favourites open; subscribe passes
        // no handlers, and settle lets the request finish.
        com.lanlaza.ApiFactory.addStoreCollect(collect).subscribe();
        Backend.settle();
        Activity love = fromMeTab(R.id.ilMeLove);
        RecyclerView list = love.findViewById(R.id.recyclerView);
        // Exactly one favourite is listed, and tapping it must start StoreDetailActivity.
        assertEquals(1, list.getAdapter().getItemCount());
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        tap(list.getChildAt(0));
        assertTrue(shadowOf(love).getNextStartedActivity().getComponent().getClassName().endsWith("StoreDetailActivity"));
    }

    @Test
    public void nearbyPeopleBySex() throws Exception {
        signInOnScreen("13800000001");
        // MainActivity is built without a tab extra; the first child of mUpview1 opens the nearby
        // list.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Backend.settle();
        ViewGroup marquee = main.findViewById(R.id.mUpview1);
        tap(marquee.getChildAt(0));
        MoreNearbyActivity nearby = Backend.next(main);
        Backend.settle();
        RecyclerView list = nearby.findViewById(R.id.recyclerView);
        // The count before filtering is kept; choosing tvSexGirl and tvOk in the filter dialog
        // must leave fewer items.
        int all = list.getAdapter().getItemCount();
        tap(nearby.findViewById(R.id.img_right));
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        tap(dialog.findViewById(R.id.tvSexGirl));
        tap(dialog.findViewById(R.id.tvOk));
        Backend.settle();
        assertTrue(list.getAdapter().getItemCount() < all);
    }
}
