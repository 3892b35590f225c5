/*
 * Holds one discharge follow-up row together with its contract, as plain fields behind getters and
 * setters. Several values appear both on the row and on the nested Contract: patient name, gender,
 * hospital number, discharge diagnosis, leave time, create time, iopen and contract status.
 * Nothing in this class keeps the two copies in step, so code that changes one must decide whether
 * to change the other. The row and Contract both implement Serializable, so a row can be put in a
 * Bundle with its contract inside.
 */
package com.health.exk.home.bean;

import java.io.Serializable;

/** A discharge follow-up (signed follow-up contract) of the follow-up lists. */
public class FollowUpSign implements Serializable {
    /**
     * Row id, 0 until set; it is a separate field from the contract's own id.
     */
    private long id;
    private String memberName;
    private int gender;
    /**
     * An int here, while the contract keeps age as a String, so moving age between the two needs a
     * conversion.
     */
    private int age;
    private String headurl;
    private String hospitalNumber;
    private String dischargeDiagnosis;
    /**
     * Like every time value in this class, leaveHospitalTime is kept as a plain String with no
     * parsing or format check.
     */
    private String leaveHospitalTime;
    private String createTime;
    private String formName;
    private String hfTime;
    /**
     * iopen and the three status ints below are stored as received; their codes are not
     * interpreted anywhere in this class, and each is 0 when absent.
     */
    private int iopen;
    private int status;
    private int returnStatus;
    private int contractStatus;
    /**
     * Null until set; getContract returns this same object rather than a copy, so edits made
     * through it show on the row.
     */
    private Contract contract;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getMemberName() {
        return memberName;
    }

    public void setMemberName(String memberName) {
        this.memberName = memberName;
    }

    public int getGender() {
        return gender;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public int getAge() {
        return age;
    }

    public void setAge(int age) {
        this.age = age;
    }

    public String getHeadurl() {
        return headurl;
    }

    public void setHeadurl(String headurl) {
        this.headurl = headurl;
    }

    public String getHospitalNumber() {
        return hospitalNumber;
    }

    public void setHospitalNumber(String hospitalNumber) {
        this.hospitalNumber = hospitalNumber;
    }

    public String getDischargeDiagnosis() {
        return dischargeDiagnosis;
    }

    public void setDischargeDiagnosis(String dischargeDiagnosis) {
        this.dischargeDiagnosis = dischargeDiagnosis;
    }

    public String getLeaveHospitalTime() {
        return leaveHospitalTime;
    }

    public void setLeaveHospitalTime(String leaveHospitalTime) {
        this.leaveHospitalTime = leaveHospitalTime;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getFormName() {
        return formName;
    }

    public void setFormName(String formName) {
        this.formName = formName;
    }

    public String getHfTime() {
        return hfTime;
    }

    public void setHfTime(String hfTime) {
        this.hfTime = hfTime;
    }

    public int getIopen() {
        return iopen;
    }

    public void setIopen(int iopen) {
        this.iopen = iopen;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getReturnStatus() {
        return returnStatus;
    }

    public void setReturnStatus(int returnStatus) {
        this.returnStatus = returnStatus;
    }

    public int getContractStatus() {
        return contractStatus;
    }

    public void setContractStatus(int contractStatus) {
        this.contractStatus = contractStatus;
    }

    public Contract getContract() {
        return contract;
    }

    public void setContract(Contract contract) {
        this.contract = contract;
    }

    /** The follow-up contract. */
    public static class Contract implements Serializable {
        private long id;
        private int iopen;
        private String memberName;
        private int gender;
        /**
         * A String, unlike the row's int age, so a blank or non-numeric value can be held here.
         */
        private String age;
        /**
         * idcard and telephone exist only on the contract, not on the row.
         */
        private String idcard;
        private String telephone;
        private String hospitalNumber;
        private String leaveHospitalTime;
        private String dischargeDiagnosis;
        private String createTime;
        /**
         * startTime and endTime bound the contract period as strings; nothing here checks that the
         * start comes before the end.
         */
        private String startTime;
        private String endTime;
        /**
         * Kept apart from the row's contractStatus, so the two can differ after a partial update.
         */
        private int contractStatus;

        public long getId() {
            return id;
        }

        public void setId(long id) {
            this.id = id;
        }

        public int getIopen() {
            return iopen;
        }

        public void setIopen(int iopen) {
            this.iopen = iopen;
        }

        public String getMemberName() {
            return memberName;
        }

        public void setMemberName(String memberName) {
            this.memberName = memberName;
        }

        public int getGender() {
            return gender;
        }

        public void setGender(int gender) {
            this.gender = gender;
        }

        public String getAge() {
            return age;
        }

        public void setAge(String age) {
            this.age = age;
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

        public String getHospitalNumber() {
            return hospitalNumber;
        }

        public void setHospitalNumber(String hospitalNumber) {
            this.hospitalNumber = hospitalNumber;
        }

        public String getLeaveHospitalTime() {
            return leaveHospitalTime;
        }

        public void setLeaveHospitalTime(String leaveHospitalTime) {
            this.leaveHospitalTime = leaveHospitalTime;
        }

        public String getDischargeDiagnosis() {
            return dischargeDiagnosis;
        }

        public void setDischargeDiagnosis(String dischargeDiagnosis) {
            this.dischargeDiagnosis = dischargeDiagnosis;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getStartTime() {
            return startTime;
        }

        public void setStartTime(String startTime) {
            this.startTime = startTime;
        }

        public String getEndTime() {
            return endTime;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }

        public int getContractStatus() {
            return contractStatus;
        }

        public void setContractStatus(int contractStatus) {
            this.contractStatus = contractStatus;
        }
    }
}
