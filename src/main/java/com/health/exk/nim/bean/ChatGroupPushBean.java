package com.health.exk.nim.bean;

/**
 * Payload of a doctor-group chat notification: the group (memberId holds the group's id) and its
 * name.
 */
public class ChatGroupPushBean {
    private Long memberId;
    private String groupName;

    public Long getMemberId() {
        return memberId;
    }

    public void setMemberId(Long memberId) {
        this.memberId = memberId;
    }

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }
}
