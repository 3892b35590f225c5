// Stand-in for com.github.wildma:IDCardCamera 1.1.x (not served here): the camera is a device and is not rebuilt; only the members this app calls.
package com.wildma.idcardcamera.camera;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.wildma.idcardcamera.utils.FileUtils;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * The camera screen. This host has no camera: taking the picture saves what an empty camera sees (a
 * plain card-sized frame) as a JPEG in the cache and returns its path, so the app's upload can go on.
 * Back cancels.
 */
public class CameraActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER);
        TextView hint = new TextView(this);
        hint.setText(getIntent().getIntExtra(IDCardCamera.TAKE_TYPE, IDCardCamera.TYPE_IDCARD_FRONT) == IDCardCamera.TYPE_IDCARD_BACK
                ? "请将身份证国徽面放入框内" : "请将身份证人像面放入框内");
        hint.setGravity(Gravity.CENTER);
        root.addView(hint);
        Button take = new Button(this);
        take.setText("拍照");
        take.setOnClickListener(v -> takePicture());
        root.addView(take);
        setContentView(root);
    }

    private void takePicture() {
        Bitmap frame = Bitmap.createBitmap(856, 540, Bitmap.Config.ARGB_8888);
        new Canvas(frame).drawColor(Color.LTGRAY);
        File dir = new File(FileUtils.getCacheDir(this));
        dir.mkdirs();
        File file = new File(dir, "idcard_" + System.currentTimeMillis() + ".jpg");
        try (OutputStream out = new FileOutputStream(file)) {
            frame.compress(Bitmap.CompressFormat.JPEG, 90, out);
        } catch (IOException e) {
            setResult(RESULT_CANCELED);
            finish();
            return;
        }
        Intent data = new Intent();
        data.putExtra(IDCardCamera.IMAGE_PATH, file.getAbsolutePath());
        setResult(IDCardCamera.RESULT_CODE, data);
        finish();
    }
}
