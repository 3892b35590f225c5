/*
 * Plain Serializable holder for the region, hospital and department a user has picked, filled
 * through setters and read back through getters with no checks or derived values. Every field is a
 * String or an int, so Java serialization can write the whole object without needing any other
 * class.
 */
package com.health.exk.personal.bean;

import java.io.Serializable;

/**
 * The place, hospital and department picked for the real-name form; hospital and dept hold the chosen entries as JSON. type is the doctor type (1 doctor, 2 pharmacist).
 */
public class CityHospital implements Serializable {

    /**
     * Each region level has two independent fields, such as province and provinceName; no setter
     * updates its partner, so a caller that changes one must set the other too.
     */
    private String province;
    private String provinceName;
    private String city;
    private String cityName;
    private String area;
    private String areaName;
    private String hospital;
    private String dept;
    /**
     * A primitive int, so it reads 0 when never set, which matches neither documented type.
     */
    private int type;
    /**
     * Held as a String, unlike the Long id of Hospital, so a Hospital id must be turned into text
     * before it is stored here.
     */
    private String hosId;

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getProvinceName() {
        return provinceName;
    }

    public void setProvinceName(String provinceName) {
        this.provinceName = provinceName;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public String getAreaName() {
        return areaName;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }

    public String getHospital() {
        return hospital;
    }

    public void setHospital(String hospital) {
        this.hospital = hospital;
    }

    public String getDept() {
        return dept;
    }

    public void setDept(String dept) {
        this.dept = dept;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getHosId() {
        return hosId;
    }

    public void setHosId(String hosId) {
        this.hosId = hosId;
    }

}
