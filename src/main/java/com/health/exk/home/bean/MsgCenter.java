/*
 * Holds one message-center entry: an id, two integer type codes, a read flag and a text body, all
 * @Expose-marked plain fields with getters and setters.
 */
package com.health.exk.home.bean;

import com.google.gson.annotations.Expose;

import java.io.Serializable;

public class MsgCenter implements Serializable {
	
	/**
	 * opsId is a Long, so it is null when absent, while the three int codes below default to 0.
	 */
	@Expose
	private Long opsId;
	/**
	 * 1-问诊信息、2-审方信息、3-订单信息、4-系统信息、5-服务信息
	 */
	@Expose
	private int messageType;
	
	/**
	 * 业务类型
	 */
	@Expose
	private int businessType;	
	
	/**
	 * 是否已读 1-已读 0-未读
	 */
	@Expose
	private int countIread;
	
	/**
	 * The body is kept as a raw string; nothing here parses or trims it.
	 */
	@Expose
	private String body;

	public int getMessageType() {
		return messageType;
	}

	public void setMessageType(int messageType) {
		this.messageType = messageType;
	}

	public int getCountIread() {
		return countIread;
	}

	public void setCountIread(int countIread) {
		this.countIread = countIread;
	}

	public String getBody() {
		return body;
	}

	public void setBody(String body) {
		this.body = body;
	}

	public Long getOpsId() {
		return opsId;
	}

	public void setOpsId(Long opsId) {
		this.opsId = opsId;
	}

	public int getBusinessType() {
		return businessType;
	}

	public void setBusinessType(int businessType) {
		this.businessType = businessType;
	}

}
