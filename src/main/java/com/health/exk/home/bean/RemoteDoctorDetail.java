/*
 * Carries the detail of one remote-consultation expert as Gson-mapped fields. Most accessors use
 * longer names than the fields they wrap, for example getRemoteDoctorId reads id. Gson keys on the
 * field names, not the accessors, so the JSON uses id, name, deptType and so on. A maintainer must
 * rename fields, not accessors, to change the wire format.
 */
package com.health.exk.home.bean;

import com.google.gson.annotations.Expose;

import java.io.Serializable;
import java.util.List;

/**
 * 远程会诊专家信息
 */

public class RemoteDoctorDetail implements Serializable {
    /**
     * These fields are primitive long and int, so a missing id, gender or hospitalid reads as 0
     * rather than null.
     */
    @Expose
    private long id;// 专家id
    @Expose
    private String name;// 专家姓名
    @Expose
    private String docIcon;// 专家头像
    @Expose
    private int gender;
    @Expose
    private String titleName; // 职称
    @Expose
    private String deptType;// 科室类型
    @Expose
    private String deptName;// 科室名称
    @Expose
    private long hospitalid;
    @Expose
    private String hospitalname;
    @Expose
    private String address;
    @Expose
    private String deptPhone;
    /**
     * doctorGood and doctorGoodList are separate fields. Setting one never updates the other, so a
     * caller must fill both if both are shown.
     */
    @Expose
    private String doctorGood;
    @Expose
    private String personalIntroduction;//个人简介
    @Expose
    private List<String> doctorGoodList;

    /**
     * The accessor name does not change the JSON key, which stays "id".
     */
    public long getRemoteDoctorId() {
        return id;
    }

    public void setRemoteDoctorId(long remoteDoctorId) {
        this.id = remoteDoctorId;
    }

    public String getRemoteDoctorName() {
        return name;
    }

    public void setRemoteDoctorName(String remoteDoctorName) {
        this.name = remoteDoctorName;
    }

    public String getDocIcon() {
        return docIcon;
    }

    public void setDocIcon(String docIcon) {
        this.docIcon = docIcon;
    }

    public int getGender() {
        return gender;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    /**
     * Returns titleName, and setTitle writes the same field.
     */
    public String getTitle() {
        return titleName;
    }

    public void setTitle(String title) {
        this.titleName = title;
    }

    public String getRemoteDepartmentType() {
        return deptType;
    }

    public void setRemoteDepartmentType(String remoteDepartmentType) {
        this.deptType = remoteDepartmentType;
    }

    public String getRemoteDepartmentName() {
        return deptName;
    }

    public void setRemoteDepartmentName(String remoteDepartmentName) {
        this.deptName = remoteDepartmentName;
    }

    public long getRemoteHospitalId() {
        return hospitalid;
    }

    public void setRemoteHospitalId(long remoteHospitalId) {
        this.hospitalid = remoteHospitalId;
    }

    public String getRemoteHospitalName() {
        return hospitalname;
    }

    public void setRemoteHospitalName(String remoteHospitalName) {
        this.hospitalname = remoteHospitalName;
    }

    /**
     * Returns the address field; the JSON key is "address", not hosAddr.
     */
    public String getHosAddr() {
        return address;
    }

    public void setHosAddr(String hosAddr) {
        this.address = hosAddr;
    }

    /**
     * Returns deptPhone, so the value comes from the key "deptPhone" even though the accessor says
     * hospital telephone.
     */
    public String getHosTelephone() {
        return deptPhone;
    }

    public void setHosTelephone(String hosTelephone) {
        this.deptPhone = hosTelephone;
    }

    public String getDoctorGood() {
        return doctorGood;
    }

    public void setDoctorGood(String doctorGood) {
        this.doctorGood = doctorGood;
    }

    public String getPersonalIntroduction() {
        return personalIntroduction;
    }

    public void setPersonalIntroduction(String personalIntroduction) {
        this.personalIntroduction = personalIntroduction;
    }

    /**
     * The stored list reference itself is returned, so changes the caller makes to it show up in
     * this bean.
     */
    public List<String> getDoctorGoodList() {
        return doctorGoodList;
    }

    public void setDoctorGoodList(List<String> doctorGoodList) {
        this.doctorGoodList = doctorGoodList;
    }
}
