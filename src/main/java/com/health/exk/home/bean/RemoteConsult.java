/*
 * Carries one remote consultation record as parsed from JSON: patient details, the applying doctor
 * and hospital, consultation settings, attached image lists, and the per-entry records of the
 * nested SlaveListBean. Every outer field carries @Expose, and Gson fills fields by name, so each
 * JSON key must match a field name here. Several values come in pairs that are filled
 * independently from separate keys, such as birth and birthStr, conTime and conTimeStr, and
 * slaveList and slaveMapList. No code here copies one into the other. The class only stores
 * values, with no validation and no methods beyond getters and setters.
 */
package com.health.exk.home.bean;

import com.google.gson.annotations.Expose;

import java.io.Serializable;
import java.util.List;

/**
 * Ids, height, weight, professionType and reportStatus use wrapper types and stay null when
 * absent. The int fields such as conType, conStatus and gender fall back to 0, so callers must
 * null-check the wrappers but cannot tell a missing int from a sent 0.
 */
public class RemoteConsult implements Serializable {

    /**
     * A Long rather than a long, so a record without consultId yields null here, and unboxing it
     * into a long throws NullPointerException.
     */
    @Expose
    private Long consultId;
    @Expose
    private Long pid;
    @Expose
    private Long applyDoctorId;
    @Expose
    private Long memberId;
    @Expose
    private String applyDeptName;
    @Expose
    private String applyDoctorPhone;
    @Expose
    private int conType;
    @Expose
    private String applyDoctorName;
    @Expose
    private int conStatus;
    @Expose
    private String memberName;
    /**
     * conTime and conTimeStr are both strings from separate keys. Neither is parsed from or
     * formatted into the other, so display code must pick the field the JSON actually fills.
     */
    @Expose
    private String conTime;
    @Expose
    private String subjectName;
    @Expose
    private String conTimeStr;
    @Expose
    private int subjectCode;
    /**
     * conMode, conMold and conWay are separate ints, each read from its own key. No constants or
     * range checks exist for them here.
     */
    @Expose
    private int conMode;
    @Expose
    private int conMold;
    @Expose
    private int conWay;
    @Expose
    private String conGoal;
    @Expose
    private int gender;
    @Expose
    private String birth;
    /**
     * Height and weight are nullable Doubles, so getHeight and getWeight return null when the key
     * is absent, and arithmetic on them needs a null check first.
     */
    @Expose
    private Double height;
    @Expose
    private Double weight;
    @Expose
    private String workUnit;
    @Expose
    private String nation;
    @Expose
    private String folk;
    @Expose
    private String homeAddress;
    @Expose
    private String mainsuit;
    @Expose
    private String assessmentcontent;

    /**
     * A single string of case image data that sits alongside three CaseImageBean lists below. Each
     * of the four is filled only from its own key.
     */
    @Expose
    private String caseImages;
    /**
     * caseListMap, imgDataMap and imgDataListMap share an element type but are distinct lists with
     * distinct getters. Code reading images must choose the list whose key the response contains,
     * because any absent list stays null.
     */
    @Expose
    private List<CaseImageBean> caseListMap;
    @Expose
    private List<CaseImageBean> imgDataMap;
    @Expose
    private List<CaseImageBean> imgDataListMap;

    @Expose
    private String rejectReason;

    /**
     * Null here means the key was absent. Each SlaveListBean entry carries its own separate
     * reportStatus.
     */
    @Expose
    private Integer reportStatus;

    /**
     * slaveList and slaveMapList hold the same SlaveListBean type under two different keys, while
     * slaveDtoList holds ConsultReport items instead.
     */
    @Expose
    private List<SlaveListBean> slaveList;

    @Expose
    private List<SlaveListBean> slaveMapList;
    //会诊报告
    @Expose
    private List<ConsultReport> slaveDtoList;


    @Expose
    private String applyHospitalName;
    /**
     * birthStr is independent of birth, and both are plain strings with no date parsing in this
     * class.
     */
    @Expose
    private String birthStr;
    @Expose
    private String idcard;
    @Expose
    private String phoneNumber;
    @Expose
    private String professionName;
    /**
     * This field may hold null, but its getter returns int, so read the getter's rule before
     * calling it.
     */
    @Expose
    private Integer professionType;
    /**
     * The insurance number stays as text, so leading zeros or letters in it are kept as received.
     */
    @Expose
    private String insuranceNumber;
    @Expose
    private int insuranceType;
    /**
     * insertStatus and insuranceType are primitive ints that default to 0 when their keys are
     * missing.
     */
    @Expose
    private int insertStatus;

    public String getFolk() {
        return folk;
    }

    public void setFolk(String folk) {
        this.folk = folk;
    }

    public String getNation() {
        return nation;
    }

    public void setNation(String nation) {
        this.nation = nation;
    }

    public Long getConsultId() {
        return consultId;
    }

    public void setConsultId(Long consultId) {
        this.consultId = consultId;
    }

    public Integer getReportStatus() {
        return reportStatus;
    }

    public void setReportStatus(Integer reportStatus) {
        this.reportStatus = reportStatus;
    }

    public List<ConsultReport> getSlaveDtoList() {
        return slaveDtoList;
    }

    public void setSlaveDtoList(List<ConsultReport> slaveDtoList) {
        this.slaveDtoList = slaveDtoList;
    }

    public String getRejectReason() {
        return rejectReason;
    }

    public void setRejectReason(String rejectReason) {
        this.rejectReason = rejectReason;
    }

    public String getApplyDeptName() {
        return applyDeptName;
    }

    public void setApplyDeptName(String applyDeptName) {
        this.applyDeptName = applyDeptName;
    }

    public Long getApplyDoctorId() {
        return applyDoctorId;
    }

    public void setApplyDoctorId(Long applyDoctorId) {
        this.applyDoctorId = applyDoctorId;
    }

    public String getApplyDoctorName() {
        return applyDoctorName;
    }

    public void setApplyDoctorName(String applyDoctorName) {
        this.applyDoctorName = applyDoctorName;
    }

    public String getApplyDoctorPhone() {
        return applyDoctorPhone;
    }

    public void setApplyDoctorPhone(String applyDoctorPhone) {
        this.applyDoctorPhone = applyDoctorPhone;
    }

    public String getApplyHospitalName() {
        return applyHospitalName;
    }

    public void setApplyHospitalName(String applyHospitalName) {
        this.applyHospitalName = applyHospitalName;
    }

    public String getAssessmentcontent() {
        return assessmentcontent;
    }

    public void setAssessmentcontent(String assessmentcontent) {
        this.assessmentcontent = assessmentcontent;
    }

    public String getBirthStr() {
        return birthStr;
    }

    public void setBirthStr(String birthStr) {
        this.birthStr = birthStr;
    }

    public String getBirth() {
        return birth;
    }

    public void setBirth(String birth) {
        this.birth = birth;
    }

    public String getCaseImages() {
        return caseImages;
    }

    public void setCaseImages(String caseImages) {
        this.caseImages = caseImages;
    }

    public List<CaseImageBean> getCaseListMap() {
        return caseListMap;
    }

    public void setCaseListMap(List<CaseImageBean> caseListMap) {
        this.caseListMap = caseListMap;
    }

    public List<CaseImageBean> getImgDataListMap() {
        return imgDataListMap;
    }

    public void setImgDataListMap(List<CaseImageBean> imgDataListMap) {
        this.imgDataListMap = imgDataListMap;
    }

    public List<CaseImageBean> getImgDataMap() {
        return imgDataMap;
    }

    public void setImgDataMap(List<CaseImageBean> imgDataMap) {
        this.imgDataMap = imgDataMap;
    }

    public String getConGoal() {
        return conGoal;
    }

    public void setConGoal(String conGoal) {
        this.conGoal = conGoal;
    }

    public int getConMode() {
        return conMode;
    }

    public void setConMode(int conMode) {
        this.conMode = conMode;
    }

    public int getConStatus() {
        return conStatus;
    }

    public void setConStatus(int conStatus) {
        this.conStatus = conStatus;
    }

    public String getConTimeStr() {
        return conTimeStr;
    }

    public void setConTimeStr(String conTimeStr) {
        this.conTimeStr = conTimeStr;
    }

    public String getConTime() {
        return conTime;
    }

    public void setConTime(String conTime) {
        this.conTime = conTime;
    }

    public int getConType() {
        return conType;
    }

    public void setConType(int conType) {
        this.conType = conType;
    }

    public int getConMold() {
        return conMold;
    }

    public void setConMold(int conMold) {
        this.conMold = conMold;
    }

    public int getConWay() {
        return conWay;
    }

    public void setConWay(int conWay) {
        this.conWay = conWay;
    }

    public int getGender() {
        return gender;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public Double getHeight() {
        return height;
    }

    public void setHeight(Double height) {
        this.height = height;
    }

    public String getHomeAddress() {
        return homeAddress;
    }

    public void setHomeAddress(String homeAddress) {
        this.homeAddress = homeAddress;
    }

    public String getIdcard() {
        return idcard;
    }

    public void setIdcard(String idcard) {
        this.idcard = idcard;
    }

    public int getInsertStatus() {
        return insertStatus;
    }

    public void setInsertStatus(int insertStatus) {
        this.insertStatus = insertStatus;
    }

    public String getInsuranceNumber() {
        return insuranceNumber;
    }

    public void
    setInsuranceNumber(String insuranceNumber) {
        this.insuranceNumber = insuranceNumber;
    }

    public int getInsuranceType() {
        return insuranceType;
    }

    public void setInsuranceType(int insuranceType) {
        this.insuranceType = insuranceType;
    }

    public String getMainsuit() {
        return mainsuit;
    }

    public void setMainsuit(String mainsuit) {
        this.mainsuit = mainsuit;
    }

    public Long getMemberId() {
        return memberId;
    }

    public void setMemberId(Long memberId) {
        this.memberId = memberId;
    }

    public Long getPid() {
        return pid;
    }

    public void setPid(Long pid) {
        this.pid = pid;
    }

    public String getMemberName() {
        return memberName;
    }

    public void setMemberName(String memberName) {
        this.memberName = memberName;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public String getProfessionName() {
        return professionName;
    }

    public void setProfessionName(String professionName) {
        this.professionName = professionName;
    }

    /**
     * Auto-unboxes professionType. A stored 3 returns 3, while a null field throws
     * NullPointerException instead of returning a default.
     */
    public int getProfessionType() {
        return professionType;
    }

    /**
     * Accepts null and stores it as is, so the failure only appears later when getProfessionType
     * unboxes it.
     */
    public void setProfessionType(Integer professionType) {
        this.professionType = professionType;
    }

    /**
     * Boxes the primitive subjectCode into an Integer, so this never returns null, and a missing
     * subjectCode key yields 0.
     */
    public Integer getSubjectCode() {
        return subjectCode;
    }

    /**
     * Takes an int, so passing a null Integer throws NullPointerException during unboxing before
     * the field is touched.
     */
    public void setSubjectCode(int subjectCode) {
        this.subjectCode = subjectCode;
    }

    public String getSubjectName() {
        return subjectName;
    }

    public void setSubjectName(String subjectName) {
        this.subjectName = subjectName;
    }

    public Double getWeight() {
        return weight;
    }

    public void setWeight(Double weight) {
        this.weight = weight;
    }

    public String getWorkUnit() {
        return workUnit;
    }

    public void setWorkUnit(String workUnit) {
        this.workUnit = workUnit;
    }

    public List<SlaveListBean> getSlaveList() {
        return slaveList;
    }

    public void setSlaveList(List<SlaveListBean> slaveList) {
        this.slaveList = slaveList;
    }

    public List<SlaveListBean> getSlaveMapList() {
        return slaveMapList;
    }

    public void setSlaveMapList(List<SlaveListBean> slaveMapList) {
        this.slaveMapList = slaveMapList;
    }

    /**
     * Holds one entry of slaveList or slaveMapList: doctor, department and hospital ids and names,
     * a report status, a rejection reason and opinion text. It is static, so it can be created
     * without an outer RemoteConsult instance. Unlike the outer class, it does not implement
     * Serializable.
     */
    public static class SlaveListBean {
        @Expose
        private String assessmentDesc;
        @Expose
        private Long consultId;
        @Expose
        private String createTime;
        @Expose
        private String deptName;
        /**
         * deptType is kept as a String while doctorType is a nullable Integer, so the two are
         * compared in different ways.
         */
        @Expose
        private String deptType;
        /**
         * doctorId, hospitalId and consultId are wrapper Longs, so they are null when the entry
         * omits them.
         */
        @Expose
        private Long doctorId;
        @Expose
        private String doctorName;
        @Expose
        private Integer doctorType;
        @Expose
        private String handlingOpinions;
        @Expose
        private Long hospitalId;
        @Expose
        private String hospitalName;
        @Expose
        private String rejectReason;
        /**
         * This is the per-entry report status, separate from the outer record's reportStatus, and
         * it is null when absent.
         */
        @Expose
        private Integer reportStatus;
        @Expose
        private String title;
        private String titleName;


        public String getAssessmentDesc() {
            return assessmentDesc;
        }

        public void setAssessmentDesc(String assessmentDesc) {
            this.assessmentDesc = assessmentDesc;
        }

        public Long getConsultId() {
            return consultId;
        }

        public void setConsultId(Long consultId) {
            this.consultId = consultId;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getDeptName() {
            return deptName;
        }

        public void setDeptName(String deptName) {
            this.deptName = deptName;
        }

        public String getDeptType() {
            return deptType;
        }

        public void setDeptType(String deptType) {
            this.deptType = deptType;
        }

        public Long getDoctorId() {
            return doctorId;
        }

        public void setDoctorId(Long doctorId) {
            this.doctorId = doctorId;
        }

        public String getDoctorName() {
            return doctorName;
        }

        public void setDoctorName(String doctorName) {
            this.doctorName = doctorName;
        }

        public Integer getDoctorType() {
            return doctorType;
        }

        public void setDoctorType(Integer doctorType) {
            this.doctorType = doctorType;
        }

        public String getHandlingOpinions() {
            return handlingOpinions;
        }

        public void setHandlingOpinions(String handlingOpinions) {
            this.handlingOpinions = handlingOpinions;
        }

        public Long getHospitalId() {
            return hospitalId;
        }

        public void setHospitalId(Long hospitalId) {
            this.hospitalId = hospitalId;
        }

        public String getHospitalName() {
            return hospitalName;
        }

        public void setHospitalName(String hospitalName) {
            this.hospitalName = hospitalName;
        }

        public String getRejectReason() {
            return rejectReason;
        }

        public void setRejectReason(String rejectReason) {
            this.rejectReason = rejectReason;
        }

        public Integer getReportStatus() {
            return reportStatus;
        }

        public void setReportStatus(Integer reportStatus) {
            this.reportStatus = reportStatus;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        /**
         * Returns only what setTitleName stored, because nothing here derives it from title.
         */
        public String getTitleName() {
            return titleName;
        }

        public void setTitleName(String titleName) {
            this.titleName = titleName;
        }
    }
}
