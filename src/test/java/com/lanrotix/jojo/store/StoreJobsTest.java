package com.lanrotix.jojo.store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.lanlaza.ApiFactory;
import com.lanrotix.jojo.Backend;
import com.lanrotix.jojo.DemoCache;
import com.lanrotix.jojo.R;
import com.lanrotix.jojo.bean.response.AppLoginInfo;
import com.lanrotix.jojo.ui.activity.main.MainActivity;
import com.lanrotix.jojo.ui.activity.store.StoreDetailActivity;
import com.lanrotix.jojo.ui.fragment.home.HomeStore;
import com.lanrotix.jojo.util.PreferenceHelper;
import com.lanrotix.jojo.util.UDBHelp;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** The store jobs (issue 5), each started where a user starts it. */
@RunWith(RobolectricTestRunner.class)
public class StoreJobsTest {
    @Rule
    public Backend backend = new Backend();

    /** Signs in as the login screen does and stores what it stores. */
    static void signIn(String phone) {
        AppLoginInfo[] info = new AppLoginInfo[1];
        ApiFactory.login("", phone, "", "123456").subscribe(r -> info[0] = r.data, e -> { });
        Backend.idleUntil(() -> info[0] != null);
        UDBHelp.getInstall().saveVo(AppLoginInfo.class, info[0]);
        DemoCache.setAccount(info[0].getId());
        PreferenceHelper.putBoolean("isLogin", true);
    }

    /** The main screen on the given tab, settled. */
    static MainActivity main(int tab) {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ViewGroup tabs = main.findViewById(R.id.fragment_tabmain_indicator);
        tabs.getChildAt(tab).performClick();
        Backend.settle();
        return main;
    }

    /** Taps row i of the list, as a user would. */
    static void tapRow(RecyclerView list, int i) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, 4000);
        list.findViewHolderForAdapterPosition(i).itemView.performClick();
        ShadowLooper.idleMainLooper();
    }

    static void tap(Activity a, int id) {
        a.findViewById(id).performClick();
        ShadowLooper.idleMainLooper();
        Backend.settle();
    }

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** The fragment of that class the screen shows. */
    static <F extends Fragment> F fragment(FragmentActivity a, Class<F> cls) {
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (cls.isInstance(f)) return cls.cast(f);
        }
        throw new AssertionError("no " + cls.getSimpleName());
    }

    @Test
    public void storeDetailFromHomeJoinAndCollect() throws Exception {
        signIn("13800000001");
        MainActivity main = main(MainActivity.TAB_HOME);
        ((ViewPager) main.findViewById(R.id.viewPager)).setCurrentItem(1);
        Backend.settle();
        RecyclerView stores = fragment(main, HomeStore.class).getView().findViewById(R.id.recyclerView);
        assertEquals(3, stores.getAdapter().getItemCount());
        tapRow(stores, 0);
        StoreDetailActivity detail = Backend.next(main);
        Backend.settle();
        String name = text(detail, R.id.tvStoreName);
        assertTrue(name, name.length() > 0);
        assertTrue(text(detail, R.id.tvTitleTime).contains("次日"));
        tap(detail, R.id.tvAttention);
        assertEquals("加入成功", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, detail.findViewById(R.id.tvAttention).getVisibility());
        tap(detail, R.id.ivLove);
        assertEquals("收藏成功", ShadowToast.getTextOfLatestToast());
    }
}
