/*
 * Holds one dictionary row as @Expose-marked fields with getters and setters; values are stored
 * and returned unchanged.
 */
package com.health.exk.home.bean;

import com.google.gson.annotations.Expose;

import java.io.Serializable;

public class MtDict implements Serializable {

	@Expose
	private Long id;

	@Expose
	private int inspection;

	@Expose
	private String typeName;

	/**
	 * relatingCodes is one string; no method here splits it or checks its contents.
	 */
	@Expose
	private String relatingCodes;

	/**
	 * idel and moldType are primitive ints that read 0 when the key is absent.
	 */
	@Expose
	private int idel;

	@Expose
	private int moldType;

	/**
	 * hospitalId is a Long, so rows without it hold null rather than 0.
	 */
	@Expose
	private Long hospitalId;

	/**
	 * tsort is just stored here; no comparator in this class uses it.
	 */
	@Expose
	private int tsort;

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

	public String getTypeName() {
		return typeName;
	}

	public void setTypeName(String typeName) {
		this.typeName = typeName;
	}

	public String getRelatingCodes() {
		return relatingCodes;
	}

	public void setRelatingCodes(String relatingCodes) {
		this.relatingCodes = relatingCodes;
	}

	public int getIdel() {
		return idel;
	}

	public void setIdel(int idel) {
		this.idel = idel;
	}

	public int getMoldType() {
		return moldType;
	}

	public void setMoldType(int moldType) {
		this.moldType = moldType;
	}

	public Long getHospitalId() {
		return hospitalId;
	}

	public void setHospitalId(Long hospitalId) {
		this.hospitalId = hospitalId;
	}

	public int getTsort() {
		return tsort;
	}

	public void setTsort(int tsort) {
		this.tsort = tsort;
	}
}
