/*
 * Looks up a string resource through the application context, so callers need no Context of their
 * own.
 */
package com.galdelin.hzb.driver.common.util;

import com.galdelin.hzb.driver.MKApplication;

public class ResUtil {

    public static String getString(int resId){
         return MKApplication.getInstance().getApplicationContext().getString(resId);
    }
}
