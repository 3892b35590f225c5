// Stand-in for the NetEase IM UIKit (a vendor source module, not served here): the chat-screen pieces the app builds on.
package com.netease.nim.uikit.common.media.imagepicker.option;

import java.io.Serializable;

/** What the image picker lets the user pick. */
public class ImagePickerOption implements Serializable {
    public enum PickType {
        Image, Video, All
    }

    private PickType pickType = PickType.Image;
    private boolean showCamera = true;
    private boolean multiMode = true;
    private int selectMax = 9;
    private boolean crop;
    private int outPutX = 800;
    private int outPutY = 800;

    public ImagePickerOption setPickType(PickType pickType) {
        this.pickType = pickType;
        return this;
    }

    public ImagePickerOption setShowCamera(boolean showCamera) {
        this.showCamera = showCamera;
        return this;
    }

    public ImagePickerOption setMultiMode(boolean multiMode) {
        this.multiMode = multiMode;
        return this;
    }

    public ImagePickerOption setSelectMax(int selectMax) {
        this.selectMax = selectMax;
        return this;
    }

    public ImagePickerOption setCrop(boolean crop) {
        this.crop = crop;
        return this;
    }

    public ImagePickerOption setOutPutX(int outPutX) {
        this.outPutX = outPutX;
        return this;
    }

    public ImagePickerOption setOutPutY(int outPutY) {
        this.outPutY = outPutY;
        return this;
    }

    public PickType getPickType() {
        return pickType;
    }

    public boolean isShowCamera() {
        return showCamera;
    }

    public boolean isMultiMode() {
        return multiMode;
    }

    /**
     * Gives 1 whenever multi mode is off and never less than 1, while the UIKit's option hands
     * back the stored select limit just as it was set.
     */
    public int getSelectMax() {
        return multiMode ? Math.max(1, selectMax) : 1;
    }

    public boolean isCrop() {
        return crop;
    }

    public int getOutPutX() {
        return outPutX;
    }

    public int getOutPutY() {
        return outPutY;
    }
}
