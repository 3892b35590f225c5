/*
 * Holds one push payload of room, member and message values, with a getter and setter per field
 * and no checks. It uses the same field names as ChatGroupDocPushBean but stores patientAge and
 * patientGender as primitive ints, so they read 0 when never set, while the boxed and String
 * fields read null. No field carries @Expose and the class is not Serializable.
 */
package com.health.exk.nim.bean;

public class ChatRoomFromPushBean {
    private String chatRoomId;
    private String chatRoomMemberId;
    private String chatRoomMemberName;
    /**
     * chatType, memberType and msgType are boxed Integers, so unboxing one that was never set
     * throws NullPointerException.
     */
    private Integer chatType;
    private String contractId;
    private Integer memberType;
    private String msg;
    private Integer msgType;

    /**
     * Returns 0 both when the age was never set and when 0 was set explicitly; the two cases
     * cannot be told apart here.
     */
    public int getPatientAge() {
        return patientAge;
    }

    public void setPatientAge(int patientAge) {
        this.patientAge = patientAge;
    }

    public int getPatientGender() {
        return patientGender;
    }

    public void setPatientGender(int patientGender) {
        this.patientGender = patientGender;
    }

    private int patientAge;

    public String getRoomMemberIco() {
        return roomMemberIco;
    }

    public void setRoomMemberIco(String roomMemberIco) {
        this.roomMemberIco = roomMemberIco;
    }

    private String roomMemberIco;
    private int patientGender;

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

    @Override
    public String toString() {
        return "ChatRoomFromPushBean{" +
                "chatRoomId='" + chatRoomId + '\'' +
                ", chatRoomMemberId='" + chatRoomMemberId + '\'' +
                ", chatRoomMemberName='" + chatRoomMemberName + '\'' +
                ", chatType=" + chatType +
                ", contractId='" + contractId + '\'' +
                ", memberType=" + memberType +
                ", msg='" + msg + '\'' +
                ", msgType=" + msgType +
                ", roomMemberIco='" + roomMemberIco + '\'' +
                '}';
    }
}
