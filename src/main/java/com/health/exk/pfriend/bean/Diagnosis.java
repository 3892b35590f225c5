/*
 * Serializable record of one diagnosis follow-up of a patient. It holds ids, names, gender, age,
 * form name, two times and a return status, each behind a getter and setter with no logic.
 */
package com.health.exk.pfriend.bean;

import java.io.Serializable;

/**
 * A diagnosis follow-up record of a patient (doctorVisit/page).
 */
public class Diagnosis implements Serializable {

    /**
     * The ids and gender are boxed and may be null; age and returnStatus are primitive ints, so
     * they read 0 when absent.
     */
    private Long id;
    private Long memberId;
    /**
     * Both name and memberName are held, and nothing here ties them together, so each must be set
     * on its own.
     */
    private String name;
    private String memberName;
    private Integer gender;
    private int age;
    private String formName;
    /**
     * Both times are plain strings; no parsing or check happens here.
     */
    private String creatTime;
    private String returnTime;
    private int returnStatus;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getMemberId() {
        return memberId;
    }

    public void setMemberId(Long memberId) {
        this.memberId = memberId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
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

    public String getFormName() {
        return formName;
    }

    public void setFormName(String formName) {
        this.formName = formName;
    }

    public String getCreatTime() {
        return creatTime;
    }

    public void setCreatTime(String creatTime) {
        this.creatTime = creatTime;
    }

    public String getReturnTime() {
        return returnTime;
    }

    public void setReturnTime(String returnTime) {
        this.returnTime = returnTime;
    }

    public int getReturnStatus() {
        return returnStatus;
    }

    public void setReturnStatus(int returnStatus) {
        this.returnStatus = returnStatus;
    }

}
