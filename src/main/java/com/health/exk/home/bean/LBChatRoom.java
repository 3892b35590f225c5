/*
 * Holds the state of one chat room and one member's view of it, as received through Gson and
 * passed on with Java serialization. Ids are boxed Longs that stay null when the JSON omits them,
 * while status, speaking, member-type and count values are primitive ints that fall back to 0.
 * Every accessor only reads or writes its own field.
 */
package com.health.exk.home.bean;

import com.google.gson.annotations.Expose;

import java.io.Serializable;

public class LBChatRoom implements Serializable {


    /**
     * auditorId is a Long here but a String in LectureRoom, so moving the value between the two
     * needs an explicit conversion.
     */
    @Expose
    private Long auditorId;

    /**
     * As an int, status reads 0 both when the server sends 0 and when the key is missing; the same
     * holds for playStatus, allSpeakType, singleSpeakType, memberType and totalMember.
     */
    @Expose
    private int status;

    @Expose
    private int playStatus;

    @Expose
    private int allSpeakType;

    @Expose
    private int singleSpeakType;

    @Expose
    private Long chatRoomMemberId;

    @Expose
    private int memberType;

    @Expose
    private Long demandId;

    @Expose
    private Long chatRoomId;


    /**
     * startTime is kept as the raw string received and is never parsed, so its format is whatever
     * the sender used.
     */
    @Expose
    private String startTime;

    @Expose
    private String title;

    @Expose
    private String chatRoomMemberName;

    @Expose
    private String headurl;

    @Expose
    private int totalMember;

    /**
     * pushUrl is stored and returned as given, with no check that it is present or well formed.
     */
    @Expose
    private String pushUrl;


    public Long getChatRoomId() {
        return chatRoomId;
    }

    public void setChatRoomId(Long chatRoomId) {
        this.chatRoomId = chatRoomId;
    }

    public int getAllSpeakType() {
        return allSpeakType;
    }

    public void setAllSpeakType(int allSpeakType) {
        this.allSpeakType = allSpeakType;
    }

    public int getSingleSpeakType() {
        return singleSpeakType;
    }

    public void setSingleSpeakType(int singleSpeakType) {
        this.singleSpeakType = singleSpeakType;
    }

    public Long getChatRoomMemberId() {
        return chatRoomMemberId;
    }

    public void setChatRoomMemberId(Long chatRoomMemberId) {
        this.chatRoomMemberId = chatRoomMemberId;
    }

    public int getMemberType() {
        return memberType;
    }

    public void setMemberType(int memberType) {
        this.memberType = memberType;
    }

    public Long getDemandId() {
        return demandId;
    }

    public void setDemandId(Long demandId) {
        this.demandId = demandId;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public int getPlayStatus() {
        return playStatus;
    }

    public void setPlayStatus(int playStatus) {
        this.playStatus = playStatus;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getChatRoomMemberName() {
        return chatRoomMemberName;
    }

    public void setChatRoomMemberName(String chatRoomMemberName) {
        this.chatRoomMemberName = chatRoomMemberName;
    }

    public Long getAuditorId() {
        return auditorId;
    }

    public void setAuditorId(Long auditorId) {
        this.auditorId = auditorId;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getHeadurl() {
        return headurl;
    }

    public void setHeadurl(String headurl) {
        this.headurl = headurl;
    }

    public int getTotalMember() {
        return totalMember;
    }

    public void setTotalMember(int totalMember) {
        this.totalMember = totalMember;
    }

    public String getPushUrl() {
        return pushUrl;
    }

    public void setPushUrl(String pushUrl) {
        this.pushUrl = pushUrl;
    }
}
