/*
 * Lets the user pick one image as an avatar and previews it on this screen. Tapping the camera
 * image opens a single-image picker with camera entry and cropping; the picker's answer returns
 * through onActivityResult, which calls onPicked only for an OK result with the matching request
 * code. onPicked previews the first picked image's path through Glide in that same camera view and
 * sets the picked list as this activity's own result. Nothing is uploaded here: the preview and
 * the returned extra are the only effects.
 */
package com.health.exk.personal.aty;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.health.commonlibrary.base.BaseActivity;
import com.health.exk.personal.R;
import com.netease.nim.uikit.common.media.imagepicker.ImagePickerLauncher;
import com.netease.nim.uikit.common.media.imagepicker.option.DefaultImagePickerOption;
import com.netease.nim.uikit.common.media.imagepicker.option.ImagePickerOption;
import com.netease.nim.uikit.common.media.model.GLImage;

import java.io.File;
import java.util.ArrayList;

/**
 * 描述：设置头像
 */
public class HeaderIconActivity extends BaseActivity {

    /**
     * Request code that ties the picker launch in doBusiness to the check in onActivityResult, so
     * both places must use this same value.
     */
    private static final int PICK_AVATAR_REQUEST = 1;
    private ImageView iv_back;
    private TextView tv_title;
    private ImageView iv_camera;

    @Override
    protected int bindLayout() {
        return R.layout.personal_aty_header_icon;
    }

    @Override
    protected void initView() {
        iv_back = findViewById(R.id.iv_back);
        tv_title = findViewById(R.id.tv_title);
        iv_camera = findViewById(R.id.iv_camera);
        tv_title.setText("头像");
        iv_back.setOnClickListener(view -> finish());
    }

    @Override
    protected void doBusiness(Bundle savedInstanceState) {

        // 选择图片
        iv_camera.setOnClickListener(view -> {
            // The options are reapplied on every tap before launching: images only, camera entry
            // shown, a single pick, and cropping to a 720 by 720 output.
            ImagePickerOption option = DefaultImagePickerOption.getInstance();
            option.setPickType(ImagePickerOption.PickType.Image)
                    .setShowCamera(true)
                    .setMultiMode(false)
                    .setSelectMax(1)
                    .setCrop(true)
                    .setOutPutX(720)
                    .setOutPutY(720);
            // Starts the picker for a result under PICK_AVATAR_REQUEST, passing the option object
            // built just above.
            ImagePickerLauncher.selectImage(this, PICK_AVATAR_REQUEST, option, R.string.personal_dialog_tit_header);
        });
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks and results for other request codes are ignored, so backing out of the
        // picker leaves the current preview unchanged.
        if (resultCode == RESULT_OK) {
            if (requestCode == PICK_AVATAR_REQUEST) {
                onPicked(data);
            }
        }
    }


    private void onPicked(Intent data) {
        if (data == null) {
            return;
        }
        // The selection comes back as a serializable list under extra_result_items; a null intent
        // or a missing or empty list stops here, with no preview and no result set.
        ArrayList<GLImage> requests = (ArrayList<GLImage>) data.getSerializableExtra("extra_result_items");
        if (requests == null || requests.isEmpty()) {
            return;
        }
        // Only the first image is used, which fits the single pick requested with setSelectMax(1).
        updateAvatar(requests.get(0).getPath());

        // Returns the same list under the same key to whoever started this screen; the result
        // reaches that caller once this activity finishes.
        Intent intent = new Intent();
        intent.putExtra("extra_result_items", requests);
        setResult(RESULT_OK, intent);
    }

    private void updateAvatar(final String filePath) {
        Log.i("--->", "" + filePath);
        // A null or empty path returns before any load, leaving the previous image in place.
        if (TextUtils.isEmpty(filePath)) {
            return;
        }
        File file = new File(filePath);
        RequestOptions options = new RequestOptions()
                .placeholder(R.drawable.ic_doc_h_d)
                .error(R.drawable.ic_doc_h_d)
                .centerCrop();
        // Loads the local file into the camera view itself, replacing its icon. The same drawable
        // serves as placeholder and error image, and centerCrop fills the view.
        Glide.with(this).load(file).apply(options).into(iv_camera);
    }
}
