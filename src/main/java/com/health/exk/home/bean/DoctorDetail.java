/*
 * Holds a doctor's profile, account, hospital and department data, credential fields and service
 * switches, and exposes only getters. No setter or constructor here assigns any field, so values
 * arrive only through reflective filling such as Gson or Java deserialization. An instance made
 * with new returns null from every boxed getter and 0 from getAuthStatus. Every field carries
 * @Expose, so a Gson instance that skips unannotated fields still includes them all, password and
 * wyToken among them.
 */
package com.health.exk.home.bean;

import com.google.gson.annotations.Expose;

import java.io.Serializable;

public class DoctorDetail implements Serializable {
    @Expose
    private Long id;
    @Expose
    private String name;
    @Expose
    private Long hospitalid;
    @Expose
    private String hospitalname;
    @Expose
    private String phone;
    @Expose
    private String password;
    @Expose
    private String deptType;
    @Expose
    private String deptName;
    @Expose
    private String title;
    @Expose
    private String titleName;
    /**
     * The only primitive int field, so a missing authStatus reads as 0, while the Integer fields
     * read as null.
     */
    @Expose
    private int authStatus;
    @Expose
    private String docIcon;
    @Expose
    private String wyAccid;
    @Expose
    private String wyToken;
    @Expose
    private String createTime;
    @Expose
    private String authTime;
    @Expose
    private String updateTime;
    @Expose
    private Integer gender;
    @Expose
    private String city;
    @Expose
    private String province;
    @Expose
    private String idcard;
    /**
     * These Integer fields stay null when absent from the parsed data, so unboxing a result such
     * as getIopenVideo() into an int throws NullPointerException unless it is checked first.
     */
    @Expose
    private Integer ibatch;
    @Expose
    private Integer display;
    @Expose
    private Integer iremote;
    @Expose
    private Integer iclinical;
    @Expose
    private Integer sort;
    @Expose
    private Integer isCanQuery;
    @Expose
    private String type;
    @Expose
    private String nation;
    @Expose
    private String hiscode;
    /**
     * Kept as a String while id and hospitalid are Long, so code matching department and hospital
     * ids must convert between the types.
     */
    @Expose
    private String departmentId;
    @Expose
    private Integer iopenImagetext;
    @Expose
    private Integer iopenVoice;
    @Expose
    private Integer iopenVideo;


    public Long getId() {
        return id;
    }


    public String getName() {
        return name;
    }


    public Long getHospitalid() {
        return hospitalid;
    }


    public String getHospitalname() {
        return hospitalname;
    }

    public String getPhone() {
        return phone;
    }


    /**
     * Returns the stored value exactly as held, with no masking.
     */
    public String getPassword() {
        return password;
    }


    public String getDeptType() {
        return deptType;
    }


    public String getDeptName() {
        return deptName;
    }


    public String getTitle() {
        return title;
    }


    public String getTitleName() {
        return titleName;
    }


    public int getAuthStatus() {
        return authStatus;
    }


    public String getDocIcon() {
        return docIcon;
    }


    public String getWyAccid() {
        return wyAccid;
    }


    public String getWyToken() {
        return wyToken;
    }


    public String getCreateTime() {
        return createTime;
    }


    public String getAuthTime() {
        return authTime;
    }


    public String getUpdateTime() {
        return updateTime;
    }


    public Integer getGender() {
        return gender;
    }


    public String getCity() {
        return city;
    }


    public String getProvince() {
        return province;
    }

    public String getIdcard() {
        return idcard;
    }

    public Integer getIbatch() {
        return ibatch;
    }


    public Integer getDisplay() {
        return display;
    }


    public Integer getIremote() {
        return iremote;
    }


    public Integer getIclinical() {
        return iclinical;
    }


    public Integer getSort() {
        return sort;
    }


    public Integer getIsCanQuery() {
        return isCanQuery;
    }


    public String getType() {
        return type;
    }


    public String getNation() {
        return nation;
    }


    public String getHiscode() {
        return hiscode;
    }


    public String getDepartmentId() {
        return departmentId;
    }


    public Integer getIopenImagetext() {
        return iopenImagetext;
    }


    public Integer getIopenVoice() {
        return iopenVoice;
    }


    public Integer getIopenVideo() {
        return iopenVideo;
    }

}
