/*
 * A serializable doctor row of three nullable strings with plain accessors.
 */
package com.health.commonlibrary.bean;

import java.io.Serializable;

/**
 * A doctor of a department or hospital list.
 */
public class DoctorListItem implements Serializable {

    /**
     * A String, unlike DoctorInfo's Long id, so matching a row to a profile needs a conversion
     * such as Long.parseLong, which throws on non-numeric text.
     */
    private String id;
    private String name;
    private String prescriptionSignature;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }


    public String getPrescriptionSignature() {
        return prescriptionSignature;
    }

    public void setPrescriptionSignature(String prescriptionSignature) {
        this.prescriptionSignature = prescriptionSignature;
    }
}
