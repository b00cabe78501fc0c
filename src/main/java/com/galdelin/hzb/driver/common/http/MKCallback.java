/*
 * Turns Retrofit's two callback paths into a call to onComplete followed by onSuccess or onFail,
 * for response bodies that extend BasePOJO. A missing body or a transport error gives the
 * network-failure text with code 0. A body with code 0 goes to onSuccess. Any other code goes to
 * onFail with the body's own message and code.
 */
package com.galdelin.hzb.driver.common.http;

import android.util.Log;

import com.galdelin.hzb.driver.R;
import com.galdelin.hzb.driver.common.bean.BasePOJO;
import com.galdelin.hzb.driver.common.eventbus.EventBusItem;
import com.galdelin.hzb.driver.common.util.ResUtil;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 自定义http回调
 * 
 **/
public abstract class MKCallback<T extends BasePOJO> implements Callback<T> {

	@Override
	public void onResponse(Call<T> call, Response<T> response) {
		// Runs before the body is inspected, so it fires on every path, including the failure
		// ones.
		onComplete();

		BasePOJO responseBody = response.body();
		if (responseBody == null) {
			onFail(ResUtil.getString(R.string.tip_network_failed), 0);
			return;
		}

		if (response.isSuccessful()) {
			if (responseBody.getCode() == 0) {
				try {
					// If the subclass's onSuccess throws, the exception is logged under the
					// request URL and passed to onFail with code 8080, so one response can reach
					// both onSuccess and onFail.
					onSuccess(response.body());
				} catch (Exception e) {
					Log.e(call.request().url().toString(), "数据处理出错", e);
					onFail(e.getMessage(), 8080);
				}
			} else {
				// The token-expiry event is posted before onFail runs, so subscribers are notified
				// even if onFail itself throws.
				if (responseBody.getCode() == MKClient.CODE_TOKEN_EXPIRE) {
					EventBus.getDefault().post(new EventBusItem<>("com.galdelin.hzb.drivertoken_expire"));
				}

				onFail(responseBody.getMsg(), responseBody.getCode());
			}
		} else {
			onFail(response.body().getMsg(), response.body().getCode());
		}
	}

	@Override
	public void onFailure(Call<T> call, Throwable t) {
		onComplete();

		Log.e(call.request().url().toString(), "网络请求错误", t);

		onFail(ResUtil.getString(R.string.tip_network_failed), 0);
	}

	/**
	 * 在进入onSuccess/onFail之前回调
	 */
	public abstract void onComplete();

	/**
	 * 成功时
	 */
	public abstract void onSuccess(T response);

	/**
	 * 失败时回调
	 */
	public abstract void onFail(String errmsg, int errcode);
}
