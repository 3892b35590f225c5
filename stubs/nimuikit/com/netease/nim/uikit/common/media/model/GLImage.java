// Stand-in for the NetEase IM UIKit (a vendor source module, not served here): the chat-screen pieces the app builds on.
package com.netease.nim.uikit.common.media.model;

import java.io.File;
import java.io.Serializable;

/** A picked image file. */
public class GLImage implements Serializable {
    private final String path;
    private final String name;
    private final long size;
    private final long addTime;
    private final String mimeType;

    public GLImage(File file) {
        this.path = file.getAbsolutePath();
        this.name = file.getName();
        this.size = file.length();
        this.addTime = file.lastModified();
        String lower = name.toLowerCase();
        this.mimeType = lower.endsWith(".png") ? "image/png" : lower.endsWith(".gif") ? "image/gif"
                : lower.endsWith(".webp") ? "image/webp" : "image/jpeg";
    }

    public String getPath() {
        return path;
    }

    public String getName() {
        return name;
    }

    public long getSize() {
        return size;
    }

    public long getAddTime() {
        return addTime;
    }

    public String getMimeType() {
        return mimeType;
    }
}
