/*
 * Represents one member of a care team or chat room, mapped by Gson field name to getters and
 * setters with no logic. The ids are boxed Long and stay null when absent, while teamMemberType is
 * an int defaulting to 0.
 */
package com.health.exk.home.bean;

import com.google.gson.annotations.Expose;

import java.io.Serializable;

public class TeamMember implements Serializable{
    @Expose
    private String role;
    @Expose
    private int teamMemberType;
    @Expose
    private String teamMemberName;
    /**
     * Declared as Object, so Gson stores a String for a JSON string, a map for an object, or null.
     * Callers must check the type before using it as a URL.
     */
    @Expose
    private Object headUrl;
    /**
     * teamId and chatRoomMemberId are boxed and stay null when missing.
     */
    @Expose
    private Long teamId;
    @Expose
    private Long chatRoomMemberId;

    public String getRole() {
        return role;
    }

    public void setRole(String role) {
        this.role = role;
    }

    public String getTeamMemberName() {
        return teamMemberName;
    }

    public void setTeamMemberName(String teamMemberName) {
        this.teamMemberName = teamMemberName;
    }

    public int getTeamMemberType() {
        return teamMemberType;
    }

    public void setTeamMemberType(int teamMemberType) {
        this.teamMemberType = teamMemberType;
    }

    public Object getHeadUrl() {
        return headUrl;
    }

    public void setHeadUrl(Object headUrl) {
        this.headUrl = headUrl;
    }

    public Long getTeamId() {
        return teamId;
    }

    public void setTeamId(Long teamId) {
        this.teamId = teamId;
    }

    public Long getChatRoomMemberId() {
        return chatRoomMemberId;
    }

    public void setChatRoomMemberId(Long chatRoomMemberId) {
        this.chatRoomMemberId = chatRoomMemberId;
    }
}
