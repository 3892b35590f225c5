/*
 * Describes one column by id, name and display sort value; the accessors present columnName as
 * name and showSort as priority, while Gson keys still follow the field names.
 */
package com.health.exk.home.bean;

import com.google.gson.annotations.Expose;

import java.io.Serializable;

public class Column implements Serializable{

	@Expose
	private Long id;
	@Expose
	private String columnName;
	@Expose
	private int showSort;		//排次：1~9		0：不需要排

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public String getName() {
		return columnName;
	}

	public void setName(String name) {
		this.columnName = name;
	}

	public int getPriority() {
		return showSort;
	}

	public void setPriority(int priority) {
		this.showSort = priority;
	}

}
