/*
 * Holds one row of a referral list as Gson-mapped fields: ids, the patient's name, gender and age,
 * type codes, time, status and a read flag. Every field carries @Expose, and every accessor only
 * reads or assigns one field, with the id exposed through getId and setId. Every numeric field is
 * boxed and stays null when absent, except iread, a primitive int that reads as 0.
 */
package com.health.exk.home.bean;

import com.google.gson.annotations.Expose;

import java.io.Serializable;

/**
 * Implements Serializable without a serialVersionUID, so changing the set of fields changes the
 * derived identifier and breaks reading of rows serialized before the change.
 */
public class ReferralListBean implements Serializable {

    /**
     * 转诊申请主键
     */
    @Expose
    private Long id;
    /**
     * 转诊医生确认Id
     */
    @Expose
    private Integer doctorSign;
    /**
     * 转诊人Id
     */
    @Expose
    private Long memberId;
    /**
     * 就诊人姓名
     */
    @Expose
    private String memberName;
    /**
     * 性别
     */
    @Expose
    private Integer gender;
    /**
     * 年龄
     */
    @Expose
    private Integer age;
    /**
     * 转诊类型
     */
    @Expose
    private Integer conType;
    /**
     * 评估内容
     */
    @Expose
    private String assessmentcontent;
    /**
     * 接收方式
     */
    @Expose
    private Integer receiveType;
    /**
     * 转诊时间
     */
    @Expose
    private String tranTime;
    /**
     * 转诊类型
     */
    @Expose
    private Integer tranType;
    /**
     * 转诊状态
     */
    @Expose
    private Integer tranStatus;
    /**
     * 是否已读
     */
    @Expose
    private int iread;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Integer getDoctorSign() {
        return doctorSign;
    }

    public void setDoctorSign(Integer doctorSign) {
        this.doctorSign = doctorSign;
    }

    public Long getMemberId() {
        return memberId;
    }

    public void setMemberId(Long memberId) {
        this.memberId = memberId;
    }

    public String getMemberName() {
        return memberName;
    }

    public void setMemberName(String memberName) {
        this.memberName = memberName;
    }

    public Integer getGender() {
        return gender;
    }

    public void setGender(Integer gender) {
        this.gender = gender;
    }

    /**
     * Age is stored as its own value; nothing here computes it from a birth date.
     */
    public Integer getAge() {
        return age;
    }

    public void setAge(Integer age) {
        this.age = age;
    }

    /**
     * conType and tranType are separate keys even though both carry the same descriptive comment,
     * and neither is derived from the other.
     */
    public Integer getConType() {
        return conType;
    }

    public void setConType(Integer conType) {
        this.conType = conType;
    }

    public String getAssessmentcontent() {
        return assessmentcontent;
    }

    public void setAssessmentcontent(String assessmentcontent) {
        this.assessmentcontent = assessmentcontent;
    }

    /**
     * Returns a primitive int, so a row whose JSON lacks iread looks the same as a row with 0.
     */
    public int getIread() {
        return iread;
    }

    public void setIread(int iread) {
        this.iread = iread;
    }

    public Integer getReceiveType() {
        return receiveType;
    }

    public void setReceiveType(Integer receiveType) {
        this.receiveType = receiveType;
    }

    public String getTranTime() {
        return tranTime;
    }

    public void setTranTime(String tranTime) {
        this.tranTime = tranTime;
    }

    /**
     * A boxed Integer, so unboxing it into an int throws NullPointerException when the status was
     * absent.
     */
    public Integer getTranStatus() {
        return tranStatus;
    }

    public void setTranStatus(Integer tranStatus) {
        this.tranStatus = tranStatus;
    }

    public Integer getTranType() {
        return tranType;
    }

    public void setTranType(Integer tranType) {
        this.tranType = tranType;
    }
}
