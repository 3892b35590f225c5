/*
 * A mutable, serializable record of one doctor: identity and contact fields, hospital and
 * department placement, title, certification status, profile texts and two certificate lists.
 * Every field is read and written only through its own getter and setter, with no checks or
 * derived values, so callers do any validation. Certificates come in two nested shapes held in
 * separate lists, so one doctor can carry both at once. No serialVersionUID is declared, so the
 * serialization id follows the class shape, and adding or removing a field makes earlier
 * serialized instances unreadable.
 */
package com.health.commonlibrary.bean;

import java.io.Serializable;
import java.util.List;

/**
 * The doctor's own profile and real-name certification.
 */
public class DoctorInfo implements Serializable {

    /**
     * Boxed, so it stays null until set, and unboxing a null id into a long throws
     * NullPointerException.
     */
    private Long id;
    private String name;
    /**
     * Boxed as well. AppUtils.getGender maps 1 to 男 and 2 to 女, and turns null or any other value
     * into an empty string.
     */
    private Integer gender;
    /**
     * Not checked here. AppUtils.isMobileNumber accepts only 11 digits that start with 1 followed
     * by 3 to 9, so 13812345678 passes and 12812345678 fails.
     */
    private String phone;
    /**
     * Kept as text. AppUtils.getGenderByIdCard reads the 17th character of an 18-character value
     * or the 15th of a 15-character one, where odd gives 男 and even gives 女, and returns an empty
     * string for other lengths or a non-digit.
     */
    private String idcard;
    private String idcardFront;
    private String idcardBack;
    /**
     * A boxed Long, while departmentId below is a String, so the two ids need different handling
     * when compared or sent.
     */
    private Long hospitalid;
    private String hospitalname;
    private String deptName;
    private String deptPhone;
    private String deptType;
    private String departmentId;
    private String departmentName;
    private String title;
    private String titleName;
    private String authStatus;
    private String province;
    private String cityCode;
    private String areaCode;
    private String docIcon;
    private String doctorGood;
    private String personalIntroduction;
    private String prescriptionSignature;
    /**
     * A primitive int, so unlike the boxed fields it cannot be null, and it reads 0 before setType
     * is called.
     */
    private int type;
    /**
     * The getter hands out this same list, not a copy, and the list is null until setCertList
     * runs, so callers must check it before iterating.
     */
    private List<Cert> certList;
    /**
     * Separate from certList: setting one list never fills or clears the other.
     */
    private List<Cert2> certListUp;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Integer getGender() {
        return gender;
    }

    public void setGender(Integer gender) {
        this.gender = gender;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getIdcard() {
        return idcard;
    }

    public void setIdcard(String idcard) {
        this.idcard = idcard;
    }

    public String getIdcardFront() {
        return idcardFront;
    }

    public void setIdcardFront(String idcardFront) {
        this.idcardFront = idcardFront;
    }

    public String getIdcardBack() {
        return idcardBack;
    }

    public void setIdcardBack(String idcardBack) {
        this.idcardBack = idcardBack;
    }

    public Long getHospitalid() {
        return hospitalid;
    }

    public void setHospitalid(Long hospitalid) {
        this.hospitalid = hospitalid;
    }

    public String getHospitalname() {
        return hospitalname;
    }

    public void setHospitalname(String hospitalname) {
        this.hospitalname = hospitalname;
    }

    public String getDeptName() {
        return deptName;
    }

    public void setDeptName(String deptName) {
        this.deptName = deptName;
    }

    public String getDeptPhone() {
        return deptPhone;
    }

    public void setDeptPhone(String deptPhone) {
        this.deptPhone = deptPhone;
    }

    public String getDeptType() {
        return deptType;
    }

    public void setDeptType(String deptType) {
        this.deptType = deptType;
    }

    public String getDepartmentId() {
        return departmentId;
    }

    public void setDepartmentId(String departmentId) {
        this.departmentId = departmentId;
    }

    public String getDepartmentName() {
        return departmentName;
    }

    public void setDepartmentName(String departmentName) {
        this.departmentName = departmentName;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTitleName() {
        return titleName;
    }

    public void setTitleName(String titleName) {
        this.titleName = titleName;
    }

    public String getAuthStatus() {
        return authStatus;
    }

    public void setAuthStatus(String authStatus) {
        this.authStatus = authStatus;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getCityCode() {
        return cityCode;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public String getAreaCode() {
        return areaCode;
    }

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }

    public String getDocIcon() {
        return docIcon;
    }

    public void setDocIcon(String docIcon) {
        this.docIcon = docIcon;
    }

    public String getDoctorGood() {
        return doctorGood;
    }

    public void setDoctorGood(String doctorGood) {
        this.doctorGood = doctorGood;
    }

    public String getPersonalIntroduction() {
        return personalIntroduction;
    }

    public void setPersonalIntroduction(String personalIntroduction) {
        this.personalIntroduction = personalIntroduction;
    }

    public String getPrescriptionSignature() {
        return prescriptionSignature;
    }

    public void setPrescriptionSignature(String prescriptionSignature) {
        this.prescriptionSignature = prescriptionSignature;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public List<Cert> getCertList() {
        return certList;
    }

    public void setCertList(List<Cert> certList) {
        this.certList = certList;
    }

    public List<Cert2> getCertListUp() {
        return certListUp;
    }

    public void setCertListUp(List<Cert2> certListUp) {
        this.certListUp = certListUp;
    }

    /** A certificate as read: files as a JSON array text. */
    public static class Cert implements Serializable {

        /**
         * Every field of Cert is a nullable String with a plain accessor, and the fields mirror
         * Cert2 except for filePath.
         */
        private String type;
        private String code;
        private String details1;
        private String details2;
        private String details3;
        /**
         * AppUtils.UrlArrayCheck returns such a text only when it parses as a non-empty JSON
         * array, also after turning a quoted "[...]" into a bare array; otherwise it returns an
         * empty string.
         */
        private String filePath;

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public String getDetails1() {
            return details1;
        }

        public void setDetails1(String details1) {
            this.details1 = details1;
        }

        public String getDetails2() {
            return details2;
        }

        public void setDetails2(String details2) {
            this.details2 = details2;
        }

        public String getDetails3() {
            return details3;
        }

        public void setDetails3(String details3) {
            this.details3 = details3;
        }

        public String getFilePath() {
            return filePath;
        }

        public void setFilePath(String filePath) {
            this.filePath = filePath;
        }
    }

    /** A certificate as sent: files as a list. */
    public static class Cert2 implements Serializable {

        private String type;
        private String code;
        private String details1;
        private String details2;
        private String details3;
        /**
         * Holds the element objects directly. Converting between Cert and Cert2 means turning this
         * list into one text or back, and neither class does that itself.
         */
        private List<CaseImageBean> filePath;

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public String getDetails1() {
            return details1;
        }

        public void setDetails1(String details1) {
            this.details1 = details1;
        }

        public String getDetails2() {
            return details2;
        }

        public void setDetails2(String details2) {
            this.details2 = details2;
        }

        public String getDetails3() {
            return details3;
        }

        public void setDetails3(String details3) {
            this.details3 = details3;
        }

        public List<CaseImageBean> getFilePath() {
            return filePath;
        }

        public void setFilePath(List<CaseImageBean> filePath) {
            this.filePath = filePath;
        }
    }

}
