/*
 * Walks one new user from the login screen to the main screen. The user enters a phone and SMS
 * code, fills in two profile screens and uses the signature editor. The results are checked in the
 * server's user record. The test answers the screens the app hands off to, the image picker and
 * the signature editor, itself through Robolectric's shadow activity results.
 */
package com.lanrotix.jojo.login;

import static com.lanrotix.jojo.Backend.click;
import static com.lanrotix.jojo.Backend.opened;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.widget.EditText;

import com.lanrotix.jojo.Backend;
import com.lanrotix.jojo.R;
import com.lanrotix.jojo.ui.activity.login.LoginActivity;
import com.lanrotix.jojo.ui.activity.main.MainActivity;
import com.lanrotix.jojo.ui.activity.setting.MySignatureActivity;
import com.lanrotix.jojo.ui.activity.vercode.UploadUserInfoActivity;
import com.lanrotix.jojo.ui.activity.vercode.UploadUserInfoNextActivity;
import com.lanrotix.jojo.ui.activity.vercode.VerificationCodeActivity;
import com.lanrotix.jojo.util.PreferenceHelper;
import com.lanrotix.jojo.widget.VerificationCodeView;

import com.alibaba.fastjson.JSONObject;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;

/**
 * A new user signs up with an SMS code and fills in the profile: avatar from the album, nickname, sex,
 * birthday and signature.
 */
@RunWith(RobolectricTestRunner.class)
public class ProfileSetupTest {
    @Rule
    public Backend backend = new Backend();

    @Test
    public void newUserFillsInTheProfileAndIsSignedIn() throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.et_phone)).setText("13933334444");
        click(login, R.id.btn_login);
        VerificationCodeActivity codeScreen = opened(login);
        ((VerificationCodeView) codeScreen.findViewById(R.id.view_verification)).getEditText()
                .setText(backend.server.lastSmsCode("13933334444"));
        UploadUserInfoActivity first = opened(codeScreen);

        // The avatar: the album, then the system's picker answers with a picture.
        click(first, R.id.rl_head);
        // The avatar dialog's options are found by their text, and this one is the album option.
        Backend.click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), first.getString(R.string.txt_get_4_album));
        Activity picker = opened(first);
        // A real 8x8 PNG is written so that the app has a decodable image behind the returned URI.
        File picture = File.createTempFile("avatar", ".png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        Intent pick = shadowOf(picker).getNextStartedActivityForResult().intent;
        // This delivers RESULT_OK to the app's own pick request, with the picture's file URI as
        // data, as the picker would.
        shadowOf(picker).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        ShadowLooper.idleMainLooper();
        // Each call removes one recorded start, so the loop drains whatever the picker result
        // caused to be started.
        while (shadowOf(picker).getNextStartedActivity() != null) {
            // the system's picker, already answered
        }

        ((EditText) first.findViewById(R.id.et_nick_name)).setText("夜猫子");
        click(first, R.id.rb_male);
        click(first, R.id.btn_next);
        UploadUserInfoNextActivity second = opened(first);

        click(second, R.id.rl_birthday);
        Dialog birthday = ShadowDialog.getLatestDialog();
        // The birthday dialog is confirmed with its preset date through the 确定 button.
        Backend.click(birthday.getWindow().getDecorView(), "确定");
        click(second, R.id.rl_signature);
        MySignatureActivity signature = opened(second);
        ((EditText) signature.findViewById(R.id.etMain)).setText("今晚不醉不归");
        click(signature, R.id.txt_right);
        // Robolectric doesn't pass a finished activity's result back to the one that started it,
        // so the signature screen's result code and intent are handed to second by hand.
        shadowOf(second).receiveResult(new Intent(second, MySignatureActivity.class),
                shadowOf(signature).getResultCode(), shadowOf(signature).getResultIntent());

        click(second, R.id.btn_ok);
        Backend.idleUntil(() -> shadowOf(second).peekNextStartedActivity() != null);
        assertEquals(MainActivity.class.getName(), shadowOf(second).getNextStartedActivity().getComponent().getClassName());
        assertTrue(PreferenceHelper.getBoolean("isLogin", false));
        // The checks read the server's record, so they show the profile was sent, not only kept on
        // the device.
        JSONObject user = backend.server.userByPhone("13933334444");
        assertEquals("夜猫子", user.getString("nickname"));
        assertEquals("今晚不醉不归", user.getString("summary"));
        // The avatar is expected to end up as a URL under the server's /files/ path.
        assertTrue(user.getString("urlLogo").contains("/files/"));
    }
}
