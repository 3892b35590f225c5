/*
 * Holds one menu entry as flat @Expose fields with getters and setters, and implements IData and
 * Serializable so the same object can be passed to code typed on either. No method computes
 * anything; values are stored and returned unchanged.
 */
package com.health.exk.home.bean;

import com.google.gson.annotations.Expose;
import com.health.exk.home.delegate.IData;

import java.io.Serializable;

/**
 *	 菜单类
 *
 */
public class Menu implements IData, Serializable {
	
	/**
	 * id is a primitive int and reads 0 when missing, while prentId and doctorMenuId are Long and
	 * read null, so the two kinds need different "unset" checks.
	 */
	@Expose
	private int id;
	
	@Expose
	private String menuName;
	
	/**
	 * Comparing or unboxing prentId without a null check throws NullPointerException for entries
	 * whose JSON leaves it out.
	 */
	@Expose
	private Long prentId;
	
	@Expose
	private int level;
	
	@Expose
	private String menuicon;
	
	@Expose
	private String pathUrl;
	/**
	 * priority, shortcuts and iopen are plain ints with no range check; absent keys give 0.
	 */
	@Expose
	private int priority;
	@Expose
	private int shortcuts;
	@Expose
	private int iopen;

	@Expose
	private Long doctorMenuId;
	/**
	 * readNum defaults to 0 when the key is missing, so a missing count and a real zero look the
	 * same.
	 */
	@Expose
	private int readNum;


	public String getPathUrl() {
		return pathUrl;
	}

	public void setPathUrl(String pathUrl) {
		this.pathUrl = pathUrl;
	}

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public String getMenuName() {
		return menuName;
	}

	public void setMenuName(String menuName) {
		this.menuName = menuName;
	}

	public String getMenuicon() {
		return menuicon;
	}

	public void setMenuicon(String menuicon) {
		this.menuicon = menuicon;
	}

	public Long getPrentId() {
		return prentId;
	}

	public void setPrentId(Long prentId) {
		this.prentId = prentId;
	}

	public int getLevel() {
		return level;
	}

	public void setLevel(int level) {
		this.level = level;
	}

	public int getPriority() {
		return priority;
	}

	public void setPriority(int priority) {
		this.priority = priority;
	}

	public int getShortcuts() {
		return shortcuts;
	}

	public void setShortcuts(int shortcuts) {
		this.shortcuts = shortcuts;
	}
	
	public int getIopen() {
		return iopen;
	}

	public void setIopen(int iopen) {
		this.iopen = iopen;
	}

	public Long getDoctorMenuId() {
		return doctorMenuId;
	}

	public void setDoctorMenuId(Long doctorMenuId) {
		this.doctorMenuId = doctorMenuId;
	}

	public int getReadNum() {
		return readNum;
	}

	public void setReadNum(int readNum) {
		this.readNum = readNum;
	}
}
