/*
 * Carries one image entry as three exposed strings (a small file name, a file name and a URL),
 * each with a plain getter and setter; nothing links the three values or checks them, so any of
 * them may be null.
 */
package com.health.exk.home.bean;

import com.google.gson.annotations.Expose;

import java.io.Serializable;

public class CaseImageBean implements Serializable {
    @Expose
    private String smallFileName;
    @Expose
    private String fileName;
    @Expose
    private String url;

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

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
