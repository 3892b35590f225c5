/*
 * Full-screen activity that shows one image in a zoomable view, taking the image path and a source
 * type from intent extras. Paths starting with "/storage" and network images are loaded with
 * Glide, and other local paths go through setImageURI. A helper can also fetch a bitmap over HTTP
 * on a worker thread, keep it in a shared field and hand it to the main thread through the
 * handler. A static helper turns a file's EXIF orientation into a rotation in degrees.
 */
package com.health.exk.nim.aty;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.ColorDrawable;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.health.commonlibrary.widget.ZoomImageView;
import com.health.exk.nim.R;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;

public class BigImageShowActivity extends Activity {

    private ZoomImageView zoomImageView;

    public final static String IMAGE_PATH = "path";
    public final static String IMAGE_TYPE = "type";

    public static final int REFRESH_BITMAP = 0x001;


    /**
     * The no-argument Handler binds to the looper of the thread that creates the activity, so the
     * view is updated there. The bitmap itself travels through the shared field, not inside the
     * message.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case REFRESH_BITMAP:{
                    zoomImageView.setImageBitmap(bitmap);
                }
                break;
            }
        }
    };

    /**
     * Written by the download thread and read by the handler, which runs only after the 500 ms
     * delayed message arrives.
     */
    Bitmap bitmap;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String path = getIntent().getStringExtra(IMAGE_PATH);
        int type = getIntent().getIntExtra(IMAGE_TYPE, 0);//0 本地 ， 1 网络

        // Must run before setContentView because it calls requestFeature, which the window rejects
        // once content has been set.
        initScreenTheme();
        setContentView(R.layout.nim_show_big_image);

        initImageView(path, type);

    }

    private void initImageView(String path, int type) {
        zoomImageView = (ZoomImageView) findViewById(R.id.zoomImageView);

        zoomImageView.setScaleType(ImageView.ScaleType.FIT_CENTER);

        zoomImageView.setOnPhotoTapListener(new PhotoTapListener());
        if (!TextUtils.isEmpty(path)) {
            // Paths under "/storage" go to Glide whatever type says.
            if (path.startsWith("/storage")){
                Glide.with(zoomImageView)
                        .load(path)
                        .into(zoomImageView);
                return;
            }
            // Type 0 means a local path or URI string, parsed as a Uri for the view.
            if (type == 0) {
                zoomImageView.setImageURI(Uri.parse(path));
            } else {
                Glide.with(zoomImageView)
                        .load(path)
                        .into(zoomImageView);
            }
        }
    }


    private class PhotoTapListener implements ZoomImageView.OnPhotoTapListener {
        @Override
        public void onPhotoTap(View view, float x, float y) {
        }
    }



    private void initScreenTheme() {
        /**
         * 设置应用窗口在启动的时候所显示界面。
         */
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        // Opaque black (ARGB 0xff000000) behind the image.
        getWindow().setBackgroundDrawable(new ColorDrawable(0xff000000));

        // 9: Window.FEATURE_ACTION_BAR_OVERLAY
        if (Build.VERSION.SDK_INT >= 11) {
            getWindow().requestFeature(9);
        }
    }



    /**
     * 从网络获取图片
     */
    public void returnBitMap(final String path) {
        // 开线程
        new Thread(new Runnable() {
            @Override
            public void run() {
                //从网络获取bitmap
                getBitmapFromInternet(path);
            }
        }).start();
    }

    private void getBitmapFromInternet(String path) {
        URL url = null;
        try {
            url = new URL(path);
        } catch (MalformedURLException e) {
            e.printStackTrace();
        }
        // A malformed address is only printed, and the method returns without posting a refresh.
        if (url == null) {
            return;
        }
        try {
            HttpURLConnection conn = (HttpURLConnection) url
                    .openConnection();
            conn.setDoInput(true);
            conn.connect();
            InputStream input = conn.getInputStream();
            bitmap = BitmapFactory.decodeStream(input);
            input.close();
            // Posts the refresh only after a successful read. An IOException skips it, so the view
            // keeps whatever it showed before.
            mHandler.sendEmptyMessageDelayed(REFRESH_BITMAP, 500);
        } catch (IOException e) {
            e.printStackTrace();

        }
    }






    /**
     * Returns 90, 180 or 270 for the matching EXIF rotation tags, and 0 for any other tag value or
     * when the file cannot be opened. Example: ORIENTATION_ROTATE_90 gives 90.
     */
    public static int readPictureDegree(String path) {
        int degree = 0;
        ExifInterface exif = null;
        try {
            exif = new ExifInterface(path);
        } catch (IOException e) {
        }
        if (exif == null)
            return degree;

        int ori = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
        switch (ori) {
            case ExifInterface.ORIENTATION_ROTATE_90:
                degree = 90;
                break;
            case ExifInterface.ORIENTATION_ROTATE_180:
                degree = 180;
                break;
            case ExifInterface.ORIENTATION_ROTATE_270:
                degree = 270;
                break;
        }
        return degree;
    }
}
