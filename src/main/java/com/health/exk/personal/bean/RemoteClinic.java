/*
 * Holds the fields of one remote consultation record: person details, the applying and remote
 * doctors and hospitals, the scheduled date and times, the diagnosis, fees and order data. Every
 * field carries @Expose, so Gson reads and writes it by field name even when only exposed fields
 * are allowed. Serializable lets the record be passed in an Intent or Bundle. The class does no
 * conversion: its getters and setters pass values through unchanged.
 */
package com.health.exk.personal.bean;

import com.google.gson.annotations.Expose;

import java.io.Serializable;

public class RemoteClinic implements Serializable  {

    /**
     * This is a boxed Long, so id stays null when the JSON omits it, and unboxing that null, for
     * example when comparing it to a long, throws a NullPointerException. memberId behaves the
     * same way.
     */
    @Expose
    private Long id;
    @Expose
    private Long memberId;
    @Expose
    private String memberName;
    /**
     * int fields such as gender, age, statusCode, businessSources and payment fall back to 0 when
     * the key is missing, so a sent 0 cannot be told apart from an absent value.
     */
    @Expose
    private int gender;
    @Expose
    private int age;
    @Expose
    private String applyDoctorName;
    @Expose
    private String applyHospitalName;
    @Expose
    private String remoteDoctorName;
    @Expose
    private String remoteHospitalName;
    /**
     * Dates and times are kept as the raw strings received; nothing in this class parses or checks
     * their format.
     */
    @Expose
    private String remoteDate;
    @Expose
    private String remoteStartTime;
    @Expose
    private String remoteEndTime;
    @Expose
    private String applyTime;
    @Expose
    private int statusCode;
    /**
     * Declared as Object, so Gson fills it with whatever JSON type arrives: a number becomes a
     * Double (1 reads as 1.0), a string becomes a String, and an object becomes a map. Callers
     * must check the runtime type before casting, and the same applies to applyIread and
     * remoteIread.
     */
    @Expose
    private Object type;
    @Expose
    private String assessmentcontent;
    /**
     * amt, weight, height and cost are boxed Doubles, so a JSON 12.5 reads as 12.5 and a missing
     * key leaves null.
     */
    @Expose
    private Double amt;
    @Expose
    private Object applyIread;
    @Expose
    private Object remoteIread;
    @Expose
    private Double weight;
    @Expose
    private Double height;
    @Expose
    private String telephone;
    @Expose
    private String birth;
    @Expose
    private String remoteDepartmentName;
    @Expose
    private String description;
    @Expose
    private String attention;
    @Expose
    private String refuseReason;
    @Expose
    private String remoteDiagnosis;
    @Expose
    private String suggestion;
    @Expose
    private String suggestionTime;
    /**
     * caseImages and caseListMap are each held as one string, and any list or map inside them must
     * be parsed by the caller.
     */
    @Expose
    private String caseImages;
    @Expose
    private String caseListMap;
    @Expose
    private Double cost;
    @Expose
    private String orderNumber;
    @Expose
    private int businessSources;
    @Expose
    private int payment;

    /**
     * Every accessor below is a plain pass-through with no defaults or checks, so the setters for
     * object-typed fields accept null.
     */
    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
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

    public String getApplyDoctorName() {
        return applyDoctorName;
    }

    public void setApplyDoctorName(String applyDoctorName) {
        this.applyDoctorName = applyDoctorName;
    }

    public String getApplyHospitalName() {
        return applyHospitalName;
    }

    public void setApplyHospitalName(String applyHospitalName) {
        this.applyHospitalName = applyHospitalName;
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

    public String getApplyTime() {
        return applyTime;
    }

    public void setApplyTime(String applyTime) {
        this.applyTime = applyTime;
    }

    public int getStatusCode() {
        return statusCode;
    }

    public void setStatusCode(int statusCode) {
        this.statusCode = statusCode;
    }

    /**
     * Serializing this record also serializes whatever runtime value sits in the Object fields,
     * and a value that is not Serializable makes the write throw NotSerializableException.
     */
    public Object getType() {
        return type;
    }

    public void setType(Object type) {
        this.type = type;
    }

    public String getAssessmentcontent() {
        return assessmentcontent;
    }

    public void setAssessmentcontent(String assessmentcontent) {
        this.assessmentcontent = assessmentcontent;
    }

    public Double getAmt() {
        return amt;
    }

    public void setAmt(Double amt) {
        this.amt = amt;
    }

    public Object getApplyIread() {
        return applyIread;
    }

    public void setApplyIread(Object applyIread) {
        this.applyIread = applyIread;
    }

    public Object getRemoteIread() {
        return remoteIread;
    }

    public void setRemoteIread(Object remoteIread) {
        this.remoteIread = remoteIread;
    }

    public Double getWeight() {
        return weight;
    }

    public void setWeight(Double weight) {
        this.weight = weight;
    }

    public Double getHeight() {
        return height;
    }

    public void setHeight(Double height) {
        this.height = height;
    }

    public String getTelephone() {
        return telephone;
    }

    public void setTelephone(String telephone) {
        this.telephone = telephone;
    }

    public String getBirth() {
        return birth;
    }

    public void setBirth(String birth) {
        this.birth = birth;
    }

    public String getRemoteDepartmentName() {
        return remoteDepartmentName;
    }

    public void setRemoteDepartmentName(String remoteDepartmentName) {
        this.remoteDepartmentName = remoteDepartmentName;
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

    public String getCaseImages() {
        return caseImages;
    }

    public void setCaseImages(String caseImages) {
        this.caseImages = caseImages;
    }

    public String getCaseListMap() {
        return caseListMap;
    }

    public void setCaseListMap(String caseListMap) {
        this.caseListMap = caseListMap;
    }

    public Double getCost() {
        return cost;
    }

    public void setCost(Double cost) {
        this.cost = cost;
    }

    public String getOrderNumber() {
        return orderNumber;
    }

    public void setOrderNumber(String orderNumber) {
        this.orderNumber = orderNumber;
    }

    public int getBusinessSources() {
        return businessSources;
    }

    public void setBusinessSources(int businessSources) {
        this.businessSources = businessSources;
    }

    public int getPayment() {
        return payment;
    }

    public void setPayment(int payment) {
        this.payment = payment;
    }
}
