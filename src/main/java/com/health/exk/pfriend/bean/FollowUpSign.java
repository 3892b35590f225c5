/*
 * Serializable record of a patient's follow-up or discharge contract, combining patient details,
 * hospital stay data, form and visit times, three int status codes and a nested Contract. Fields
 * are set and read one by one with no logic. Contract is itself Serializable, so Java
 * serialization can write the whole record, nested object included.
 */
package com.health.exk.pfriend.bean;

import java.io.Serializable;

/**
 * A follow-up or discharge-contract record of a patient.
 */
public class FollowUpSign implements Serializable {

    /**
     * id and gender are boxed and may be null; age and the three status ints are primitive and
     * read 0 when not set.
     */
    private Long id;
    private String memberName;
    private Integer gender;
    private int age;
    private String hospitalNumber;
    private String dischargeDiagnosis;
    /**
     * All times are plain strings; nothing here parses or orders them.
     */
    private String leaveHospitalTime;
    private String createTime;
    private String formName;
    private String hfTime;
    /**
     * iopen exists both here and on Contract as separate fields, and no code keeps them equal, so
     * a reader must choose which one to use.
     */
    private int iopen;
    private int returnStatus;
    private int contractStatus;
    /**
     * Null until set, so getContract().getId() then throws a NullPointerException; callers should
     * check the contract first.
     */
    private Contract contract;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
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

    public int getAge() {
        return age;
    }

    public void setAge(int age) {
        this.age = age;
    }

    public String getHospitalNumber() {
        return hospitalNumber;
    }

    public void setHospitalNumber(String hospitalNumber) {
        this.hospitalNumber = hospitalNumber;
    }

    public String getDischargeDiagnosis() {
        return dischargeDiagnosis;
    }

    public void setDischargeDiagnosis(String dischargeDiagnosis) {
        this.dischargeDiagnosis = dischargeDiagnosis;
    }

    public String getLeaveHospitalTime() {
        return leaveHospitalTime;
    }

    public void setLeaveHospitalTime(String leaveHospitalTime) {
        this.leaveHospitalTime = leaveHospitalTime;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getFormName() {
        return formName;
    }

    public void setFormName(String formName) {
        this.formName = formName;
    }

    public String getHfTime() {
        return hfTime;
    }

    public void setHfTime(String hfTime) {
        this.hfTime = hfTime;
    }

    public int getIopen() {
        return iopen;
    }

    public void setIopen(int iopen) {
        this.iopen = iopen;
    }

    public int getReturnStatus() {
        return returnStatus;
    }

    public void setReturnStatus(int returnStatus) {
        this.returnStatus = returnStatus;
    }

    public int getContractStatus() {
        return contractStatus;
    }

    public void setContractStatus(int contractStatus) {
        this.contractStatus = contractStatus;
    }

    public Contract getContract() {
        return contract;
    }

    public void setContract(Contract contract) {
        this.contract = contract;
    }

    /** The family-doctor contract that the follow-up belongs to. */
    public static class Contract implements Serializable {

        /**
         * The id is a boxed Long and memberIcon a String, both null until set, while iopen reads
         * 0.
         */
        private Long id;
        private int iopen;
        private String memberIcon;

        public Long getId() {
            return id;
        }

        public void setId(Long id) {
            this.id = id;
        }

        public int getIopen() {
            return iopen;
        }

        public void setIopen(int iopen) {
            this.iopen = iopen;
        }

        public String getMemberIcon() {
            return memberIcon;
        }

        public void setMemberIcon(String memberIcon) {
            this.memberIcon = memberIcon;
        }

    }

}
