/*
 * Models one bookable day with morning and afternoon slot lists and their counts. Two accessor
 * pairs alias the same fields: getAmNumber and getAmSyCount share amSyCount, and getDate and
 * getHyDate share hyDate. A write through either name is seen by both.
 */
package com.health.exk.home.bean;

import com.google.gson.annotations.Expose;

import java.io.Serializable;
import java.util.List;

public class Schedule implements Serializable{
    /**
     * Nothing keeps these counts equal to amList.size() or pmList.size(); they are stored as
     * received.
     */
    @Expose
    private int amSyCount;
    @Expose
    private int pmSyCount;
    @Expose
    private String hyDate;
    /**
     * formatDate is separate from hyDate; setDate changes hyDate only.
     */
    @Expose
    private String formatDate;
    @Expose
    private String week;
    @Expose
    private List<DayTime> amList;
    @Expose
    private List<DayTime> pmList;

    public int getAmSyCount() {
        return amSyCount;
    }

    public void setAmSyCount(int amSyCount) {
        this.amSyCount = amSyCount;
    }

    public int getPmSyCount() {
        return pmSyCount;
    }

    public void setPmSyCount(int pmSyCount) {
        this.pmSyCount = pmSyCount;
    }

    public String getHyDate() {
        return hyDate;
    }

    public void setHyDate(String hyDate) {
        this.hyDate = hyDate;
    }

    public List<DayTime> getAmList() {
        return amList;
    }

    public void setAmList(List<DayTime> amList) {
        this.amList = amList;
    }

    public List<DayTime> getPmList() {
        return pmList;
    }

    public void setPmList(List<DayTime> pmList) {
        this.pmList = pmList;
    }

    /**
     * An alias of getAmSyCount, so setAmNumber(3) makes getAmSyCount() return 3 as well.
     */
    public int getAmNumber() {
        return amSyCount;
    }

    public void setAmNumber(int amNumber) {
        this.amSyCount = amNumber;
    }

    public int getPmNumber() {
        return pmSyCount;
    }

    public void setPmNumber(int pmNumber) {
        this.pmSyCount = pmNumber;
    }

    public String getWeek() {
        return week;
    }

    public void setWeek(String week) {
        this.week = week;
    }

    /**
     * Reads the same hyDate field as getHyDate; the JSON key stays "hyDate".
     */
    public String getDate() {
        return hyDate;
    }

    public void setDate(String date) {
        this.hyDate = date;
    }

    public String getFormatDate() {
        return formatDate;
    }

    public void setFormatDate(String formatDate) {
        this.formatDate = formatDate;
    }
}
