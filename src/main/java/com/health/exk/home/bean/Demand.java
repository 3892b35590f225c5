/*
 * Models one course or live-broadcast entry: its schedule, playback and share addresses, host
 * doctor profile, pricing and participant count, with getters and setters. Fields are tagged with
 * Gson's @Expose and serialize under their field names, so the JSON key is classIntroduction even
 * though the accessors call it introduce. Coded ints such as playStatus, icharge and liveForm are
 * stored as given, with no range checks.
 */
package com.health.exk.home.bean;

import com.google.gson.annotations.Expose;

import java.io.Serializable;

public class Demand implements Serializable {

	@Expose
	private Long demandId;      //课程Id
	@Expose
	private Long columnId;      //专题Id
	@Expose
	private Long doctorId;      //主持人Id
	@Expose
	private String listImg;//列表封面
	@Expose
	private String classIntroduction;      //课程介绍
	@Expose
	private int playStatus;    //播放类型       1表示图文直播,2 表示为视频直播',3：正直播 4：直播结束  5：回放
	@Expose
	private String startTime;      //直播开始时间
	/**
	 * Held as text with no unit conversion; its format is whatever the source supplies.
	 */
	@Expose
	private String liveTime;      //直播持续时间
	@Expose
	private String playbackAddress; //回放地址
	@Expose
	private String reason;          //原因
	@Expose
	private String title;          //标题
	@Expose
	private String doctorName;      //主持人姓名
	@Expose
	private String deptName;        //科室名称
	@Expose
	private String hospitalName;    //医院名称
	@Expose
	private String docIcon;         //专家头像
	@Expose
	private String personalIntroduction; //个人介绍
	/**
	 * Primitive int, so an unset or absent icharge is 0, which the code list treats as free.
	 */
	@Expose
	private int icharge;				//		1:收费、0：免费
	@Expose
	private String doctorGood;			//擅长
	@Expose
	private String endTime;				//直播结束时间
	@Expose
	private String aboutStartTime;		//往期今日开始时间
	@Expose
	private String aboutEndTime;		//往期今日直播结束时间
	/**
	 * Both prices are boxed Doubles that can be null when absent. Check both before unboxing, for
	 * example before taking originalPrice 100.0 minus discountPrice 80.0 to get 20.0.
	 */
	@Expose
	private Double originalPrice;		//原价
	@Expose
	private Double discountPrice;		//折扣价
	@Expose
	private String headImg;				//头像
	/**
	 * Primitive int, defaulting to 0 when absent from parsed data.
	 */
	@Expose
	private int participants;			//参加人数
	@Expose
	private String shareAddress;		//分享地址
	/**
	 * An unset liveForm is 0, which matches neither listed form.
	 */
	@Expose
	private int liveForm;		//	1 课程直播 2：风采直播



	public int getIcharge() {
		return icharge;
	}

	public void setIcharge(int icharge) {
		this.icharge = icharge;
	}


	/**
	 * Boxed Long, null until set or parsed.
	 */
	public Long getDemandId() {
		return demandId;
	}

	public void setDemandId(Long demandId) {
		this.demandId = demandId;
	}

	public Long getColumnId() {
		return columnId;
	}

	public void setColumnId(Long columnId) {
		this.columnId = columnId;
	}

	/**
	 * Reads classIntroduction under a different name; renaming the field would change the JSON
	 * key, while renaming this accessor would not.
	 */
	public String getIntroduce(){
		return classIntroduction;
	}

	public void setIntroduce(String introduce){
		this.classIntroduction = introduce;
	}

	public int getPlayStatus() {
		return playStatus;
	}

	public void setPlayStatus(int playStatus) {
		this.playStatus = playStatus;
	}

	/**
	 * Times are kept as unparsed strings, so any ordering or duration math on startTime, liveTime
	 * or endTime needs the caller to parse them.
	 */
	public String getStartTime() {
		return startTime;
	}

	public void setStartTime(String startTime) {
		this.startTime = startTime;
	}

	public String getLiveTime() {
		return liveTime;
	}

	public void setLiveTime(String liveTime) {
		this.liveTime = liveTime;
	}

	public String getPlaybackAddress() {
		return playbackAddress;
	}

	public void setPlaybackAddress(String playbackAddress) {
		this.playbackAddress = playbackAddress;
	}

	public String getReason() {
		return reason;
	}

	public void setReason(String reason) {
		this.reason = reason;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public Long getDoctorId() {
		return doctorId;
	}

	public void setDoctorId(Long doctorId) {
		this.doctorId = doctorId;
	}

	public String getDoctorName() {
		return doctorName;
	}

	public void setDoctorName(String doctorName) {
		this.doctorName = doctorName;
	}

	public String getHospitalName() {
		return hospitalName;
	}

	public void setHospitalName(String hospitalName) {
		this.hospitalName = hospitalName;
	}

	public String getDeptName() {
		return deptName;
	}

	public void setDeptName(String deptName) {
		this.deptName = deptName;
	}

	public String getDocIcon() {
		return docIcon;
	}

	public void setDocIcon(String docIcon) {
		this.docIcon = docIcon;
	}

	public String getPersonalIntroduction() {
		return personalIntroduction;
	}

	public void setPersonalIntroduction(String personalIntroduction) {
		this.personalIntroduction = personalIntroduction;
	}

	public String getDoctorGood() {
		return doctorGood;
	}

	public void setDoctorGood(String doctorGood) {
		this.doctorGood = doctorGood;
	}

	public String getEndTime() {
		return endTime;
	}

	public void setEndTime(String endTime) {
		this.endTime = endTime;
	}

	public String getAboutStartTime() {
		return aboutStartTime;
	}

	public void setAboutStartTime(String aboutStartTime) {
		this.aboutStartTime = aboutStartTime;
	}

	public Double getOriginalPrice() {
		return originalPrice;
	}

	public void setOriginalPrice(Double originalPrice) {
		this.originalPrice = originalPrice;
	}

	public Double getDiscountPrice() {
		return discountPrice;
	}

	public void setDiscountPrice(Double discountPrice) {
		this.discountPrice = discountPrice;
	}

	public String getHeadImg() {
		return headImg;
	}

	public void setHeadImg(String headImg) {
		this.headImg = headImg;
	}

	public int getParticipants() {
		return participants;
	}

	public void setParticipants(int participants) {
		this.participants = participants;
	}

	public String getAboutEndTime() {
		return aboutEndTime;
	}

	public void setAboutEndTime(String aboutEndTime) {
		this.aboutEndTime = aboutEndTime;
	}

	/**
	 * Returned as stored; no address building or encoding happens here.
	 */
	public String getShareAddress() {
		return shareAddress;
	}

	public void setShareAddress(String shareAddress) {
		this.shareAddress = shareAddress;
	}

	public int getLiveForm() {
		return liveForm;
	}

	public void setLiveForm(int liveForm) {
		this.liveForm = liveForm;
	}

	public String getListImg() {
		return listImg;
	}

	public void setListImg(String listImg) {
		this.listImg = listImg;
	}
}
