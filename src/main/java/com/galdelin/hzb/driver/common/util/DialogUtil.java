/*
 * Builds and shows AppCompat AlertDialogs whose content is an inflated custom layout, not the
 * builder's own message and buttons. Three methods reuse dialog_common_view and fill its
 * tv_message, tv_cancel and tv_ok views. The verify-tip dialog inflates dialog_verifytip_view and
 * keeps that layout's own text. Each click handler dismisses its dialog first, then runs either a
 * DialogClickListener callback or the location settings launch.
 */
package com.galdelin.hzb.driver.common.util;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.galdelin.hzb.driver.R;

public class DialogUtil {
    /**
     * Callback pair run after the dialog is dismissed: cancelAction for tv_cancel, okAction for
     * tv_ok. The one-button sign dialog only ever calls okAction.
     */
    public interface DialogClickListener {
        void cancelAction();

        void okAction();
    }

    /**
     * Shows a two-button dialog with a caller-supplied message and labels. The listener is
     * dereferenced only when a button is clicked, so it must be non-null by then. Dismissing with
     * back or an outside touch calls neither callback.
     */
    public static void showCommonDialog(Context context, String tip, String okActionStr, String cancelActionStr, DialogClickListener dialogClickListener) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_common_view, null);
        builder.setView(view);

        TextView tv_message = view.findViewById(R.id.tv_message);
        TextView tv_cancel = view.findViewById(R.id.tv_cancel);
        TextView tv_ok = view.findViewById(R.id.tv_ok);

        tv_message.setText(tip);
        tv_cancel.setText(cancelActionStr);
        tv_ok.setText(okActionStr);

        final AlertDialog dialog = builder.create();
        dialog.show();

        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Dismissing before the callback means the callback can open another dialog
                // without this one still showing.
                dialog.dismiss();
                dialogClickListener.cancelAction();
            }
        });

        tv_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                dialogClickListener.okAction();
            }
        });
    }

    /**
     * Shows a fixed-text prompt to enable location. Cancel only closes it; ok opens the system
     * location settings screen through ACTION_LOCATION_SOURCE_SETTINGS.
     */
    public static void showOpenLocationDialog(Context context) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_common_view, null);
        builder.setView(view);

        TextView tv_message = view.findViewById(R.id.tv_message);
        TextView tv_cancel = view.findViewById(R.id.tv_cancel);
        TextView tv_ok = view.findViewById(R.id.tv_ok);

        tv_message.setText("请开启定位，才能正常上报");
        tv_cancel.setText("取消");
        tv_ok.setText("去设置");

        final AlertDialog dialog = builder.create();
        dialog.show();

        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        tv_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                Intent myIntent = new Intent(android.provider.Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                context.startActivity(myIntent);
            }
        });
    }

    /**
     * Uses the NoBgDialog theme and a layout whose text is set in the layout itself, so only the
     * two buttons are looked up and wired to the listener.
     */
    public static void showVerifyTipDialog(Context context, DialogClickListener dialogClickListener) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.NoBgDialog);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_verifytip_view, null);
        builder.setView(view);

        TextView tv_cancel = view.findViewById(R.id.tv_cancel);
        TextView tv_ok = view.findViewById(R.id.tv_ok);

        final AlertDialog dialog = builder.create();
        dialog.show();

        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                dialogClickListener.cancelAction();
            }
        });

        tv_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                dialogClickListener.okAction();
            }
        });
    }

    /**
     * One-button notice: the cancel view is hidden and the dialog is made non-cancelable, so back
     * presses and outside touches are ignored. Tapping ok, which then calls okAction, is the only
     * way to close it.
     */
    public static void showCommonSignDialog(Context context, String tip, String okActionStr, DialogClickListener dialogClickListener) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_common_view, null);
        builder.setView(view);

        TextView tv_message = view.findViewById(R.id.tv_message);
        TextView tv_cancel = view.findViewById(R.id.tv_cancel);
        TextView tv_ok = view.findViewById(R.id.tv_ok);

        tv_cancel.setVisibility(View.GONE);
        tv_message.setText(tip);
        tv_ok.setText(okActionStr);

        final AlertDialog dialog = builder.create();
        dialog.show();
        // Calling this after show() still takes effect, because the flag is checked when later
        // back and outside-touch events arrive.
        dialog.setCancelable(false);

        tv_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                dialogClickListener.okAction();
            }
        });
    }
}
