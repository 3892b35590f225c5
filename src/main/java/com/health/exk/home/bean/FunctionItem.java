/*
 * Describes one menu entry: a path, a name and an icon string, plus int fields for id, prentId,
 * level, priority, shortcuts and iopen, all exposed to Gson through plain getters and setters.
 */
package com.health.exk.home.bean;

import com.google.gson.annotations.Expose;

import java.io.Serializable;

public class FunctionItem implements Serializable {

    @Expose
    private String pathUrl;
    /**
     * The item's own id is a primitive int, while doctorMenuId at the end is a Long that can be
     * null. An int missing from the JSON reads back as 0.
     */
    @Expose
    private int id;
    @Expose
    private String menuName;
    @Expose
    private String menuicon;
    @Expose
    private int prentId;
    /**
     * Stored as given; nothing in this class sorts or nests items by level or priority.
     */
    @Expose
    private int level;
    @Expose
    private int priority;
    @Expose
    private int shortcuts;
    @Expose
    private int iopen;
    @Expose
    private Long doctorMenuId;

    public String getPathUrl() {
        return pathUrl;
    }

    public void setPathUrl(String pathUrl) {
        this.pathUrl = pathUrl;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getMenuName() {
        return menuName;
    }

    public void setMenuName(String menuName) {
        this.menuName = menuName;
    }

    public String getMenuicon() {
        return menuicon;
    }

    public void setMenuicon(String menuicon) {
        this.menuicon = menuicon;
    }

    public int getPrentId() {
        return prentId;
    }

    public void setPrentId(int prentId) {
        this.prentId = prentId;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public int getPriority() {
        return priority;
    }

    public void setPriority(int priority) {
        this.priority = priority;
    }

    public int getShortcuts() {
        return shortcuts;
    }

    public void setShortcuts(int shortcuts) {
        this.shortcuts = shortcuts;
    }

    public int getIopen() {
        return iopen;
    }

    public void setIopen(int iopen) {
        this.iopen = iopen;
    }

    public Long getDoctorMenuId() {
        return doctorMenuId;
    }

    public void setDoctorMenuId(Long doctorMenuId) {
        this.doctorMenuId = doctorMenuId;
    }
}
