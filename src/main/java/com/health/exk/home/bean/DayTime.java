/*
 * Holds one time slot; only a count and a joined time string are readable through methods.
 */
package com.health.exk.home.bean;

import com.google.gson.annotations.Expose;

import java.io.Serializable;

public class DayTime implements Serializable  {

	@Expose
	private Long id;
	@Expose
	private String endTime;
	@Expose
	private String hyDate;
	@Expose
	private Double fee;
	@Expose
	private String startTime;
	@Expose
	private Integer syCount;
	
	/**
	 * Unboxes syCount, so an unset count throws NullPointerException.
	 */
	public int getNumber(){
		return syCount;
	}
	
	public void setNumber(int number){
		this.syCount = number;
	}
	
	/**
	 * For example, "08:00" and "09:00" give "08:00-09:00", and a null end gives "08:00-null".
	 */
	public String getTime(){
		return startTime + "-" + endTime;
	}
}
