package com.health.commonlibrary.bean;

import java.io.Serializable;

/**
 * An uploaded case picture or video: the stored file name and its thumbnail's.
 */
public class CaseImageBean implements Serializable {

    private String fileName;
    private String smallFileName;
    private String fileType;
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

    public String getFileType() {
        return fileType;
    }

    public void setFileType(String fileType) {
        this.fileType = fileType;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
