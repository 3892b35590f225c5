/*
 * Holds a set of string and number values plus a list of Drug entries as one Serializable object
 * that Gson maps field by field, with every field marked @Expose. The accessors are plain reads
 * and writes. A few of them use names that differ from the field they reach, and the JSON keys
 * follow the fields, not the accessors.
 */
package com.health.exk.nim.bean;

import com.google.gson.annotations.Expose;

import java.io.Serializable;
import java.util.List;

public class CFMsgBean implements Serializable {

    @Expose
    private String memberName;
    @Expose
    private Integer gender;
    @Expose
    private Integer age;
    /**
     * clinicId is a primitive long but its accessors use Long. getClinicId boxes the value, and
     * setClinicId(null) throws NullPointerException when the argument is unboxed.
     */
    @Expose
    private long clinicId;
    @Expose
    private String doctor;
    @Expose
    private String mainsuit;
    /**
     * rp is null until set. The getter hands back the same list object, so changes made through it
     * alter this bean.
     */
    @Expose
    private List<Drug> rp;
    @Expose
    private String assessmentcontent;

    public String getHandlingOpinions() {
        return handlingOpinions;
    }

    public void setHandlingOpinions(String handlingOpinions) {
        this.handlingOpinions = handlingOpinions;
    }

    @Expose
    private String  handlingOpinions;

    public String getOpeningTime() {
        return openingTime;
    }

    public void setOpeningTime(String openingTime) {
        this.openingTime = openingTime;
    }

    @Expose
    private String openingTime;

    public String getAssessmentcontent() {
        return assessmentcontent;
    }

    public void setAssessmentcontent(String assessmentcontent) {
        this.assessmentcontent = assessmentcontent;
    }

    public String getDoctor() {
        return doctor;
    }

    public void setDoctor(String doctor) {
        this.doctor = doctor;
    }

    public Long getClinicId() {
        return clinicId;
    }

    public void setClinicId(Long clinicId) {
        this.clinicId = clinicId;
    }

    public Integer getGender() {
        return gender;
    }

    public void setGender(Integer gender) {
        this.gender = gender;
    }

    public String getMemberName() {
        return memberName;
    }

    public void setMemberName(String memberName) {
        this.memberName = memberName;
    }

    public Integer getAge() {
        return age;
    }

    public void setAge(Integer age) {
        this.age = age;
    }

    public List<Drug> getRp() {
        return rp;
    }

    public void setRp(List<Drug> rp) {
        this.rp = rp;
    }

    public String getOpeningTimeString() {
        return openingTimeString;
    }

    public void setOpeningTimeString(String openingTimeString) {
        this.openingTimeString = openingTimeString;
    }

    @Expose
    private String openingTimeString;

    public String getMainsuit() {
        return mainsuit;
    }

    public void setMainsuit(String mainsuit) {
        this.mainsuit = mainsuit;
    }

    /**
     * Drug is a non-static inner class, so plain code creates one through an enclosing instance,
     * as in bean.new Drug(). Its getItemname and getItemspec reach the fields name and spec, and
     * those field names are the JSON keys.
     */
    public class Drug{
        @Expose
        private String name;
        /**
         * spec starts as the empty string, so an item built without a spec returns "" rather than
         * null from getItemspec.
         */
        @Expose
        private String spec="";

        public String getItemspec() {
            return spec;
        }

        public void setItemspec(String itemspec) {
            this.spec = itemspec;
        }

        public String getItemname() {
            return name;
        }

        public void setItemname(String itemname) {
            this.name = itemname;
        }
    }
}
