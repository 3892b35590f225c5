/*
 * Carries two file-name strings, fileName and smallFileName, through Gson and Java serialization;
 * both start null and are stored as given, with nothing tying one name to the other.
 */
package com.health.exk.home.bean;

import com.google.gson.annotations.Expose;

import java.io.Serializable;

public class ImageBean implements Serializable
{
    @Expose
    private String fileName;
    @Expose
    private String smallFileName;

    public String getFileName()
    {
        return fileName;
    }

    public void setFileName(String fileName)
    {
        this.fileName = fileName;
    }

    public String getSmallFileName()
    {
        return smallFileName;
    }

    public void setSmallFileName(String smallFileName)
    {
        this.smallFileName = smallFileName;
    }
}
