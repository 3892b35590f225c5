package com.base.base;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.airbnb.mvrx.Mavericks;

import java.util.ArrayList;
import java.util.List;

/**
 * The app's base Application: keeps the Activity in front, tracked with ActivityLifecycleCallbacks,
 * for code that has no Activity of its own (dialogs, toasts, view models).
 */
public class BaseWApplication extends Application {

    /** The Activity in front: the last one resumed that is still alive; null when none is. */
    public static Activity topActivity;

    /** This application's living activities, the one in front last. */
    private final List<Activity> activities = new ArrayList<>();

    public static Activity getTopActivity() {
        return topActivity;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // the base screens are Mavericks views (BaseActivity, BaseFragment): Mavericks needs its set-up first
        Mavericks.INSTANCE.initialize(this, null, null);
        topActivity = null;
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                toFront(activity);
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
                toFront(activity);
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                activities.remove(activity);
                topActivity = activities.isEmpty() ? null : activities.get(activities.size() - 1);
            }
        });
    }

    private void toFront(Activity activity) {
        activities.remove(activity);
        activities.add(activity);
        topActivity = activity;
    }
}
