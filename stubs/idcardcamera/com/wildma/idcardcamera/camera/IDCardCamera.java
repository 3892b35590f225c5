// Stand-in for com.github.wildma:IDCardCamera 1.1.x (not served here): the camera is a device and is not rebuilt; only the members this app calls.
package com.wildma.idcardcamera.camera;

import android.app.Activity;
import android.content.Intent;

/** Opens the ID card camera; its result (resultCode RESULT_CODE) carries the path of the picture taken. */
public class IDCardCamera {
    public static final int TYPE_IDCARD_FRONT = 1;
    public static final int TYPE_IDCARD_BACK = 2;
    public static final int RESULT_CODE = 0x11;
    public static final String TAKE_TYPE = "take_type";
    public static final String IMAGE_PATH = "image_path";

    private final Activity activity;

    private IDCardCamera(Activity activity) {
        this.activity = activity;
    }

    public static IDCardCamera create(Activity activity) {
        return new IDCardCamera(activity);
    }

    /** Starts the camera screen for the given side; the request code is the side. */
    public void openCamera(int type) {
        Intent intent = new Intent(activity, CameraActivity.class);
        intent.putExtra(TAKE_TYPE, type);
        activity.startActivityForResult(intent, type);
    }

    public static String getImagePath(Intent data) {
        return data == null ? "" : data.getStringExtra(IMAGE_PATH);
    }
}
