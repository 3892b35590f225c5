package com.health.commonlibrary.bean;

import java.io.Serializable;

/**
 * The execution plan a performance calendar is opened for: its id, whether it may still be deleted
 * (Idelete 1: executed, not deletable) and the mode (type 2: editing).
 */
public class RemotePatientFilesToPerformBean implements Serializable {

    private Long executePlanId;
    private int Idelete;
    private int type;

    public Long getExecutePlanId() {
        return executePlanId;
    }

    public void setExecutePlanId(Long executePlanId) {
        this.executePlanId = executePlanId;
    }

    public int getIdelete() {
        return Idelete;
    }

    public void setIdelete(int idelete) {
        Idelete = idelete;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
