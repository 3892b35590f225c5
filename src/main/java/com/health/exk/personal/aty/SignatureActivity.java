/*
 * Lets the user draw a signature on a SignaturePad, saves it as a JPEG under the public Pictures
 * directory, and returns the saved path to the caller. Pad events enable or disable the clear and
 * save buttons. A save click builds a time-stamped file name and writes the image through
 * addJpgSignatureToGallery, which also asks the media scanner to index it. The activity then
 * finishes with RESULT_OK and the path under "file_path".
 */
package com.health.exk.personal.aty;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.github.gcacace.signaturepad.views.SignaturePad;
import com.health.commonlibrary.base.BaseActivity;
import com.health.exk.personal.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public class SignatureActivity extends BaseActivity {

    private SignaturePad mSignaturePad;
    private Button mClearButton;
    private Button mSaveButton;

    private ImageView iv_back;
    private TextView tv_title;

    @Override
    protected int bindLayout() {
        return R.layout.personal_aty_signature;
    }

    @Override
    protected void initView() {
        iv_back = findViewById(R.id.iv_back);
        iv_back.setOnClickListener((view) -> {
            finish();
        });
        tv_title = findViewById(R.id.tv_title);
        tv_title.setText("电子签名");

        mSignaturePad = findViewById(R.id.signature_pad);
        mClearButton = findViewById(R.id.clear_button);
        mSaveButton = findViewById(R.id.save_button);

    }

    @Override
    protected void doBusiness(Bundle savedInstanceState) {
        // onSigned enables both buttons and onClear disables them. After clear() the buttons stay
        // disabled until the next stroke, and onStartSigning does nothing.
        mSignaturePad.setOnSignedListener(new SignaturePad.OnSignedListener() {
            @Override
            public void onStartSigning() {
            }

            @Override
            public void onSigned() {
                mSaveButton.setEnabled(true);
                mClearButton.setEnabled(true);
            }

            @Override
            public void onClear() {
                mSaveButton.setEnabled(false);
                mClearButton.setEnabled(false);
            }
        });

        mClearButton.setOnClickListener(v -> mSignaturePad.clear());

        mSaveButton.setOnClickListener(v -> {
            // The name embeds the current epoch milliseconds, as in Signature_<millis>.jpg, so
            // each save normally gets a new file in the SignaturePad album.
            File file = new File(getAlbumStorageDir("SignaturePad"),
                    String.format("Signature_%d.jpg", System.currentTimeMillis()));

            boolean result = addJpgSignatureToGallery(mSignaturePad.getSignatureBitmap(), file);

            if (!result) {
                Toast.makeText(SignatureActivity.this, "Unable to store the signature", Toast.LENGTH_SHORT).show();
            }
            // The caller reads the saved location from the "file_path" extra of this result
            // Intent.
            Intent intent = new Intent();
            intent.putExtra("file_path", file.toString());
            setResult(RESULT_OK, intent);
            finish();
        });
    }


    /**
     * Returns Pictures/<albumName> on shared external storage. mkdirs also returns false when the
     * directory already exists, so the log line alone does not mean the folder is missing.
     */
    public File getAlbumStorageDir(String albumName) {
        // Get the directory for the user's public pictures directory.
        File file = new File(Environment.getExternalStoragePublicDirectory(
                Environment.DIRECTORY_PICTURES), albumName);
        if (!file.mkdirs()) {
            Log.e("SignaturePad", "Directory not created");
        }
        return file;
    }

    public void saveBitmapToJPG(Bitmap bitmap, File photo) throws IOException {
        // JPEG has no alpha channel, so the signature is first drawn over a white ARGB_8888 bitmap
        // of the same size, and transparent pad areas come out white.
        Bitmap newBitmap = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(newBitmap);
        canvas.drawColor(Color.WHITE);
        canvas.drawBitmap(bitmap, 0, 0, null);
        OutputStream stream = new FileOutputStream(photo);
        // Quality is 80 out of 100. An IOException from opening or writing the stream propagates
        // to addJpgSignatureToGallery.
        newBitmap.compress(Bitmap.CompressFormat.JPEG, 80, stream);
        stream.close();
    }

    /**
     * Returns true only when both the JPEG write and the scanner broadcast complete without an
     * IOException; otherwise it prints the stack trace and returns false.
     */
    public boolean addJpgSignatureToGallery(Bitmap signature, File photo) {
        boolean result = false;
        try {
            saveBitmapToJPG(signature, photo);
            scanMediaFile(photo);
            result = true;
        } catch (IOException e) {
            e.printStackTrace();
        }
        return result;
    }

    private void scanMediaFile(File photo) {
        Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        Uri contentUri = Uri.fromFile(photo);
        mediaScanIntent.setData(contentUri);
        SignatureActivity.this.sendBroadcast(mediaScanIntent);
    }
}
