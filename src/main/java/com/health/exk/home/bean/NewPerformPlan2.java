/*
 * Holds the three timing fields distanceTime, timeUnits and timeDays, with the same names and
 * types as the timing part of the plan-detail entries. One JSON object with those keys therefore
 * fills either type.
 */
package com.health.exk.home.bean;

import com.google.gson.annotations.Expose;

import java.io.Serializable;

public class NewPerformPlan2 implements Serializable{

	@Expose
	private int distanceTime;

	@Expose
	private String timeUnits;

	@Expose
	private int timeDays;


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
}
