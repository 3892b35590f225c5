/*
 * Holds the details of one remote clinic application as a flat data object filled from JSON. Every
 * field carries Gson's @Expose, so a Gson built to require that annotation reads and writes each
 * one, and with default naming each JSON key must match the field name exactly. The getters and
 * setters only copy values in and out, and there is no other logic. Two accessor names differ from
 * the field they touch: getList/setList share caseListMap with getCaseListMap/setCaseListMap, and
 * getTelephone/setTelephone read and write phone. The class implements Serializable, so Java
 * serialization accepts the object itself.
 */
package com.health.exk.home.bean;

import com.google.gson.annotations.Expose;

import java.io.Serializable;
import java.util.List;

/**
 * No constructor is declared, so Java supplies the public no-argument one that reflection-based
 * tools such as Gson can call. Fields start at null, 0 or 0.0 and keep those values whenever the
 * JSON omits their key.
 */
public class RemoteClinicApplyDataResultBean implements Serializable {
    /**
     * The primitive long cannot be null, so a missing or null id is left at 0 and cannot be told
     * apart from a real id of 0.
     */
    @Expose
    private long id ;
    @Expose
    private String remoteDoctorName;
    @Expose
    private String memberName;
    @Expose
    private String remoteHospitalName;
    @Expose
    private String remoteDepartmentName;
    @Expose
    private String applyDoctorName;
    @Expose
    private String applyTime;
    @Expose
    private String remoteDate;
    @Expose
    private String remoteStartTime;
    @Expose
    private String remoteEndTime;
    /**
     * Weight and height are doubles, so a value such as 65.5 from the JSON keeps its fraction. The
     * int setter overloads further down store into these same fields.
     */
    @Expose
    private double weight;
    @Expose
    private double height;
    /**
     * Gson fills this from the key phone, matching the field name, even though the accessors are
     * called getTelephone and setTelephone. Renaming the field changes which key is read.
     */
    @Expose
    private String phone;
    @Expose
    private String assessmentcontent;
    @Expose
    private String birth;
    /**
     * Gender arrives as a number, and this class gives its values no meaning. An absent key leaves
     * it at 0.
     */
    @Expose
    private int gender;
    @Expose
    private String refuseReason;
    @Expose
    private String attention;
    @Expose
    private String remoteDiagnosis;
    @Expose
    private String suggestion;
    @Expose
    private String suggestionTime;
    /**
     * A plain int with no checks or constants here. A missing statusCode key leaves it at 0, so
     * readers should not treat 0 as a status the JSON actually sent.
     */
    @Expose
    private int statusCode;
    /**
     * Case images come in two forms that are filled independently: this list from a JSON array and
     * caseImages from a single string. Nothing here keeps the two in step.
     */
    @Expose
    private List<CaseImageBean> caseListMap;
    @Expose
    private String caseImages;
    /**
     * Cost is kept as text exactly as received, and no number parsing or formatting is done in
     * this class.
     */
    @Expose
    private String cost;
    @Expose
    private String description;
    @Expose
    private String mainsuit;
    @Expose
    private String clinicDisease;
    @Expose
    private String nowHistory;
    @Expose
    private String patientHistory;
    @Expose
    private String pastHistory;
    @Expose
    private String icdDisease;
    @Expose
    private String familyHistory;
    @Expose
    private String allergyHistory;
    @Expose
    private String hospitalDrug;
    @Expose
    private String treatmentHistory;
    @Expose
    private String healthCheck;
    @Expose
    private String supplementaryInstruction;

    public String getMainsuit() {
        return mainsuit;
    }

    public void setMainsuit(String mainsuit) {
        this.mainsuit = mainsuit;
    }

    public List<CaseImageBean> getCaseListMap() {
        return caseListMap;
    }

    public void setCaseListMap(List<CaseImageBean> caseListMap) {
        this.caseListMap = caseListMap;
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

    public String getClinicDisease() {
        return clinicDisease;
    }

    public void setClinicDisease(String clinicDisease) {
        this.clinicDisease = clinicDisease;
    }

    public String getIcdDisease() {
        return icdDisease;
    }

    public void setIcdDisease(String icdDisease) {
        this.icdDisease = icdDisease;
    }

    /**
     * A second accessor for caseListMap. getList and getCaseListMap return the same list
     * reference, so a change made through either one is seen by both.
     */
    public List<CaseImageBean> getList() {
        return caseListMap;
    }

    /**
     * Replaces the same caseListMap field as setCaseListMap, so whichever of the two setters runs
     * last wins.
     */
    public void setList(List<CaseImageBean> list) {
        this.caseListMap = list;
    }

    public int getGender() {
        return gender;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    /**
     * Returns 0.0 when neither the JSON nor a setter supplied a weight.
     */
    public double getWeight() {
        return weight;
    }

    public void setWeight(double weight) {
        this.weight = weight;
    }

    public double getHeight() {
        return height;
    }

    public void setHeight(double height) {
        this.height = height;
    }

    /**
     * Java picks this overload for an int argument. For example, setWeight(70) widens 70 to 70.0
     * before storing it in the double field, while setWeight(70.5) picks the double version
     * instead.
     */
    public void setWeight(int weight) {
        this.weight = weight;
    }

    /**
     * Uses the same widening as the int weight setter, so setHeight(170) stores 170.0.
     */
    public void setHeight(int height) {
        this.height = height;
    }

    /**
     * Returns the phone field; there is no separate telephone field.
     */
    public String getTelephone() {
        return phone;
    }

    /**
     * Writes phone, so a value set here is what Gson writes back out under the key phone.
     */
    public void setTelephone(String telephone) {
        this.phone = telephone;
    }

    public String getBirth() {
        return birth;
    }

    public void setBirth(String birth) {
        this.birth = birth;
    }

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

    public String getApplyDoctorName() {
        return applyDoctorName;
    }

    public void setApplyDoctorName(String applyDoctorName) {
        this.applyDoctorName = applyDoctorName;
    }

    public String getApplyTime() {
        return applyTime;
    }

    public void setApplyTime(String applyTime) {
        this.applyTime = applyTime;
    }

    public String getRemoteDate() {
        return remoteDate;
    }

    public void setRemoteDate(String remoteDate) {
        this.remoteDate = remoteDate;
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

    public String getAttention() {
        return attention;
    }

    public void setAttention(String attention) {
        this.attention = attention;
    }

    public String getRefuseReason() {
        return refuseReason;
    }

    public void setRefuseReason(String refuseReason) {
        this.refuseReason = refuseReason;
    }

    public String getRemoteDiagnosis() {
        return remoteDiagnosis;
    }

    public void setRemoteDiagnosis(String remoteDiagnosis) {
        this.remoteDiagnosis = remoteDiagnosis;
    }

    public String getSuggestion() {
        return suggestion;
    }

    public void setSuggestion(String suggestion) {
        this.suggestion = suggestion;
    }

    public String getSuggestionTime() {
        return suggestionTime;
    }

    public void setSuggestionTime(String suggestionTime) {
        this.suggestionTime = suggestionTime;
    }

    public int getStatusCode() {
        return statusCode;
    }

    public void setStatusCode(int statusCode) {
        this.statusCode = statusCode;
    }

    public String getCaseImages() {
        return caseImages;
    }

    public void setCaseImages(String caseImages) {
        this.caseImages = caseImages;
    }

    public String getCost() {
        return cost;
    }

    public void setCost(String cost) {
        this.cost = cost;
    }
}
