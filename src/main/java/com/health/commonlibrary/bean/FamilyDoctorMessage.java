/*
 * Plain serializable data for one entry: the member's name, gender and birthday, a creation time,
 * a count, a team name, and contract, service and team ids. Setters store values unchecked. The
 * record mixes primitive ints, which default to 0, with a boxed contract id that stays null until
 * set.
 */
package com.health.commonlibrary.bean;

import java.io.Serializable;

/**
 * A family-doctor contract conversation with unanswered messages.
 */
public class FamilyDoctorMessage implements Serializable {

    private String memberName;
    /**
     * A primitive int, so an unset gender reads 0, which AppUtils.getGender turns into an empty
     * string.
     */
    private int gender;
    private String birthday;
    private String createTime;
    private int num;
    private String teamName;
    /**
     * The only boxed id here, and unboxing it while null throws NullPointerException, whereas
     * serviceId and teamId fall back to 0.
     */
    private Long contractId;
    private int serviceId;
    private int teamId;

    public String getMemberName() {
        return memberName;
    }

    public void setMemberName(String memberName) {
        this.memberName = memberName;
    }

    public int getGender() {
        return gender;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public String getTeamName() {
        return teamName;
    }

    public void setTeamName(String teamName) {
        this.teamName = teamName;
    }

    public Long getContractId() {
        return contractId;
    }

    public void setContractId(Long contractId) {
        this.contractId = contractId;
    }

    public int getServiceId() {
        return serviceId;
    }

    public void setServiceId(int serviceId) {
        this.serviceId = serviceId;
    }

    public int getTeamId() {
        return teamId;
    }

    public void setTeamId(int teamId) {
        this.teamId = teamId;
    }

}
