/*
 * Collects everything sent or loaded for a consultation suggestion into one Gson-mapped object.
 * This covers Western and herbal prescriptions, bills, ICD and TCM diagnoses, follow-up visits,
 * exam applications, the inquiry summary and the medical-history text fields. It has no logic;
 * each accessor reads or writes one field. Several fields look alike but map to different JSON
 * keys: visits and visit, rxList and rxZyList, applicationList and applications. Filling the wrong
 * one leaves the other empty. List fields are null until set, and temporary and idcard start as
 * "".
 */
package com.health.exk.home.bean;

import com.google.gson.annotations.Expose;
import com.health.commonlibrary.bean.ChineseMedICDEntity;
import com.health.commonlibrary.bean.Inq;
import com.health.commonlibrary.bean.InquiryServiceInsideDto;

import java.io.Serializable;
import java.util.List;

public class SubmitSuggestBean implements Serializable{
    /**
     * rxList and rxZyList are both List<Rx> but are separate keys. Herbal prescriptions go in
     * rxZyList and do not appear in rxList.
     */
    @Expose
    private List<Rx> rxList;
    @Expose
    private List<GroupBillEntity> groupBills;
    @Expose
    private List<InquiryServiceInsideDto> bills;
    @Expose
    private List<Icd> icds;
    /**
     * visits and visit are two distinct keys of the same element type. getVisit and getVisits
     * return different lists, and each may be null independently.
     */
    @Expose
    private List<Visit> visits;
    @Expose
    private List<Visit> visit;
    /**
     * A boxed Integer, so it is null when the key is absent; unboxing it to int then throws
     * NullPointerException.
     */
    @Expose
    private Integer iprescribe; // 是否开处方
    @Expose
    private List<MtBean> applicationList; // 检查申请单
    /**
     * Typed as Object, so Gson fills it with its generic forms: a map for a JSON object, a list
     * for an array, a Double for a number, or a String. A reader must check the runtime type
     * before casting.
     */
    @Expose
    private Object applications; // 开单
    /**
     * A primitive boolean, so a missing key reads as false through isConstraint.
     */
    @Expose
    private boolean constraint;
    //病历信息
    @Expose
    private int gender;
    /**
     * gender and status are int and read as 0 when absent.
     */
    @Expose
    private int status;
    /**
     * hospitalId is a String while clinicId is a Long, so the two ids are compared or converted
     * differently.
     */
    @Expose
    private String hospitalId;
    @Expose
    private String mainsuit;                // 主诉症状
    @Expose
    private String name;                    // 患者名称
    @Expose
    private String birth;                    // 患者生日
    /**
     * id and pid are boxed Long; each stays null until the server or a setter supplies it.
     */
    @Expose
    private Long id;                        // 病史id
    @Expose
    private Long pid;                       // 处方id
    @Expose
    private List<ChineseMedICDEntity> tcmDiseases;//中医疾病
    @Expose
    private List<ChineseMedICDEntity> tcmSyndromes;//中医证候
    @Expose
    private Long clinicId;
    @Expose
    private String operator;
    // 主要对问诊的描述
    @Expose
    private Inq inq;
    /**
     * Gson builds this class through its implicit no-arg constructor, so the "" initializer runs
     * and stays in place when the key is missing.
     */
    @Expose
    private String temporary = "";
    @Expose
    private String diseaseDescription;  // 疾病描述
    @Expose
    private String objectiveExam;
    @Expose
    private List<Rx> rxZyList;//中药处方
    //辩证分析病历信息
    @Expose
    private String pastillnessdesc;
    @Expose
    private String allergyhistorydesc;
    @Expose
    private String familyillnesshistorydesc;
    @Expose
    private String presentillnessdesc;

    @Expose
    private String assessmentcontent;
    //	判断意见
    @Expose
    private String handlingOpinions;
    /**
     * Like temporary, it starts as "" rather than null when no "idcard" key is present.
     */
    @Expose
    private String idcard = "";

    public String getHospitalId() {
        return hospitalId;
    }

    public void setHospitalId(String hospitalId) {
        this.hospitalId = hospitalId;
    }

    public List<Rx> getRxZyList() {
        return rxZyList;
    }

    public void setRxZyList(List<Rx> rxZyList) {
        this.rxZyList = rxZyList;
    }

    public String getIdcard() {
        return idcard;
    }

    public void setIdcard(String idcard) {
        this.idcard = idcard;
    }

    public String getTemporary() {
        return temporary;
    }

    public void setTemporary(String temporary) {
        this.temporary = temporary;
    }

    public String getOperator() {
        return operator;
    }

    public void setOperator(String operator) {
        this.operator = operator;
    }

    public Inq getInq() {
        return inq;
    }

    public void setInq(Inq inq) {
        this.inq = inq;
    }

    public List<Rx> getRxList() {
        return rxList;
    }

    public void setRxList(List<Rx> rxList) {
        this.rxList = rxList;
    }

    public List<Visit> getVisit() {
        return visit;
    }

    public void setVisit(List<Visit> visit) {
        this.visit = visit;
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

    public String getFamilyillnesshistorydesc() {
        return familyillnesshistorydesc;
    }

    public void setFamilyillnesshistorydesc(String familyillnesshistorydesc) {
        this.familyillnesshistorydesc = familyillnesshistorydesc;
    }

    public String getPresentillnessdesc() {
        return presentillnessdesc;
    }

    public void setPresentillnessdesc(String presentillnessdesc) {
        this.presentillnessdesc = presentillnessdesc;
    }

    public int getGender() {
        return gender;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Long getPid() {
        return pid;
    }

    public void setPid(Long pid) {
        this.pid = pid;
    }

    public String getBirth() {
        return birth;
    }

    public void setBirth(String birth) {
        this.birth = birth;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getClinicId() {
        return clinicId;
    }

    public void setClinicId(Long clinicId) {
        this.clinicId = clinicId;
    }

    public String getDiseaseDescription() {
        return diseaseDescription;
    }

    public void setDiseaseDescription(String diseaseDescription) {
        this.diseaseDescription = diseaseDescription;
    }

    public String getMainsuit() {
        return mainsuit;
    }

    public void setMainsuit(String mainsuit) {
        this.mainsuit = mainsuit;
    }

    public String getObjectiveExam() {
        return objectiveExam;
    }

    public void setObjectiveExam(String objectiveExam) {
        this.objectiveExam = objectiveExam;
    }

    public String getAssessmentcontent() {
        return assessmentcontent;
    }

    public void setAssessmentcontent(String assessmentcontent) {
        this.assessmentcontent = assessmentcontent;
    }

    public String getHandlingOpinions() {
        return handlingOpinions;
    }

    public void setHandlingOpinions(String handlingOpinions) {
        this.handlingOpinions = handlingOpinions;
    }

    public Integer getIprescribe() {
        return iprescribe;
    }

    public void setIprescribe(Integer iprescribe) {
        this.iprescribe = iprescribe;
    }

    public List<GroupBillEntity> getGroupBills() {
        return groupBills;
    }

    public void setGroupBills(List<GroupBillEntity> groupBills) {
        this.groupBills = groupBills;
    }

    public List<InquiryServiceInsideDto> getBills() {
        return bills;
    }

    public void setBills(List<InquiryServiceInsideDto> bills) {
        this.bills = bills;
    }

    public List<Icd> getIcds() {
        return icds;
    }

    public void setIcds(List<Icd> icds) {
        this.icds = icds;
    }

    public List<Visit> getVisits() {
        return visits;
    }

    public void setVisits(List<Visit> visits) {
        this.visits = visits;
    }

    public boolean isConstraint() {
        return constraint;
    }

    public void setConstraint(boolean constraint) {
        this.constraint = constraint;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public List<MtBean> getApplicationList() {
        return applicationList;
    }

    public void setApplicationList(List<MtBean> applicationList) {
        this.applicationList = applicationList;
    }

    public Object getApplications() {
        return applications;
    }

    public void setApplications(Object applications) {
        this.applications = applications;
    }

    public List<ChineseMedICDEntity> getTcmDiseases() {
        return tcmDiseases;
    }

    public void setTcmDiseases(List<ChineseMedICDEntity> tcmDiseases) {
        this.tcmDiseases = tcmDiseases;
    }

    public List<ChineseMedICDEntity> getTcmSyndromes() {
        return tcmSyndromes;
    }

    public void setTcmSyndromes(List<ChineseMedICDEntity> tcmSyndromes) {
        this.tcmSyndromes = tcmSyndromes;
    }

}
