/*
 * Describes one row of a remote clinic list as received from JSON. Every field is marked @Expose
 * for Gson, and there is no logic beyond plain getters and setters. All the numeric fields are
 * primitives, so a key missing from the JSON leaves its field at 0 rather than null. The status
 * value lives in the field remoteStatus, so Gson reads it from the key remoteStatus while code
 * reaches it through getStatusCode and setStatusCode.
 */
package com.health.exk.home.bean;

import com.google.gson.annotations.Expose;

import java.io.Serializable;

public class RemoteClinicList implements Serializable {
    @Expose
    private long id ;
    @Expose
    private long memberId;
    @Expose
    private String memberName;
    @Expose
    private int gender;
    /**
     * Age is supplied directly as an int and is not worked out from any date in this class.
     */
    @Expose
    private int age;
    /**
     * No constants are defined for type here, so any int the JSON sends is stored unchanged.
     */
    @Expose
    private int type;
    @Expose
    private String applyDoctorName;
    @Expose
    private String applyHospitalName;
    @Expose
    private String remoteDate;
    @Expose
    private String remoteStartTime;
    @Expose
    private String remoteEndTime;
    @Expose
    private String applyTime;
    /**
     * Gson fills this from the key remoteStatus. The accessors that expose it are named
     * getStatusCode and setStatusCode, so searching for statusCode will not find the key.
     */
    @Expose
    private int remoteStatus;
    @Expose
    private String assessmentcontent;//	申请会诊描述
    @Expose
    private String remoteDoctorName;//	出诊医生
    @Expose
    private String remoteHospitalName;//	出诊医院
    /**
     * applyIread and remoteIread are two separate ints, each filled from its own key. This class
     * neither updates one from the other nor limits their range.
     */
    @Expose
    private int applyIread;
    @Expose
    private int remoteIread;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public long getMemberId() {
        return memberId;
    }

    public void setMemberId(long memberId) {
        this.memberId = memberId;
    }

    public String getMemberName() {
        return memberName;
    }

    public void setMemberName(String memberName) {
        this.memberName = memberName;
    }

    public int getGender() {
        return gender;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public int getAge() {
        return age;
    }

    public void setAge(int age) {
        this.age = age;
    }

    public String getApplyDoctorName() {
        return applyDoctorName;
    }

    public void setApplyDoctorName(String applyDoctorName) {
        this.applyDoctorName = applyDoctorName;
    }

    public String getApplyHospitalName() {
        return applyHospitalName;
    }

    public void setApplyHospitalName(String applyHospitalName) {
        this.applyHospitalName = applyHospitalName;
    }

    public String getRemoteDate() {
        return remoteDate;
    }

    public void setRemoteDate(String remoteDate) {
        this.remoteDate = remoteDate;
    }

    public String getRemoteStartTime() {
        return remoteStartTime;
    }

    public void setRemoteStartTime(String remoteStartTime) {
        this.remoteStartTime = remoteStartTime;
    }

    public String getRemoteEndTime() {
        return remoteEndTime;
    }

    public void setRemoteEndTime(String remoteEndTime) {
        this.remoteEndTime = remoteEndTime;
    }

    public String getApplyTime() {
        return applyTime;
    }

    public void setApplyTime(String applyTime) {
        this.applyTime = applyTime;
    }

    /**
     * Reads remoteStatus, because there is no field called statusCode in this class.
     */
    public int getStatusCode() {
        return remoteStatus;
    }

    /**
     * Writes remoteStatus, so the value set here is serialized under that key.
     */
    public void setStatusCode(int statusCode) {
        this.remoteStatus = statusCode;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getAssessmentcontent() {
        return assessmentcontent;
    }

    public void setAssessmentcontent(String assessmentcontent) {
        this.assessmentcontent = assessmentcontent;
    }

    public String getRemoteDoctorName() {
        return remoteDoctorName;
    }

    public void setRemoteDoctorName(String remoteDoctorName) {
        this.remoteDoctorName = remoteDoctorName;
    }

    public String getRemoteHospitalName() {
        return remoteHospitalName;
    }

    public void setRemoteHospitalName(String remoteHospitalName) {
        this.remoteHospitalName = remoteHospitalName;
    }

    public int getApplyIread() {
        return applyIread;
    }

    public void setApplyIread(int applyIread) {
        this.applyIread = applyIread;
    }

    public int getRemoteIread() {
        return remoteIread;
    }

    public void setRemoteIread(int remoteIread) {
        this.remoteIread = remoteIread;
    }
}
