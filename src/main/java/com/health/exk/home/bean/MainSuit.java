/*
 * Carries one consultation record as plain fields with getters and setters. Every field is marked
 * @Expose, so a Gson instance built with excludeFieldsWithoutExposeAnnotation reads and writes all
 * of them. Serializable lets the whole object pass through Java serialization. No method checks or
 * converts a value; the status and type codes are stored exactly as given.
 */
package com.health.exk.home.bean;

import com.google.gson.annotations.Expose;

import java.io.Serializable;

public class MainSuit implements Serializable {
	
    /**
     * The ids are boxed Long, so they stay null when the JSON has no such key, while the int
     * fields fall back to 0; callers must check for null before unboxing.
     */
    @Expose
    private Long id;//主键id
    
    @Expose
    private Long memberId;
    
    @Expose
    private Long doctorId;

	@Expose
	private int inqConType;//1-会话  2-咨询  3-续方

	/**
	 * An absent singleStatus reads as 0, which by its own code list is "pending payment". A JSON
	 * object without this key therefore looks like an unpaid order rather than an unknown one.
	 */
	@Expose
	private int singleStatus;//单次状态 (0待支付订单 1已支付订单2接单3结束咨询4过期5系统关闭6拒绝7-退款8-退款中9-待评价10-已评价)

	@Expose
	private String orderNumber;//订单编号

	@Expose
	private String diseaseDescription;

	/**
	 * Both timestamps are kept as raw strings in whatever format the sender used; nothing here
	 * parses or compares them.
	 */
	@Expose
	private String createTime;

	@Expose
	private String updateTime;

	/**
	 * When the key is missing, complete defaults to 0, which by its own comment means not
	 * finished.
	 */
	@Expose
	private int complete;//1完成0未完成

	@Expose
	private String fileUrls;//病例信息

    @Expose
    private String responseOften;//病历

    @Expose
    private int inquiryType;//首次问诊  复诊问诊
	@Expose
	private String withinClass;//问诊类型    (医院、具体隶属哪个科室 、医生复诊)
    /**
     * Gson builds this class through its implicit no-arg constructor, so the empty-string
     * initializers here and on handlingOpinions survive when the key is absent. An explicit JSON
     * null still overwrites them with null.
     */
    @Expose
	private String assessmentcontent="";//经总审核医生核定后的方案 （描述）
    @Expose
	private String handlingOpinions="";//医务审核评分
    @Expose
	private String mainsuit;//主诉
    @Expose
	private String idcard;//身份证
	
	

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public int getInqConType() {
		return inqConType;
	}

	public void setInqConType(int inqConType) {
		this.inqConType = inqConType;
	}

	public String getOrderNumber() {
		return orderNumber;
	}

	public void setOrderNumber(String orderNumber) {
		this.orderNumber = orderNumber;
	}

	public String getDiseaseDescription() {
		return diseaseDescription;
	}

	public void setDiseaseDescription(String diseaseDescription) {
		this.diseaseDescription = diseaseDescription;
	}


	public int getSingleStatus() {
		return singleStatus;
	}

	/**
	 * Any int is accepted; nothing limits the value to the listed codes 0 to 10.
	 */
	public void setSingleStatus(int singleStatus) {
		this.singleStatus = singleStatus;
	}

	public String getCreateTime() {
		return createTime;
	}

	public void setCreateTime(String createTime) {
		this.createTime = createTime;
	}

	
	public String getUpdateTime() {
		return updateTime;
	}

	public void setUpdateTime(String updateTime) {
		this.updateTime = updateTime;
	}

	public Long getMemberId() {
		return memberId;
	}

	public void setMemberId(Long memberId) {
		this.memberId = memberId;
	}

	public Long getDoctorId() {
		return doctorId;
	}

	public void setDoctorId(Long doctorId) {
		this.doctorId = doctorId;
	}

	public int getComplete() {
		return complete;
	}

	public void setComplete(int complete) {
		this.complete = complete;
	}

	public String getFileUrls() {
		return fileUrls;
	}

	public void setFileUrls(String fileUrls) {
		this.fileUrls = fileUrls;
	}

	public String getResponseOften() {
		return responseOften;
	}

	public void setResponseOften(String responseOften) {
		this.responseOften = responseOften;
	}

    public int getInquiryType() {
		return inquiryType;
	}

	public void setInquiryType(int inquiryType) {
		this.inquiryType = inquiryType;
	}

	public String getWithinClass() {
		return withinClass;
	}

	public void setWithinClass(String withinClass) {
		this.withinClass = withinClass;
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

	public String getMainsuit() {
		return mainsuit;
	}

	public void setMainsuit(String mainsuit) {
		this.mainsuit = mainsuit;
	}

	public String getIdcard() {
		return idcard;
	}

	public void setIdcard(String idcard) {
		this.idcard = idcard;
	}
    
}
