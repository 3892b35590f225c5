/*
 * Models a response envelope of code, message and success with a list of service items. The item
 * class is static, so the plan-detail response can reuse it. The items expose their fields under
 * different accessor names, and Gson maps JSON by field name, not by those accessors.
 */
package com.health.exk.home.bean;

import com.google.gson.annotations.Expose;

import java.io.Serializable;
import java.util.List;

public class NewPerformPlanServiceItemResultBean implements Serializable {

	@Expose
	private int code;

	@Expose
	private String message;

	@Expose
	private boolean success;

	/**
	 * object stays null when the key is missing.
	 */
	@Expose
	private List<InnerClass> object;

	public int getCode() {
		return code;
	}

	public void setCode(int code) {
		this.code = code;
	}

	public String getMessage() {
		return message;
	}

	public void setMessage(String message) {
		this.message = message;
	}

	public boolean isSuccess() {
		return success;
	}

	public void setSuccess(boolean success) {
		this.success = success;
	}

	public List<InnerClass> getObject() {
		return object;
	}

	public void setObject(List<InnerClass> object) {
		this.object = object;
	}

	/**
	 * Being static, an item needs no enclosing response object, which lets it be built alone or
	 * inside another bean's list.
	 */
	public static class InnerClass implements Serializable{

		@Expose
		private String serviceName;

		@Expose
		private String serviceDes;

		@Expose
		private Long id;

		@Expose
		private int pattern;

		/**
		 * formRelation is a primitive int here and defaults to 0. The calendar bean's item uses
		 * Long, which is null when absent.
		 */
		@Expose
		private int formRelation;

		/**
		 * formType is boxed, so a missing key gives null rather than 0, unlike pattern.
		 */
		@Expose
		private Integer formType;

		public int getPattern() {
			return pattern;
		}

		public void setPattern(int pattern) {
			this.pattern = pattern;
		}

		public int getFormRelation() {
			return formRelation;
		}

		public void setFormRelation(int formRelation) {
			this.formRelation = formRelation;
		}

		public Integer getFormType() {
			return formType;
		}

		public void setFormType(Integer formType) {
			this.formType = formType;
		}

		/**
		 * The accessor is named itemsName but reads serviceName. JSON still uses the key
		 * serviceName, so renaming the field would change the wire name while these accessors kept
		 * working.
		 */
		public String getItemsName() {
			return serviceName;
		}

		public void setItemsName(String itemsName) {
			this.serviceName = itemsName;
		}

		/**
		 * Reads serviceDes, which is the JSON key Gson uses.
		 */
		public String getItemsDesc() {
			return serviceDes;
		}

		public void setItemsDesc(String itemsDesc) {
			this.serviceDes = itemsDesc;
		}

		/**
		 * Returns the field id, so the JSON key is id, not itemsId.
		 */
		public Long getItemsId() {
			return id;
		}

		public void setItemsId(Long itemsId) {
			this.id = itemsId;
		}


	}
}
