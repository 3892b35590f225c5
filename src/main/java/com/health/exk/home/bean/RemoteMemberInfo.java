/*
 * Describes one member of a booked remote-consultation group: the fee, personal data and the
 * booked slot with its department, expert and hospital. All state is Gson-mapped fields with
 * direct getters and setters. Only getRemoteDepartmentName differs in name from its field
 * remoteDeptName, whose name sets the JSON key.
 */
package com.health.exk.home.bean;

import com.google.gson.annotations.Expose;

import java.io.Serializable;

/**
 * 远程会诊预约成团-成员信息
 */

public class RemoteMemberInfo implements Serializable {

    /**
     * The fee is a double, so a value such as 0.1 is held as the nearest binary fraction; showing
     * it as money needs explicit rounding.
     */
    @Expose
    private double cost; // 远程咨询费
    @Expose
    private String telephone;
    @Expose
    private String memberName;
    /**
     * The birth date stays a string, and no format is enforced here.
     */
    @Expose
    private String birth;
    @Expose
    private int gender;
    /**
     * weight and height are int. Gson's int reading rejects a fractional number such as 65.5 with
     * an exception, and an absent key leaves 0.
     */
    @Expose
    private int weight;
    @Expose
    private int height;
    /**
     * The id is a primitive long, so it is 0 when absent.
     */
    @Expose
    private long id;
    /**
     * Start time, end time and remoteDate are three independent strings. Nothing here checks that
     * the start comes before the end.
     */
    @Expose
    private String remoteStartTime;
    @Expose
    private String remoteEndTime;
    @Expose
    private int remoteType;// 远程会诊的类型
    @Expose
    private String remoteDeptName;// 科室名称
    @Expose
    private String remoteDoctorName;// 远程会诊的专家名称
    @Expose
    private String remoteHospitalName;// 远程会诊的医院名称
    @Expose
    private String remoteDate;

    public String getRemoteStartTime() {
        return remoteStartTime;
    }

    public void setRemoteStartTime(String remoteStartTime) {
        this.remoteStartTime = remoteStartTime;
    }

    public double getCost() {
        return cost;
    }

    public void setCost(double cost) {
        this.cost = cost;
    }

    public int getGender() {
        return gender;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public String getMemberName() {
        return memberName;
    }

    public void setMemberName(String memberName) {
        this.memberName = memberName;
    }

    public String getBirth() {
        return birth;
    }

    public void setBirth(String birth) {
        this.birth = birth;
    }

    public int getWeight() {
        return weight;
    }

    public void setWeight(int weight) {
        this.weight = weight;
    }

    public String getTelephone() {
        return telephone;
    }

    public void setTelephone(String telephone) {
        this.telephone = telephone;
    }

    public String getRemoteEndTime() {
        return remoteEndTime;
    }

    public void setRemoteEndTime(String remoteEndTime) {
        this.remoteEndTime = remoteEndTime;
    }

    public String getRemoteHospitalName() {
        return remoteHospitalName;
    }

    public void setRemoteHospitalName(String remoteHospitalName) {
        this.remoteHospitalName = remoteHospitalName;
    }

    public int getRemoteType() {
        return remoteType;
    }

    public void setRemoteType(int remoteType) {
        this.remoteType = remoteType;
    }

    public String getRemoteDoctorName() {
        return remoteDoctorName;
    }

    public void setRemoteDoctorName(String remoteDoctorName) {
        this.remoteDoctorName = remoteDoctorName;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getRemoteDate() {
        return remoteDate;
    }

    public void setRemoteDate(String remoteDate) {
        this.remoteDate = remoteDate;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    /**
     * The JSON key is "remoteDeptName", taken from the field; renaming this accessor does not
     * affect it.
     */
    public String getRemoteDepartmentName() {
        return remoteDeptName;
    }

    public void setRemoteDepartmentName(String remoteDepartmentName) {
        this.remoteDeptName = remoteDepartmentName;
    }
}
