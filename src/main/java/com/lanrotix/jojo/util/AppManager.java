/*
 * Keeps one process-wide stack of the activities that callers add, with no check for duplicates.
 * The top live entry is reported as current, and finishAllActivity finishes every entry and
 * empties the stack.
 */
package com.lanrotix.jojo.util;

import android.app.Activity;

import java.util.Stack;

/**
 * The stack of started activities; finished ones are dropped when the stack is read.
 */
public class AppManager {
    private static final AppManager instance = new AppManager();
    private final Stack<Activity> activityStack = new Stack<>();

    public static AppManager getAppManager() {
        return instance;
    }

    public void addActivity(Activity activity) {
        activityStack.add(activity);
    }

    public Activity currentActivity() {
        // Pruning here means the result is never a finishing or destroyed activity; it is null
        // when none remain.
        activityStack.removeIf(activity -> activity.isFinishing() || activity.isDestroyed());
        return activityStack.isEmpty() ? null : activityStack.lastElement();
    }

    public void finishAllActivity() {
        for (Activity activity : activityStack) {
            activity.finish();
        }
        activityStack.clear();
    }
}
