/*
 * Process-wide singleton holding registered activities; exit() finishes them all and forgets them.
 */
package com.eldatia.mutualaidlibrary.common.util;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * 记下登记过的界面, exit() 一起关闭它们.
 */
public class ActivityManager {
    private static final ActivityManager sInstance = new ActivityManager();
    /**
     * Activities stay referenced here until exit() is called.
     */
    private final List<Activity> mActivities = new ArrayList<>();

    public static ActivityManager getInstance() {
        return sInstance;
    }

    public void addActivity(Activity activity) {
        mActivities.add(activity);
    }

    public void exit() {
        for (Activity activity : mActivities) {
            // Activities already finishing are skipped.
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
        // The list is emptied so a later exit() does not finish them again.
        mActivities.clear();
    }
}
