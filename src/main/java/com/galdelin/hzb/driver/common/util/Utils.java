/*
 * Static helpers used across the app: emptiness tests, process and version lookup, unit
 * conversion, keyboard and location checks, lenient number parsing, display formatting and an
 * intent for opening Word files. The parsers and formatters call each other and the isEmpty
 * overloads, and the rest stand alone.
 */
package com.galdelin.hzb.driver.common.util;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.graphics.Point;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Build;
import android.os.Process;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.core.content.FileProvider;

import com.galdelin.hzb.driver.BuildConfig;
import com.galdelin.hzb.driver.MKApplication;

import java.io.File;
import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.Collection;

/**
 * 通用工具方法
 */
public final class Utils {

    private Utils() {
    }

    /**
     * Overloads are chosen by static type: a String comes here and "" counts as empty, but the
     * same String typed as Object goes to isEmpty(Object) and counts as empty only when it is
     * null.
     */
    public static boolean isEmpty(CharSequence s) {
        return s == null || s.length() == 0;
    }

    public static boolean isEmpty(Collection<?> c) {
        return c == null || c.isEmpty();
    }

    public static boolean isEmpty(Object[] array) {
        return array == null || array.length == 0;
    }

    /**
     * For boxed values: empty means null.
     */
    public static boolean isEmpty(Object o) {
        // A boxed Integer matches this overload before any unboxing is considered, so Integer 0 is
        // not empty while int 0 is.
        return o == null;
    }

    /**
     * For primitive numbers: empty means 0.
     */
    public static boolean isEmpty(int i) {
        return i == 0;
    }

    public static boolean isEmpty(long l) {
        return l == 0;
    }

    public static boolean isEmpty(double d) {
        // Also true for -0.0, since -0.0 == 0; NaN is never empty.
        return d == 0;
    }

    /**
     * Name of the process this code runs in, or null when it cannot be found.
     */
    public static String getProcessName(Context context) {
        // API 28 and up report the name directly; older versions scan the running processes for
        // this pid.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            return Application.getProcessName();
        }
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (am != null && am.getRunningAppProcesses() != null) {
            int pid = Process.myPid();
            for (ActivityManager.RunningAppProcessInfo info : am.getRunningAppProcesses()) {
                if (info.pid == pid) {
                    return info.processName;
                }
            }
        }
        return null;
    }

    /**
     * The app's version name from its package info, or BuildConfig's when that cannot be read.
     */
    public static String getVersionName() {
        try {
            Context context = MKApplication.getInstance();
            String name = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
            // A null or empty version name, or any exception while reading it, falls back to the
            // build-time value.
            return isEmpty(name) ? BuildConfig.VERSION_NAME : name;
        } catch (Exception e) {
            return BuildConfig.VERSION_NAME;
        }
    }

    public static Point getScreenSize(Context context) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        return new Point(dm.widthPixels, dm.heightPixels);
    }

    public static int dp2px(Context context, float dp) {
        // Adding 0.5 before the cast rounds to the nearest pixel: 10 dp at density 2.75 is 27.5,
        // plus 0.5 gives 28.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int dip2px(Context context, float dp) {
        return dp2px(context, dp);
    }

    public static void hideSoftKeyb(Activity activity) {
        if (activity == null) {
            return;
        }
        View view = activity.getCurrentFocus();
        if (view == null) {
            // With no focused view the decor view's token is used instead; it belongs to the same
            // window, so the keyboard still hides.
            view = activity.getWindow().getDecorView();
        }
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * Whether GPS or network location is switched on.
     */
    public static boolean isLocServiceEnable(Context context) {
        LocationManager lm = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        if (lm == null) {
            return false;
        }
        return lm.isProviderEnabled(LocationManager.GPS_PROVIDER) || lm.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
    }

    /**
     * 0 for empty or unparsable text.
     */
    public static double parseStringToDouble(String s) {
        try {
            return isEmpty(s) ? 0 : Double.parseDouble(s.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    public static int parseStringToInt(String s) {
        try {
            return isEmpty(s) ? 0 : Integer.parseInt(s.trim());
        } catch (NumberFormatException e) {
            // Text that is not a whole int goes through double and is truncated. "12.7" gives 12,
            // and "3000000000" gives 3.0E9, which the cast clamps to 2147483647; text that neither
            // parser accepts gives 0.
            return (int) parseStringToDouble(s);
        }
    }

    /**
     * The number without trailing zeros ("12.5", "30"); "" for null.
     */
    public static String doubleToString(Double d) {
        if (d == null) {
            return "";
        }
        // valueOf goes through Double.toString, so 0.1 stays 0.1. Stripping zeros from 30.0 gives
        // 3E+1, which toPlainString turns into "30".
        return BigDecimal.valueOf(d).stripTrailingZeros().toPlainString();
    }

    /**
     * The value as text, or defaultText when it is null; whole doubles lose their ".0".
     */
    public static String toStringSpec(Object value, String defaultText) {
        if (value == null) {
            return defaultText;
        }
        if (value instanceof Double || value instanceof Float) {
            // A Float is routed through its text, so 0.1f becomes 0.1 rather than the widened
            // 0.10000000149011612.
            return doubleToString(Double.parseDouble(value.toString()));
        }
        return String.valueOf(value);
    }

    /**
     * Two decimals with thousands separators, e.g. 1,234.50.
     */
    public static String formatAmount(double amount) {
        // Separators and the decimal mark follow the default locale, and the third decimal is
        // rounded half-even.
        return new DecimalFormat("#,##0.00").format(amount);
    }

    /**
     * Keeps the last four digits of a card number.
     */
    public static String formatBankcardno(String cardNo) {
        if (isEmpty(cardNo)) {
            return "";
        }
        // Numbers of four characters or fewer come back unchanged and without the prefix:
        // "1234567890" gives "尾号7890", and "123" gives "123".
        return cardNo.length() <= 4 ? cardNo : "尾号" + cardNo.substring(cardNo.length() - 4);
    }

    /**
     * Hides the middle four digits of an 11-digit mobile number: 138****5678.
     */
    public static String formatPhoneno(String phoneNo) {
        if (isEmpty(phoneNo) || phoneNo.length() != 11) {
            // Anything that is not exactly 11 characters comes back as given, with null turned
            // into "".
            return phoneNo == null ? "" : phoneNo;
        }
        return phoneNo.substring(0, 3) + "****" + phoneNo.substring(7);
    }

    /**
     * An intent that opens a Word file (.doc/.docx) in another app through the app's FileProvider.
     */
    public static Intent getWordFileIntent(Context context, File file) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Uri uri;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            uri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", file);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else {
            uri = Uri.fromFile(file);
        }
        // Only a .docx name, in any letter case, gets the OOXML type; every other name is typed as
        // a legacy .doc file.
        String type = file.getName().toLowerCase().endsWith(".docx")
                ? "application/vnd.openxmlformats-officedocument.wordprocessingml.document" : "application/msword";
        intent.setDataAndType(uri, type);
        return intent;
    }
}
