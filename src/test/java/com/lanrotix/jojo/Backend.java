package com.lanrotix.jojo;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Service;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lanlaza.ApiFactory;
import com.lanrotix.jojo.bean.response.AppLoginInfo;
import com.lanrotix.jojo.ui.activity.login.LoginActivity;
import com.lanrotix.jojo.ui.activity.main.MainActivity;
import com.lanrotix.jojo.util.PreferenceHelper;
import com.lanrotix.jojo.util.UDBHelp;

import org.robolectric.RuntimeEnvironment;

import org.junit.rules.ExternalResource;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.util.List;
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

    /** Signs in with the password as the login screen's presenter does and stores what the login screen stores. */
    public static void signIn(String phone) {
        signIn(phone, "", "123456");
    }

    /** Signs in with the SMS code or the password as the login screen's presenter does and stores what it stores. */
    public static void signIn(String phone, String code, String password) {
        AppLoginInfo[] info = new AppLoginInfo[1];
        ApiFactory.login("", phone, code, password).subscribe(r -> info[0] = r.data, e -> { });
        idleUntil(() -> info[0] != null);
        UDBHelp.getInstall().saveVo(AppLoginInfo.class, info[0]);
        DemoCache.setAccount(info[0].getId());
        PreferenceHelper.putBoolean("isLogin", true);
    }

    /** Signs in with a seed user's password through the login screen, as a user would. */
    public static void signInOnScreen(String phone) {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        tap(login.findViewById(R.id.tv_switch_way));
        ((EditText) login.findViewById(R.id.et_account)).setText(phone);
        ((EditText) login.findViewById(R.id.et_pwd)).setText("123456");
        tap(login.findViewById(R.id.btn_login));
        idleUntil(login::isFinishing);
        if (!PreferenceHelper.getBoolean("isLogin", false)) {
            throw new AssertionError("not signed in");
        }
    }

    /** The main screen opened on the given tab (its "tab" extra), settled. */
    public static MainActivity main(int tab) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("tab", tab);
        MainActivity main = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        settle();
        return main;
    }

    /** Taps the button showing text in the latest dialog and lets what it asked answer. */
    public static void confirmDialog(String button) {
        click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), button);
        settle();
    }

    /** Taps the view, as a user would. */
    public static void tap(View view) {
        view.performClick();
        ShadowLooper.idleMainLooper();
    }

    /** Taps the view with the given id on the screen, as a user would. */
    public static void click(Activity activity, int id) {
        tap(activity.findViewById(id));
    }

    /** The text of the view with the given id on the screen. */
    public static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Types text into the view with the given id on the screen. */
    public static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    /** Waits until the screen has started another (at once or once answered) and opens it. */
    public static <T extends Activity> T opened(Activity from) throws Exception {
        idleUntil(() -> shadowOf(from).peekNextStartedActivity() != null);
        return next(from);
    }

    /** The fragment of that class in fm or in the fragment managers of its fragments, or null. */
    public static <F extends Fragment> F fragment(FragmentManager fm, Class<F> cls) {
        for (Fragment f : fm.getFragments()) {
            if (cls.isInstance(f)) return cls.cast(f);
            F inner = f.isAdded() ? fragment(f.getChildFragmentManager(), cls) : null;
            if (inner != null) return inner;
        }
        return null;
    }

    /** Lays the list out (scrolled to row i) and returns row i, or null. */
    public static RecyclerView.ViewHolder row(RecyclerView list, int i) {
        list.scrollToPosition(i);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, 6000);
        return list.findViewHolderForAdapterPosition(i);
    }

    /** The rows of a quick-adapter list (its item count also counts an empty view). */
    public static int rows(RecyclerView list) {
        return ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size();
    }

    /** The first view of that class under root, or null. */
    public static <V extends View> V first(View root, Class<V> cls) {
        if (cls.isInstance(root)) return cls.cast(root);
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                V found = first(((ViewGroup) root).getChildAt(i), cls);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The wheels of a picker dialog, in order. */
    public static void wheels(View view, List<NumberPicker> found) {
        if (view instanceof NumberPicker) found.add((NumberPicker) view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) wheels(((ViewGroup) view).getChildAt(i), found);
        }
    }

    /** Answers the album picker that from opened with one photo of that name, as the system picker would. */
    public static void pickPhoto(Activity from, String name) throws Exception {
        Activity picker = next(from);
        File photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(picker).receiveResult(shadowOf(picker).getNextStartedActivity(), Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        ShadowLooper.idleMainLooper();
    }
}
