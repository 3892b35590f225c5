// Stand-in for the NetEase IM UIKit (a vendor source module, not served here): the chat-screen pieces the app builds on.
package com.netease.nim.uikit.common.media.imagepicker.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.netease.nim.uikit.R;
import com.netease.nim.uikit.common.media.imagepicker.ImagePickerLauncher;
import com.netease.nim.uikit.common.media.imagepicker.option.ImagePickerOption;
import com.netease.nim.uikit.common.media.model.GLImage;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The picker screen: lists the image files of the device's picture folders (the app's own
 * Pictures folder, the shared Pictures and DCIM folders), newest first, and returns the ones the
 * user ticks.
 */
public class ImagePickerActivity extends Activity {
    private static final String EXTRA_OPTION = "option";
    private static final String EXTRA_TITLE = "title";

    /** Set by selectImageByPictureSelect: gets the result instead of onActivityResult. */
    public static OnResultCallbackListener<LocalMedia> pendingListener;

    private OnResultCallbackListener<LocalMedia> listener;
    private ListView list;
    private final List<File> files = new ArrayList<>();
    private int max = 1;

    public static Intent intent(Context context, ImagePickerOption option, int titleRes) {
        return new Intent(context, ImagePickerActivity.class).putExtra(EXTRA_OPTION, option).putExtra(EXTRA_TITLE, titleRes);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        listener = pendingListener;
        pendingListener = null;
        // Only the select limit is read from the option here; pick type, camera, crop and output
        // size are ignored, so this picker never crops or opens the camera, unlike the UIKit
        // picker.
        ImagePickerOption option = (ImagePickerOption) getIntent().getSerializableExtra(EXTRA_OPTION);
        max = option == null ? 1 : option.getSelectMax();
        int title = getIntent().getIntExtra(EXTRA_TITLE, 0);
        try {
            setTitle(title != 0 ? getString(title) : getString(R.string.nim_picker_title));
        } catch (RuntimeException e) {
            setTitle(R.string.nim_picker_title);
        }

        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        TextView empty = new TextView(this);
        empty.setId(R.id.nim_picker_empty);
        empty.setText(R.string.nim_picker_empty);
        empty.setPadding(24, 24, 24, 24);
        list = new ListView(this);
        list.setId(R.id.nim_picker_list);
        list.setChoiceMode(max > 1 ? ListView.CHOICE_MODE_MULTIPLE : ListView.CHOICE_MODE_SINGLE);
        Button done = new Button(this);
        done.setId(R.id.nim_picker_done);
        done.setText(R.string.nim_picker_done);
        done.setOnClickListener(v -> finishWithSelection());
        root.addView(empty);
        root.addView(list, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        root.addView(done);
        setContentView(root);

        // Images are gathered by walking these three folders and listed by bare file name, with no
        // thumbnails or preview, unlike the UIKit picker.
        collect(getExternalFilesDir(Environment.DIRECTORY_PICTURES));
        collect(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES));
        collect(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM));
        files.sort((a, b) -> Long.compare(b.lastModified(), a.lastModified()));
        List<String> names = new ArrayList<>();
        for (File f : files) {
            names.add(f.getName());
        }
        list.setAdapter(new ArrayAdapter<>(this, max > 1 ? android.R.layout.simple_list_item_multiple_choice
                : android.R.layout.simple_list_item_single_choice, names));
        empty.setVisibility(files.isEmpty() ? View.VISIBLE : View.GONE);
    }

    private void collect(File dir) {
        File[] found = dir == null ? null : dir.listFiles();
        if (found == null) {
            return;
        }
        Arrays.sort(found);
        for (File f : found) {
            String n = f.getName().toLowerCase();
            if (f.isDirectory()) {
                collect(f);
            } else if (n.endsWith(".jpg") || n.endsWith(".jpeg") || n.endsWith(".png") || n.endsWith(".webp") || n.endsWith(".gif")) {
                if (!files.contains(f)) {
                    files.add(f);
                }
            }
        }
    }

    private void finishWithSelection() {
        ArrayList<GLImage> picked = new ArrayList<>();
        for (int i = 0; i < files.size() && picked.size() < max; i++) {
            if (list.isItemChecked(i)) {
                picked.add(new GLImage(files.get(i)));
            }
        }
        if (picked.isEmpty()) {
            finishCancelled();
            return;
        }
        if (listener != null) {
            List<LocalMedia> media = new ArrayList<>();
            for (GLImage image : picked) {
                LocalMedia m = new LocalMedia();
                m.setPath(image.getPath());
                m.setRealPath(image.getPath());
                m.setCompressPath(image.getPath());
                m.setCompressed(true);
                m.setMimeType(image.getMimeType());
                m.setSize(image.getSize());
                media.add(m);
            }
            listener.onResult(media);
            listener = null;
        } else {
            setResult(RESULT_OK, new Intent().putExtra(ImagePickerLauncher.EXTRA_RESULT_ITEMS, picked));
        }
        finish();
    }

    private void finishCancelled() {
        if (listener != null) {
            listener.onCancel();
            listener = null;
        }
        setResult(RESULT_CANCELED);
        finish();
    }

    @Override
    public void onBackPressed() {
        finishCancelled();
    }
}
