/*
 * Serializable model for one friend row, read and written through Gson and also used to hold
 * selection state in lists. Every String field starts as an empty string and inGroupStatus starts
 * at 99, so a missing key leaves those defaults in place when Gson builds the object with this
 * class's no-argument constructor, while an explicit JSON null still overwrites them.
 */
package com.health.exk.dgroup.bean;

import com.google.gson.annotations.Expose;
import com.health.commonlibrary.utils.FormatUtils;

import java.io.Serializable;

/**
 * 好友item
 */
public class FriendBean implements Serializable {

    @Expose
    private String wy_accid = "";
    @Expose
    private String dfid = "";
    @Expose
    private String docIcon = "";
    @Expose
    private String hospitalid = "";
    @Expose
    private String name = "";
    @Expose
    private String hospitalname = "";
    @Expose
    private String id = "";
    @Expose
    private String dept_type = "";
    @Expose
    private String title = "";
    @Expose
    private String wy_token = "";
    @Expose
    private String titleName = "";
    @Expose
    private String deptName = "";

    @Expose
    private String letter="";
    /**
     * The JSON key is the field name isSelect, even though the accessors are isSelect and
     * setSelect.
     */
    @Expose
    private boolean isSelect=false;
    /**
     * Stays 99 until a response or setSelect-style setter call gives another value.
     */
    @Expose
    private int inGroupStatus = 99;
    private boolean isAlredyInGroup=false;

    public String getWy_accid() {
        return wy_accid;
    }

    public void setWy_accid(String wy_accid) {
        this.wy_accid = wy_accid;
    }

    public String getDfid() {
        return dfid;
    }

    public void setDfid(String dfid) {
        this.dfid = dfid;
    }

    public String getDocIcon() {
        return docIcon;
    }

    public void setDocIcon(String docIcon) {
        this.docIcon = docIcon;
    }

    public String getHospitalid() {
        return hospitalid;
    }

    public void setHospitalid(String hospitalid) {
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

    public String getId() {
        return id;
    }

    public void setId(String id) {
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

    public String getTitleName() {
        return titleName;
    }

    public void setTitleName(String titleName) {
        this.titleName = titleName;
    }

    /**
     * Unlike the other getters, this one returns the result of FormatUtils.checkEmpty rather than
     * the raw field, which also covers a field set to null.
     */
    public String getDeptName() {
        return FormatUtils.checkEmpty(deptName);
    }

    public void setDeptName(String deptName) {
        this.deptName = deptName;
    }

    public String getLetter() {
        return letter;
    }

    public void setLetter(String letter) {
        this.letter = letter;
    }
    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }
    /**
     * Reports only what setAlredyInGroup last stored, since parsing never sets this field.
     */
    public boolean isAlredyInGroup() {
        return isAlredyInGroup;
    }

    public void setAlredyInGroup(boolean alredyInGroup) {
        isAlredyInGroup = alredyInGroup;
    }

    public int getInGroupStatus() {
        return inGroupStatus;
    }

    public void setInGroupStatus(int inGroupStatus) {
        this.inGroupStatus = inGroupStatus;
    }
}
