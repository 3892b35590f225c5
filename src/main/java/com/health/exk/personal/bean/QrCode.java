/*
 * Serializable holder of six strings for a doctor's card, each set and read on its own with no
 * logic.
 */
package com.health.exk.personal.bean;

import java.io.Serializable;

/**
 * The doctor's card shown with the QR code (docCheckInfo).
 */
public class QrCode implements Serializable {

    /**
     * The icon is held as a String, not as image data, so a view must load it before showing it.
     */
    private String docIcon;
    private String doctorName;
    private String titleName;
    private String deptName;
    private String hospitalName;
    /**
     * code is kept as plain text; turning it into an image is left to whatever displays it.
     */
    private String code;

    public String getDocIcon() {
        return docIcon;
    }

    public void setDocIcon(String docIcon) {
        this.docIcon = docIcon;
    }

    public String getDoctorName() {
        return doctorName;
    }

    public void setDoctorName(String doctorName) {
        this.doctorName = doctorName;
    }

    public String getTitleName() {
        return titleName;
    }

    public void setTitleName(String titleName) {
        this.titleName = titleName;
    }

    public String getDeptName() {
        return deptName;
    }

    public void setDeptName(String deptName) {
        this.deptName = deptName;
    }

    public String getHospitalName() {
        return hospitalName;
    }

    public void setHospitalName(String hospitalName) {
        this.hospitalName = hospitalName;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

}
