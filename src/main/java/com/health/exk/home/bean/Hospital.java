/*
 * Holds one hospital's name, grade, address, icon and id, each exposed to Gson with a matching
 * getter and setter.
 */
package com.health.exk.home.bean;

import com.google.gson.annotations.Expose;

import java.io.Serializable;

public class Hospital implements Serializable {
    /**
     * gradName and grade are separate strings with separate setters; nothing here keeps the two
     * consistent.
     */
    @Expose
    private String gradName;//	String	医院等级名称
    @Expose
    private String orgName;//	String	医院名
    /**
     * A primitive long, so a hospital whose id was never set reads as 0 rather than null.
     */
    @Expose
    private long hospitalId;//	long	医院ID
    @Expose
    private String grade;//	String	医院等级
    @Expose
    private String hosAddr;//	String	医院地址
    @Expose
    private String hosIcon;//	String	医院图标

    public String getGradName() {
        return gradName;
    }

    public void setGradName(String gradName) {
        this.gradName = gradName;
    }

    public String getOrgName() {
        return orgName;
    }

    public void setOrgName(String orgName) {
        this.orgName = orgName;
    }

    public long getHospitalId() {
        return hospitalId;
    }

    public void setHospitalId(long hospitalId) {
        this.hospitalId = hospitalId;
    }

    public String getGrade() {
        return grade;
    }

    public void setGrade(String grade) {
        this.grade = grade;
    }

    public String getHosAddr() {
        return hosAddr;
    }

    public void setHosAddr(String hosAddr) {
        this.hosAddr = hosAddr;
    }

    public String getHosIcon() {
        return hosIcon;
    }

    public void setHosIcon(String hosIcon) {
        this.hosIcon = hosIcon;
    }
}
