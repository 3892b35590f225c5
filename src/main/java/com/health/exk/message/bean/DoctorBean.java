/*
 * Holds one doctor record: name, department, title, hospital name, dept_type, icon, letters and
 * the wy_token and wy_accid strings, plus three numeric ids. Every field is @Expose, so a Gson
 * instance that excludes unannotated fields still reads and writes them. The class only stores
 * values through getter and setter pairs; nothing is validated or derived. Serializable lets an
 * instance pass through Java serialization whole.
 */
package com.health.exk.message.bean;

import com.google.gson.annotations.Expose;

import java.io.Serializable;

public class DoctorBean implements Serializable {

    @Expose
    private String deptName;

    /**
     * dfid, hospitalid and id are boxed Longs, so each stays null when its key is missing rather
     * than defaulting to 0.
     */
    @Expose
    private Long dfid;

    @Expose
    private String titleName;

    @Expose
    private Long hospitalid;

    @Expose
    private String name;

    @Expose
    private String hospitalname;

    @Expose
    private Long id;

    @Expose
    private String dept_type;

    @Expose
    private String title;

    /**
     * The wy_ fields are kept as opaque strings; nothing in this class reads or checks them.
     */
    @Expose
    private String wy_token;

    @Expose
    private String wy_accid;

    @Expose
    private String docIcon;

    @Expose
    private String letters;

    /**
     * The wy_accid accessors are placed first, out of field order; this has no effect on Gson
     * mapping, which works from fields.
     */
    public String getWy_accid() {
        return wy_accid;
    }

    public void setWy_accid(String wy_accid) {
        this.wy_accid = wy_accid;
    }

    public String getDeptName() {
        return deptName;
    }

    public void setDeptName(String deptName) {
        this.deptName = deptName;
    }

    public Long getDfid() {
        return dfid;
    }

    public void setDfid(Long dfid) {
        this.dfid = dfid;
    }

    public String getTitleName() {
        return titleName;
    }

    public void setTitleName(String titleName) {
        this.titleName = titleName;
    }

    public Long getHospitalid() {
        return hospitalid;
    }

    public void setHospitalid(Long hospitalid) {
        this.hospitalid = hospitalid;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getHospitalname() {
        return hospitalname;
    }

    public void setHospitalname(String hospitalname) {
        this.hospitalname = hospitalname;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getDept_type() {
        return dept_type;
    }

    public void setDept_type(String dept_type) {
        this.dept_type = dept_type;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getWy_token() {
        return wy_token;
    }

    public void setWy_token(String wy_token) {
        this.wy_token = wy_token;
    }

    public String getDocIcon() {
        return docIcon;
    }

    public void setDocIcon(String docIcon) {
        this.docIcon = docIcon;
    }

    public String getLetters() {
        return letters;
    }

    public void setLetters(String letters) {
        this.letters = letters;
    }
}
