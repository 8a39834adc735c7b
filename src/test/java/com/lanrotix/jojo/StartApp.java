/*
 * A single Robolectric test that starts the app the way a launcher would and saves a picture of
 * the first screen the splash leads to. It resolves the launcher activity from the manifest,
 * grants the runtime permissions, runs queued services and builds that activity. It then confirms
 * the permission notice if it is showing, waits for the splash to start another activity, and
 * opens it. Finally it lets that screen's requests answer, draws its window into a bitmap and
 * writes the bitmap as a PNG.
 */
package com.lanrotix.jojo;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import org.robolectric.RuntimeEnvironment;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

/**
 * The start command (see README): launches the app from its manifest with the backend stand-in,
 * grants what a user would, lets the splash run and writes the screen it reached to target/start.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp {
    @Rule
    public Backend backend = new Backend();

    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        // If several activities match, the first one is used.
        List<ResolveInfo> launchers = app.getPackageManager().queryIntentActivities(launch, 0);
        assertTrue("no launcher activity in the manifest", !launchers.isEmpty());
        launch.setClassName(app, launchers.get(0).activityInfo.name);
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA,
                Manifest.permission.RECORD_AUDIO, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);
        // Picks up any services started since the rule's own run; each is taken off the queue as
        // it is started.
        Backend.runStartedServices();

        Activity splash = Robolectric.buildActivity(
                (Class<? extends Activity>) Class.forName(launch.getComponent().getClassName()), launch).setup().get();
        System.out.println("launched: " + splash.getClass().getName());
        Dialog permissionDialog = ShadowDialog.getLatestDialog();
        // getLatestDialog may return null or a dismissed dialog, so the click is made only when
        // one is showing.
        if (permissionDialog != null && permissionDialog.isShowing()) {
            // The one-time permission notice: the user confirms it.
            Backend.click(permissionDialog.getWindow().getDecorView(), app.getString(R.string.public_confirm));
        }
        Backend.idleUntil(() -> shadowOf(splash).peekNextStartedActivity() != null);
        Activity reached = Backend.next(splash);
        assertNotNull("the splash opened no screen", reached);
        Backend.settle();
        System.out.println("reached: " + reached.getClass().getName());

        View root = reached.getWindow().getDecorView();
        // With the w360dp-h640dp xhdpi configuration, a full-screen window measures 720 by 1280
        // pixels, at 2 pixels per dp.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The path is relative to the working directory of the test run.
        File png = new File("target/start.png");
        png.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screenshot: " + png.getAbsolutePath());
    }
}
