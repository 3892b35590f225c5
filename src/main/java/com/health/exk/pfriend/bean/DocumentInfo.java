/*
 * Serializable holder of a patient's identity and body measures, with one getter and setter per
 * field and no checks.
 */
package com.health.exk.pfriend.bean;

import java.io.Serializable;

/**
 * The patient's health document: identity and body measures.
 */
public class DocumentInfo implements Serializable {

    private String name;
    /**
     * gender and birth are strings here, unlike the Integer gender in other records of this
     * package, so a value from one cannot be stored in the other without conversion.
     */
    private String gender;
    private String birth;
    private String idcard;
    private String telephone;
    /**
     * Height and weight are boxed Doubles and may be null when not recorded; this class fixes no
     * units.
     */
    private Double height;
    private Double weight;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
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

    public String getTelephone() {
        return telephone;
    }

    public void setTelephone(String telephone) {
        this.telephone = telephone;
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

}
