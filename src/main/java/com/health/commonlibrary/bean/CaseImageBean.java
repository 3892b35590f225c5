package com.health.commonlibrary.bean;

import java.io.Serializable;

/**
 * An uploaded case picture or video: the stored file name, its thumbnail's, and its kind.
 */
public class CaseImageBean implements Serializable {

    private String fileName;
    private String smallFileName;
    private int type;
    private String name;

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public String getSmallFileName() {
        return smallFileName;
    }

    public void setSmallFileName(String smallFileName) {
        this.smallFileName = smallFileName;
    }

    /** 0: a picture; otherwise a video (shown by its thumbnail). */
    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
