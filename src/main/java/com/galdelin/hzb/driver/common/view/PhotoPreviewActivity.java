/*
 * Receives a list of photos and a start index through the launching intent and builds a black
 * full-screen pager in code. Each photo gets its own page, and a page counter appears when there
 * is more than one photo. Each page is an ImageView created on demand: Base64 entries are decoded
 * here, and anything else is handed to Glide as a path or URL. Tapping a page finishes the
 * activity with the reverse of the opening animation.
 */
package com.galdelin.hzb.driver.common.view;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Base64;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.galdelin.hzb.driver.R;
import com.galdelin.hzb.driver.module.waybill.bean.PhotoItemBean;

import java.util.ArrayList;

/**
 * 图片预览：全屏显示一张或一组图片（网址、本地路径或 Base64），左右滑动切换，点击关闭
 */
public class PhotoPreviewActivity extends AppCompatActivity {

    private static final String EXTRA_PHOTOS = "photos";
    private static final String EXTRA_POSITION = "position";

    /**
     * A single photo is wrapped in a one-element list and opened at index 0.
     */
    public static void runActivity(Activity activity, PhotoItemBean photoItemBean) {
        ArrayList<PhotoItemBean> photos = new ArrayList<>();
        photos.add(photoItemBean);
        runActivity(activity, 0, photos);
    }

    public static void runActivity(Activity activity, int position, ArrayList<PhotoItemBean> photoItemBeans) {
        Intent intent = new Intent(activity, PhotoPreviewActivity.class);
        intent.putExtra(EXTRA_POSITION, position);
        // The list travels as a Serializable extra, so its elements must be Serializable for the
        // intent to be delivered.
        intent.putExtra(EXTRA_PHOTOS, photoItemBeans);
        activity.startActivity(intent);
        activity.overridePendingTransition(R.anim.right_in, R.anim.left_out);
    }

    private ArrayList<PhotoItemBean> mPhotos;
    private TextView mIndexTv;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A missing extra leaves an empty list, so the pager shows no pages and the counter stays
        // hidden.
        mPhotos = (ArrayList<PhotoItemBean>) getIntent().getSerializableExtra(EXTRA_PHOTOS);
        if (mPhotos == null) {
            mPhotos = new ArrayList<>();
        }
        FrameLayout root = new FrameLayout(this);
        root.setBackgroundColor(Color.BLACK);
        ViewPager viewPager = new ViewPager(this);
        // A view id lets the framework save and restore the pager's state.
        viewPager.setId(View.generateViewId());
        root.addView(viewPager, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        mIndexTv = new TextView(this);
        mIndexTv.setTextColor(Color.WHITE);
        mIndexTv.setTextSize(16);
        FrameLayout.LayoutParams indexParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        indexParams.bottomMargin = (int) (40 * getResources().getDisplayMetrics().density);
        root.addView(mIndexTv, indexParams);
        mIndexTv.setVisibility(mPhotos.size() > 1 ? View.VISIBLE : View.GONE);
        setContentView(root);

        viewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return mPhotos.size();
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                // Each page's key object is its ImageView itself, as returned by instantiateItem.
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                ImageView imageView = new ImageView(PhotoPreviewActivity.this);
                imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                imageView.setOnClickListener(v -> close());
                showPhoto(imageView, mPhotos.get(position));
                container.addView(imageView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                return imageView;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                // Removed pages are dropped, not reused; returning to a page builds a new
                // ImageView and loads the photo again.
                container.removeView((View) object);
            }
        });
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showIndex(position);
            }
        });
        int position = getIntent().getIntExtra(EXTRA_POSITION, 0);
        // An out-of-range start index, including any index into an empty list, falls back to the
        // first page.
        if (position < 0 || position >= mPhotos.size()) {
            position = 0;
        }
        viewPager.setCurrentItem(position, false);
        // Called directly because moving to page 0 while already on page 0 does not fire
        // onPageSelected, which would leave the counter blank.
        showIndex(position);
    }

    private void showIndex(int position) {
        // The display is one-based: position 2 of five photos shows "3/5".
        mIndexTv.setText((position + 1) + "/" + mPhotos.size());
    }

    private void showPhoto(ImageView imageView, PhotoItemBean photo) {
        // A null entry or a null path leaves the page blank.
        if (photo == null || photo.getPath() == null) {
            return;
        }
        if (photo.isBase64()) {
            String data = photo.getPath();
            // A data URL ("data:image/png;base64,...") carries its header before the comma.
            if (data.startsWith("data:") && data.contains(",")) {
                data = data.substring(data.indexOf(',') + 1);
            }
            try {
                // Malformed Base64 throws IllegalArgumentException, and the image is cleared.
                // Bytes that decode but are not an image make decodeByteArray return null, which
                // also leaves the page empty.
                byte[] bytes = Base64.decode(data, Base64.DEFAULT);
                Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
                imageView.setImageBitmap(bitmap);
            } catch (IllegalArgumentException e) {
                imageView.setImageBitmap(null);
            }
        } else {
            Glide.with(this).load(photo.getPath()).into(imageView);
        }
    }

    private void close() {
        finish();
        // Called after finish to replace the closing animation with the reverse of the one set in
        // runActivity.
        overridePendingTransition(R.anim.left_in, R.anim.right_out);
    }
}
