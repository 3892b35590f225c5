/*
 * Serializable holder of one patient group: a boxed id, a name, a member count and a list of
 * PatientBean children, each with a plain getter and setter. Writing it with Java serialization
 * also writes the children, which must then be Serializable too.
 */
package com.health.exk.pfriend.bean;

import com.health.commonlibrary.bean.PatientBean;
import java.io.Serializable;
import java.util.List;

/**
 * A patient group with its member count; children are loaded when the group is opened.
 */
public class GroupPatient implements Serializable {

    private Long groupId;
    private String groupName;
    /**
     * The member count is held as a String, so it must be parsed before any arithmetic.
     */
    private String personNumber;
    /**
     * Null until set; the list reference is stored and returned without copying.
     */
    private List<PatientBean> children;

    public Long getGroupId() {
        return groupId;
    }

    public void setGroupId(Long groupId) {
        this.groupId = groupId;
    }

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public String getPersonNumber() {
        return personNumber;
    }

    public void setPersonNumber(String personNumber) {
        this.personNumber = personNumber;
    }

    public List<PatientBean> getChildren() {
        return children;
    }

    public void setChildren(List<PatientBean> children) {
        this.children = children;
    }

}
