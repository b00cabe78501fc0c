/*
 * Counts started activities through application lifecycle callbacks; a start from zero reports
 * that the app came to the front, and a stop back to zero reports that it went to the back.
 */
package com.galdelin.hzb.driver.common.util;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/**
 * Tells the listener when the app comes to the front (first activity started) and goes to the
 * back (last started activity stopped), by counting started activities.
 */
public class AppForeBackUtil {

    /**
     * Number of activities between onActivityStarted and onActivityStopped, shared by the
     * callbacks that register installs.
     */
    private int mStartedCount;

    public interface AppForeBackExchangeListener {
        void toFront();

        void toBack();
    }

    public void register(Application application, final AppForeBackExchangeListener listener) {
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityStarted(Activity activity) {
                // Post-increment compares the old value, so only the step from 0 to 1 calls
                // toFront; with a null listener the count still moves.
                if (mStartedCount++ == 0 && listener != null) {
                    listener.toFront();
                }
            }

            @Override
            public void onActivityStopped(Activity activity) {
                // The positive check keeps the count from going below zero on a stop with no
                // matching start, for example from an activity started before register; only the
                // step from 1 to 0 calls toBack.
                if (mStartedCount > 0 && --mStartedCount == 0 && listener != null) {
                    listener.toBack();
                }
            }

            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
            }
        });
    }
}
