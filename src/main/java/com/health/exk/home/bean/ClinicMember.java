/*
 * Holds one patient record: identity and account ids, personal and contact details, body measures,
 * electronic health card fields and insurance fields, all in a serializable bean. Every field is
 * marked with Gson's @Expose, so a Gson instance set to skip unannotated fields still reads and
 * writes all of them. Gson takes the JSON keys from the field names rather than from the accessor
 * names. The card value is reachable through two accessor pairs, and toString renders the whole
 * record as one string.
 */
package com.health.exk.home.bean;

import com.google.gson.annotations.Expose;

import java.io.Serializable;

/**
 * <p>Description: 就诊人</p>
 *
 */

public class ClinicMember implements Serializable {
	@Expose
	private Long id;
	@Expose
	private Long wxuserid;
	@Expose
	private Long uid;
	@Expose
	private String name;
	/**
	 * Primitive int fields such as gender, idefault and relations read as 0 when never set or
	 * absent from parsed JSON, so 0 cannot be told apart from a missing value; the boxed Long and
	 * Double fields stay null instead.
	 */
	@Expose
	private int gender;
	/**
	 * Backs both getCard/setCard and getIdcard/setIdcard; the serialized key stays card whichever
	 * pair the caller uses.
	 */
	@Expose
	private String card;
	@Expose
	private String birth;
	@Expose
	private int idefault;
	@Expose
	private String createTime;
	@Expose
	private String updateTime;
	@Expose
	private Double weight;
	@Expose
	private Double height;
	@Expose
	private String telephone;
	@Expose
	private String phone;
	@Expose
	private int relations;
	@Expose
	private String diseaseHistory;
	@Expose
	private String nationality;
	@Expose
	private String idcardFace;
	@Expose
	private String idcardAddress;
	@Expose
	private String erhcCrdNo;
	@Expose
	private String empi;
	@Expose
	private String ehcnState;            //电子健康卡状态（EN：已生效,UD:待更新,SP:失效、IC:未领取，NE:未开卡）
	@Expose
	private String ehcnCreateTime;       //关联时间
	@Expose
	private String ehcnOpenState;        //电子健康卡查询状态（01:查询中,02:开卡成功,03:开卡失败）
	@Expose
	private Long memberId; //住院档案号
	@Expose
	private String medicalCalcardName; //医保卡姓名
	@Expose
	private String medicalCalcardType; //医保类型：自费患者、市民、城乡居民 、职工

	public String getCard() {
		return card;
	}

	public void setCard(String card) {
		this.card = card;
	}

	public String getMedicalCalcardName() {
		return medicalCalcardName;
	}

	public void setMedicalCalcardName(String medicalCalcardName) {
		this.medicalCalcardName = medicalCalcardName;
	}

	public String getMedicalCalcardType() {
		return medicalCalcardType;
	}

	public void setMedicalCalcardType(String medicalCalcardType) {
		this.medicalCalcardType = medicalCalcardType;
	}

	public String getPhone() {
		return phone;
	}

	public void setPhone(String phone) {
		this.phone = phone;
	}


	public Long getMemberId() {
		return memberId;
	}

	public void setMemberId(Long memberId) {
		this.memberId = memberId;
	}

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public Long getWxuserid() {
		return wxuserid;
	}

	public void setWxuserid(Long wxuserid) {
		this.wxuserid = wxuserid;
	}


	public Long getUid() {
		return uid;
	}

	public void setUid(Long uid) {
		this.uid = uid;
	}


	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}


	public int getGender() {
		return gender;
	}

	public void setGender(int gender) {
		this.gender = gender;
	}


	/**
	 * Alias of getCard that returns the same card field.
	 */
	public String getIdcard() {
		return card;
	}

	/**
	 * Writes the same field as setCard, so the later call wins: setCard("A") followed by
	 * setIdcard("B") leaves getCard() returning "B".
	 */
	public void setIdcard(String idcard) {
		this.card = idcard;
	}


	public String getBirth() {
		return birth;
	}

	public void setBirth(String birth) {
		this.birth = birth;
	}


	public int getIdefault() {
		return idefault;
	}

	public void setIdefault(int idefault) {
		this.idefault = idefault;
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


	/**
	 * Returns a boxed Double that is null when no weight was set, so a caller unboxing it to
	 * double must check for null first.
	 */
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


	public int getRelations() {
		return relations;
	}

	public void setRelations(int relations) {
		this.relations = relations;
	}


	public String getDiseaseHistory() {
		return diseaseHistory;
	}

	public void setDiseaseHistory(String diseaseHistory) {
		this.diseaseHistory = diseaseHistory;
	}


	public String getNationality() {
		return nationality;
	}

	public void setNationality(String nationality) {
		this.nationality = nationality;
	}


	public String getIdcardFace() {
		return idcardFace;
	}

	public void setIdcardFace(String idcardFace) {
		this.idcardFace = idcardFace;
	}


	public String getIdcardAddress() {
		return idcardAddress;
	}

	public void setIdcardAddress(String idcardAddress) {
		this.idcardAddress = idcardAddress;
	}


	public String getErhcCrdNo() {
		return erhcCrdNo;
	}

	public void setErhcCrdNo(String erhcCrdNo) {
		this.erhcCrdNo = erhcCrdNo;
	}


	public String getEmpi() {
		return empi;
	}

	public void setEmpi(String empi) {
		this.empi = empi;
	}


	/**
	 * Returns the raw status code string with no mapping or validation; a value outside the codes
	 * listed on the field passes through unchanged.
	 */
	public String getEhcnState() {
		return ehcnState;
	}

	public void setEhcnState(String ehcnState) {
		this.ehcnState = ehcnState;
	}


	public String getEhcnCreateTime() {
		return ehcnCreateTime;
	}

	public void setEhcnCreateTime(String ehcnCreateTime) {
		this.ehcnCreateTime = ehcnCreateTime;
	}


	public String getEhcnOpenState() {
		return ehcnOpenState;
	}

	public void setEhcnOpenState(String ehcnOpenState) {
		this.ehcnOpenState = ehcnOpenState;
	}


	/**
	 * Concatenates every field in declaration order, with card appearing once. String values are
	 * wrapped in single quotes, so a null name prints as name='null' while a null weight prints as
	 * weight=null.
	 */
	@Override
	public String toString() {
		return "ClinicMember{" +
				"id=" + id +
				", wxuserid=" + wxuserid +
				", uid=" + uid +
				", name='" + name + '\'' +
				", gender=" + gender +
				", card='" + card + '\'' +
				", birth='" + birth + '\'' +
				", idefault=" + idefault +
				", createTime='" + createTime + '\'' +
				", updateTime='" + updateTime + '\'' +
				", weight=" + weight +
				", height=" + height +
				", telephone='" + telephone + '\'' +
				", phone='" + phone + '\'' +
				", relations=" + relations +
				", diseaseHistory='" + diseaseHistory + '\'' +
				", nationality='" + nationality + '\'' +
				", idcardFace='" + idcardFace + '\'' +
				", idcardAddress='" + idcardAddress + '\'' +
				", erhcCrdNo='" + erhcCrdNo + '\'' +
				", empi='" + empi + '\'' +
				", ehcnState='" + ehcnState + '\'' +
				", ehcnCreateTime='" + ehcnCreateTime + '\'' +
				", ehcnOpenState='" + ehcnOpenState + '\'' +
				", memberId=" + memberId +
				", medicalCalcardName='" + medicalCalcardName + '\'' +
				", medicalCalcardType='" + medicalCalcardType + '\'' +
				'}';
	}
}
