/*
 * Carries one consultation report's status, diagnosis and handling opinions, the consulting
 * doctor's name, a rejection reason and the doctor's role, with getter/setter pairs and no other
 * logic.
 */
package com.health.exk.home.bean;

import com.google.gson.annotations.Expose;

import java.io.Serializable;

/**
 * 会诊报告
 *
 */

public class ConsultReport implements Serializable {
	/**
	 * As a primitive int, reportStatus is 0 when unset, which the listed codes read as not
	 * started.
	 */
	@Expose
	private int reportStatus;    //报告状态: 0:未开始,1:未阅读,2:已接收,3:已拒绝
	@Expose
	private String assessmentDesc;//诊断意见
	@Expose
	private String handlingOpinions;//处理意见
	@Expose
	private String doctorName;     //会诊医生名字
	@Expose
	private String rejectReason;   //拒绝的原因
	/**
	 * Also a primitive int, so an unset doctorType is 0, which is none of the listed codes.
	 */
	@Expose
	private int doctorType;        //1=主诊;2=会诊,9=上级

	public int getReportStatus() {
		return reportStatus;
	}

	public void setReportStatus(int reportStatus) {
		this.reportStatus = reportStatus;
	}

	public String getAssessmentDesc() {
		return assessmentDesc;
	}

	public void setAssessmentDesc(String assessmentDesc) {
		this.assessmentDesc = assessmentDesc;
	}

	public String getHandlingOpinions() {
		return handlingOpinions;
	}

	public void setHandlingOpinions(String handlingOpinions) {
		this.handlingOpinions = handlingOpinions;
	}

	public String getDoctorName() {
		return doctorName;
	}

	public void setDoctorName(String doctorName) {
		this.doctorName = doctorName;
	}

	public String getRejectReason() {
		return rejectReason;
	}

	public void setRejectReason(String rejectReason) {
		this.rejectReason = rejectReason;
	}

	public int getDoctorType() {
		return doctorType;
	}

	public void setDoctorType(int doctorType) {
		this.doctorType = doctorType;
	}
}
