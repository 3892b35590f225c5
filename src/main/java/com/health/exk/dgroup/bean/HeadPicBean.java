/*
 * Serializable Gson holder for a head picture's fileName and smallFileName, both exposed, stored
 * and returned exactly as set.
 */
package com.health.exk.dgroup.bean;

import com.google.gson.annotations.Expose;

import java.io.Serializable;

public class HeadPicBean implements Serializable {

    @Expose
    private String fileName;
    @Expose
    private String smallFileName;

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
}
