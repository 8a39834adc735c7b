/*
 * Robolectric tests of app start-up, run against the test backend server from the Backend rule,
 * which also runs the services the Application started. One test checks that the start-up service
 * fills the district and image-type tables and records their versions, then leaves the tables
 * alone on a second run when the versions match. The other checks the splash screen's one-time
 * permission notice and that skipping opens the main screen exactly once.
 */
package com.lanrotix.jojo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;

import com.lanrotix.jojo.dao.LocationDBHelper;
import com.lanrotix.jojo.dao.PublicTypeDBHelper;
import com.lanrotix.jojo.ui.activity.main.MainActivity;
import com.lanrotix.jojo.ui.activity.splash.SplashVideoActivity;
import com.lanrotix.jojo.util.PreferenceHelper;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class LaunchTest {
    @Rule
    public Backend backend = new Backend();

    @Test
    public void startLoadsTheCityAndImageTypesOnlyWhenTheServerHasNewer() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The service started in Application.onCreate ran during the rule's before step. This
        // waits until it has stored version 3 for districts and version 2 for image types.
        Backend.idleUntil(() -> PreferenceHelper.getInt("districtCode", 0) == 3 && PreferenceHelper.getInt("typeImgCode", 0) == 2);
        assertEquals(3, LocationDBHelper.getDistrictList(app, 3).size());
        assertEquals(3, PublicTypeDBHelper.getData(app, "IMG_TYPE").size());

        // The next start, with the same versions on the server, keeps the tables as they are.
        LocationDBHelper.deleteAllData(app);
        InitializeService.start(app);
        Backend.runStartedServices();
        // settle lets the service's requests answer before the table is checked.
        Backend.settle();
        assertTrue(LocationDBHelper.getDataList(app).isEmpty());
    }

    @Test
    public void splashAsksOnceThenSkipOpensTheMainScreenOnce() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA,
                Manifest.permission.RECORD_AUDIO, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);
        SplashVideoActivity splash = Robolectric.buildActivity(SplashVideoActivity.class).setup().get();
        // The notice's confirm button is found by its label text.
        Backend.click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), app.getString(R.string.public_confirm));
        assertTrue(PreferenceHelper.getBoolean("HAS_SHOW_PREMISSION_DIALOG", false));

        splash.findViewById(R.id.txt_right).performClick();
        ShadowLooper.idleMainLooper();
        // getNextStartedActivity removes the intent it returns, so any later start made by the
        // countdown would show up in the check below.
        assertEquals(MainActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        // The countdown would have ended by now.
        long end = System.currentTimeMillis() + 4500;
        while (System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(50);
        }
        assertNull(shadowOf(splash).getNextStartedActivity());
    }
}
