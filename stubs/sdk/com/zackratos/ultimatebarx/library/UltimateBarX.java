// Stand-in for UltimateBarX (com.zackratos.ultimatebarx, not served): colours the status bar with the
// drawable's colour (ColorDrawable, or a GradientDrawable's first colour) and applies fitWindow.
package com.zackratos.ultimatebarx.library;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.core.content.ContextCompat;

public class UltimateBarX {

    private final Activity activity;
    private boolean fitWindow;
    private int drawableRes;

    private UltimateBarX(Activity activity) {
        this.activity = activity;
    }

    public static UltimateBarX with(Activity activity) {
        return new UltimateBarX(activity);
    }

    public UltimateBarX fitWindow(boolean fitWindow) {
        this.fitWindow = fitWindow;
        return this;
    }

    public UltimateBarX drawableRes(int drawableRes) {
        this.drawableRes = drawableRes;
        return this;
    }

    public void applyStatusBar() {
        Window window = activity.getWindow();
        Drawable d = drawableRes == 0 ? null : ContextCompat.getDrawable(activity, drawableRes);
        Integer color = null;
        if (d instanceof ColorDrawable) {
            color = ((ColorDrawable) d).getColor();
        } else if (d instanceof GradientDrawable) {
            GradientDrawable g = (GradientDrawable) d;
            if (g.getColors() != null && g.getColors().length > 0) {
                // Only the gradient's first colour is used, because the window takes a single
                // colour, whereas the library draws the whole drawable behind the status bar.
                color = g.getColors()[0];
            } else if (g.getColor() != null) {
                color = g.getColor().getDefaultColor();
            }
        }
        if (color != null) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(color);
        }
        ViewGroup content = activity.findViewById(android.R.id.content);
        if (content != null) {
            View child = content.getChildAt(0);
            (child != null ? child : content).setFitsSystemWindows(fitWindow);
        }
    }
}
