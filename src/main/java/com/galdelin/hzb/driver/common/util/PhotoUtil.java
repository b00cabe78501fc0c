/*
 * Lets a caller pick one image from the gallery or take one with the camera, then passes that
 * file's path to the OssService client for an asynchronous upload that reports through the given
 * UploadImageListener. Both flows ask the selector to compress the image and upload the compressed
 * file when the selector reports one. The class also stamps red text plus the current time onto a
 * copy of a bitmap, and opens a full-screen preview of a media list. Callers reach it through one
 * lazily created shared instance.
 */
package com.galdelin.hzb.driver.common.util;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;

import com.galdelin.hzb.driver.R;
import com.galdelin.hzb.driver.module.base.listener.UploadImageListener;
import com.galdelin.hzb.driver.module.oss.OssService;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;

import java.util.List;

public class PhotoUtil {

    private static PhotoUtil instance;

    private PhotoUtil() {
    }

    /**
     * The first call creates the shared instance. The second null check inside the lock stops two
     * threads that both saw null from each building one.
     */
    public static PhotoUtil get() {
        if (instance == null) {
            synchronized (PhotoUtil.class) {
                if (instance == null) {
                    instance = new PhotoUtil();
                }
            }
        }
        return instance;
    }

    public void upload(Activity activity, UploadImageListener listener) {
        // Passes mode 1 to the selector, so gallery calls that give no mode all share one
        // selection setting.
        upload(activity, 1, listener);
    }

    /**
     * The mode is forwarded to selectionMode unchanged. However many images come back, only the
     * first one is uploaded.
     */
    public void upload(Activity activity, int mode, final UploadImageListener uploadImageListener) {
        PictureSelector.create(activity)
                .openGallery(PictureMimeType.ofImage())// 全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                .selectionMode(mode)// 单选 or 多选
                .isWeChatStyle(true)// 是否使用微信图片选择风格
                .isCompress(true)
                .compressQuality(10)
                .imageEngine(GlideEngine.createGlideEngine())// 外部传入图片加载引擎，必传项
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(final List<LocalMedia> result) {
                        // When Utils.isEmpty reports no result, nothing is uploaded and the
                        // listener is never called.
                        if (Utils.isEmpty(result)) {
                            return;
                        }
                        // Uses only the first item. The compressed path is taken when the selector
                        // marks the item compressed; otherwise the original path is uploaded.
                        String path = result.get(0).isCompressed() ? result.get(0).getCompressPath() : result.get(0).getPath();
                        OssService.getClient().asyncPutImage(path, uploadImageListener);
                    }

                    // Cancelling does nothing, so the upload listener gets no callback in that
                    // case.
                    @Override
                    public void onCancel() {

                    }
                });
    }

    /**
     * Same upload path as the gallery flow, but the image comes from the camera and no selection
     * mode is set.
     */
    public void uploadByCamera(Activity activity, final UploadImageListener uploadImageListener) {
        PictureSelector.create(activity)
                .openCamera(PictureMimeType.ofImage())
                .isCompress(true)
                .compressQuality(10)
                .imageEngine(GlideEngine.createGlideEngine())// 外部传入图片加载引擎，必传项
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(List<LocalMedia> result) {
                        if (Utils.isEmpty(result)) {
                            return;
                        }
                        // Uploads the compressed file when there is one, and the original capture
                        // otherwise.
                        String path = result.get(0).isCompressed() ? result.get(0).getCompressPath() : result.get(0).getPath();
                        OssService.getClient().asyncPutImage(path, uploadImageListener);
                    }

                    @Override
                    public void onCancel() {

                    }
                });
    }

    /**
     * Returns a new mutable copy that carries the text, so the input bitmap is not drawn on. Text
     * size is 12dp scaled by bitmap width over screen width. For example, on a 1080 px-wide screen
     * where 12dp is 36 px, a 2160 px-wide bitmap gets 72 px text, so the mark looks the same
     * relative size on any resolution.
     */
    public Bitmap createWatermark(Context ctx, Bitmap watermarkBmp, String waterMakText) {
        Bitmap.Config config = watermarkBmp.getConfig();
        // The timestamp (yyyy-MM-dd HH:mm:ss) is appended directly, with no separator added here.
        String text = waterMakText + TimeUtils.formatCurrentTime();
        // Falls back to ARGB_8888 when the bitmap reports no config, so copy gets a usable format.
        if (config == null) {
            config = Bitmap.Config.ARGB_8888;
        }
        // The copy must be mutable, because a Canvas can only draw into a mutable bitmap.
        Bitmap newBmp = watermarkBmp.copy(config, true);
        int w = newBmp.getWidth();
        int h = newBmp.getHeight();
        Canvas canvas = new Canvas(newBmp);
        canvas.drawBitmap(newBmp, 0, 0, null);
        Rect bounds = new Rect();
        TextPaint textPaint = new TextPaint();
        textPaint.getTextBounds(text, 0, text.length(), bounds);
        textPaint.setColor(Color.RED);
        int screenWidth = Utils.getScreenSize(ctx).x;
        // scale the on-screen text size to the bitmap's width
        float textSize = Utils.dp2px(ctx, 12F) * (float) w / screenWidth;
        textPaint.setTextSize(textSize);
        textPaint.setAntiAlias(true);
        // Wraps the text to the bitmap width minus one text height, so long text breaks onto
        // several lines instead of running off the right edge.
        StaticLayout staticLayout = new StaticLayout(text, 0, text.length(), textPaint, (int) (w - textSize), Layout.Alignment.ALIGN_NORMAL, 1.0F, 0.0F, true);
        // Moves the origin 20 px in from the left and four text heights up from the bottom, where
        // the layout starts drawing. For example, 72 px text on a 1000 px-high bitmap starts at y
        // = 712.
        canvas.translate(20, h - textSize * 4);
        staticLayout.draw(canvas);
        canvas.save();
        canvas.restore();
        return newBmp;
    }

    /**
     * Opens the preview at the first item of medias, with long-press download turned off.
     */
    public void openPreview(Activity activity, List<LocalMedia> medias) {
        PictureSelector.create(activity)
                .themeStyle(R.style.picture_default_style) // xml设置主题
                .isNotPreviewDownload(true)// 预览图片长按是否可以下载
                .imageEngine(GlideEngine.createGlideEngine())// 外部传入图片加载引擎，必传项
                .openExternalPreview(0, medias);
    }

}
