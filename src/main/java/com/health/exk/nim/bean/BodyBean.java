/*
 * Holds the fields of one message body as a plain mutable object that Gson can map to and from
 * JSON and that Java serialization can write out. By default Gson uses the field names as JSON
 * keys, so accessor names such as getCover do not change the keys. Every field except chatId
 * carries @Expose. Each getter and setter only reads or assigns one field with no checks, so any
 * value is stored as given, including null for the boxed types.
 */
package com.health.exk.nim.bean;

import com.google.gson.annotations.Expose;

import java.io.Serializable;

public class BodyBean implements Serializable{
    /**
     * certificateId has no getter or setter in this class, so only reflective code such as Gson
     * reads or writes it.
     */
    @Expose
    private String certificateId;
    private Long chatId;
    /**
     * Primitive fields such as gender start at 0 and can never be null, while boxed fields such as
     * serviceId start as null until set.
     */
    @Expose
    private int gender;
    @Expose
    private String memberName;
    @Expose
    private int msgType;
    @Expose
    private int serviceType;
    @Expose
    private String msg;
    @Expose
    private String url;
    @Expose
    private Long serviceId;
    @Expose
    private Long doctorId;
    @Expose
    private Long memberId;
    @Expose
    private String doctorIco;
    @Expose
    private String memberIco;
    @Expose
    private Integer playTime;
    @Expose
    private Long clinicId;
    @Expose
    private String synopsis;
    @Expose
    private String title;
    @Expose
    private String img;
    /**
     * educationId is a primitive long, so an unset value reads as 0 rather than null.
     */
    @Expose
    private long educationId;

    public int getIsSystemMsg() {
        return isSystemMsg;
    }

    public void setIsSystemMsg(int isSystemMsg) {
        this.isSystemMsg = isSystemMsg;
    }

    @Expose
    private int isSystemMsg;

    public String getSendDoctorName() {
        return sendDoctorName;
    }

    public void setSendDoctorName(String sendDoctorName) {
        this.sendDoctorName = sendDoctorName;
    }

    @Expose
    private String  sendDoctorName;

    public int getChatDirection() {
        return chatDirection;
    }

    public void setChatDirection(int chatDirection) {
        this.chatDirection = chatDirection;
    }

    @Expose
    private int chatDirection;

    public String getMsgSessionId() {
        return msgSessionId;
    }

    public void setMsgSessionId(String msgSessionId) {
        this.msgSessionId = msgSessionId;
    }

    @Expose
    private String  msgSessionId;

    public String getMsgFromAccount() {
        return msgFromAccount;
    }

    public void setMsgFromAccount(String msgFromAccount) {
        this.msgFromAccount = msgFromAccount;
    }

    @Expose
    private String msgFromAccount;

    public Integer getOpe() {
        return ope;
    }

    public void setOpe(Integer ope) {
        this.ope = ope;
    }

    /**
     * ope starts at 0 rather than null, so a bean built with the no-arg constructor and never
     * given an ope returns 0 from getOpe.
     */
    @Expose
    private Integer ope=0;

    public String getInqType() {
        return inqType;
    }

    public void setInqType(String inqType) {
        this.inqType = inqType;
    }

    @Expose
    private String inqType;

    public String getFileUrls() {
        return fileUrls;
    }

    public void setFileUrls(String fileUrls) {
        this.fileUrls = fileUrls;
    }

    @Expose
    private String fileUrls;

    /**
     * Returns the boxed value as stored; unboxing it into a long when it was never set throws
     * NullPointerException.
     */
    public Long getChatId() {
        return chatId;
    }

    public void setChatId(Long chatId) {
        this.chatId = chatId;
    }

    public int getGender() {
        return gender;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public String getMemberName() {
        return memberName;
    }

    public void setMemberName(String memberName) {
        this.memberName = memberName;
    }

    public int getMsgType() {
        return msgType;
    }

    public void setMsgType(int msgType) {
        this.msgType = msgType;
    }

    public int getServiceType() {
        return serviceType;
    }

    public void setServiceType(int serviceType) {
        this.serviceType = serviceType;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public Long getServiceId() {
        return serviceId;
    }

    public void setServiceId(Long serviceId) {
        this.serviceId = serviceId;
    }

    public Long getDoctorId() {
        return doctorId;
    }

    public void setDoctorId(Long doctorId) {
        this.doctorId = doctorId;
    }

    public Long getMemberId() {
        return memberId;
    }

    public void setMemberId(Long memberId) {
        this.memberId = memberId;
    }

    public String getDoctorIco() {
        return doctorIco;
    }

    public void setDoctorIco(String doctorIco) {
        this.doctorIco = doctorIco;
    }

    public String getMemberIco() {
        return memberIco;
    }

    public void setMemberIco(String memberIco) {
        this.memberIco = memberIco;
    }

    /**
     * playTime is boxed, so it may be null; assigning it to an int in that case throws
     * NullPointerException.
     */
    public Integer getPlayTime() {
        return playTime;
    }

    public void setPlayTime(Integer playTime) {
        this.playTime = playTime;
    }

    public Long getClinicId() {
        return clinicId;
    }

    public void setClinicId(Long clinicId) {
        this.clinicId = clinicId;
    }

    public String getSynopsis() {
        return synopsis;
    }

    public void setSynopsis(String synopsis) {
        this.synopsis = synopsis;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * getCover and setCover read and write the img field, so the value appears under the key img
     * in JSON and in toString, not under cover.
     */
    public String getCover() {
        return img;
    }

    public void setCover(String cover) {
        this.img = cover;
    }

    public long getEducationId() { return educationId; }

    public void setEducationId(long educationId) { this.educationId = educationId; }

    @Override
    public String toString() {
        return "BodyBean{" +
                "chatId=" + chatId +
                ", gender=" + gender +
                ", memberName='" + memberName + '\'' +
                ", msgType=" + msgType +
                ", serviceType=" + serviceType +
                ", msg='" + msg + '\'' +
                ", url='" + url + '\'' +
                ", serviceId=" + serviceId +
                ", doctorId=" + doctorId +
                ", memberId=" + memberId +
                ", doctorIco='" + doctorIco + '\'' +
                ", memberIco='" + memberIco + '\'' +
                ", playTime=" + playTime +
                ", clinicId=" + clinicId +
                ", synopsis='" + synopsis + '\'' +
                ", title='" + title + '\'' +
                ", img='" + img + '\'' +
                ", educationId=" + educationId +
                ", sendDoctorName='" + sendDoctorName + '\'' +
                '}';
    }
}
