/*
 * One Serializable class serves two shapes: a server row, and the fields parsed from that row's
 * JSON body. Whichever shape an instance holds, the fields of the other shape keep their defaults,
 * null for objects and 0 for primitives. Getters and setters only copy values. Nothing here parses
 * body or links a row to its parsed form.
 */
package com.health.exk.nim.bean;

import java.io.Serializable;

/**
 * One message of a family-doctor team chat or a live-lecture room: the row the server lists
 * (roomWordsId, createTime, the raw JSON body) and the fields of that body (msgType, sender, text,
 * files and the card fields of education, follow-up and prescription messages).
 */
public class TeamBodyBean implements Serializable {
    /**
     * Raw JSON text; nothing in this class unpacks it into msgType, msg or the card fields of the
     * same object.
     */
    private String body;
    /**
     * Primitive int, so an unset type reads as 0, the same as a sent type 0.
     */
    private int msgType;
    private String msg;
    private int memberType;
    private int seeType;
    /**
     * Member id kept as a String, while chatRoomId below is a long, so the two can't be compared
     * without a conversion.
     */
    private String chatRoomMemberId;
    private String chatRoomMemberName;
    private String roomMemberIco;
    private long chatRoomId;
    private long roomWordsId;
    /**
     * Boxed Long, as are clinicId and serviceId: an absent id is null, and unboxing null throws
     * NullPointerException.
     */
    private Long contractId;
    private String createTime;
    /**
     * Integer rather than int, so a message without a duration holds null instead of 0.
     */
    private Integer playTime;
    /**
     * fileUrls and url are two separate Strings; neither is filled from the other here.
     */
    private String fileUrls;
    private String url;
    private String doctorIco;
    private Long clinicId;
    private Long serviceId;
    private int serviceType;
    private String certificateId;
    /**
     * Card status as an int code; an unset status and a sent 0 look the same.
     */
    private int rxStatus;
    private String title;
    private String cover;
    private String synopsis;
    /**
     * educationId and visitId are primitive longs, unlike the boxed ids above, so an absent id
     * reads as 0 rather than null.
     */
    private long educationId;
    private long visitId;
    /**
     * An int code that reads 0 both when it was sent as 0 and when it was never set.
     */
    private int returnStatus;

    public String getBody() {
        return body;
    }

    public void setBody(String body) {
        this.body = body;
    }

    public int getMsgType() {
        return msgType;
    }

    public void setMsgType(int msgType) {
        this.msgType = msgType;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public int getMemberType() {
        return memberType;
    }

    public void setMemberType(int memberType) {
        this.memberType = memberType;
    }

    public int getSeeType() {
        return seeType;
    }

    public void setSeeType(int seeType) {
        this.seeType = seeType;
    }

    public String getChatRoomMemberId() {
        return chatRoomMemberId;
    }

    public void setChatRoomMemberId(String chatRoomMemberId) {
        this.chatRoomMemberId = chatRoomMemberId;
    }

    public String getChatRoomMemberName() {
        return chatRoomMemberName;
    }

    public void setChatRoomMemberName(String chatRoomMemberName) {
        this.chatRoomMemberName = chatRoomMemberName;
    }

    public String getRoomMemberIco() {
        return roomMemberIco;
    }

    public void setRoomMemberIco(String roomMemberIco) {
        this.roomMemberIco = roomMemberIco;
    }

    public long getChatRoomId() {
        return chatRoomId;
    }

    public void setChatRoomId(long chatRoomId) {
        this.chatRoomId = chatRoomId;
    }

    public long getRoomWordsId() {
        return roomWordsId;
    }

    public void setRoomWordsId(long roomWordsId) {
        this.roomWordsId = roomWordsId;
    }

    public Long getContractId() {
        return contractId;
    }

    public void setContractId(Long contractId) {
        this.contractId = contractId;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public Integer getPlayTime() {
        return playTime;
    }

    public void setPlayTime(Integer playTime) {
        this.playTime = playTime;
    }

    public String getFileUrls() {
        return fileUrls;
    }

    public void setFileUrls(String fileUrls) {
        this.fileUrls = fileUrls;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getDoctorIco() {
        return doctorIco;
    }

    public void setDoctorIco(String doctorIco) {
        this.doctorIco = doctorIco;
    }

    public Long getClinicId() {
        return clinicId;
    }

    public void setClinicId(Long clinicId) {
        this.clinicId = clinicId;
    }

    public Long getServiceId() {
        return serviceId;
    }

    public void setServiceId(Long serviceId) {
        this.serviceId = serviceId;
    }

    public int getServiceType() {
        return serviceType;
    }

    public void setServiceType(int serviceType) {
        this.serviceType = serviceType;
    }

    public String getCertificateId() {
        return certificateId;
    }

    public void setCertificateId(String certificateId) {
        this.certificateId = certificateId;
    }

    public int getRxStatus() {
        return rxStatus;
    }

    public void setRxStatus(int rxStatus) {
        this.rxStatus = rxStatus;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public String getSynopsis() {
        return synopsis;
    }

    public void setSynopsis(String synopsis) {
        this.synopsis = synopsis;
    }

    public long getEducationId() {
        return educationId;
    }

    public void setEducationId(long educationId) {
        this.educationId = educationId;
    }

    public long getVisitId() {
        return visitId;
    }

    public void setVisitId(long visitId) {
        this.visitId = visitId;
    }

    public int getReturnStatus() {
        return returnStatus;
    }

    public void setReturnStatus(int returnStatus) {
        this.returnStatus = returnStatus;
    }
}
