/*
 * One shared instance gathers each activity passed to addActivity; exit() then finishes every one
 * still alive and empties the list, so later registrations start fresh.
 */
package com.eldatia.mutualaidlibrary.common.util;

import android.app.Activity;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * 记下登记过的界面 (弱引用, 已销毁的界面可被回收), exit() 一起关闭仍在的.
 */
public class ActivityManager {
    private static final ActivityManager sInstance = new ActivityManager();
    private final List<WeakReference<Activity>> mActivities = new ArrayList<>();

    public static ActivityManager getInstance() {
        return sInstance;
    }

    public void addActivity(Activity activity) {
        mActivities.add(new WeakReference<>(activity));
    }

    public void exit() {
        for (WeakReference<Activity> reference : mActivities) {
            Activity activity = reference.get();
            // A collected activity reads as null, and one already finishing is skipped, so an
            // activity added twice is finished only once.
            if (activity != null && !activity.isFinishing()) {
                activity.finish();
            }
        }
        mActivities.clear();
    }
}
