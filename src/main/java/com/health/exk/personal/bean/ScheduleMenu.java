/*
 * Holds one service menu entry tied to a scheduling id and a doctor, with its price, service type,
 * name, in-use value and status. All fields are filled by Gson through @Expose, and the class is
 * Serializable so it can be passed in extras.
 */
package com.health.exk.personal.bean;

import com.google.gson.annotations.Expose;

import java.io.Serializable;

public class ScheduleMenu implements Serializable {
    @Expose private Long schedulingId;
    @Expose private Long doctorId;
    /**
     * itemFeePrice is a boxed Double and stays null when the JSON omits it, whereas serviceType
     * and status are ints and read 0 in that case.
     */
    @Expose private Double itemFeePrice;
    @Expose private int serviceType;
    @Expose private String menuName;
    @Expose private String inUsed;
    @Expose private int status;


    public Long getSchedulingId() {
        return schedulingId;
    }

    public void setSchedulingId(Long schedulingId) {
        this.schedulingId = schedulingId;
    }

    public Long getDoctorId() {
        return doctorId;
    }

    public void setDoctorId(Long doctorId) {
        this.doctorId = doctorId;
    }

    public Double getItemFeePrice() {
        return itemFeePrice;
    }

    public void setItemFeePrice(Double itemFeePrice) {
        this.itemFeePrice = itemFeePrice;
    }

    public int getServiceType() {
        return serviceType;
    }

    public void setServiceType(int serviceType) {
        this.serviceType = serviceType;
    }

    public String getMenuName() {
        return menuName;
    }

    public void setMenuName(String menuName) {
        this.menuName = menuName;
    }

    /**
     * inUsed is kept as a String rather than a boolean, so callers get exactly the text value
     * received.
     */
    public String getInUsed() {
        return inUsed;
    }

    public void setInUsed(String inUsed) {
        this.inUsed = inUsed;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }


}
