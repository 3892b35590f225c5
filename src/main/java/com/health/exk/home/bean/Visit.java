/*
 * Holds one follow-up visit entry with its time, form id and form name. The accessors
 * getReturnTime and getReturnFormId read hfTime and hfFormId, so the JSON keys are hfTime and
 * hfFormId, not returnTime.
 */
package com.health.exk.home.bean;

import com.google.gson.annotations.Expose;

import java.io.Serializable;

/**
 * 复诊日期
 */
public class Visit implements Serializable {
    @Expose
    private String hfTime; // 复诊时间
    @Expose
    private Long hfFormId; // 复诊单id
    @Expose
    private String formName; // 复诊单名称
    /**
     * This id is a String while hfFormId is a Long, so they cannot be compared directly.
     */
    @Expose
    private String id;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getReturnTime() {
        return hfTime;
    }

    public void setReturnTime(String returnTime) {
        this.hfTime = returnTime;
    }

    public Long getReturnFormId() {
        return hfFormId;
    }

    public void setReturnFormId(Long returnFormId) {
        this.hfFormId = returnFormId;
    }

    public String getFormName() {
        return formName;
    }

    public void setFormName(String formName) {
        this.formName = formName;
    }
}
