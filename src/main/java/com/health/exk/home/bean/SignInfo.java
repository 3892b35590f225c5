/*
 * Holds one signing record that links a consultation work order (cid) and a signing request (rid)
 * to an inpatient's stay, personal data and contract state. It is pure Gson-mapped data with
 * getters and setters. Keys follow the field names exactly, including card_type and inpatienDep as
 * spelled. The one renamed accessor pair, getIdcard and setIdcard, reads and writes card.
 */
package com.health.exk.home.bean;

import com.google.gson.annotations.Expose;

import java.io.Serializable;

public class SignInfo implements Serializable {
    //会诊工单id
    @Expose
    private Long cid;
    //签单申请id
    @Expose
    private Long rid;
    /**
     * The start, end, admission, discharge and creation times are plain strings with no parsing
     * and no order check.
     */
    @Expose
    private String startTime;
    @Expose
    private String endTime;
    //入院时间
    @Expose
    private String hospitalStayTime;
    @Expose
    private String createTime;
    /**
     * The JSON key must match this spelling, inpatienDep, for Gson to fill it.
     */
    @Expose
    private String inpatienDep;
    //离院时间
    @Expose
    private String leaveHospitalTime;
    @Expose
    private String inpatientName;
    @Expose
    private String hospitalNumber;
    /**
     * age, contractStatus and gender are primitive int and default to 0 when absent, so 0 cannot
     * be told apart from "missing".
     */
    @Expose
    private int age;
    @Expose
    private String card;
    /**
     * The underscore is part of the JSON key "card_type", and the accessors keep it as
     * getCard_type and setCard_type.
     */
    @Expose
    private String card_type;
    @Expose
    private int contractStatus;
    @Expose
    private String certifiedDoctor;
    @Expose
    private String memberName;
    @Expose
    private String telephone;
    //出院诊断
    @Expose
    private String dischargeDiagnosis;
    @Expose
    private int gender;

    public String getDischargeDiagnosis() {
        return dischargeDiagnosis;
    }

    public void setDischargeDiagnosis(String dischargeDiagnosis) {
        this.dischargeDiagnosis = dischargeDiagnosis;
    }

    public int getContractStatus() {
        return contractStatus;
    }

    public void setContractStatus(int contractStatus) {
        this.contractStatus = contractStatus;
    }

    public int getGender() {
        return gender;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public String getCertifiedDoctor() {
        return certifiedDoctor;
    }

    public void setCertifiedDoctor(String certifiedDoctor) {
        this.certifiedDoctor = certifiedDoctor;
    }

    public String getMemberName() {
        return memberName;
    }

    public void setMemberName(String memberName) {
        this.memberName = memberName;
    }

    public String getTelephone() {
        return telephone;
    }

    public void setTelephone(String telephone) {
        this.telephone = telephone;
    }

    public Long getRid() {
        return rid;
    }

    public void setRid(Long rid) {
        this.rid = rid;
    }

    public String getCard_type() {
        return card_type;
    }

    public void setCard_type(String card_type) {
        this.card_type = card_type;
    }

    public String getInpatientName() {
        return inpatientName;
    }

    public void setInpatientName(String inpatientName) {
        this.inpatientName = inpatientName;
    }

    public String getHospitalNumber() {
        return hospitalNumber;
    }

    public void setHospitalNumber(String hospitalNumber) {
        this.hospitalNumber = hospitalNumber;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getHospitalStayTime() {
        return hospitalStayTime;
    }

    public void setHospitalStayTime(String hospitalStayTime) {
        this.hospitalStayTime = hospitalStayTime;
    }

    /**
     * Reads the card field, whose JSON key is "card"; the accessor name has no effect on mapping.
     */
    public String getIdcard() {
        return card;
    }

    public void setIdcard(String idcard) {
        this.card = idcard;
    }

    public String getInpatienDep() {
        return inpatienDep;
    }

    public void setInpatienDep(String inpatienDep) {
        this.inpatienDep = inpatienDep;
    }

    public String getLeaveHospitalTime() {
        return leaveHospitalTime;
    }

    public void setLeaveHospitalTime(String leaveHospitalTime) {
        this.leaveHospitalTime = leaveHospitalTime;
    }

    public int getAge() {
        return age;
    }

    public void setAge(int age) {
        this.age = age;
    }

    public Long getCid() {
        return cid;
    }

    public void setCid(Long cid) {
        this.cid = cid;
    }
}
