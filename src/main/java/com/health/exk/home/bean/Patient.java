/*
 * Holds one row of a patient list: JSON-mapped fields plus one local isCheck flag that is not
 * exposed to Gson. Getters and setters store and return values unchanged, and toString prints
 * every field.
 */
package com.health.exk.home.bean;

import com.google.gson.annotations.Expose;

import java.io.Serializable;

/**
 * 首页：患者列表Item
 */
public class Patient implements Serializable {
	
	/**
	 * pid, doctorId, id and groupDetailId are primitive long. A missing key or a JSON null leaves
	 * them at 0, so 0 cannot be told apart from "not sent".
	 */
	@Expose
	private long pid;
	
	@Expose
	private int gender;
	
	@Expose
	private long doctorId;
	
	@Expose
	private String name;
	
	@Expose
	private String sign;

	@Expose
	private long id;
	
	@Expose
	private int age;
	
	/**
	 * birth and age are both stored as sent; nothing here computes one from the other.
	 */
	@Expose
	private String birth;
	
	@Expose
	private String letters;

	/**
	 * The JSON key is iComplete, while the accessors are getiComplete and setiComplete.
	 */
	@Expose
	private int iComplete;

	private boolean isCheck;

	@Expose
	private long groupDetailId;
	
	
	public long getPid() {
		return pid;
	}

	public void setPid(long pid) {
		this.pid = pid;
	}

	public int getGender() {
		return gender;
	}

	public void setGender(int gender) {
		this.gender = gender;
	}

	public long getDoctorId() {
		return doctorId;
	}

	public void setDoctorId(long doctorId) {
		this.doctorId = doctorId;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getSign() {
		return sign;
	}

	public void setSign(String sign) {
		this.sign = sign;
	}

	public long getId() {
		return id;
	}

	public void setId(long id) {
		this.id = id;
	}

	public int getAge() {
		return age;
	}

	public void setAge(int age) {
		this.age = age;
	}

	public String getLetters() {
		return letters;
	}

	public void setLetters(String letters) {
		this.letters = letters;
	}

	public long getGroupDetailId() {
		return groupDetailId;
	}

	public void setGroupDetailId(long groupDetailId) {
		this.groupDetailId = groupDetailId;
	}

	public int getiComplete() {
		return iComplete;
	}

	public void setiComplete(int iComplete) {
		this.iComplete = iComplete;
	}

	public boolean isCheck() {
		return isCheck;
	}

	public void setCheck(boolean check) {
		isCheck = check;
	}

	public String getBirth() {
		return birth;
	}

	public void setBirth(String birth) {
		this.birth = birth;
	}

	/**
	 * Prints gender, doctorId and pid first, then the other fields, with strings in single quotes.
	 * A fresh Patient prints as Patient{gender=0, doctorId=0, pid=0, name='null', ...}, because a
	 * null string concatenates as the text null.
	 */
	@Override
	public String toString() {
		return "Patient{" +
				"gender=" + gender +
				", doctorId=" + doctorId +
				", pid=" + pid +
				", name='" + name + '\'' +
				", sign='" + sign + '\'' +
				", id=" + id +
				", age=" + age +
				", birth='" + birth + '\'' +
				", letters='" + letters + '\'' +
				", iComplete=" + iComplete +
				", isCheck=" + isCheck +
				", groupDetailId=" + groupDetailId +
				'}';
	}
}
