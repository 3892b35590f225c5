/*
 * Serializable record of a health plan carried out for a contracted patient, with four ids, one
 * int code, two names and a creation time, each behind a getter and setter.
 */
package com.health.exk.pfriend.bean;

import java.io.Serializable;

/**
 * A health plan carried out for a contracted patient (queryMemberContractPlanList).
 */
public class ExecutePlan implements Serializable {

    /**
     * All four ids are primitive longs, so an id that was never set reads 0 rather than null, and
     * a 0 id cannot be told apart from a missing one.
     */
    private long id;
    private long planId;
    private long pid;
    private long contractId;
    /**
     * A plain int with no constants or checks here; its values are interpreted by the code that
     * reads it.
     */
    private int idelete;
    private String executePlanName;
    private String doctorName;
    private String createTime;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public long getPlanId() {
        return planId;
    }

    public void setPlanId(long planId) {
        this.planId = planId;
    }

    public long getPid() {
        return pid;
    }

    public void setPid(long pid) {
        this.pid = pid;
    }

    public long getContractId() {
        return contractId;
    }

    public void setContractId(long contractId) {
        this.contractId = contractId;
    }

    public int getIdelete() {
        return idelete;
    }

    public void setIdelete(int idelete) {
        this.idelete = idelete;
    }

    public String getExecutePlanName() {
        return executePlanName;
    }

    public void setExecutePlanName(String executePlanName) {
        this.executePlanName = executePlanName;
    }

    public String getDoctorName() {
        return doctorName;
    }

    public void setDoctorName(String doctorName) {
        this.doctorName = doctorName;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

}
