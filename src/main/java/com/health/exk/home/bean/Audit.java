/*
 * Holds one audit record as a mutable bean whose fields all carry @Expose, so a Gson instance
 * built with excludeFieldsWithoutExposeAnnotation still reads and writes every one of them. Being
 * Serializable, the whole record can also go through Java serialization, since its fields are only
 * String and Long. Each accessor is a plain getter or setter with no checks, so null passes
 * straight through in both directions. All times are kept as strings in whatever form the producer
 * sends, and nothing here parses, orders or compares them.
 */
package com.health.exk.home.bean;

import com.google.gson.annotations.Expose;

import java.io.Serializable;

public class Audit implements Serializable {

    /**
     * Boxed Long rather than long, so an absent id stays null and can be told apart from an
     * explicit 0.
     */
    @Expose
    private Long id;
    @Expose
    private Long rxId;
    @Expose
    private String reportType;
    /**
     * Status values are plain strings with no fixed set enforced here; any value, including null,
     * is accepted.
     */
    @Expose
    private String firstStatus;
    /**
     * The only field with a starting value, so a newly constructed Audit returns "" from
     * getFirstReport rather than null.
     */
    @Expose
    private String firstReport = "";
    @Expose
    private String twoStatus;
    /**
     * Has no starting value, unlike firstReport, so a fresh instance returns "" for the first
     * report but null for this one; callers comparing the two must handle both.
     */
    @Expose
    private String twoReport;
    /**
     * Boxed like id, so callers must null-check before unboxing into a long, or the unboxing
     * throws NullPointerException.
     */
    @Expose
    private Long doctorId;
    @Expose
    private String doctorName;
    @Expose
    private String doctorSignature;
    @Expose
    private String createTime;
    @Expose
    private String doctorRejectReason;
    @Expose
    private String endTime;
    /**
     * Named hospitalId here, while Clinic uses hospitalid; with Gson's default field naming the
     * two beans therefore use different JSON keys for this value.
     */
    @Expose
    private Long hospitalId;


    @Expose
    private String firstStatusTime;//初审时间
    @Expose
    private String twoStatusTime;//复审时间
    @Expose
    private String firstStatusCloseTime;//初审时间关闭处方单

    public String getDoctorSignature() {
        return doctorSignature;
    }

    public void setDoctorSignature(String doctorSignature) {
        this.doctorSignature = doctorSignature;
    }

    public String getDoctorName() {
        return doctorName;
    }

    public void setDoctorName(String doctorName) {
        this.doctorName = doctorName;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getRxId() {
        return rxId;
    }

    public void setRxId(Long rxId) {
        this.rxId = rxId;
    }

    public String getFirstStatus() {
        return firstStatus;
    }

    public void setFirstStatus(String firstStatus) {
        this.firstStatus = firstStatus;
    }

    public String getReportType() {
        return reportType;
    }

    public void setReportType(String reportType) {
        this.reportType = reportType;
    }

    public String getFirstReport() {
        return firstReport;
    }

    /**
     * Passing null replaces the empty-string default, after which getFirstReport returns null.
     */
    public void setFirstReport(String firstReport) {
        this.firstReport = firstReport;
    }

    public String getTwoStatus() {
        return twoStatus;
    }

    public void setTwoStatus(String twoStatus) {
        this.twoStatus = twoStatus;
    }

    public String getTwoReport() {
        return twoReport;
    }

    public void setTwoReport(String twoReport) {
        this.twoReport = twoReport;
    }

    public Long getDoctorId() {
        return doctorId;
    }

    public void setDoctorId(Long doctorId) {
        this.doctorId = doctorId;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getDoctorRejectReason() {
        return doctorRejectReason;
    }

    public void setDoctorRejectReason(String doctorRejectReason) {
        this.doctorRejectReason = doctorRejectReason;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public Long getHospitalId() {
        return hospitalId;
    }

    public void setHospitalId(Long hospitalId) {
        this.hospitalId = hospitalId;
    }

    public String getFirstStatusTime() {
        return firstStatusTime;
    }

    public void setFirstStatusTime(String firstStatusTime) {
        this.firstStatusTime = firstStatusTime;
    }

    public String getTwoStatusTime() {
        return twoStatusTime;
    }

    public void setTwoStatusTime(String twoStatusTime) {
        this.twoStatusTime = twoStatusTime;
    }

    public String getFirstStatusCloseTime() {
        return firstStatusCloseTime;
    }

    public void setFirstStatusCloseTime(String firstStatusCloseTime) {
        this.firstStatusCloseTime = firstStatusCloseTime;
    }
}
