/*
 * Holds one referral record as a flat set of Gson-mapped fields: the applying hospital, department
 * and doctor, the patient's identity, contact, insurance and body measurements, the target
 * hospital and department, and clinical history text with attached images. Every field carries
 * @Expose, so a Gson built with excludeFieldsWithoutExposeAnnotation reads and writes all of them,
 * and under Gson's default naming each JSON key is the field name. Every accessor only reads or
 * assigns one field, and nothing converts, validates or links values. Paired fields such as birth
 * and birthStr, or caseImages and caseListMap, therefore agree only if callers set both.
 */
package com.health.exk.home.bean;

import com.google.gson.annotations.Expose;

import java.io.Serializable;
import java.util.List;

/**
 * Implements Serializable without declaring a serialVersionUID, so the runtime derives one from
 * the class's shape. Adding, removing or retyping a field changes that value and leaves earlier
 * serialized Referral objects unreadable. Java serialization of an instance also writes
 * caseListMap, which succeeds only when that list and every CaseImageBean in it are serializable.
 */
public class Referral implements Serializable {

    /**
     * 转诊id
     */
    @Expose
    private Long id;
    /**
     * 申请科室主键
     */
    @Expose
    private Long applyDeptId;
    /**
     * 申请科室名称
     */
    @Expose
    private String applyDeptName;
    /**
     * 申请人Id
     */
    @Expose
    private Long applyDoctorId;
    /**
     * 申请人姓名
     */
    @Expose
    private String applyDoctorName;
    /**
     * 申请人医生电话
     */
    @Expose
    private String applyDoctorPhone;
    /**
     * 申请医院Id
     */
    @Expose
    private Long applyHospitalId;
    /**
     * 申请医院名称
     */
    @Expose
    private String applyHospitalName;
    /**
     * 评估内容
     */
    @Expose
    private String assessmentcontent;
    /**
     * 生日
     */
    @Expose
    private String birthStr;
    /**
     * 生日
     */
    @Expose
    private String birth;

    /**
     * A primitive int, so it reads as 0 when the JSON lacks the key and, under Gson's default
     * settings, is always written on output. The same holds for gender, insertStatus,
     * insuranceType, tranType, receiveType and tranStatus.
     */
    @Expose
    private int conType;

    /**
     * 证件类型
     */
    @Expose
    private String certType = "1";
    /**
     * 图片地址
     */
    @Expose
    private String caseImages;
    /**
     * 附加图片信息
     */
    @Expose
    private List<CaseImageBean> caseListMap;
    /**
     * 主诉
     */
    @Expose
    private String mainsuit;
    /**
     * 就诊者ID
     */
    @Expose
    private Long pid;
    /**
     * 记录时间
     */
    @Expose
    private String tranTimeStr;
    /**
     * 性别
     */
    @Expose
    private int gender;
    /**
     * 身高
     */
    @Expose
    private Double height;
    /**
     * 家庭住址
     */
    @Expose
    private String homeAddress;
    /**
     * 证件号
     */
    @Expose
    private String idcard;

    /**
     * A String with no default, so it stays null when absent from the JSON. Gson by default omits
     * null fields when writing, so an unset departKey does not appear in the output at all.
     */
    @Expose
    private String departKey;
    /**
     * 是否加入就诊人
     */
    @Expose
    private int insertStatus;
    /**
     * 医保卡号
     */
    @Expose
    private String insuranceNumber;
    /**
     * 医保卡类型
     */
    @Expose
    private int insuranceType;
    /**
     * 就诊人
     */
    @Expose
    private String memberName;
    /**
     * 手机号码
     */
    @Expose
    private String phoneNumber;
    /**
     * 职业名称
     */
    @Expose
    private String professionName;
    /**
     * 职业类型
     */
    @Expose
    private Integer professionType;
    /**
     * 体重
     */
    @Expose
    private Double weight;
    /**
     * 工作单位
     */
    @Expose
    private String workUnit;
    /**
     * 拒绝原因
     */
    @Expose
    private String rejectReason;
    /**
     * 转诊类型
     */
    @Expose
    private int tranType;
    /**
     * 接收方式
     */
    @Expose
    private int receiveType;
    /**
     * 转诊状态
     */
    @Expose
    private int tranStatus;
    /**
     * 转诊时间
     */
    @Expose
    private String tranTime;
    /**
     * 转诊医院Id
     */
    @Expose
    private Long tranHospitalId;

    /**
     * Returns the boxed Long, which is null until it is set or parsed. Unboxing it into a long in
     * that case throws NullPointerException; the same applies to every Long and Double getter in
     * this class.
     */
    public Long getApplyDeptId() {
        return applyDeptId;
    }

    public void setApplyDeptId(Long applyDeptId) {
        this.applyDeptId = applyDeptId;
    }

    public Long getApplyHospitalId() {
        return applyHospitalId;
    }

    public void setApplyHospitalId(Long applyHospitalId) {
        this.applyHospitalId = applyHospitalId;
    }

    public String getDepartKey() {
        return departKey;
    }

    public void setDepartKey(String departKey) {
        this.departKey = departKey;
    }

    /**
     * 转诊医院名称
     */
    @Expose
    private String tranHospitalName;

    /**
     * tranHospitalId and tranHospitalName are stored separately. Setting the id neither looks up
     * nor clears the name, so callers that change one must update the other.
     */
    public Long getTranHospitalId() {
        return tranHospitalId;
    }

    public void setTranHospitalId(Long tranHospitalId) {
        this.tranHospitalId = tranHospitalId;
    }

    /**
     * 转诊科室Id
     */
    @Expose
    private String tranDeptType;
    /**
     * 转诊科室名称
     */
    @Expose
    private String tranDeptName;
    /**
     * 转诊疾病
     */
    @Expose
    private String tranDisease;
    /**
     * 转诊ICD疾病代码
     */
    @Expose
    private String icdDisease;
    /**
     * 转诊目标
     */
    @Expose
    private String tranGoal;
    /**
     * 病历摘要
     */
    @Expose
    private String patientHistory;
    /**
     * 现病史
     */
    @Expose
    private String nowHistory;
    /**
     * 既往史
     */
    @Expose
    private String pastHistory;
    /**
     * 过敏史
     */
    @Expose
    private String allergyHistory;
    /**
     * 家族史
     */
    @Expose
    private String familyHistory;
    /**
     * 门诊用药
     */
    @Expose
    private String hospitalDrug;
    /**
     * 治疗经过
     */
    @Expose
    private String treatmentHistory;
    /**
     * 补充说明
     */
    @Expose
    private String supplementaryInstruction;
    /**
     * A separate key from supplementaryInstruction and patientHistory. Each text field is stored
     * exactly as given, with no trimming or length limit.
     */
    @Expose
    private String healthCheck;
    /**
     * 民族
     */
    @Expose
    private String folk;
    /**
     * 国籍
     */
    @Expose
    private String nation;
    /**
     * Independent of tranDisease and icdDisease: setting one leaves the others unchanged, and no
     * code here derives one from another.
     */
    @Expose
    private String clinicDisease;
    /**
     * Reads the field id even though the accessor is named differently. Gson maps by field, not by
     * method, so the JSON key stays "id"; renaming this method has no effect on parsing, while
     * renaming the field does.
     */
    public Long getTransferId() {
        return id;
    }

    /**
     * Writes the same id field that getTransferId reads. The class has no getId or setId, so code
     * that looks for those names will not see this value.
     */
    public void setTransferId(Long transferId) {
        this.id = transferId;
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

    /**
     * birthStr and birth are separate string keys. Neither accessor parses or formats a date, and
     * setting one leaves the other untouched.
     */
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

    /**
     * A single string kept apart from caseListMap; nothing here builds one from the other.
     */
    public String getCaseImages() {
        return caseImages;
    }

    public void setCaseImages(String caseImages) {
        this.caseImages = caseImages;
    }

    /**
     * Returns the stored list itself, so changes the caller makes to it show up in this Referral.
     * The result is null when the list was never set or parsed.
     */
    public List<CaseImageBean> getCaseListMap() {
        return caseListMap;
    }

    /**
     * Stores the caller's list reference without copying it, so later changes to that list are
     * visible through getCaseListMap.
     */
    public void setCaseListMap(List<CaseImageBean> caseListMap) {
        this.caseListMap = caseListMap;
    }

    public int getConType() {
        return conType;
    }

    public void setConType(int conType) {
        this.conType = conType;
    }

    /**
     * tranTimeStr and tranTime are separate string keys, and no parsing or formatting links them.
     */
    public String getTranTimeStr() {
        return tranTimeStr;
    }

    public void setTranTimeStr(String tranTimeStr) {
        this.tranTimeStr = tranTimeStr;
    }

    public int getGender() {
        return gender;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    /**
     * Height and weight are stored as given, with no unit conversion or range check. Either can be
     * null independently of the other.
     */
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

    public void setInsuranceNumber(String insuranceNumber) {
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
     * A boxed Integer, unlike the other int codes in this class, so it stays null when absent
     * rather than becoming 0.
     */
    public Integer getProfessionType() {
        return professionType;
    }

    public void setProfessionType(Integer professionType) {
        this.professionType = professionType;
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

    public int getTranType() {
        return tranType;
    }

    public void setTranType(int tranType) {
        this.tranType = tranType;
    }

    public int getReceiveType() {
        return receiveType;
    }

    public void setReceiveType(int receiveType) {
        this.receiveType = receiveType;
    }

    /**
     * Stores any int with no range check. A status of 0 cannot be told apart from a status missing
     * in the JSON.
     */
    public int getTranStatus() {
        return tranStatus;
    }

    public void setTranStatus(int tranStatus) {
        this.tranStatus = tranStatus;
    }

    public String getTranTime() {
        return tranTime;
    }

    public void setTranTime(String tranTime) {
        this.tranTime = tranTime;
    }

    public String getTranHospitalName() {
        return tranHospitalName;
    }

    public void setTranHospitalName(String tranHospitalName) {
        this.tranHospitalName = tranHospitalName;
    }

    public String getTranDeptName() {
        return tranDeptName;
    }

    public void setTranDeptName(String tranDeptName) {
        this.tranDeptName = tranDeptName;
    }

    public String getTranDisease() {
        return tranDisease;
    }

    public void setTranDisease(String tranDisease) {
        this.tranDisease = tranDisease;
    }

    public String getIcdDisease() {
        return icdDisease;
    }

    public void setIcdDisease(String icdDisease) {
        this.icdDisease = icdDisease;
    }

    public String getTranGoal() {
        return tranGoal;
    }

    public void setTranGoal(String tranGoal) {
        this.tranGoal = tranGoal;
    }

    public String getPatientHistory() {
        return patientHistory;
    }

    public void setPatientHistory(String patientHistory) {
        this.patientHistory = patientHistory;
    }

    public String getNowHistory() {
        return nowHistory;
    }

    public void setNowHistory(String nowHistory) {
        this.nowHistory = nowHistory;
    }

    public String getPastHistory() {
        return pastHistory;
    }

    public void setPastHistory(String pastHistory) {
        this.pastHistory = pastHistory;
    }

    public String getAllergyHistory() {
        return allergyHistory;
    }

    public void setAllergyHistory(String allergyHistory) {
        this.allergyHistory = allergyHistory;
    }

    public String getFamilyHistory() {
        return familyHistory;
    }

    public void setFamilyHistory(String familyHistory) {
        this.familyHistory = familyHistory;
    }

    public String getHospitalDrug() {
        return hospitalDrug;
    }

    public void setHospitalDrug(String hospitalDrug) {
        this.hospitalDrug = hospitalDrug;
    }

    public String getTreatmentHistory() {
        return treatmentHistory;
    }

    public void setTreatmentHistory(String treatmentHistory) {
        this.treatmentHistory = treatmentHistory;
    }

    public String getSupplementaryInstruction() {
        return supplementaryInstruction;
    }

    public void setSupplementaryInstruction(String supplementaryInstruction) {
        this.supplementaryInstruction = supplementaryInstruction;
    }

    public String getHealthCheck() {
        return healthCheck;
    }

    public void setHealthCheck(String healthCheck) {
        this.healthCheck = healthCheck;
    }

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

    /**
     * The target department id is held as a String, whereas applyDeptId is a Long; values pass
     * through unconverted.
     */
    public String getTranDeptType() {
        return tranDeptType;
    }

    public void setTranDeptType(String tranDeptType) {
        this.tranDeptType = tranDeptType;
    }

    /**
     * Returns "1" until it is changed, because the field initializer runs in the implicit
     * no-argument constructor, which Gson uses when one is available. A JSON document without a
     * certType key therefore keeps "1".
     */
    public String getCertType() {
        return certType;
    }

    /**
     * Accepts null, which replaces the "1" default. Under Gson's default settings a null certType
     * is then left out of the output.
     */
    public void setCertType(String certType) {
        this.certType = certType;
    }

    public String getClinicDisease() {
        return clinicDisease;
    }

    public void setClinicDisease(String clinicDisease) {
        this.clinicDisease = clinicDisease;
    }
}
