/*
 * Serializable holder of one hospital with its department list, set and read as whole values with
 * no logic.
 */
package com.health.exk.personal.bean;

import java.io.Serializable;
import java.util.List;

/**
 * A hospital of an area with its departments (/findHospitalAndDeptList).
 */
public class HospitalDept implements Serializable {

    private Long id;
    private String orgName;
    /**
     * The list reference is stored and returned as is, so edits through a returned list show up in
     * this object; it is null until set.
     */
    private List<Dept> departmentsList;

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

    public List<Dept> getDepartmentsList() {
        return departmentsList;
    }

    public void setDepartmentsList(List<Dept> departmentsList) {
        this.departmentsList = departmentsList;
    }

}
