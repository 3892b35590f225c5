/*
 * Holds one room record of ids, counts, flags and text as a Serializable object that Gson maps
 * field by field, with every field marked @Expose. Each getter and setter reads or assigns one
 * field with no checks, so the object keeps whatever values the JSON or the caller supplies.
 */
package com.health.exk.nim.bean;

import com.google.gson.annotations.Expose;

import java.io.Serializable;

public class LBChatRoom implements Serializable {
    /**
     * allSpeakType, singleSpeakType, memberType, playStatus, status and totalMember are primitive
     * ints. Any of them left unset reads 0, which cannot be told apart from an explicit 0.
     */
    @Expose
    private int allSpeakType;
    /**
     * chatRoomId, chatRoomMemberId, demandId and auditorId are boxed Longs that start as null;
     * assigning one to a long while it is unset throws NullPointerException.
     */
    @Expose
    private Long chatRoomId;
    @Expose
    private int singleSpeakType;
    @Expose
    private Long chatRoomMemberId;
    @Expose
    private int memberType;
    @Expose
    private Long demandId;
    /**
     * startTime is kept as text; this class does not parse it, so its format is whatever the
     * payload provides.
     */
    @Expose
    private String startTime;
    @Expose
    private int playStatus;
    @Expose
    private String title;
    @Expose
    private String chatRoomMemberName;
    @Expose
    private Long auditorId;
    @Expose
    private String headurl;
    @Expose
    private int status;
    @Expose
    private int totalMember;
    /**
     * pushUrl and headurl are plain Strings with no format check in this class.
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

    /**
     * Accepts any int, including negatives, since no check is made.
     */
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
