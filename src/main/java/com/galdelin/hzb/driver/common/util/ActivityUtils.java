/*
 * Opens another activity from the given one, optionally finishing the current one, with a slide
 * transition.
 */
package com.galdelin.hzb.driver.common.util;

import android.app.Activity;
import android.content.Intent;

import com.galdelin.hzb.driver.R;

/**
 * Activity 跳转工具类 
 *
 **/
public class ActivityUtils {
	
		/**
		 * 跳转到指定页面
		 * @param context 当前页面
		 * @param isFinish 是否关闭当前页面
		 */
		public static void startActivity(Activity context, Class activityClass, boolean isFinish) {	
			Intent intent = new Intent(context, activityClass);
			context.startActivity(intent);
			if(isFinish)
				context.finish();
			// Called after startActivity and finish so that the right_in/left_out animation
			// replaces the default transition.
			context.overridePendingTransition(R.anim.right_in, R.anim.left_out); 
		}
}
