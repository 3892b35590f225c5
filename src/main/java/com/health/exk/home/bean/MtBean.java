/*
 * Holds one chargeable item line as @Expose-marked fields with getters and setters. No method
 * multiplies num by a price or ties amt to chargingPrice; any such sum is left to the caller.
 * Boxed Double and Long fields are null when their key is missing, while int fields become 0.
 */
package com.health.exk.home.bean;

import com.google.gson.annotations.Expose;

import java.io.Serializable;

public class MtBean implements Serializable {
	
    /**
     * amt is a boxed Double. Unboxing it to double when the JSON omitted it throws
     * NullPointerException.
     */
    @Expose
	private Double amt;

	@Expose
    private Long clinicId;

	/**
	 * combinationId is a String even though id and clinicId are Long, so it is compared with
	 * equals rather than numerically.
	 */
	@Expose
	private String combinationId;	

	/**
	 * 组合类型 0-规则数据 1-推荐数据
	 */
	@Expose
	private int combinationType;

	@Expose
    private String description;

	@Expose
    private String executiveDepa;
	
	@Expose
    private Long id;
	
	/**
	 * inspection and num are primitive ints and read 0 when absent; neither is checked for range.
	 */
	@Expose
    private int inspection;
	
	@Expose
    private int num;
	
	@Expose
    private String position;
	
	@Expose
    private String techName;

	/**
	 *  项目名
	 */
	@Expose
	private String itemName;

	/**
	 *  收费
	 */
	@Expose
	private Double chargingPrice;

	/**
	 * The fee unit is stored only as text beside chargingPrice; nothing here formats the two
	 * together.
	 */
	@Expose
	private String itemFeeUnit;

    public Double getAmt() {
		return amt;
	}

	public void setAmt(Double amt) {
		this.amt = amt;
	}

	public Long getClinicId() {
		return clinicId;
	}

	public void setClinicId(Long clinicId) {
		this.clinicId = clinicId;
	}

	public String getCombinationId() {
		return combinationId;
	}

	public void setCombinationId(String combinationId) {
		this.combinationId = combinationId;
	}

	public int getCombinationType() {
		return combinationType;
	}

	public void setCombinationType(int combinationType) {
		this.combinationType = combinationType;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public String getExecutiveDepa() {
		return executiveDepa;
	}

	public void setExecutiveDepa(String executiveDepa) {
		this.executiveDepa = executiveDepa;
	}

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public int getInspection() {
		return inspection;
	}

	public void setInspection(int inspection) {
		this.inspection = inspection;
	}

	public int getNum() {
		return num;
	}

	public void setNum(int num) {
		this.num = num;
	}

	public String getPosition() {
		return position;
	}

	public void setPosition(String position) {
		this.position = position;
	}

	public String getTechName() {
		return techName;
	}

	public void setTechName(String techName) {
		this.techName = techName;
	}

	public String getItemName() {
		return itemName;
	}

	public void setItemName(String itemName) {
		this.itemName = itemName;
	}

	public Double getChargingPrice() {
		return chargingPrice;
	}

	/**
	 * Any Double is accepted, including null and negative values.
	 */
	public void setChargingPrice(Double chargingPrice) {
		this.chargingPrice = chargingPrice;
	}

	public String getItemFeeUnit() {
		return itemFeeUnit;
	}

	public void setItemFeeUnit(String itemFeeUnit) {
		this.itemFeeUnit = itemFeeUnit;
	}
}
