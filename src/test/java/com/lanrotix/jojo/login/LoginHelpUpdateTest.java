/*
 * Drives three login-screen journeys in Robolectric against the test server that the Backend rule
 * holds: the help and agreement links, the update offer and download, and a session the server no
 * longer knows. Each test builds a fresh LoginActivity and acts through Backend's static helpers.
 * Where the app works asynchronously, each test waits with Backend.idleUntil before asserting.
 */
package com.lanrotix.jojo.login;

import static com.lanrotix.jojo.Backend.click;
import static com.lanrotix.jojo.Backend.first;
import static com.lanrotix.jojo.Backend.opened;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import androidx.appcompat.app.AlertDialog;
import android.content.DialogInterface;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import com.lanrotix.jojo.Backend;
import com.lanrotix.jojo.R;
import com.lanrotix.jojo.ui.activity.login.LoginActivity;
import com.lanrotix.jojo.ui.activity.login.LoginProblemDetailActivity;
import com.lanrotix.jojo.ui.activity.login.LoginProblemListActivity;
import com.lanrotix.jojo.ui.activity.wallet.MyWalletActivity;
import com.lanrotix.jojo.ui.activity.webview.LocalWebViewActivity;
import com.lanrotix.jojo.util.PreferenceHelper;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;

import backend.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class LoginHelpUpdateTest {
    @Rule
    public Backend backend = new Backend();

    @Test
    public void loginHelpAndTheAgreement() throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        click(login, R.id.tv_login_problem);
        // opened hands back the activity the given one just launched, typed by the variable it is
        // assigned to; the help list and then its detail page are reached this way.
        LoginProblemListActivity problems = opened(login);
        click(problems, R.id.ll_modify_phone);
        LoginProblemDetailActivity detail = opened(problems);
        assertEquals(detail.getString(R.string.txt_modify_phone_problem),
                ((TextView) detail.findViewById(R.id.tv_problem_title)).getText().toString());

        // The agreement link is clicked on the same login activity, so the help screens opened
        // above play no part here.
        click(login, R.id.ll_user_agreement);
        LocalWebViewActivity agreement = opened(login);
        WebView web = first(agreement.findViewById(R.id.webView), WebView.class);
        // The web view loads its page after the activity starts, so its last loaded URL stays null
        // until then.
        Backend.idleUntil(() -> shadowOf(web).getLastLoadedUrl() != null);
        // The page comes from the test server, so the expected URL is the server's base URL
        // followed by doc/register.
        assertEquals(backend.server.url() + "doc/register", shadowOf(web).getLastLoadedUrl());
    }

    @Test
    public void aNewerVersionIsOfferedAndDownloaded() throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // The update offer shows up on its own once the login screen starts; no click leads to it.
        Backend.idleUntil(() -> ShadowDialog.getLatestDialog() != null);
        AlertDialog offer = (AlertDialog) ShadowDialog.getLatestDialog();
        assertNotNull(offer);
        assertTrue(offer.isShowing());
        offer.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();

        // Robolectric records started services without running them, so the download begins only
        // when this helper runs them.
        Backend.runStartedServices();
        // The package goes into the app's own folder, where no other app can swap it.
        File storage = login.getFilesDir();
        Backend.idleUntil(() -> downloaded(storage) > 0);
        assertTrue(downloaded(storage) > 0);
    }

    @Test
    public void anExpiredLoginLeadsBackToTheLoginScreen() throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        click(login, R.id.tv_switch_way);
        ((EditText) login.findViewById(R.id.et_account)).setText("13800000005");
        ((EditText) login.findViewById(R.id.et_pwd)).setText("123456");
        click(login, R.id.btn_login);
        Backend.idleUntil(login::isFinishing);
        assertTrue(PreferenceHelper.getBoolean("isLogin", false));

        // The server forgets every session (it restarts).
        backend.server.stop();
        // The new server is assigned back to the rule's field so that later uses of backend.server
        // reach it.
        backend.server = BackendServer.start(8090);
        MyWalletActivity wallet = Robolectric.buildActivity(MyWalletActivity.class).setup().get();
        // Opening the wallet sends a request with the stale session, and the app answers by
        // starting the login screen and clearing isLogin and the stored authorization.
        Backend.idleUntil(() -> shadowOf(wallet).peekNextStartedActivity() != null);
        assertEquals(LoginActivity.class.getName(), shadowOf(wallet).getNextStartedActivity().getComponent().getClassName());
        assertFalse(PreferenceHelper.getBoolean("isLogin", false));
        assertEquals("", PreferenceHelper.getString("authorization", ""));
    }

    /** Bytes of the update package written to the folder. */
    private static long downloaded(File storage) {
        // listFiles returns null if the folder can't be read, so the result is 0 then or when no
        // .apk exists; otherwise it is the size of the first match.
        File[] apks = storage.listFiles((dir, name) -> name.endsWith(".apk"));
        return apks == null || apks.length == 0 ? 0 : apks[0].length();
    }
}
