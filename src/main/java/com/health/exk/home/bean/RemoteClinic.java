/*
 * Holds one remote consultation request as Gson-mapped fields. These cover the applying doctor,
 * the patient, the consulting hospital, department and doctor, the schedule (date string, start
 * and end times, apm), the cost, and clinical history text with attached images. Every field
 * carries @Expose, and every accessor only reads or assigns one field. No method checks times,
 * costs or ids, or keeps paired fields such as caseImages and caseListMap in step. Under Gson's
 * default naming the JSON keys match the field names.
 */
package com.health.exk.home.bean;

import com.google.gson.annotations.Expose;

import java.io.Serializable;
import java.util.List;

/**
 * Serializable without a serialVersionUID, so the derived identifier changes whenever the fields
 * change. Serializing an instance also requires caseListMap and its CaseImageBean elements to be
 * serializable.
 */
public class RemoteClinic implements Serializable {
    /**
     * 过敏史
     */
    @Expose
    private String allergyHistory;
    /**
     * 日程分类
     */
    @Expose
    private int apm;
    /**
     * 医生Id
     */
    @Expose
    private Long applyDoctorId;
    /**
     * 申请人
     */
    @Expose
    private String applyDoctorName;
    /**
     * 评估内容
     */
    @Expose
    private String assessmentcontent;
    /**
     * 附件1-Url地址（string）
     */
    @Expose
    private String caseImages;
    /**
     * 图片保存类
     */
    @Expose
    private List<CaseImageBean> caseListMap;
    /**
     * 付费标准
     */
    @Expose
    private double cost;
    /**
     * 描述
     */
    @Expose
    private String description;
    /**
     * 家族史
     */
    @Expose
    private String familyHistory;
    /**
     * 补充说明/体格检查
     */
    @Expose
    private String healthCheck;
    /**
     * 门诊用药
     */
    @Expose
    private String hospitalDrug;
    /**
     * ICD 疾病代码
     */
    @Expose
    private String icdDisease;
    /**
     * 就诊疾病
     */
    @Expose
    private String clinicDisease;
    /**
     * 主诉
     */
    @Expose
    private String mainsuit;
    /**
     * 就诊人Id
     */
    @Expose
    private Long memberId;
    /**
     * 就诊人
     */
    @Expose
    private String memberName;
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
     * 病历摘要
     */
    @Expose
    private String patientHistory;
    /**
     * 就诊者ID
     */
    @Expose
    private Long pid;
    /**
     * 会诊时间
     */
    @Expose
    private String remoteDateStr;
    /**
     * 会诊科室名称
     */
    @Expose
    private String remoteDepartmentName;
    /**
     * 会诊科室Id
     */
    @Expose
    private String remoteDepartmentType;
    /**
     * 会诊医生Id
     */
    @Expose
    private Long remoteDoctorId;
    /**
     * 会诊医生
     */
    @Expose
    private String remoteDoctorName;
    /**
     * 会诊结束时间
     */
    @Expose
    private String remoteEndTime;
    /**
     * 会诊医院Id
     */
    @Expose
    private Long remoteHospitalId;
    /**
     * 会诊医院
     */
    @Expose
    private String remoteHospitalName;
    /**
     * 会诊开始时间
     */
    @Expose
    private String remoteStartTime;
    /**
     * 征询意见/补充说明/就诊疾病
     */
    @Expose
    private String supplementaryInstruction;
    /**
     * 治疗经过
     */
    @Expose
    private String treatmentHistory;
    /**
     * 类型
     */
    @Expose
    private int clinicType;

    /**
     * pid and memberId are two separate Long keys. Both are null until set, and neither is filled
     * from the other.
     */
    public Long getPid() {
        return pid;
    }

    public void setPid(Long pid) {
        this.pid = pid;
    }

    /**
     * A primitive int, so it is 0 when the key is absent, and any value is stored without a range
     * check; apm behaves the same way.
     */
    public int getClinicType() {
        return clinicType;
    }

    public void setClinicType(int clinicType) {
        this.clinicType = clinicType;
    }

    public String getMainsuit() {
        return mainsuit;
    }

    public void setMainsuit(String mainsuit) {
        this.mainsuit = mainsuit;
    }

    /**
     * Returns the stored list itself rather than a copy, so caller edits change this object; the
     * result is null if the list was never set.
     */
    public List<CaseImageBean> getCaseListMap() {
        return caseListMap;
    }
    /**
     * Keeps the caller's list reference as is; later changes to that list show through
     * getCaseListMap.
     */
    public void setCaseListMap(List<CaseImageBean> caseListMap) {
        this.caseListMap = caseListMap;
    }

    /**
     * The department id is a String, while remoteDoctorId and remoteHospitalId are Long values;
     * nothing converts between these forms.
     */
    public String getRemoteDepartmentType() {
        return remoteDepartmentType;
    }

    public void setRemoteDepartmentType(String remoteDepartmentType) {
        this.remoteDepartmentType = remoteDepartmentType;
    }
    public String getHospitalDrug() {
        return hospitalDrug;
    }

    public void setHospitalDrug(String hospitalDrug) {
        this.hospitalDrug = hospitalDrug;
    }

    public Long getMemberId() {
        return memberId;
    }

    public void setMemberId(Long memberId) {
        this.memberId = memberId;
    }

    public String getMemberName() {
        return memberName;
    }

    public void setMemberName(String memberName) {
        this.memberName = memberName;
    }

    public Long getRemoteDoctorId() {
        return remoteDoctorId;
    }

    public void setRemoteDoctorId(Long remoteDoctorId) {
        this.remoteDoctorId = remoteDoctorId;
    }

    public Long getRemoteHospitalId() {
        return remoteHospitalId;
    }

    public void setRemoteHospitalId(Long remoteHospitalId) {
        this.remoteHospitalId = remoteHospitalId;
    }

    public String getRemoteDoctorName() {
        return remoteDoctorName;
    }

    public void setRemoteDoctorName(String remoteDoctorName) {
        this.remoteDoctorName = remoteDoctorName;
    }

    public String getRemoteHospitalName() {
        return remoteHospitalName;
    }

    public void setRemoteHospitalName(String remoteHospitalName) {
        this.remoteHospitalName = remoteHospitalName;
    }

    public String getRemoteDepartmentName() {
        return remoteDepartmentName;
    }

    public void setRemoteDepartmentName(String remoteDepartmentName) {
        this.remoteDepartmentName = remoteDepartmentName;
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

    /**
     * The date, start time and end time are plain strings. Nothing parses them or checks that the
     * start comes before the end.
     */
    public String getRemoteDateStr() {
        return remoteDateStr;
    }

    public void setRemoteDateStr(String remoteDateStr) {
        this.remoteDateStr = remoteDateStr;
    }

    public String getRemoteStartTime() {
        return remoteStartTime;
    }

    public void setRemoteStartTime(String remoteStartTime) {
        this.remoteStartTime = remoteStartTime;
    }

    public String getRemoteEndTime() {
        return remoteEndTime;
    }

    public void setRemoteEndTime(String remoteEndTime) {
        this.remoteEndTime = remoteEndTime;
    }

    public String getAssessmentcontent() {
        return assessmentcontent;
    }

    public void setAssessmentcontent(String assessmentcontent) {
        this.assessmentcontent = assessmentcontent;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    /**
     * A primitive double, so a missing cost reads as 0.0 and always appears in output under Gson's
     * default settings. Binary floating point cannot hold every decimal amount exactly; for
     * example, 0.1 + 0.2 gives 0.30000000000000004.
     */
    public double getCost() {
        return cost;
    }

    /**
     * Stores any double, including negative values, without checks. Gson by default refuses to
     * write NaN or infinity and throws IllegalArgumentException.
     */
    public void setCost(double cost) {
        this.cost = cost;
    }

    public String getCaseImages() {
        return caseImages;
    }

    public void setCaseImages(String caseImages) {
        this.caseImages = caseImages;
    }

    public int getApm() {
        return apm;
    }

    public void setApm(int apm) {
        this.apm = apm;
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

    public String getTreatmentHistory() {
        return treatmentHistory;
    }

    public void setTreatmentHistory(String treatmentHistory) {
        this.treatmentHistory = treatmentHistory;
    }

    /**
     * healthCheck and supplementaryInstruction are separate keys, each stored exactly as given.
     */
    public String getHealthCheck() {
        return healthCheck;
    }

    public void setHealthCheck(String healthCheck) {
        this.healthCheck = healthCheck;
    }

    public String getSupplementaryInstruction() {
        return supplementaryInstruction;
    }

    public void setSupplementaryInstruction(String supplementaryInstruction) {
        this.supplementaryInstruction = supplementaryInstruction;
    }

    /**
     * clinicDisease and icdDisease are independent fields, and setting one does not derive or
     * clear the other.
     */
    public String getClinicDisease() {
        return clinicDisease;
    }

    public void setClinicDisease(String clinicDisease) {
        this.clinicDisease = clinicDisease;
    }

    public String getIcdDisease() {
        return icdDisease;
    }

    /**
     * Stores the code text as given; no format check is made here.
     */
    public void setIcdDisease(String icdDisease) {
        this.icdDisease = icdDisease;
    }
}
