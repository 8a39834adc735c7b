/*
 * Covers the login screen's sign-in paths against the test backend. These are an SMS code for
 * known and new phones, a wrong code, password login and its field checks, and WeChat sign-in for
 * known and unknown accounts. Tests start from openLogin and move between screens with
 * Backend.next, which takes the activity the previous screen launched. The code to type is read
 * back from the server with lastSmsCode. Each test judges success by the next started activity,
 * the isLogin preference and the stored account or login info.
 */
package com.lanrotix.jojo.login;

import static com.lanrotix.jojo.Backend.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;

import com.lanrotix.jojo.Backend;
import com.lanrotix.jojo.DemoCache;
import com.lanrotix.jojo.R;
import com.lanrotix.jojo.bean.response.AppLoginInfo;
import com.lanrotix.jojo.ui.activity.login.BindLoginPhoneActivity;
import com.lanrotix.jojo.ui.activity.login.LoginActivity;
import com.lanrotix.jojo.ui.activity.main.MainActivity;
import com.lanrotix.jojo.ui.activity.vercode.UploadUserInfoActivity;
import com.lanrotix.jojo.ui.activity.vercode.VerificationCodeActivity;
import com.lanrotix.jojo.util.PreferenceHelper;
import com.lanrotix.jojo.util.UDBHelp;
import com.lanrotix.jojo.widget.VerificationCodeView;
import com.lanrotix.jojo.wxapi.WXEntryActivity;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class LoginJobsTest {
    @Rule
    public Backend backend = new Backend();

    private LoginActivity openLogin() {
        return Robolectric.buildActivity(LoginActivity.class).setup().get();
    }

    /** Types the phone, sends the code and opens the code screen. */
    private VerificationCodeActivity sendCode(LoginActivity login, String phone) throws Exception {
        ((EditText) login.findViewById(R.id.et_phone)).setText(phone);
        // With a phone typed in, this button sends a code rather than signing in.
        click(login, R.id.btn_login);
        Backend.idleUntil(() -> shadowOf(login).peekNextStartedActivity() != null);
        // The toast must be the app's message for a sent code; any other text fails here before
        // the code screen is fetched.
        assertEquals("验证码发送成功", ShadowToast.getTextOfLatestToast());
        return Backend.next(login);
    }

    private static void typeCode(Activity activity, String code) {
        ((VerificationCodeView) activity.findViewById(R.id.view_verification)).getEditText().setText(code);
        // The main looper is idled so the code view's reaction to the new text runs before the
        // caller waits or asserts.
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void smsCodeSignsInAnExistingUser() throws Exception {
        VerificationCodeActivity codeScreen = sendCode(openLogin(), "13800000002");
        // 13800000002 is known to the server, which gives it the account 10002 checked below.
        typeCode(codeScreen, backend.server.lastSmsCode("13800000002"));
        Backend.idleUntil(() -> shadowOf(codeScreen).peekNextStartedActivity() != null);

        assertEquals(MainActivity.class.getName(), shadowOf(codeScreen).getNextStartedActivity().getComponent().getClassName());
        assertTrue(PreferenceHelper.getBoolean("isLogin", false));
        assertEquals("10002", DemoCache.getAccount());
    }

    @Test
    public void smsCodeLeadsANewUserToProfileSetup() throws Exception {
        // An unknown phone also gets a code, but it leads to profile setup and isLogin stays
        // false.
        VerificationCodeActivity codeScreen = sendCode(openLogin(), "13911112222");
        typeCode(codeScreen, backend.server.lastSmsCode("13911112222"));
        Backend.idleUntil(() -> shadowOf(codeScreen).peekNextStartedActivity() != null);

        assertEquals(UploadUserInfoActivity.class.getName(), shadowOf(codeScreen).getNextStartedActivity().getComponent().getClassName());
        assertFalse(PreferenceHelper.getBoolean("isLogin", false));
    }

    @Test
    public void wrongCodeShowsTheErrorAndClearsTheInput() throws Exception {
        VerificationCodeActivity codeScreen = sendCode(openLogin(), "13800000003");
        String right = backend.server.lastSmsCode("13800000003");
        // This picks a code sure to differ from the real one: if the server sent 000000 the test
        // types 111111, and for any other code it types 000000.
        typeCode(codeScreen, right.equals("000000") ? "111111" : "000000");
        Backend.idleUntil(() -> codeScreen.findViewById(R.id.tv_code_error).getVisibility() == View.VISIBLE);

        assertEquals(View.VISIBLE, codeScreen.findViewById(R.id.tv_code_error).getVisibility());
        // After a rejected code the view empties its input, so getInputContent is an empty string.
        assertEquals("", ((VerificationCodeView) codeScreen.findViewById(R.id.view_verification)).getInputContent());
        assertFalse(PreferenceHelper.getBoolean("isLogin", false));
    }

    @Test
    public void passwordSignsInAndAWrongOneShowsTheServersMessage() {
        LoginActivity login = openLogin();
        // This switches the screen to account and password mode, where et_account and et_pwd are
        // the inputs.
        click(login, R.id.tv_switch_way);
        ((EditText) login.findViewById(R.id.et_account)).setText("13800000001");
        ((EditText) login.findViewById(R.id.et_pwd)).setText("654321");
        click(login, R.id.btn_login);
        Backend.idleUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        // A wrong password shows the server's message as a toast, and the login screen stays open.
        assertEquals("账号或密码错误", ShadowToast.getTextOfLatestToast());
        assertFalse(login.isFinishing());

        ((EditText) login.findViewById(R.id.et_pwd)).setText("123456");
        click(login, R.id.btn_login);
        Backend.idleUntil(login::isFinishing);
        assertTrue(login.isFinishing());
        assertTrue(PreferenceHelper.getBoolean("isLogin", false));
        // The whole login answer is also saved through UDBHelp, read back here by the AppLoginInfo
        // class.
        AppLoginInfo saved = UDBHelp.getInstall().getVo(AppLoginInfo.class, AppLoginInfo.class);
        assertEquals("10001", saved.getUserInfo().getUserId());
    }

    @Test
    public void passwordLoginNeedsBothFields() {
        LoginActivity login = openLogin();
        click(login, R.id.tv_switch_way);
        ((EditText) login.findViewById(R.id.et_account)).setText("13800000001");
        // With only the account filled in, the button is not clickable; it turns clickable once
        // the password is set as well.
        assertFalse(login.findViewById(R.id.btn_login).isClickable());
        ((EditText) login.findViewById(R.id.et_pwd)).setText("123456");
        assertTrue(login.findViewById(R.id.btn_login).isClickable());
    }

    /** What WeChat does after the user agrees: it calls the app's entry screen back with a code. */
    private static void weChatAnswers(String code) {
        // The entry activity's onResp is called directly with a success response carrying the
        // given code, in place of the callback from the WeChat SDK.
        WXEntryActivity entry = Robolectric.buildActivity(WXEntryActivity.class).setup().get();
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.errCode = BaseResp.ErrCode.ERR_OK;
        resp.code = code;
        entry.onResp(resp);
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void weChatSignsIn() throws Exception {
        LoginActivity login = openLogin();
        click(login, R.id.iv_wx_login);
        // No WeChat app exists under Robolectric, so the click only shows the not-installed toast;
        // the callback is then sent by the test anyway.
        assertEquals("未安装微信客户端，请先下载", ShadowToast.getTextOfLatestToast());

        // On the test server the code wxcode-10001 belongs to the existing account 10001, as the
        // assertion below checks.
        weChatAnswers("wxcode-10001");
        Backend.idleUntil(login::isFinishing);
        assertTrue(PreferenceHelper.getBoolean("isLogin", false));
        assertEquals("10001", DemoCache.getAccount());
    }

    @Test
    public void anUnknownWeChatAccountBindsAPhone() throws Exception {
        LoginActivity again = openLogin();
        // The server doesn't know this code, so the login screen starts the phone binding screen
        // instead of finishing.
        weChatAnswers("wxcode-new");
        Backend.idleUntil(() -> shadowOf(again).peekNextStartedActivity() != null);
        BindLoginPhoneActivity bind = Backend.next(again);
        ((EditText) bind.findViewById(R.id.et_phone)).setText("13922223333");
        click(bind, R.id.btn_login);
        Backend.idleUntil(() -> shadowOf(bind).peekNextStartedActivity() != null);
        VerificationCodeActivity codeScreen = Backend.next(bind);
        typeCode(codeScreen, backend.server.lastSmsCode("13922223333"));
        Backend.idleUntil(() -> shadowOf(codeScreen).peekNextStartedActivity() != null);
        assertEquals(UploadUserInfoActivity.class.getName(), shadowOf(codeScreen).getNextStartedActivity().getComponent().getClassName());
        // The sub field of the saved login info holds the phone that was just bound.
        assertEquals("13922223333", UDBHelp.getInstall().getVo(AppLoginInfo.class, AppLoginInfo.class).getSub());
    }
}
