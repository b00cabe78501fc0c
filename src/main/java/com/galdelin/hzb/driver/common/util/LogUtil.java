/*
 * Every method body is empty, so the tag and message passed in are discarded; only argument
 * evaluation at the call site remains.
 */
package com.galdelin.hzb.driver.common.util;

//不输出log
@SuppressWarnings("ALL")
public class LogUtil {
    public static void v(String tag, String msg) {
    }

    public static void d(String tag, String msg) {
    }

    public static void i(String tag, String msg) {
    }

    public static void e(String tag, String msg) {
    }


}
