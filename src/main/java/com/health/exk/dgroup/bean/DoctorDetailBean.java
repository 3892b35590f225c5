/*
 * Carries one doctor's profile and the friendship state with the current doctor, as two nested
 * objects behind the data and friendStatus properties. The outer class and both nested classes are
 * Serializable, so the whole answer can be put in an Intent or Bundle as one value.
 */
package com.health.exk.dgroup.bean;

import java.io.Serializable;

/**
 * The answer of getDoctorById: the doctor and the friendship state.
 */
public class DoctorDetailBean implements Serializable {

    /**
     * Null until set, so check it before reading the profile.
     */
    private DataBean data;
    private FriendStatusBean friendStatus;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public FriendStatusBean getFriendStatus() {
        return friendStatus;
    }

    public void setFriendStatus(FriendStatusBean friendStatus) {
        this.friendStatus = friendStatus;
    }

    /** The doctor. */
    public static class DataBean implements Serializable {

        /**
         * Numeric doctor id; as a primitive it reads 0 when never set.
         */
        private long id;
        private String name;
        private String deptName;
        private String hospitalname;
        private String titleName;
        private String doctorGood;
        private String personalIntroduction;
        private String docIcon;
        /**
         * The text fields keep values as received, including wyaccid and authStatus, which are
         * strings rather than numbers or flags, so any comparison against them must be a string
         * comparison.
         */
        private String wyaccid;
        private String authStatus;

        public long getId() {
            return id;
        }

        public void setId(long id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getDeptName() {
            return deptName;
        }

        public void setDeptName(String deptName) {
            this.deptName = deptName;
        }

        public String getHospitalname() {
            return hospitalname;
        }

        public void setHospitalname(String hospitalname) {
            this.hospitalname = hospitalname;
        }

        public String getTitleName() {
            return titleName;
        }

        public void setTitleName(String titleName) {
            this.titleName = titleName;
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

        public String getDocIcon() {
            return docIcon;
        }

        public void setDocIcon(String docIcon) {
            this.docIcon = docIcon;
        }

        public String getWyaccid() {
            return wyaccid;
        }

        public void setWyaccid(String wyaccid) {
            this.wyaccid = wyaccid;
        }

        public String getAuthStatus() {
            return authStatus;
        }

        public void setAuthStatus(String authStatus) {
            this.authStatus = authStatus;
        }

    }
    /** The friendship state between this doctor and the one shown. */
    public static class FriendStatusBean implements Serializable {

        /**
         * Friendship state as an int. It reads 0 when never set, so here a 0 cannot be told apart
         * from a missing value.
         */
        private int status;

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

    }

}
