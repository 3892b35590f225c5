/*
 * Holds one summary row keyed by did: the sender's name, department, title and icon, the last
 * message text with its type and time, sendUserName, wy_accid, and the counters ope and num. All
 * fields are @Expose, so Gson includes them even when it excludes unannotated fields. The class
 * only exposes getters and setters and computes nothing.
 */
package com.health.exk.message.bean;

import com.google.gson.annotations.Expose;

import java.io.Serializable;

public class FriendMsg implements Serializable {

    //医友信息
    @Expose
    private String endMsg;

    @Expose
    private String deptName;
    @Expose
    private String titleName;
    /**
     * ope and num are primitive ints, so a missing JSON key leaves them at 0 and never null.
     */
    @Expose
    private int ope;
    @Expose
    private int num;
    @Expose
    private String endMsgType;
    @Expose
    private String name;

    /**
     * id is a primitive int while did is a boxed Long; only did can be null after parsing.
     */
    @Expose
    private int id;

    @Expose
    private Long did;

    /**
     * endTime is a plain string taken as received; any ordering by time has to parse it elsewhere.
     */
    @Expose
    private String endTime;

    @Expose
    private String docIcon;

    @Expose
    private String sendUserName;

    @Expose
    private String wy_accid;

    public String getWy_accid() {
        return wy_accid;
    }

    public void setWy_accid(String wy_accid) {
        this.wy_accid = wy_accid;
    }

    public String getEndMsg() {
        return endMsg;
    }

    public void setEndMsg(String endMsg) {
        this.endMsg = endMsg;
    }

    public String getDeptName() {
        return deptName;
    }

    public void setDeptName(String deptName) {
        this.deptName = deptName;
    }

    public String getTitleName() {
        return titleName;
    }

    public void setTitleName(String titleName) {
        this.titleName = titleName;
    }

    public int getOpe() {
        return ope;
    }

    public void setOpe(int ope) {
        this.ope = ope;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public String getEndMsgType() {
        return endMsgType;
    }

    public void setEndMsgType(String endMsgType) {
        this.endMsgType = endMsgType;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public Long getDid() {
        return did;
    }

    public void setDid(Long did) {
        this.did = did;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getDocIcon() {
        return docIcon;
    }

    public void setDocIcon(String docIcon) {
        this.docIcon = docIcon;
    }

    public String getSendUserName() {
        return sendUserName;
    }

    public void setSendUserName(String sendUserName) {
        this.sendUserName = sendUserName;
    }
}
