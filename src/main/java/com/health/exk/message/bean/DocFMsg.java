/*
 * Holds one message record with string fields for code, department, title, creation time, name,
 * status, type and icon, plus look, launch and accept ids. Each field carries @Expose, so Gson
 * still maps it when the Gson instance excludes unannotated fields. Access is only through plain
 * getter and setter pairs, and Serializable lets instances go through Java serialization.
 */
package com.health.exk.message.bean;

import com.google.gson.annotations.Expose;

import java.io.Serializable;

public class DocFMsg implements Serializable {

    @Expose
    private String code;

    @Expose
    private String deptName;

    @Expose
    private String look_id;

    @Expose
    private String gName;

    @Expose
    private String titleName;

    @Expose
    private String create_time;

    /**
     * launch_id is the only boxed Long here, while the other ids are Strings, so it stays null
     * when the JSON omits it.
     */
    @Expose
    private Long launch_id;

    @Expose
    private String accept_id;

    @Expose
    private String name;

    @Expose
    private String id;

    /**
     * r_status and type are kept as the raw strings received; no values are checked or converted.
     */
    @Expose
    private String r_status;

    @Expose
    private String type;

    @Expose
    private String docIcon;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getDeptName() {
        return deptName;
    }

    public void setDeptName(String deptName) {
        this.deptName = deptName;
    }

    public String getLook_id() {
        return look_id;
    }

    public void setLook_id(String look_id) {
        this.look_id = look_id;
    }

    /**
     * The accessor pair is getgName and setgName, following the field gName as written.
     */
    public String getgName() {
        return gName;
    }

    public void setgName(String gName) {
        this.gName = gName;
    }

    public String getTitleName() {
        return titleName;
    }

    public void setTitleName(String titleName) {
        this.titleName = titleName;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public Long getLaunch_id() {
        return launch_id;
    }

    public void setLaunch_id(Long launch_id) {
        this.launch_id = launch_id;
    }

    public String getAccept_id() {
        return accept_id;
    }

    public void setAccept_id(String accept_id) {
        this.accept_id = accept_id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getR_status() {
        return r_status;
    }

    public void setR_status(String r_status) {
        this.r_status = r_status;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getDocIcon() {
        return docIcon;
    }

    public void setDocIcon(String docIcon) {
        this.docIcon = docIcon;
    }
}
