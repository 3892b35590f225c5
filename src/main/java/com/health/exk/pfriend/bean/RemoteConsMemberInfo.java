/*
 * Serializable record of a referred patient's base information: id, name, gender, birth, ID card
 * and phone, nation and folk, body measures, address, work unit, insurance and profession. Every
 * numeric field is boxed, so each can be null, and there is no logic beyond one getter and setter
 * per field.
 */
package com.health.exk.pfriend.bean;

import java.io.Serializable;

/**
 * The base information of a referral's patient (findRemoteMemberByPid, updateKbadMemberBaseInfo).
 */
public class RemoteConsMemberInfo implements Serializable {

    /**
     * A boxed Long, so it may be null before the record is filled.
     */
    private Long pid;
    private String memberName;
    /**
     * A boxed Integer, null until set, which differs from the String gender of DocumentInfo.
     */
    private Integer gender;
    private String birth;
    private String idcard;
    private String phoneNumber;
    /**
     * nation and folk are two separate strings; nothing here relates them.
     */
    private String nation;
    private String folk;
    /**
     * height and weight are boxed Doubles; null means no value, and unboxing a null into a double
     * throws a NullPointerException.
     */
    private Double height;
    private Double weight;
    private String homeAddress;
    private String workUnit;
    /**
     * The insurance number is text while its type is a boxed Integer code, so the two are set and
     * checked separately.
     */
    private String insuranceNumber;
    private Integer insuranceType;
    /**
     * The profession likewise pairs a name string with a boxed Integer code, and setting one does
     * not update the other.
     */
    private String professionName;
    private Integer professionType;

    public Long getPid() {
        return pid;
    }

    public void setPid(Long pid) {
        this.pid = pid;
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

    public String getBirth() {
        return birth;
    }

    public void setBirth(String birth) {
        this.birth = birth;
    }

    public String getIdcard() {
        return idcard;
    }

    public void setIdcard(String idcard) {
        this.idcard = idcard;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public String getNation() {
        return nation;
    }

    public void setNation(String nation) {
        this.nation = nation;
    }

    public String getFolk() {
        return folk;
    }

    public void setFolk(String folk) {
        this.folk = folk;
    }

    public Double getHeight() {
        return height;
    }

    public void setHeight(Double height) {
        this.height = height;
    }

    public Double getWeight() {
        return weight;
    }

    public void setWeight(Double weight) {
        this.weight = weight;
    }

    public String getHomeAddress() {
        return homeAddress;
    }

    public void setHomeAddress(String homeAddress) {
        this.homeAddress = homeAddress;
    }

    public String getWorkUnit() {
        return workUnit;
    }

    public void setWorkUnit(String workUnit) {
        this.workUnit = workUnit;
    }

    public String getInsuranceNumber() {
        return insuranceNumber;
    }

    public void setInsuranceNumber(String insuranceNumber) {
        this.insuranceNumber = insuranceNumber;
    }

    public Integer getInsuranceType() {
        return insuranceType;
    }

    public void setInsuranceType(Integer insuranceType) {
        this.insuranceType = insuranceType;
    }

    public String getProfessionName() {
        return professionName;
    }

    public void setProfessionName(String professionName) {
        this.professionName = professionName;
    }

    public Integer getProfessionType() {
        return professionType;
    }

    public void setProfessionType(Integer professionType) {
        this.professionType = professionType;
    }

}
