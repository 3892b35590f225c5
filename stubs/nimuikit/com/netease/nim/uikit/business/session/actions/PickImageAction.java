// Stand-in for the NetEase IM UIKit (a vendor source module, not served here): the chat-screen pieces the app builds on.
package com.netease.nim.uikit.business.session.actions;

import android.app.Activity;
import android.content.Intent;

import com.netease.nim.uikit.common.media.imagepicker.ImagePickerLauncher;
import com.netease.nim.uikit.common.media.imagepicker.option.DefaultImagePickerOption;
import com.netease.nim.uikit.common.media.imagepicker.option.ImagePickerOption;
import com.netease.nim.uikit.common.media.model.GLImage;

import java.io.File;
import java.util.ArrayList;

/** Opens the image picker and hands each picked image to onPicked. */
public abstract class PickImageAction extends BaseAction {
    private static final int PICK_IMAGE_REQUEST = 1;

    private final boolean crop;
    private final boolean multiSelect;

    protected PickImageAction(int iconResId, int titleId, boolean crop, boolean multiSelect) {
        super(iconResId, titleId);
        this.crop = crop;
        this.multiSelect = multiSelect;
    }

    protected abstract void onPicked(File file);

    @Override
    public void onClick() {
        ImagePickerOption option = DefaultImagePickerOption.getInstance()
                .setPickType(ImagePickerOption.PickType.Image)
                .setMultiMode(multiSelect)
                .setSelectMax(multiSelect ? 9 : 1)
                .setCrop(crop)
                .setShowCamera(true);
        ImagePickerLauncher.selectImage(getActivity(), makeRequestCode(PICK_IMAGE_REQUEST), option, getTitleId());
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode != PICK_IMAGE_REQUEST || resultCode != Activity.RESULT_OK || data == null) {
            return;
        }
        ArrayList<GLImage> images = (ArrayList<GLImage>) data.getSerializableExtra(ImagePickerLauncher.EXTRA_RESULT_ITEMS);
        if (images == null) {
            return;
        }
        for (GLImage image : images) {
            onPicked(new File(image.getPath()));
        }
    }
}
