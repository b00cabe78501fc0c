/*
 * Handles responses the same way as MKCallback, but for RestfulResponse wrappers, using optional
 * lambdas instead of subclass methods. onSuccess receives only the unwrapped data, and onFail
 * takes the code first, then the message. Handlers are set through the constructors or the chained
 * onComplete/onFail setters, and enqueue starts the call with this object. Any handler left null
 * is skipped.
 */
package com.galdelin.hzb.driver.common.http;

import android.util.Log;

import com.galdelin.hzb.driver.R;
import com.galdelin.hzb.driver.common.bean.RestfulResponse;
import com.galdelin.hzb.driver.common.eventbus.EventBusItem;
import com.galdelin.hzb.driver.common.function.BiConsumer;
import com.galdelin.hzb.driver.common.function.Consumer;
import com.galdelin.hzb.driver.common.function.Handler;
import com.galdelin.hzb.driver.common.util.ResUtil;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 自定义http回调
 *
 **/
public class RestfulCallback<T> implements Callback<RestfulResponse<T>> {

	/**
	 * Entry point for the chained style, for example RestfulCallback.onSuccess(data ->
	 * ...).onFail((code, msg) -> ...).enqueue(call). Each setter returns this, so the chain keeps
	 * the type T.
	 */
	public static <T> RestfulCallback<T> onSuccess(Consumer<T> onSuccess) {
		return new RestfulCallback<>(onSuccess);
	}

	private Handler onComplete;
	private Consumer<T> onSuccess;
	private BiConsumer<Integer, String> onFail;

	public RestfulCallback() {

	}

	public RestfulCallback(Consumer<T> onSuccess) {
		this.onSuccess = onSuccess;
	}

	public RestfulCallback(Handler onComplete, Consumer<T> onSuccess, BiConsumer<Integer, String> onFail) {
		this.onComplete = onComplete;
		this.onSuccess = onSuccess;
		this.onFail = onFail;
	}

	public RestfulCallback<T> onComplete(Handler onComplete) {
		this.onComplete = onComplete;
		return this;
	}

	public RestfulCallback<T> onFail(BiConsumer<Integer, String> onFail) {
		this.onFail = onFail;
		return this;
	}

	/**
	 * Hands this object to Retrofit's asynchronous enqueue; the result arrives later through
	 * onResponse or onFailure.
	 */
	public RestfulCallback<T> enqueue(Call<RestfulResponse<T>> call) {
		call.enqueue(this);
		return this;
	}

	@Override public final void onResponse(Call<RestfulResponse<T>> call, Response<RestfulResponse<T>> response) {
		if (onComplete != null)
			onComplete.handle();

		RestfulResponse<T> responseBody = response.body();
		if (responseBody == null) {
			if (onFail != null)
				onFail.accept(0, ResUtil.getString(R.string.tip_network_failed));
			return;
		}

		if (response.isSuccessful()) {
			if (responseBody.getCode() == 0) {
				try {
					if (onSuccess != null)
						onSuccess.accept(responseBody.getData());
				} catch (Exception e) {
					Log.e(call.request().url().toString(), "数据处理出错", e);
					if (onFail != null)
						onFail.accept(8080, e.getMessage());
				}
			} else {
				if (responseBody.getCode() == MKClient.CODE_TOKEN_EXPIRE) {
					EventBus.getDefault().post(new EventBusItem<>("com.galdelin.hzb.drivertoken_expire"));
				}
				if (onFail != null)
					onFail.accept(responseBody.getCode(), responseBody.getMsg());
			}
		} else {
			// Reached when the HTTP status is not 2xx but the body still parsed. The body's code
			// and message are reported unchanged, without the token-expiry check.
			if (onFail != null)
				onFail.accept(responseBody.getCode(), responseBody.getMsg());
		}
	}

	/**
	 * Transport errors and errors Retrofit raises while converting the body end up here. They are
	 * logged with the URL and reported as code 0 with the network-failure text.
	 */
	@Override public void onFailure(Call<RestfulResponse<T>> call, Throwable t) {
		if (onComplete != null)
			onComplete.handle();

		Log.e(call.request().url().toString(), "网络请求错误", t);

		if (onFail != null)
			onFail.accept(0, ResUtil.getString(R.string.tip_network_failed));
	}
}
