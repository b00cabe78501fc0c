/*
 * Shows messages in one shared, centered Toast with a custom layout, built on first use from the
 * application context. Each call rewrites that Toast's text and duration before showing it, so a
 * new message replaces the one on screen instead of queueing behind it. The ctx arguments are
 * ignored, and the application context is used instead.
 */
package com.galdelin.hzb.driver.common.util;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.galdelin.hzb.driver.MKApplication;
import com.galdelin.hzb.driver.R;

public class ToastUtil {

    /**
     * Built together with messageTv in initToast; neither is usable before the first call.
     */
    private static Toast toast;
    private static TextView messageTv;

    private static Toast initToast(String message, int duration) {
        if (toast == null) {
            toast = new Toast(MKApplication.getContext());
            toast.setGravity(Gravity.CENTER, 0, 0);
            View view = LayoutInflater.from(MKApplication.getContext()).inflate(R.layout.toast_tip, null);
            messageTv = view.findViewById(R.id.tv_message);
            toast.setView(view);
        }
        // A message that Utils.isEmpty treats as empty is shown as blank text.
        messageTv.setText(Utils.isEmpty(message) ? "" : message);
        toast.setDuration(duration);
        return toast;
    }

    /**
     * 提示短时间
     *
     * @param ctx
     * @param msg
     */
    public static void showShortToast(Context ctx, String msg) {
        initToast(msg, Toast.LENGTH_SHORT).show();
    }

    /**
     * 提示长时间
     *
     * @param ctx
     * @param msg
     */
    public static void showLongToast(Context ctx, String msg) {
        initToast(msg, Toast.LENGTH_LONG).show();
    }

    /**
     * Shows the network-failure string resource as a short toast.
     */
    public static void showNetworkErrorToast() {
        showShortToast(MKApplication.getInstance().getApplicationContext(), ResUtil.getString(R.string.tip_network_failed));
    }

}
