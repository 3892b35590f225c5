/*
 * Holds one chat message body as Serializable fields with getters and setters; no field is
 * computed or checked here.
 */
package com.health.exk.nim.bean;

import java.io.Serializable;

/**
 * Body of a doctor-to-doctor or doctor-group chat message: sender, type, text or file and the
 * recall flag (ope).
 */
public class YYBodyBean implements Serializable {
    /**
     * Both sender ids are boxed Longs, so either can be null, and unboxing a null one throws
     * NullPointerException.
     */
    private Long memberId;
    private Long doctorId;
    /**
     * Integer rather than int, so an unset flag is null and has to be checked before it is
     * compared with an int.
     */
    private Integer ope;
    private String msg;
    /**
     * msgType, unlike ope, is a primitive int and reads 0 when unset.
     */
    private int msgType;
    private String doctorIco;
    private String url;
    /**
     * Integer, so a message with no duration holds null rather than 0.
     */
    private Integer playTime;
    private String sendDoctorName;

    public Long getMemberId() {
        return memberId;
    }

    public void setMemberId(Long memberId) {
        this.memberId = memberId;
    }

    public Long getDoctorId() {
        return doctorId;
    }

    public void setDoctorId(Long doctorId) {
        this.doctorId = doctorId;
    }

    public Integer getOpe() {
        return ope;
    }

    public void setOpe(Integer ope) {
        this.ope = ope;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public int getMsgType() {
        return msgType;
    }

    public void setMsgType(int msgType) {
        this.msgType = msgType;
    }

    public String getDoctorIco() {
        return doctorIco;
    }

    public void setDoctorIco(String doctorIco) {
        this.doctorIco = doctorIco;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public Integer getPlayTime() {
        return playTime;
    }

    public void setPlayTime(Integer playTime) {
        this.playTime = playTime;
    }

    public String getSendDoctorName() {
        return sendDoctorName;
    }

    public void setSendDoctorName(String sendDoctorName) {
        this.sendDoctorName = sendDoctorName;
    }
}
