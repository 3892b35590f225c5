/*
 * Holds one inpatient registration record as a flat set of fields, each with a plain getter and
 * setter that store and return the value without checks or conversion. Every field carries
 * @Expose, so a Gson instance set to skip unexposed fields still reads and writes all of them. The
 * class implements Serializable, so whole objects can also go through Java serialization.
 */
package com.health.exk.home.bean;

import com.google.gson.annotations.Expose;

import java.io.Serializable;

public class PatientReg implements Serializable {
    /**
     * Boxed Long ids stay null when their JSON key is missing, unlike the int fields further down,
     * which fall back to 0.
     */
    @Expose
    private Long id;
    @Expose
    private Long pid;
    @Expose
    private String memberName;
    /**
     * Kept as a raw int code that nothing here turns into a label; a missing value reads as 0, the
     * same as an explicit 0.
     */
    @Expose
    private int gender;
    @Expose
    private int age;
    @Expose
    private String inpatientName;
    @Expose
    private String inpatienDept;//住院科室
    @Expose
    private String certifiedDoctor;//认证医生
    @Expose
    private String admissionDiagnosis; //入院诊断
    /**
     * Time values stay as the strings received; no format is checked or parsed in this class, so
     * any date arithmetic needs a parse by the caller.
     */
    @Expose
    private String applicationTime;//申请时间
    @Expose
    private String estimatedTimeAdmission; //预计入院时间
    @Expose
    private String inpatientArea;
    @Expose
    private String createTime;
    @Expose
    private Long hospitalId;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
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

    public String getInpatientName() {
        return inpatientName;
    }

    public void setInpatientName(String inpatientName) {
        this.inpatientName = inpatientName;
    }

    public String getInpatientDept() {
        return inpatienDept;
    }

    public void setInpatientDept(String inpatientDept) {
        this.inpatienDept = inpatientDept;
    }

    public String getCertifiedDoctor() {
        return certifiedDoctor;
    }

    public void setCertifiedDoctor(String certifiedDoctor) {
        this.certifiedDoctor = certifiedDoctor;
    }

    public String getAdmissionDiagnosis() {
        return admissionDiagnosis;
    }

    public void setAdmissionDiagnosis(String admissionDiagnosis) {
        this.admissionDiagnosis = admissionDiagnosis;
    }

    public String getApplicationTime() {
        return applicationTime;
    }

    public void setApplicationTime(String applicationTime) {
        this.applicationTime = applicationTime;
    }

    public String getEstimatedTimeAdmission() {
        return estimatedTimeAdmission;
    }

    public void setEstimatedTimeAdmission(String estimatedTimeAdmission) {
        this.estimatedTimeAdmission = estimatedTimeAdmission;
    }

    public String getInpatientArea() {
        return inpatientArea;
    }

    public void setInpatientArea(String inpatientArea) {
        this.inpatientArea = inpatientArea;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public Long getHospitalId() {
        return hospitalId;
    }

    public void setHospitalId(Long hospitalId) {
        this.hospitalId = hospitalId;
    }

    /**
     * A second group of exposed fields, declared after the first group's accessors; Gson maps
     * fields by name, so their place in the file does not matter. The status is a boxed Integer,
     * so an absent status stays null and can be told apart from 0.
     */
    @Expose
    private Integer hospitalizedStatus;
    @Expose
    private String hospitalNumber;//住院号
    /**
     * Kept as a String like the time fields, so any arithmetic on it needs a parse first.
     */
    @Expose
    private String hospitalStayTime;//住院天数
    @Expose
    private String feservationNumber;//预约编号
    /**
     * uid is a separate Long from id and pid, and this class does not link any of them.
     */
    @Expose
    private Long uid;
    @Expose
    private String leaveHospitalTime;//出院时间

    public Integer getHospitalizedStatus() {
        return hospitalizedStatus;
    }

    public void setHospitalizedStatus(Integer hospitalizedStatus) {
        this.hospitalizedStatus = hospitalizedStatus;
    }

    public String getHospitalNumber() {
        return hospitalNumber;
    }

    public void setHospitalNumber(String hospitalNumber) {
        this.hospitalNumber = hospitalNumber;
    }

    public String getHospitalStayTime() {
        return hospitalStayTime;
    }

    public void setHospitalStayTime(String hospitalStayTime) {
        this.hospitalStayTime = hospitalStayTime;
    }

    public String getFeservationNumber() {
        return feservationNumber;
    }

    public void setFeservationNumber(String feservationNumber) {
        this.feservationNumber = feservationNumber;
    }

    public Long getUid() {
        return uid;
    }

    public void setUid(Long uid) {
        this.uid = uid;
    }

    public String getLeaveHospitalTime() {
        return leaveHospitalTime;
    }

    public void setLeaveHospitalTime(String leaveHospitalTime) {
        this.leaveHospitalTime = leaveHospitalTime;
    }
}
