/*
 * Holds one push payload of room, member and message values as a plain mutable object, with one
 * getter and setter per field and no checks. No field carries @Expose and the class does not
 * implement Serializable, so it fits a default Gson, which maps all non-transient fields by name.
 * Its field names match those of ChatRoomFromPushBean, but here patientAge and patientGender are
 * strings rather than ints.
 */
package com.health.exk.nim.bean;

//群推送
public class ChatGroupDocPushBean {
    /**
     * Every field is a reference type, so each starts as null. This includes chatType, memberType
     * and msgType, which throw NullPointerException if unboxed while unset.
     */
    private String chatRoomId;
    private String chatRoomMemberId;
    private String chatRoomMemberName;
    private Integer chatType;
    private String contractId;
    private Integer memberType;
    private String msg;
    private Integer msgType;
    /**
     * patientAge and patientGender hold text, so callers must parse them before doing arithmetic
     * or numeric comparisons.
     */
    private String patientAge;
    private String patientGender;
    private String roomMemberIco;

    public String getChatRoomId() {
        return chatRoomId;
    }

    public void setChatRoomId(String chatRoomId) {
        this.chatRoomId = chatRoomId;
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

    public Integer getChatType() {
        return chatType;
    }

    public void setChatType(Integer chatType) {
        this.chatType = chatType;
    }

    public String getContractId() {
        return contractId;
    }

    public void setContractId(String contractId) {
        this.contractId = contractId;
    }

    public Integer getMemberType() {
        return memberType;
    }

    public void setMemberType(Integer memberType) {
        this.memberType = memberType;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public Integer getMsgType() {
        return msgType;
    }

    public void setMsgType(Integer msgType) {
        this.msgType = msgType;
    }

    public String getPatientAge() {
        return patientAge;
    }

    public void setPatientAge(String patientAge) {
        this.patientAge = patientAge;
    }

    public String getPatientGender() {
        return patientGender;
    }

    public void setPatientGender(String patientGender) {
        this.patientGender = patientGender;
    }

    public String getRoomMemberIco() {
        return roomMemberIco;
    }

    public void setRoomMemberIco(String roomMemberIco) {
        this.roomMemberIco = roomMemberIco;
    }
}
