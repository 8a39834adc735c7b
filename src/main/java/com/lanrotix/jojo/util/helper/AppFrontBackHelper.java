/*
 * Tracks whether any activity of the application is visible, and tells registered listeners when
 * the app as a whole comes to the foreground or goes to the background. start() hooks a lifecycle
 * callback into the Application that counts activities started minus activities stopped. Only the
 * steps from 0 to 1 and from 1 to 0 reach the listeners, so moving between activities fires
 * nothing. register and unRegister edit the list those callbacks iterate.
 */
package com.lanrotix.jojo.util.helper;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.ArrayList;

/**
 * @Description: 检测整个程序的前后台状态
 */
public class AppFrontBackHelper {

    private Application app;

    public AppFrontBackHelper(Application application) {
        this.app = application;
    }

    /**
     * Call this before any activity starts; otherwise activities that are already visible are
     * never counted, and the 0 and 1 thresholds stop matching what is on screen.
     */
    public void start() {
        app.registerActivityLifecycleCallbacks(activityLifecycleCallbacks);
    }

    public void stop() {
        app.unregisterActivityLifecycleCallbacks(activityLifecycleCallbacks);
    }

    /**
     * The lifecycle callbacks iterate this list on the main thread without locking, so edit it
     * from that thread and not from inside onFront or onBack, where the for-each would throw
     * ConcurrentModificationException.
     */
    private ArrayList<OnAppStatusListener> mOnAppStatusListeners = new ArrayList<>();

    /**
     * 注册当前应用前后台状态 监听
     */
    public void register(OnAppStatusListener onAppStatusListener) {
        if (null != onAppStatusListener) {
            // Duplicates are kept, so a listener that is added twice is notified twice per
            // transition.
            mOnAppStatusListeners.add(onAppStatusListener);
        }
    }

    /**
     * 反注册当前应用前后台状态 监听
     */
    public void unRegister(OnAppStatusListener onAppStatusListener) {
        if (mOnAppStatusListeners.contains(onAppStatusListener)) {
            mOnAppStatusListeners.remove(onAppStatusListener);
        }
    }

    private Application.ActivityLifecycleCallbacks activityLifecycleCallbacks = new Application.ActivityLifecycleCallbacks() {
        /**
         * 处于可见状态的activity数量
         */
        private int activityStartCount = 0;

        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            // 创建时回调
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
            // 销毁时回调
        }

        @Override
        public void onActivityPaused(Activity activity) {
            // 暂停时回调
        }

        @Override
        public void onActivityResumed(Activity activity) {
            // 恢复时回调
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }

        @Override
        public void onActivityStarted(Activity activity) {
            // 可见时回调（第一个activity可见时，应用显示到前台）
            ++activityStartCount;
            // Example: going from A to B starts B (count 2) before A stops (count 1), so the count
            // never drops to zero between screens and neither onFront nor onBack fires.
            if (activityStartCount == 1) {
                //说明从后台回到了前台
                for (OnAppStatusListener onAppStatusListener : mOnAppStatusListeners) {
                    onAppStatusListener.onFront();
                }
            }
        }

        @Override
        public void onActivityStopped(Activity activity) {
            // 不可见时回调（没有activity可见时，应用退到后台）
            --activityStartCount;
            if (activityStartCount == 0) {
                //说明应用切换到后台了
                for (OnAppStatusListener onAppStatusListener : mOnAppStatusListeners) {
                    onAppStatusListener.onBack();
                }
            }
        }

    };

    public interface OnAppStatusListener {
        /**
         * 应用显示到前台(只是界面显示，并不是已经在运行)
         */
        void onFront();

        /**
         * 应用退居后台(只是界面不显示，并不是没有运行)
         */
        void onBack();
    }
}
