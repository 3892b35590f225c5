/*
 * Two nullable strings, a name and an icon value, with plain accessors. Because the class is
 * Serializable, an instance can be put whole into an Intent extra or Bundle.
 */
package com.health.commonlibrary.bean;

import java.io.Serializable;

/**
 * A doctor found by IM account: name and avatar.
 */
public class DocBaseInfoEntity implements Serializable {

    private String name;
    private String doctorIcon;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDoctorIcon() {
        return doctorIcon;
    }

    public void setDoctorIcon(String doctorIcon) {
        this.doctorIcon = doctorIcon;
    }

}
