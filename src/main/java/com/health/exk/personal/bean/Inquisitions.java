/*
 * Serializable record of one inquiry in the history, holding ids, patient details, status codes,
 * texts and the creation time, each in one field behind a getter and setter. No method derives or
 * checks a value, and codes such as inquiryType, status and serviceType are plain ints whose
 * meaning is decided by the code that reads them.
 */
package com.health.exk.personal.bean;

import java.io.Serializable;

/**
 * An inquiry record of the inquiry history list.
 */
public class Inquisitions implements Serializable {

    /**
     * The three ids are boxed Longs and may be null, while the int codes below default to 0 when
     * not set, so for them 0 cannot be told apart from a missing value.
     */
    private Long serviceId;
    private Long memberId;
    private Long doctorId;
    private String name;
    /**
     * gender is a boxed Integer and may be null, while age is a String rather than a number, so it
     * cannot be compared or summed without parsing.
     */
    private Integer gender;
    private String age;
    private int inquiryType;
    private int relations;
    private int status;
    private String mainsuit;
    private String assessmentcontent;
    private String hospitalName;
    private String doctorName;
    private int serviceType;
    /**
     * Creation time is kept as text, so any ordering by it depends on its string format.
     */
    private String createTime;

    public Long getServiceId() {
        return serviceId;
    }

    public void setServiceId(Long serviceId) {
        this.serviceId = serviceId;
    }

    public Long getMemberId() {
        return memberId;
    }

    public void setMemberId(Long memberId) {
        this.memberId = memberId;
    }

    public Long getDoctorId() {
        return doctorId;
    }

    public void setDoctorId(Long doctorId) {
        this.doctorId = doctorId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Integer getGender() {
        return gender;
    }

    public void setGender(Integer gender) {
        this.gender = gender;
    }

    public String getAge() {
        return age;
    }

    public void setAge(String age) {
        this.age = age;
    }

    public int getInquiryType() {
        return inquiryType;
    }

    public void setInquiryType(int inquiryType) {
        this.inquiryType = inquiryType;
    }

    public int getRelations() {
        return relations;
    }

    public void setRelations(int relations) {
        this.relations = relations;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getMainsuit() {
        return mainsuit;
    }

    public void setMainsuit(String mainsuit) {
        this.mainsuit = mainsuit;
    }

    public String getAssessmentcontent() {
        return assessmentcontent;
    }

    public void setAssessmentcontent(String assessmentcontent) {
        this.assessmentcontent = assessmentcontent;
    }

    public String getHospitalName() {
        return hospitalName;
    }

    public void setHospitalName(String hospitalName) {
        this.hospitalName = hospitalName;
    }

    public String getDoctorName() {
        return doctorName;
    }

    public void setDoctorName(String doctorName) {
        this.doctorName = doctorName;
    }

    public int getServiceType() {
        return serviceType;
    }

    public void setServiceType(int serviceType) {
        this.serviceType = serviceType;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

}
