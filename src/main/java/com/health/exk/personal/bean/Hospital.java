/*
 * Serializable holder of one hospital's id and name, with plain getters and setters.
 */
package com.health.exk.personal.bean;

import java.io.Serializable;

/**
 * A hospital: id and organisation name.
 */
public class Hospital implements Serializable {

    /**
     * Boxed Long, so it can be null when absent.
     */
    private Long id;
    private String orgName;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getOrgName() {
        return orgName;
    }

    public void setOrgName(String orgName) {
        this.orgName = orgName;
    }

}
