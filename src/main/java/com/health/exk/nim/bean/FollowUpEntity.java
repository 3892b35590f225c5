/*
 * Holds three Gson-exposed strings, visitName, hfTime and id, as a mutable object with plain
 * accessors and no checks.
 */
package com.health.exk.nim.bean;

import com.google.gson.annotations.Expose;

public class FollowUpEntity {

    @Expose
    String visitName;
    @Expose
    String hfTime;
    @Expose
    String id;

    public String getVisitName() {
        return visitName;
    }

    public void setVisitName(String visitName) {
        this.visitName = visitName;
    }

    public String getHfTime() {
        return hfTime;
    }

    public void setHfTime(String hfTime) {
        this.hfTime = hfTime;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    @Override
    public String toString() {
        return "FollowUpEntity{" +
                "visitName='" + visitName + '\'' +
                ", hfTime='" + hfTime + '\'' +
                ", id='" + id + '\'' +
                '}';
    }
}
