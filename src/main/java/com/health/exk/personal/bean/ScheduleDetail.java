/*
 * Holds one doctor schedule record with two nested lists: weekday entries and start/end time
 * slots. Gson fills all of it by field name. The nested classes are Serializable too, so the whole
 * object graph can be written when the outer record is passed as a Serializable extra.
 */
package com.health.exk.personal.bean;

import com.google.gson.annotations.Expose;

import java.io.Serializable;
import java.util.List;

public class ScheduleDetail implements Serializable{

    /**
     * Boxed ids may be null when the JSON omits them, while serviceType is primitive and reads 0
     * in that case.
     */
    @Expose private Long id;
    @Expose private Long doctorId;
    @Expose private String hospitalName;
    @Expose private String deptName;
    @Expose private String doctorName;
    @Expose private String inUsed;
    @Expose private String outUsed;
    @Expose private String remark;
    @Expose private int serviceType;
    /**
     * Each list is null, not empty, when its key is absent, and iterating a null list throws.
     */
    @Expose private List<DoctorDayTimesBean> doctorDayTimes;
    @Expose private List<DoctorTimesBean> doctorTimes;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getDoctorId() {
        return doctorId;
    }

    public void setDoctorId(Long doctorId) {
        this.doctorId = doctorId;
    }

    public String getHospitalName() {
        return hospitalName;
    }

    public void setHospitalName(String hospitalName) {
        this.hospitalName = hospitalName;
    }

    public String getDeptName() {
        return deptName;
    }

    public void setDeptName(String deptName) {
        this.deptName = deptName;
    }

    public String getDoctorName() {
        return doctorName;
    }

    public void setDoctorName(String doctorName) {
        this.doctorName = doctorName;
    }

    public String getInUsed() {
        return inUsed;
    }

    public void setInUsed(String inUsed) {
        this.inUsed = inUsed;
    }

    public String getOutUsed() {
        return outUsed;
    }

    public void setOutUsed(String outUsed) {
        this.outUsed = outUsed;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public int getServiceType() {
        return serviceType;
    }

    public void setServiceType(int serviceType) {
        this.serviceType = serviceType;
    }

    public List<DoctorTimesBean> getDoctorTimes() {
        return doctorTimes;
    }

    public void setDoctorTimes(List<DoctorTimesBean> doctorTimes) {
        this.doctorTimes = doctorTimes;
    }

    public List<DoctorDayTimesBean> getDoctorDayTimes() {
        return doctorDayTimes;
    }

    public void setDoctorDayTimes(List<DoctorDayTimesBean> doctorDayTimes) {
        this.doctorDayTimes = doctorDayTimes;
    }

    /**
     * One weekday entry: dayNum is a list, while day1Num, day2Num and day3Num are three separate
     * ints. Nothing here links the list to the three counters, so each keeps exactly the value
     * sent.
     */
    public static class DoctorDayTimesBean  implements Serializable {

        @Expose private List<Integer> dayNum;

        @Expose private String weekName;
        /**
         * week is an int and weekName is a String, both taken straight from the JSON; a missing
         * week reads as 0.
         */
        @Expose private int week;
        @Expose private int day1Num;
        @Expose private int day2Num;
        @Expose private int day3Num;

        public List<Integer> getDayNum() {
            return dayNum;
        }

        public void setDayNum(List<Integer> dayNum) {
            this.dayNum = dayNum;
        }

        public String getWeekName() {
            return weekName;
        }

        public void setWeekName(String weekName) {
            this.weekName = weekName;
        }

        public int getWeek() {
            return week;
        }

        public void setWeek(int week) {
            this.week = week;
        }

        public int getDay1Num() {
            return day1Num;
        }

        public void setDay1Num(int day1Num) {
            this.day1Num = day1Num;
        }

        public int getDay2Num() {
            return day2Num;
        }

        public void setDay2Num(int day2Num) {
            this.day2Num = day2Num;
        }

        public int getDay3Num() {
            return day3Num;
        }

        public void setDay3Num(int day3Num) {
            this.day3Num = day3Num;
        }
    }

    /**
     * One time slot, kept as two raw strings with no parsing.
     */
    public static class DoctorTimesBean implements Serializable  {

        @Expose private String startTime;
        @Expose private String endTime;

        /**
         * The accessors are named timeStart and timeEnd, but the fields are startTime and endTime.
         * Gson maps by field name, so the JSON keys are startTime and endTime. Renaming these
         * methods leaves the JSON unchanged; renaming the fields would change it.
         */
        public String getTimeStart() {
            return startTime;
        }

        public void setTimeStart(String timeStart) {
            this.startTime = timeStart;
        }

        public String getTimeEnd() {
            return endTime;
        }

        public void setTimeEnd(String timeEnd) {
            this.endTime = timeEnd;
        }
    }
}
