/*
 * Uploads one local image file to the server's oss/upload endpoint using the shared MKClient HTTP
 * client, and reports the result to an UploadImageListener. getClient returns a singleton created
 * on first use. asyncPutImage checks the file, builds the URL with the encoded file name, posts
 * the raw bytes with a guessed content type, then parses the reply as StringDataPOJO and passes
 * either its data or an error message to the listener.
 */
package com.galdelin.hzb.driver.module.oss;

import com.galdelin.hzb.driver.BuildConfig;
import com.galdelin.hzb.driver.R;
import com.galdelin.hzb.driver.common.bean.StringDataPOJO;
import com.galdelin.hzb.driver.common.http.MKClient;
import com.galdelin.hzb.driver.common.util.ResUtil;
import com.galdelin.hzb.driver.module.base.listener.UploadImageListener;
import com.google.gson.Gson;

import java.io.File;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLConnection;
import java.net.URLEncoder;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * 图片上传：把本地文件上传到服务端 oss/upload，成功时回调文件的访问地址。
 * 回调在后台线程，调用方自行切回主线程。
 */
public class OssService {

    /**
     * Declared volatile so that the double-checked locking in getClient hands other threads a
     * fully built instance.
     */
    private static volatile OssService sInstance;

    private OssService() {
    }

    public static OssService getClient() {
        // The first check skips the lock once the instance exists; the second check, inside the
        // lock, keeps two racing threads from each creating one.
        if (sInstance == null) {
            synchronized (OssService.class) {
                if (sInstance == null) {
                    sInstance = new OssService();
                }
            }
        }
        return sInstance;
    }

    public void asyncPutImage(String localFilePath, final UploadImageListener listener) {
        // A null path becomes a null file so both cases share the not-found failure below; a
        // directory also fails isFile.
        File file = localFilePath == null ? null : new File(localFilePath);
        if (file == null || !file.isFile()) {
            listener.onUploadFailed("图片不存在");
            return;
        }
        String url;
        try {
            // Sends only the file name, form-encoded as UTF-8. For example, a name "a b.jpg" is
            // sent as "a+b.jpg".
            url = BuildConfig.BASE_URL + MKClient.CONTEXT_PATH + "oss/upload?fileName=" + URLEncoder.encode(file.getName(), "UTF-8");
        } catch (UnsupportedEncodingException e) {
            listener.onUploadFailed(e.getMessage());
            return;
        }
        // Guessed from the file extension only. For example, photo.jpg gives image/jpeg, while an
        // unknown extension gives null and falls back to application/octet-stream.
        String type = URLConnection.guessContentTypeFromName(file.getName());
        MediaType mediaType = MediaType.parse(type == null ? "application/octet-stream" : type);
        // The file itself is the whole request body, not a multipart form.
        Request request = new Request.Builder().url(url).post(RequestBody.create(mediaType, file)).build();
        // enqueue runs the call on OkHttp worker threads, so both callbacks below run off the main
        // thread.
        MKClient.getHttpClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // Every transport failure is reported with the same localized message, and the
                // exception detail is not passed on.
                listener.onUploadFailed(ResUtil.getString(R.string.tip_network_failed));
            }

            @Override
            public void onResponse(Call call, Response response) {
                // try-with-resources closes the body on every path, including when reading or
                // parsing throws.
                try (ResponseBody body = response.body()) {
                    StringDataPOJO pojo = body == null ? null : new Gson().fromJson(body.string(), StringDataPOJO.class);
                    // Success needs code 0 and non-null data. For example, code 0 with null data
                    // goes to the failure branch.
                    if (pojo != null && pojo.getCode() == 0 && pojo.getData() != null) {
                        listener.onUploadSuccess(pojo.getData());
                    } else {
                        // Passes on the server's msg when there is one; otherwise it uses a
                        // generic upload-failed text.
                        listener.onUploadFailed(pojo == null || pojo.getMsg() == null ? "图片上传失败" : pojo.getMsg());
                    }
                } catch (Exception e) {
                    listener.onUploadFailed("图片上传失败");
                }
            }
        });
    }
}
