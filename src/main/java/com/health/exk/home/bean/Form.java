/*
 * Carries a form's name and two ids as Gson-exposed fields.
 */
package com.health.exk.home.bean;

import com.google.gson.annotations.Expose;

import java.io.Serializable;

public class Form implements Serializable {
    @Expose
    private String formName;
    @Expose
    private Long commonlyId;
    @Expose
    private Long id;

    public String getFormName() {
        return formName;
    }

    public void setFormName(String formName) {
        this.formName = formName;
    }

    public Long getCommonlyId() {
        return commonlyId;
    }

    public void setCommonlyId(Long commonlyId) {
        this.commonlyId = commonlyId;
    }

    /**
     * Named formId in Java but stored in the field id, so the JSON key is id.
     */
    public Long getFormId() {
        return id;
    }

    public void setFormId(Long formId) {
        this.id = formId;
    }
}
