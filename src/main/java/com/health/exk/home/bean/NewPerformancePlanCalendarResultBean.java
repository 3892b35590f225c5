/*
 * Models a response envelope whose object is a single calendar record rather than a list. Gson
 * fills the record's ids, contract times and plan name, then each entry in detailExecuteDtoList,
 * then each entry's itemsList. The entry and item classes are static nested types, so they can be
 * created without an envelope. The record class is an inner class and always belongs to one
 * envelope.
 */
package com.health.exk.home.bean;

import com.google.gson.annotations.Expose;

import java.io.Serializable;
import java.util.List;

public class NewPerformancePlanCalendarResultBean implements Serializable {

	@Expose
	private int code;

	@Expose
	private String message;

	@Expose
	private boolean success;

	/**
	 * object is a single record here, unlike the list in the other two result beans; it is null
	 * when the key is missing.
	 */
	@Expose
	private NewPerformancePlanCalendarInnerClass object;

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

	public NewPerformancePlanCalendarInnerClass getObject() {
		return object;
	}

	public void setObject(NewPerformancePlanCalendarInnerClass object) {
		this.object = object;
	}

	public boolean isSuccess() {
		return success;
	}

	public void setSuccess(boolean success) {
		this.success = success;
	}

	/**
	 * As a non-static inner class, each record keeps a hidden reference to its enclosing result
	 * bean. Java serialization of a record therefore writes that bean too, while its list
	 * elements, being static classes, carry no such reference.
	 */
	public class NewPerformancePlanCalendarInnerClass implements Serializable{

		/**
		 * All four ids are Long, so any of them can be null when the JSON leaves it out.
		 */
		@Expose
		private Long pid;

		@Expose
		private Long packageId;

		/**
		 * Contract start and end are kept as raw strings; nothing here parses them or checks that
		 * start comes before end.
		 */
		@Expose
		private String contractStartTime;

		@Expose
		private String contractEndTime;

		@Expose
		private Long planId;

		@Expose
		private Long executePlanId;

		/**
		 * The list is null when the key is absent, so iterating it needs a null check first.
		 */
		@Expose
		private List<DetailExecuteDtoListInnerClass> detailExecuteDtoList;

		@Expose
		private String executePlanName;



		public Long getPid() {
			return pid;
		}

		public void setPid(Long pid) {
			this.pid = pid;
		}

		public Long getPackageId() {
			return packageId;
		}

		public void setPackageId(Long packageId) {
			this.packageId = packageId;
		}

		public String getContractStartTime() {
			return contractStartTime;
		}

		public void setContractStartTime(String contractStartTime) {
			this.contractStartTime = contractStartTime;
		}

		public String getContractEndTime() {
			return contractEndTime;
		}

		public void setContractEndTime(String contractEndTime) {
			this.contractEndTime = contractEndTime;
		}

		public Long getPlanId() {
			return planId;
		}

		public void setPlanId(Long planId) {
			this.planId = planId;
		}

		public List<DetailExecuteDtoListInnerClass> getDetailExecuteDtoList() {
			return detailExecuteDtoList;
		}

		public void setDetailExecuteDtoList(List<DetailExecuteDtoListInnerClass> detailExecuteDtoList) {
			this.detailExecuteDtoList = detailExecuteDtoList;
		}

		public String getExecutePlanName() {
			return executePlanName;
		}

		public void setExecutePlanName(String executePlanName) {
			this.executePlanName = executePlanName;
		}

		public Long getExecutePlanId() {
			return executePlanId;
		}

		public void setExecutePlanId(Long executePlanId) {
			this.executePlanId = executePlanId;
		}
	}


	/**
	 * Holds one scheduled entry with the same timing fields as NewPerformPlan2, plus a time
	 * string, a deletion-style int flag and a list of items.
	 */
	public static class DetailExecuteDtoListInnerClass implements Serializable{

		@Expose
		private int distanceTime;


		@Expose
		private String timeUnits;

		@Expose
		private List<ItemsListInnerClass> itemsList;

		/**
		 * planExecuteTimeStr is stored separately; no method derives it from distanceTime,
		 * timeUnits or timeDays.
		 */
		@Expose
		private String planExecuteTimeStr;

		@Expose
		private int timeDays;

		/**
		 * idelete reads 0 when the key is missing.
		 */
		@Expose
		private int idelete;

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

		public List<ItemsListInnerClass> getItemsList() {
			return itemsList;
		}

		public void setItemsList(List<ItemsListInnerClass> itemsList) {
			this.itemsList = itemsList;
		}

		public String getPlanExecuteTimeStr() {
			return planExecuteTimeStr;
		}

		public void setPlanExecuteTimeStr(String planExecuteTimeStr) {
			this.planExecuteTimeStr = planExecuteTimeStr;
		}

		public int getIdelete() {
			return idelete;
		}

		public void setIdelete(int idelete) {
			this.idelete = idelete;
		}
	}

	/**
	 * Uses the same JSON field names serviceName, serviceDes and id as the service-item class,
	 * with the same items* accessor names. It adds detailExecuteId and detialIdelete.
	 */
	public static class ItemsListInnerClass implements Serializable{

		@Expose
		private String serviceName;

		@Expose
		private String serviceDes;

		@Expose
		private Long id;

		@Expose
		private Long detailExecuteId;

		/**
		 * detialIdelete is separate from the entry-level idelete, and both default to 0.
		 */
		@Expose
		private int detialIdelete;

		/**
		 * formRelation is a Long here, so it is null when absent, unlike the int version in the
		 * service-item class.
		 */
		@Expose
		private Long formRelation;

		@Expose
		private Integer formType;


		public Long getFormRelation() {
			return formRelation;
		}

		public void setFormRelation(Long formRelation) {
			this.formRelation = formRelation;
		}

		public Integer getFormType() {
			return formType;
		}

		public void setFormType(Integer formType) {
			this.formType = formType;
		}

		public int getDetialIdelete() {
			return detialIdelete;
		}

		public void setDetialIdelete(int detialIdelete) {
			this.detialIdelete = detialIdelete;
		}

		/**
		 * Reads the field id, so the JSON key is id even though the accessor says itemsId.
		 */
		public Long getItemsId() {
			return id;
		}

		public void setItemsId(Long itemsId) {
			this.id = itemsId;

		}

		public String getItemsName() {
			return serviceName;
		}

		public void setItemsName(String itemsName) {
			this.serviceName = itemsName;
		}

		public String getItemsDesc() {
			return serviceDes;
		}

		public void setItemsDesc(String itemsDesc) {
			this.serviceDes = itemsDesc;
		}

		/**
		 * detailExecuteId is a Long and null when absent; nothing here checks it against any
		 * entry.
		 */
		public Long getDetailExecuteId() {
			return detailExecuteId;
		}

		public void setDetailExecuteId(Long detailExecuteId) {
			this.detailExecuteId = detailExecuteId;
		}
	}
}
