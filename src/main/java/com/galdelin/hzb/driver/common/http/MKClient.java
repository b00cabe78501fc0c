/*
 * Holds the app's process-wide OkHttpClient and its Retrofit download service as lazily built
 * singletons, and lets callers cancel requests. Every request passes through an interceptor that
 * adds the stored token as a CwToken header and moves the HTTP_HEADER_TAG header into the request
 * tag. cancelRequest later finds calls by that tag in the dispatcher's running and queued lists.
 * Both singletons lock on the class, and getDownloadService builds its Retrofit on top of
 * getHttpClient.
 */
package com.galdelin.hzb.driver.common.http;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.galdelin.hzb.driver.BuildConfig;
import com.galdelin.hzb.driver.common.util.MMKVManager;

import java.io.IOException;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

public class MKClient {

	private static final int DEFAULT_TIMEOUT = 90; // 超时时间，单位：秒
	private static volatile OkHttpClient sOkHttpClient; // http请求客户端
	private static final String CONTENT_TYPE = "application/x-www-form-urlencoded";

	public static final String CONTEXT_PATH = "/bizApi/";
	/**
	 * Can be overridden with the hzb.websocket.url system property; otherwise the built-in default
	 * address is used.
	 */
	public static final String BASE_WEBSOCKETEURL = System.getProperty("hzb.websocket.url", "ws://203.0.113.1:8086/sysApi/imserver/");

	private static volatile IDownloadService sDownloadService; // 文件下载请求客户端

	/**
	 * Not final, so it can be reassigned at runtime; both callback classes compare response codes
	 * against it to detect token expiry.
	 */
	public static int CODE_TOKEN_EXPIRE = 1001;
	public static final String HTTP_HEADER_TAG = "HTTP_HEADER_TAG";

	public static OkHttpClient getHttpClient() {
		HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor(new HttpLogger());
		loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
		// Double-checked locking on a volatile field. The inner check stops two threads from each
		// building a client. Volatile makes the finished client visible to threads that skip the
		// lock.
		if (sOkHttpClient == null) {
			synchronized (MKClient.class) {
				if (sOkHttpClient == null) {
					OkHttpClient.Builder okBuilder = new OkHttpClient().newBuilder();
					okBuilder.connectTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS).writeTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS) // 写入超时时间
							.readTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS); // 读取超时时间

					// 网络拦截器
					okBuilder.addNetworkInterceptor(loggingInterceptor);
					// 拦截器
					okBuilder.addInterceptor(interceptor);

					sOkHttpClient = okBuilder.build();
				}
			}
		}

		return sOkHttpClient;
	}

	public static IDownloadService getDownloadService() {
		if (sDownloadService == null) {
			synchronized (MKClient.class) {
				if (sDownloadService == null) {
					Gson gsonObj = new GsonBuilder().registerTypeAdapter(Date.class, new DateTypeAdapter()).create();

					// The scalars converter is registered before Gson, so String and primitive
					// bodies are read as plain text, and all other types fall through to Gson with
					// the Date adapter.
					Retrofit.Builder builder = new Retrofit.Builder().baseUrl(BuildConfig.BASE_URL + CONTEXT_PATH).client(getHttpClient()).addConverterFactory(ScalarsConverterFactory.create()).addConverterFactory(GsonConverterFactory.create(gsonObj));

					sDownloadService = builder.build().create(IDownloadService.class);
				}
			}
		}
		return sDownloadService;
	}

	/**
	 * 取消该tag的http请求
	 * @param tag 请求头HTTP_HEADER_TAG的值
	 */
	public static void cancelRequest(String tag) {
		OkHttpClient httpClient = getHttpClient();
		List<Call> runningCalls = httpClient.dispatcher().runningCalls();
		List<Call> queuedCalls = httpClient.dispatcher().queuedCalls();
		for (Call c : runningCalls) {
			// Only calls whose request tag equals the given string are cancelled, and tag must be
			// non-null because equals is called on it. Calls that are already cancelled are
			// skipped.
			if (tag.equals(c.request().tag())) {
				if (!c.isCanceled()) {
					c.cancel();
				}
			}
		}
		// Queued calls are checked too, so a tagged request that has not started yet will not run
		// later.
		for (Call c : queuedCalls) {
			if (tag.equals(c.request().tag())) {
				if (!c.isCanceled()) {
					c.cancel();
				}
			}
		}
	}

	public static void cancelAllRequest() {
		OkHttpClient httpClient = getHttpClient();
		httpClient.dispatcher().cancelAll();
	}

	// 加入token请求头，并把HTTP_HEADER_TAG请求头转为请求的tag
	private static final Interceptor interceptor = new Interceptor() {
		@Override
		public Response intercept(Chain chain) throws IOException {
			// The token is read on every request, so a token saved after the client was built is
			// still sent.
			String token = MMKVManager.get().decodeString("token");
			Request src = chain.request();
			// The tag header only carries a value: it becomes the request tag and is removed
			// before the request goes out, so the server never receives it.
			Request.Builder newBuilder = src.newBuilder().addHeader("CwToken", token).tag(src.header(HTTP_HEADER_TAG)).removeHeader(HTTP_HEADER_TAG);

			return chain.proceed(newBuilder.build());
		}
	};

	/**
	 * Receives the BODY-level logging output and discards it, because log does nothing.
	 */
	public static class HttpLogger implements HttpLoggingInterceptor.Logger {
		@Override
		public void log(String message) {
		}
	}
}
