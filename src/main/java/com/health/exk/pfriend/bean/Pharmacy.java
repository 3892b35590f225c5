/*
 * Serializable record of one pharmacy return visit. It holds five ids, the patient's name, gender
 * and age, a status code, a type and form name, four time strings and an assessment text, each
 * behind a plain getter and setter with no logic.
 */
package com.health.exk.pfriend.bean;

import java.io.Serializable;

/**
 * A pharmacy return visit of a patient (doctorVisit/pharmacyVisitPage).
 */
public class Pharmacy implements Serializable {

    /**
     * All five ids are primitive longs, so one that was never set reads 0 rather than null; a
     * check for a missing id has to compare with 0.
     */
    private long returnId;
    private long rxId;
    private long clinicId;
    private long auditId;
    private long pid;
    private String name;
    /**
     * gender is a primitive int here, unlike the Integer gender of Diagnosis and FollowUpSign, so
     * it can never be null and reads 0 when absent.
     */
    private int gender;
    private int age;
    private int status;
    /**
     * type is a String while status is an int, so they are compared differently: type with equals,
     * status with ==.
     */
    private String type;
    private String formName;
    /**
     * The four times are separate strings, with no parsing or order check between them.
     */
    private String returnTime;
    private String receiptDate;
    private String assessmentTime;
    /**
     * Free text; nothing here limits its length.
     */
    private String assessmentcontent;
    private String feedbackTime;

    public long getReturnId() {
        return returnId;
    }

    public void setReturnId(long returnId) {
        this.returnId = returnId;
    }

    public long getRxId() {
        return rxId;
    }

    public void setRxId(long rxId) {
        this.rxId = rxId;
    }

    public long getClinicId() {
        return clinicId;
    }

    public void setClinicId(long clinicId) {
        this.clinicId = clinicId;
    }

    public long getAuditId() {
        return auditId;
    }

    public void setAuditId(long auditId) {
        this.auditId = auditId;
    }

    public long getPid() {
        return pid;
    }

    public void setPid(long pid) {
        this.pid = pid;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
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

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getFormName() {
        return formName;
    }

    public void setFormName(String formName) {
        this.formName = formName;
    }

    public String getReturnTime() {
        return returnTime;
    }

    public void setReturnTime(String returnTime) {
        this.returnTime = returnTime;
    }

    public String getReceiptDate() {
        return receiptDate;
    }

    public void setReceiptDate(String receiptDate) {
        this.receiptDate = receiptDate;
    }

    public String getAssessmentTime() {
        return assessmentTime;
    }

    public void setAssessmentTime(String assessmentTime) {
        this.assessmentTime = assessmentTime;
    }

    public String getAssessmentcontent() {
        return assessmentcontent;
    }

    public void setAssessmentcontent(String assessmentcontent) {
        this.assessmentcontent = assessmentcontent;
    }

    public String getFeedbackTime() {
        return feedbackTime;
    }

    public void setFeedbackTime(String feedbackTime) {
        this.feedbackTime = feedbackTime;
    }

}
