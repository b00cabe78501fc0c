// Stand-in for the e-sign SDK (com.esign.esignsdk, vendor AAR not on Maven): opens the verification page
// with ACTION_VIEW and posts an AuthEvent on EventBus once the caller is back in front.
package com.esign.esignsdk;

import android.app.Activity;
import android.app.Application;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.esign.esignsdk.data.AuthEvent;

import org.greenrobot.eventbus.EventBus;

public class EsignSdk {

    private static final EsignSdk INSTANCE = new EsignSdk();
    private String key;
    private String license;

    public static EsignSdk getInstance() {
        return INSTANCE;
    }

    public void init(String key, String license) {
        this.key = key;
        this.license = license;
    }

    public void startH5Activity(final Activity activity, String url) {
        final Application app = activity.getApplication();
        Application.ActivityLifecycleCallbacks callbacks = new Application.ActivityLifecycleCallbacks() {
            private boolean left;

            @Override
            public void onActivityPaused(Activity a) {
                left |= a == activity;
            }

            @Override
            public void onActivityResumed(Activity a) {
                if (a == activity && left) {
                    app.unregisterActivityLifecycleCallbacks(this);
                    postResult();
                }
            }

            @Override
            public void onActivityDestroyed(Activity a) {
                if (a == activity) {
                    app.unregisterActivityLifecycleCallbacks(this);
                }
            }

            @Override
            public void onActivityCreated(Activity a, Bundle savedInstanceState) {
            }

            @Override
            public void onActivityStarted(Activity a) {
            }

            @Override
            public void onActivityStopped(Activity a) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity a, Bundle outState) {
            }
        };
        app.registerActivityLifecycleCallbacks(callbacks);
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        } catch (ActivityNotFoundException e) {
            app.unregisterActivityLifecycleCallbacks(callbacks);
            postResult();
        }
    }

    private static void postResult() {
        new Handler(Looper.getMainLooper()).post(() -> EventBus.getDefault().post(new AuthEvent()));
    }
}
