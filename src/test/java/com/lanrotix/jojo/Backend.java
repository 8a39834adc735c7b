package com.lanrotix.jojo;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Service;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import org.junit.rules.ExternalResource;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Field;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BooleanSupplier;

import backend.BackendServer;
import rx.Scheduler;
import rx.plugins.RxJavaHooks;
import rx.schedulers.Schedulers;

/**
 * Starts the backend stand-in on the port of the base_url setting before each test and stops it after;
 * clears what the app keeps in static fields, since Robolectric gives every test a new Application
 * in the same class loader. Also drives what Android itself would: started services, the main looper.
 */
public class Backend extends ExternalResource {
    public BackendServer server;
    /** Requests on the io scheduler not yet answered (the app's requests subscribe on it), this test's. */
    public static AtomicInteger working = new AtomicInteger();
    private static final ExecutorService pool = Executors.newCachedThreadPool(r -> {
        Thread t = new Thread(r);
        t.setDaemon(true);
        return t;
    });

    @Override
    protected void before() throws Exception {
        server = BackendServer.start(8090);
        AtomicInteger count = new AtomicInteger();
        Scheduler io = Schedulers.from(r -> {
            count.incrementAndGet();
            pool.execute(() -> {
                try {
                    r.run();
                } finally {
                    count.decrementAndGet();
                }
            });
        });
        RxJavaHooks.setOnIOScheduler(s -> io);
        working = count;
        // The app started its services in Application.onCreate; run them as the system would.
        runStartedServices();
    }

    @Override
    protected void after() {
        RxJavaHooks.setOnIOScheduler(null);
        server.stop();
        // The next test's Application.onCreate runs before its rules, so the statics are cleared here.
        reset("com.lanrotix.jojo.util.UDBHelp", "install");
        reset("com.lanrotix.jojo.dao.DbManager", "daoSession");
        reset("com.lanrotix.jojo.DemoCache", "account");
        // Screens of the finished test are never destroyed: drop them and their event subscriptions.
        reset("org.greenrobot.eventbus.EventBus", "defaultInstance");
        com.lanrotix.jojo.util.AppManager.getAppManager().finishAllActivity();
    }

    private static void reset(String className, String fieldName) {
        try {
            Field field = Class.forName(className).getDeclaredField(fieldName);
            field.setAccessible(true);
            field.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** Runs the main looper (and the background ones) until done, for at most ten seconds. */
    public static void idleUntil(BooleanSupplier done) {
        long deadline = System.currentTimeMillis() + 10_000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < deadline) {
            ShadowLooper.idleMainLooper();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        ShadowLooper.idleMainLooper();
    }

    /** Lets pending requests answer: runs the main looper for a while, then until no request is left. */
    public static void settle() {
        long deadline = System.currentTimeMillis() + 600;
        while (System.currentTimeMillis() < deadline) {
            shadowOf(getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        idleUntil(() -> working.get() == 0 && shadowOf(getMainLooper()).isIdle());
    }

    /** Finds the view showing text under root, or null. */
    public static View find(View root, String text) {
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = find(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Taps the view showing text under root, as a user would. */
    public static void click(View root, String text) {
        View view = find(root, text);
        if (view == null) {
            throw new AssertionError("nothing shows \"" + text + "\"");
        }
        view.performClick();
        ShadowLooper.idleMainLooper();
    }

    /** Starts the services the app asked for, as the system would, and runs them. */
    @SuppressWarnings("unchecked")
    public static void runStartedServices() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent intent;
        while ((intent = shadowOf(app).getNextStartedService()) != null) {
            Class<? extends Service> cls = (Class<? extends Service>) Class.forName(intent.getComponent().getClassName());
            Robolectric.buildService(cls, intent).create().startCommand(0, 1);
        }
    }

    /** Opens the activity that the given one started, as the system would. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T next(Activity from) throws Exception {
        Intent intent = shadowOf(from).getNextStartedActivity();
        if (intent == null) {
            return null;
        }
        Class<T> cls = (Class<T>) Class.forName(intent.getComponent().getClassName());
        ActivityController<T> controller = Robolectric.buildActivity(cls, intent);
        return controller.setup().get();
    }
}
