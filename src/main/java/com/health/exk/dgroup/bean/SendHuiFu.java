package com.health.exk.dgroup.bean;

import java.io.Serializable;

/**
 * The comment the server stored for sendFriendCircleMsgComment.
 */
public class SendHuiFu implements Serializable {

    private long id;
    private long circleId;
    private String content;
    private String createTime;
    private long sendDoctorId;
    private String doctorName;
    private String docIcon;
    private Long prevId;
    private Long prevDoctorId;
    private String prevDocIcon;
    private String prevDoctorName;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public long getCircleId() {
        return circleId;
    }

    public void setCircleId(long circleId) {
        this.circleId = circleId;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public long getSendDoctorId() {
        return sendDoctorId;
    }

    public void setSendDoctorId(long sendDoctorId) {
        this.sendDoctorId = sendDoctorId;
    }

    public String getDoctorName() {
        return doctorName;
    }

    public void setDoctorName(String doctorName) {
        this.doctorName = doctorName;
    }

    public String getDocIcon() {
        return docIcon;
    }

    public void setDocIcon(String docIcon) {
        this.docIcon = docIcon;
    }

    public Long getPrevId() {
        return prevId;
    }

    public void setPrevId(Long prevId) {
        this.prevId = prevId;
    }

    public Long getPrevDoctorId() {
        return prevDoctorId;
    }

    public void setPrevDoctorId(Long prevDoctorId) {
        this.prevDoctorId = prevDoctorId;
    }

    public String getPrevDocIcon() {
        return prevDocIcon;
    }

    public void setPrevDocIcon(String prevDocIcon) {
        this.prevDocIcon = prevDocIcon;
    }

    public String getPrevDoctorName() {
        return prevDoctorName;
    }

    public void setPrevDoctorName(String prevDoctorName) {
        this.prevDoctorName = prevDoctorName;
    }

}
