/*
 * Holds one item record with its position, executive department and charging price, read and
 * written through Gson and Java serialization.
 */
package com.health.exk.home.bean;

import com.google.gson.annotations.Expose;

import java.io.Serializable;

public class MT implements Serializable{

    private @Expose String id;
    private @Expose String itemName;
    private @Expose int combinationType;
    private @Expose String position;
    private @Expose String positionName;
    private @Expose String executiveDept;
    private @Expose String executiveDeptName;
    /**
     * Gson uses the implicit no-argument constructor, so chargingPrice stays 0.0 when the key is
     * missing; setChargingPrice accepts null, so getChargingPrice can still return null.
     */
    private @Expose Double chargingPrice = 0.0;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getItemName() {
        return itemName;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    public int getCombinationType() {
        return combinationType;
    }

    public void setCombinationType(int combinationType) {
        this.combinationType = combinationType;
    }

    public String getPosition() {
        return position;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    /**
     * These accessors are spelled Depa but read and write executiveDept, and Gson maps by field
     * name, so the JSON key remains executiveDept.
     */
    public String getExecutiveDepa() {
        return executiveDept;
    }

    public void setExecutiveDepa(String executiveDepa) {
        this.executiveDept = executiveDepa;
    }

    public Double getChargingPrice() {
        return chargingPrice;
    }

    public void setChargingPrice(Double chargingPrice) {
        this.chargingPrice = chargingPrice;
    }

    public String getPositionName() {
        return positionName;
    }

    public void setPositionName(String positionName) {
        this.positionName = positionName;
    }

    /**
     * Likewise this pair reads and writes executiveDeptName, the key Gson uses.
     */
    public String getExecutiveDepaName() {
        return executiveDeptName;
    }

    public void setExecutiveDepaName(String executiveDepaName) {
        this.executiveDeptName = executiveDepaName;
    }
}
