/*
 * Holds one remote-consultation record as Gson-mapped fields with plain getters and setters, and
 * has no logic of its own. The JSON keys come from the field names, so renaming a field changes
 * what is read and written even if the accessor names stay the same.
 */
package com.health.exk.home.bean;

import com.google.gson.annotations.Expose;

import java.io.Serializable;

public class RemoteConsultBean implements Serializable {

    /**
     * The boxed Integer and Long fields stay null when their key is absent, so callers can tell
     * "not sent" apart from 0.
     */
    @Expose
    private String memberName;
    @Expose
    private Integer age;
    @Expose
    private Integer gender;
    @Expose
    private Long memberId;
    @Expose
    private Long id;
    @Expose
    private Integer conMode;
    @Expose
    private Integer conType;
    @Expose
    private String assessmentcontent;
    /**
     * The time is kept as raw text, and nothing here parses or validates it.
     */
    @Expose
    private String conTime;
    @Expose
    private Integer conStatus;
    @Expose
    private Integer doctorSign;
    /**
     * Unlike the boxed fields above, iread is a primitive int, so an absent key reads as 0 and
     * getIread can never return null.
     */
    @Expose
    private int iread;

    /**
     * Assigning this result to an int auto-unboxes it, which throws NullPointerException when
     * doctorSign was never set.
     */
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

    public Integer getAge() {
        return age;
    }

    public void setAge(Integer age) {
        this.age = age;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Integer getConMode() {
        return conMode;
    }

    public void setConMode(Integer conMode) {
        this.conMode = conMode;
    }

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

    public String getConTime() {
        return conTime;
    }

    public void setConTime(String conTime) {
        this.conTime = conTime;
    }

    public Integer getConStatus() {
        return conStatus;
    }

    public void setConStatus(Integer conStatus) {
        this.conStatus = conStatus;
    }

    public int getIread() {
        return iread;
    }

    public void setIread(int iread) {
        this.iread = iread;
    }
}
