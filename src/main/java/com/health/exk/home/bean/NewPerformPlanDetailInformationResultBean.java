/*
 * Models a response envelope of code, message and success plus a list of entries. Gson fills the
 * envelope, then each entry's timing fields, then each entry's itemsList using the item type from
 * NewPerformPlanServiceItemResultBean. Nothing here checks success or code before the list is
 * read; callers decide that.
 */
package com.health.exk.home.bean;

import com.google.gson.annotations.Expose;

import java.io.Serializable;
import java.util.List;

public class NewPerformPlanDetailInformationResultBean implements Serializable {

	@Expose
	private int code;

	@Expose
	private String message;

	@Expose
	private boolean success;


	/**
	 * object is null when the key is missing and an empty list for an empty JSON array; callers
	 * must handle both.
	 */
	@Expose
	private List<InnerClass>object;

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

	public List<InnerClass> getObject() {
		return object;
	}

	public void setObject(List<InnerClass> object) {
		this.object = object;
	}

	public boolean isSuccess() {
		return success;
	}

	public void setSuccess(boolean success) {
		this.success = success;
	}

	/**
	 * This class is not static, so each instance holds a hidden reference to its enclosing result
	 * bean. Java serialization of an entry therefore also writes that enclosing bean.
	 */
	public class InnerClass implements Serializable{


		@Expose
		private int distanceTime;

		@Expose
		private String timeUnits;

		@Expose
		private int timeDays;

		/**
		 * The list reuses the static item class from the service-item response, so each item's
		 * JSON keys serviceName, serviceDes and id map the same way in both responses.
		 */
		@Expose
		private List<NewPerformPlanServiceItemResultBean.InnerClass> itemsList;



		public int getDistanceTime() {
			return distanceTime;
		}

		public void setDistanceTime(int distanceTime) {
			this.distanceTime = distanceTime;
		}

		public String getTimeUnits() {
			return timeUnits;
		}

		public void setTimeUnits(String timeUnits) {
			this.timeUnits = timeUnits;
		}

		public int getTimeDays() {
			return timeDays;
		}

		public void setTimeDays(int timeDays) {
			this.timeDays = timeDays;
		}

		public List<NewPerformPlanServiceItemResultBean.InnerClass> getItemsList() {
			return itemsList;
		}

		public void setItemsList(List<NewPerformPlanServiceItemResultBean.InnerClass> itemsList) {
			this.itemsList = itemsList;
		}
	}
}
