/*
 * Holds one patient entry with group and registration ids as a Serializable bean; all fields
 * except isCheck are @Expose and take their JSON keys from the field names. Numeric fields are
 * primitives, so a missing key reads as 0 and cannot be told apart from a real 0. isCheck carries
 * selection state alongside the data.
 */
package com.health.commonlibrary.bean;

import com.google.gson.annotations.Expose;

import java.io.Serializable;

public class PatientBean implements Serializable {
    @Expose
    private String birth;
    private boolean isCheck;
    @Expose
    private int gender;
    @Expose
    private long doctorId;
    @Expose
    private String name;
    /**
     * Being a primitive long, a patient without an id key reads back as 0.
     */
    @Expose
    private long id;//患者id
    @Expose
    private int sign;
    @Expose
    private int age;
    @Expose
    private String letters;//索引首字母
    @Expose
    private long groupDetailId; // 分组id
    @Expose
    private int iComplete;
    @Expose
    private long pid; // 虚拟分组后挂号id

    public String getBirth() {
        return birth;
    }

    public void setBirth(String birth) {
        this.birth = birth;
    }

    public boolean isCheck() {
        return isCheck;
    }

    public void setCheck(boolean check) {
        isCheck = check;
    }

    public int getGender() {
        return gender;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public long getDoctorId() {
        return doctorId;
    }

    public void setDoctorId(long doctorId) {
        this.doctorId = doctorId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public int getSign() {
        return sign;
    }

    public void setSign(int sign) {
        this.sign = sign;
    }

    public int getAge() {
        return age;
    }

    public void setAge(int age) {
        this.age = age;
    }

    public String getLetters() {
        return letters;
    }

    public void setLetters(String letters) {
        this.letters = letters;
    }

    public long getGroupDetailId() {
        return groupDetailId;
    }

    public void setGroupDetailId(long groupDetailId) {
        this.groupDetailId = groupDetailId;
    }

    /**
     * The JSON key is the field name iComplete; these lower-case-prefixed accessor names do not
     * affect Gson.
     */
    public int getiComplete() {
        return iComplete;
    }

    public void setiComplete(int iComplete) {
        this.iComplete = iComplete;
    }

    /**
     * Returns 0 when the JSON had no pid key.
     */
    public long getPid() {
        return pid;
    }

    public void setPid(long pid) {
        this.pid = pid;
    }
}
