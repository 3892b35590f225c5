// Stand-in for the NetEase IM UIKit (a vendor source module, not served here): the chat-screen pieces the app builds on.
package com.netease.nim.uikit.common.media.imagepicker.option;

public class DefaultImagePickerOption extends ImagePickerOption {
    /** A fresh option with the defaults (images, multi-select up to 9, no crop). */
    public static ImagePickerOption getInstance() {
        return new DefaultImagePickerOption();
    }
}
