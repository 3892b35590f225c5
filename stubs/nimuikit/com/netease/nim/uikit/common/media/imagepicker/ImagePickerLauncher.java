// Stand-in for the NetEase IM UIKit (a vendor source module, not served here): the chat-screen pieces the app builds on.
package com.netease.nim.uikit.common.media.imagepicker;

import android.app.Activity;
import android.content.Intent;

import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.netease.nim.uikit.common.media.imagepicker.option.DefaultImagePickerOption;
import com.netease.nim.uikit.common.media.imagepicker.option.ImagePickerOption;
import com.netease.nim.uikit.common.media.imagepicker.ui.ImagePickerActivity;

/**
 * Opens the image picker. The result comes back to onActivityResult as RESULT_OK with an
 * ArrayList of GLImage under EXTRA_RESULT_ITEMS.
 */
public final class ImagePickerLauncher {
    public static final String EXTRA_RESULT_ITEMS = "extra_result_items";

    private ImagePickerLauncher() {
    }

    public static void selectImage(Activity activity, int requestCode, ImagePickerOption option) {
        selectImage(activity, requestCode, option, 0);
    }

    public static void selectImage(Activity activity, int requestCode, ImagePickerOption option, int titleRes) {
        if (activity == null) {
            return;
        }
        activity.startActivityForResult(ImagePickerActivity.intent(activity, option, titleRes), requestCode);
    }

    /** Picks one image and hands it to the listener as a LocalMedia (path and compress path set). */
    public static void selectImageByPictureSelect(Activity activity, int titleRes, int aspectX, int aspectY,
                                                  OnResultCallbackListener<LocalMedia> listener) {
        if (activity == null) {
            return;
        }
        ImagePickerOption option = DefaultImagePickerOption.getInstance().setMultiMode(false).setSelectMax(1)
                .setCrop(true).setOutPutX(aspectX).setOutPutY(aspectY);
        Intent intent = ImagePickerActivity.intent(activity, option, titleRes);
        ImagePickerActivity.pendingListener = listener;
        activity.startActivity(intent);
    }
}
