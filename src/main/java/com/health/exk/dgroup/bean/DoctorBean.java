/*
 * Serializable holder for one doctor's profile as read from JSON, with a plain getter and setter
 * per field. Every field carries @Expose, so all of them are read and written when Gson is set to
 * use only exposed fields.
 */
package com.health.exk.dgroup.bean;

import com.google.gson.annotations.Expose;

import java.io.Serializable;

public class DoctorBean implements Serializable {

    /**
     * Kept as text, so whatever the JSON sends is stored without numeric parsing.
     */
    @Expose
    private String code;
    /**
     * Primitive, so it reads as 0 when the key is absent from the JSON.
     */
    @Expose
    private int authStatus;
    @Expose
    private String wy_accid;
    @Expose
    private String deptName;
    /**
     * Boxed Long, so it stays null when the key is absent, and unboxing it without a check would
     * throw.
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
    /**
     * Also a boxed Long, unlike the String ids in FriendBean, so the two classes are not
     * interchangeable for the same data.
     */
    @Expose
    private Long id;
    @Expose
    private String dept_type;
    @Expose
    private String title;
    @Expose
    private String wy_token;
    @Expose
    private String docIcon;
    /**
     * Named letters here, while FriendBean and the group list use letter, so JSON keyed letter
     * does not fill this field.
     */
    @Expose
    private String letters;

    /**
     * Accessors return and store fields unchanged, with no defaulting or formatting, so callers
     * must handle null for every String and Long field.
     */
    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public int getAuthStatus() {
        return authStatus;
    }

    public void setAuthStatus(int authStatus) {
        this.authStatus = authStatus;
    }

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
