/*
 * Holds one clinic record as a flat mutable bean whose fields all carry @Expose, so a Gson
 * instance that excludes unannotated fields still reads and writes all of them, and being
 * Serializable lets it go through Java serialization. Most accessors are plain pass-throughs, but
 * two pairs rename: getMemberId and setMemberId work on the pid field, and getMemberName and
 * setMemberName on the name field. Under Gson's default field naming the keys therefore stay pid
 * and name, while Java callers use the member names. Only idcardtype ("1") and auditExpirationTime
 * (0L) have starting values; the int fields start at 0 and all others start null.
 */
package com.health.exk.home.bean;

import com.google.gson.annotations.Expose;

import java.io.Serializable;

public class Clinic implements Serializable {

    @Expose
    private String ethnictype;
    @Expose
    private String paytype;
    @Expose
    private String hometown;
    @Expose
    private String nativePlace;
    @Expose
    private String telephone;
    @Expose
    private String birth;
    /**
     * Starts as "1", so a new Clinic reports "1" from getIdcardtype until a setter or a mapper
     * replaces it.
     */
    @Expose
    private String idcardtype = "1";

    @Expose
    private Long id;
    /**
     * There is no getPid or setPid; Java code reaches this field only through getMemberId and
     * setMemberId, while the serialized key stays pid.
     */
    @Expose
    private Long pid;
    @Expose
    private String inqConId;
    /**
     * A single String rather than a list of CaseImageBean; nothing in this class splits or parses
     * it.
     */
    @Expose
    private String images;
    @Expose
    private String mainsuit;
    /**
     * An int here, while ChuFangDetailBean.ObjectBean keeps age as a String; an absent age reads
     * 0.
     */
    @Expose
    private int age;
    @Expose
    private String assessmentcontent;//评估内容
    @Expose
    private String presentillnessdesc;
    @Expose
    private String pastillnessdesc;
    @Expose
    private String allergyhistorydesc;
    @Expose
    private String objectivehistorydesc;
    @Expose
    private String dept;
    @Expose
    private String hospitalName;
    @Expose
    private String operator;
    /**
     * datecreated, createtime and updatetime are separate strings; nothing here keeps them
     * consistent with each other.
     */
    @Expose
    private String datecreated;
    @Expose
    private String createtime;
    @Expose
    private String updatetime;
    /**
     * A primitive int, so a missing sourceType reads 0.
     */
    @Expose
    private int sourceType;
    @Expose
    private String iprescription;
    @Expose
    private Long doctorId;
    @Expose
    private String handlingOpinions;//处理意见
    @Expose
    private String doctorName;
    @Expose
    private String qdDocname;
    @Expose
    private String currentAddress;
    @Expose
    private String idcard;
    @Expose
    private String insurancenumber;

    /**
     * There is no getName or setName; getMemberName and setMemberName read and write this field,
     * and its serialized key stays name.
     */
    @Expose
    private String name;
    /**
     * An int here but a String in ChuFangDetailBean.ObjectBean; a missing status reads 0.
     */
    @Expose
    private int status;
    /**
     * A primitive int, so an absent gender and an explicit 0 look the same.
     */
    @Expose
    private int gender;
    @Expose
    private String doctorDeptName;//医生科室
    @Expose
    private String deptName;
    /**
     * Spelled hospitalid, unlike hospitalId in Audit, so under default field naming the same value
     * travels under a different key in each bean.
     */
    @Expose
    private Long hospitalid;
    @Expose
    private String clinicNumber;//就诊卡号

    @Expose
    private String rxNumber;//处方编号
    @Expose
    private String erhcCrdNo;
    @Expose
    private String doctorSignature;
    @Expose
    private String qdDoctorSignature;
    @Expose
    private String qdDoctorName;
    @Expose
    private Long auditId;
    @Expose
    private String doctorRejectReason;
    /**
     * Starts at 0L, so a fresh Clinic returns 0 rather than null and can be unboxed safely until
     * someone sets null.
     */
    @Expose
    private Long auditExpirationTime = 0L;

    @Expose
    private String diseaseDescription;//现病病史及诊疗经过
    @Expose
    private String hospitalVisitCard;
    @Expose
    private String familyillnesshistorydesc;//家族史
    @Expose
    private String plandesc;
    @Expose
    private String firstReport;
    /**
     * A primitive int, so it reads 0 when the input omits it.
     */
    @Expose
    private int inqType;/// 问诊类型
    @Expose
    private String fyDoctorName;
    @Expose
    private String fyDoctorSignature;
    /**
     * Boxed Long like Audit.rxId, so it may be null and needs a check before unboxing.
     */
    @Expose
    private Long rxId;

    public void setInqType(int inqType) {
        this.inqType = inqType;
    }

    public int getInqType() {
        return inqType;
    }

    public String getDoctorName() {
        return doctorName;
    }

    public void setDoctorName(String doctorName) {
        this.doctorName = doctorName;
    }

    public String getDeptName() {
        return deptName;
    }

    public void setDeptName(String deptName) {
        this.deptName = deptName;
    }

    public String getQdDocname() {
        return qdDocname;
    }

    public void setQdDocname(String qdDocname) {
        this.qdDocname = qdDocname;
    }


    public String getDoctorDeptName() {
        return doctorDeptName;
    }

    public void setDoctorDeptName(String doctorDeptName) {
        this.doctorDeptName = doctorDeptName;
    }

    public String getFirstReport() {
        return firstReport;
    }

    public void setFirstReport(String firstReport) {
        this.firstReport = firstReport;
    }

    public String getDoctorRejectReason() {
        return doctorRejectReason;
    }

    public void setDoctorRejectReason(String doctorRejectReason) {
        this.doctorRejectReason = doctorRejectReason;
    }

    public Long getAuditExpirationTime() {
        return auditExpirationTime;
    }

    /**
     * Passing null replaces the 0L default, after which unboxing getAuditExpirationTime() into a
     * long throws NullPointerException.
     */
    public void setAuditExpirationTime(Long auditExpirationTime) {
        this.auditExpirationTime = auditExpirationTime;
    }

    public String getQdDoctorSignature() {
        return qdDoctorSignature;
    }

    public void setQdDoctorSignature(String qdDoctorSignature) {
        this.qdDoctorSignature = qdDoctorSignature;
    }

    public String getQdDoctorName() {
        return qdDoctorName;
    }

    public void setQdDoctorName(String qdDoctorName) {
        this.qdDoctorName = qdDoctorName;
    }

    public Long getAuditId() {
        return auditId;
    }

    public void setAuditId(Long auditId) {
        this.auditId = auditId;
    }

    public String getClinicNumber() {
        return clinicNumber;
    }

    public void setClinicNumber(String clinicNumber) {
        this.clinicNumber = clinicNumber;
    }

    public String getRxNumber() {
        return rxNumber;
    }

    public void setRxNumber(String rxNumber) {
        this.rxNumber = rxNumber;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    /**
     * Reads the pid field; the accessor name and the stored key differ.
     */
    public Long getMemberId() {
        return pid;
    }

    /**
     * Writes the pid field, so the value is serialized under pid, not memberId.
     */
    public void setMemberId(Long memberId) {
        pid = memberId;
    }

    public String getInqConId() {
        return inqConId;
    }

    public void setInqConId(String inqConId) {
        this.inqConId = inqConId;
    }

    public String getMainsuit() {
        return mainsuit;
    }

    public void setMainsuit(String mainsuit) {
        this.mainsuit = mainsuit;
    }

    public String getPresentillnessdesc() {
        return presentillnessdesc;
    }

    public void setPresentillnessdesc(String presentillnessdesc) {
        this.presentillnessdesc = presentillnessdesc;
    }

    public String getPastillnessdesc() {
        return pastillnessdesc;
    }

    public void setPastillnessdesc(String pastillnessdesc) {
        this.pastillnessdesc = pastillnessdesc;
    }

    public String getAllergyhistorydesc() {
        return allergyhistorydesc;
    }

    public void setAllergyhistorydesc(String allergyhistorydesc) {
        this.allergyhistorydesc = allergyhistorydesc;
    }

    public String getDept() {
        return dept;
    }

    public void setDept(String dept) {
        this.dept = dept;
    }

    public String getHospitalName() {
        return hospitalName;
    }

    public void setHospitalName(String hospitalName) {
        this.hospitalName = hospitalName;
    }

    public String getOperator() {
        return operator;
    }

    public void setOperator(String operator) {
        this.operator = operator;
    }

    public String getDatecreated() {
        return datecreated;
    }

    public void setDatecreated(String datecreated) {
        this.datecreated = datecreated;
    }

    public String getCreatetime() {
        return createtime;
    }

    public void setCreatetime(String createtime) {
        this.createtime = createtime;
    }

    public String getUpdatetime() {
        return updatetime;
    }

    public void setUpdatetime(String updatetime) {
        this.updatetime = updatetime;
    }

    public int getSourceType() {
        return sourceType;
    }

    public void setSourceType(int sourceType) {
        this.sourceType = sourceType;
    }

    public String getIprescription() {
        return iprescription;
    }

    public void setIprescription(String iprescription) {
        this.iprescription = iprescription;
    }

    public Long getDoctorId() {
        return doctorId;
    }

    public void setDoctorId(Long doctorId) {
        this.doctorId = doctorId;
    }

    public Long getHospitalid() {
        return hospitalid;
    }

    public void setHospitalid(Long hospitalid) {
        this.hospitalid = hospitalid;
    }

    public String getIdcardtype() {
        return idcardtype;
    }

    /**
     * Passing null replaces the "1" default.
     */
    public void setIdcardtype(String idcardtype) {
        this.idcardtype = idcardtype;
    }

    public String getBirth() {
        return birth;
    }

    public void setBirth(String birth) {
        this.birth = birth;
    }

    public String getTelephone() {
        return telephone;
    }

    public void setTelephone(String telephone) {
        this.telephone = telephone;
    }

    public String getNativePlace() {
        return nativePlace;
    }

    public void setNativePlace(String nativePlace) {
        this.nativePlace = nativePlace;
    }

    public String getEthnictype() {
        return ethnictype;
    }

    public void setEthnictype(String ethnictype) {
        this.ethnictype = ethnictype;
    }

    public String getHometown() {
        return hometown;
    }

    public void setHometown(String hometown) {
        this.hometown = hometown;
    }

    public String getPaytype() {
        return paytype;
    }

    public void setPaytype(String paytype) {
        this.paytype = paytype;
    }

    public String getCurrentAddress() {
        return currentAddress;
    }

    public void setCurrentAddress(String currentAddress) {
        this.currentAddress = currentAddress;
    }

    public String getErhcCrdNo() {
        return erhcCrdNo;
    }

    public void setErhcCrdNo(String erhcCrdNo) {
        this.erhcCrdNo = erhcCrdNo;
    }

    public String getHospitalVisitCard() {
        return hospitalVisitCard;
    }

    public void setHospitalVisitCard(String hospitalVisitCard) {
        this.hospitalVisitCard = hospitalVisitCard;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getFamilyillnesshistorydesc() {
        return familyillnesshistorydesc;
    }

    public void setFamilyillnesshistorydesc(String familyillnesshistorydesc) {
        this.familyillnesshistorydesc = familyillnesshistorydesc;
    }

    public String getObjectivehistorydesc() {
        return objectivehistorydesc;
    }

    public void setObjectivehistorydesc(String objectivehistorydesc) {
        this.objectivehistorydesc = objectivehistorydesc;
    }

    public String getDiseaseDescription() {
        return diseaseDescription;
    }

    public void setDiseaseDescription(String diseaseDescription) {
        this.diseaseDescription = diseaseDescription;
    }

    public String getPlandesc() {
        return plandesc;
    }

    public void setPlandesc(String plandesc) {
        this.plandesc = plandesc;
    }

    public String getHandlingOpinions() {
        return handlingOpinions;
    }

    public void setHandlingOpinions(String handlingOpinions) {
        this.handlingOpinions = handlingOpinions;
    }

    public String getAssessmentcontent() {
        return assessmentcontent;
    }

    public void setAssessmentcontent(String assessmentcontent) {
        this.assessmentcontent = assessmentcontent;
    }

    public String getImages() {
        return images;
    }

    public void setImages(String images) {
        this.images = images;
    }

    public int getAge() {
        return age;
    }

    public void setAge(int age) {
        this.age = age;
    }

    public String getIdcard() {
        return idcard;
    }

    public void setIdcard(String idcard) {
        this.idcard = idcard;
    }

    public String getInsurancenumber() {
        return insurancenumber;
    }

    public void setInsurancenumber(String insurancenumber) {
        this.insurancenumber = insurancenumber;
    }

    /**
     * Reads the name field, so serialized output carries this value under name, not memberName.
     */
    public String getMemberName() {
        return name;
    }

    /**
     * Writes the name field that getMemberName reads back.
     */
    public void setMemberName(String memberName) {
        name = memberName;
    }

    public int getGender() {
        return gender;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }


    public String getDoctorSignature() {
        return doctorSignature;
    }

    public void setDoctorSignature(String doctorSignature) {
        this.doctorSignature = doctorSignature;
    }

    public String getFyDoctorName() {
        return fyDoctorName;
    }

    public void setFyDoctorName(String fyDoctorName) {
        this.fyDoctorName = fyDoctorName;
    }

    public String getFyDoctorSignature() {
        return fyDoctorSignature;
    }

    public void setFyDoctorSignature(String fyDoctorSignature) {
        this.fyDoctorSignature = fyDoctorSignature;
    }

    public Long getRxId() {
        return rxId;
    }

    public void setRxId(Long rxId) {
        this.rxId = rxId;
    }
}
