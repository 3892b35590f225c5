/*
 * Custom attachment of type 100 for team chat that keeps the incoming JSON object as is and
 * returns that same object when packed. Its typed fields, such as the member, room, message and
 * visibility values, change only through setters; parseData does not fill them from the JSON.
 */
package com.health.exk.nim.attachment;

import android.util.Log;

import com.alibaba.fastjson.JSONObject;

import java.io.Serializable;

public class CustomTeamAttachment extends CustomAttachment implements Serializable {
    /**
     * Last object given to parseData and the value packData returns; null before any parse and not
     * updated by the setters.
     */
    private JSONObject data;

    public CustomTeamAttachment() {
        super(100);
        Log.i("CustomTeamAttachment", "构造方法");
    }

    /**
     * The string argument is ignored; this runs the no-argument constructor.
     */
    public CustomTeamAttachment(String arg0) {
        this();
    }

    private int chatType; //服务类型3音视频 2咨询
    private String chatRoomMemberName;
    /**
     * These boxed Long ids default to null rather than 0, so unboxing getChatRoomMemberId or
     * getChatRoomId into a long before any setter call throws a NullPointerException.
     */
    private Long chatRoomMemberId;
    private String roomMemberIco;
    private Long chatRoomId;
    private String msg;
    private String body;
    private int memberType; //  1 医生0 患者 2 主管理员
    private int msgType;
    private int seeType;//   可见范围（0: 团队可见，1：个人可见）


    //msgType : 2 团队章节音频消息
    //msgType ： 0    文字消息
    //msgType： 1 ： 图片消息

    @Override
    protected void parseData(JSONObject data) {
        // Only the reference is stored, so later changes to the same JSONObject elsewhere also
        // change what packData returns.
        this.data = data;
    }

    @Override
    protected JSONObject packData() {
        return data;
    }

    public String getBody() {
        return body;
    }

    public void setBody(String body) {
        this.body = body;
    }

    public Long getChatRoomId() {
        return chatRoomId;
    }

    public void setChatRoomId(Long chatRoomId) {
        this.chatRoomId = chatRoomId;
    }

    public Long getChatRoomMemberId() {
        return chatRoomMemberId;
    }

    public void setChatRoomMemberId(Long chatRoomMemberId) {
        this.chatRoomMemberId = chatRoomMemberId;
    }

    public String getChatRoomMemberName() {
        return chatRoomMemberName;
    }

    public void setChatRoomMemberName(String chatRoomMemberName) {
        this.chatRoomMemberName = chatRoomMemberName;
    }

    public int getChatType() {
        return chatType;
    }

    public void setChatType(int chatType) {
        this.chatType = chatType;
    }

    public int getMemberType() {
        return memberType;
    }

    public void setMemberType(int memberType) {
        this.memberType = memberType;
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

    public String getRoomMemberIco() {
        return roomMemberIco;
    }

    public void setRoomMemberIco(String roomMemberIco) {
        this.roomMemberIco = roomMemberIco;
    }

    public int getSeeType() {
        return seeType;
    }

    public void setSeeType(int seeType) {
        this.seeType = seeType;
    }
}
