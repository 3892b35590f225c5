/*
 * Holds one lecture record with its host doctor details, counters and playback fields, filled by
 * Gson from @Expose fields and carried with Java serialization. Object fields start null, and int
 * fields start at 0 except isThumbup and isUp, whose initializers set 1. Accessors only copy
 * values in and out, so the counters are never recomputed here; changing a count in code does not
 * touch any related field.
 */
package com.health.exk.home.bean;

import com.google.gson.annotations.Expose;

import java.io.Serializable;

public class LectureRoom implements Serializable {


    /**
     * auditorId is a String here, while LBChatRoom declares the same name as a Long.
     */
    @Expose private String   auditorId;
    @Expose private String   headImg;
    @Expose private String   docIcon;
    /**
     * doctorId and id are boxed, so both stay null when their keys are absent and throw if unboxed
     * then.
     */
    @Expose private Long     doctorId;
    @Expose private String   doctorName;
    @Expose private String   doctorTitle;//主持人职称
    @Expose private String   doctorDept;//主持人 科目
    @Expose private String   doctorHospital;//主持人 医院
    @Expose private String   doctorIntroduce;
    @Expose private Long     id;
    /**
     * fictitiousNum and participants are separate ints; nothing in this class adds one to the
     * other, so any combined figure has to be computed by the caller.
     */
    @Expose private int      fictitiousNum;//假人数
    @Expose private Long     columnId;//栏目id
    /**
     * typeId is a String, unlike the Long columnId next to it, so comparisons must use equals
     * rather than ==.
     */
    @Expose private String   typeId;//讲座分类
    @Expose private String   columnName;//专辑名称
    @Expose private String   title;
    @Expose private int    videoSource;
    /**
     * updateTime and createTime are raw strings, never parsed or compared as dates here.
     */
    @Expose private String   updateTime;
    @Expose private String   createTime;
    @Expose private String   releasePerson;//发布人
    @Expose private int    demandStatus;
    @Expose private int    commentNumber;//评论数
    @Expose private int    demandNumber;//订阅
    @Expose private int    thumbupNumber;//点赞数
    /**
     * Gson builds LectureRoom through the implicit no-argument constructor, so this initializer
     * runs first and a payload lacking isThumbup leaves it at 1, not 0.
     */
    @Expose private int    isThumbup = 1;//是否点赞
    /**
     * isUp also defaults to 1 and keeps that value unless the JSON or a setter supplies another.
     */
    @Expose private int    isUp = 1;//是否上架
    @Expose private int    participants;//直播参加人数
    @Expose private String introduce;
    /**
     * ilive, videoSource, demandStatus, playStatus, userType and directRelease are ints, so a
     * missing key cannot be told apart from an explicit 0.
     */
    @Expose private int    ilive;
    /**
     * playbackAddress and filePath are independent strings; neither setter touches the other
     * field.
     */
    @Expose private String playbackAddress;
    @Expose private int    playStatus;
    @Expose private String filePath;
    @Expose private int  userType;
    @Expose private int directRelease;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getHeadImg() {
        return headImg;
    }

    public void setHeadImg(String headImg) {
        this.headImg = headImg;
    }

    public String getDocIcon() {
        return docIcon;
    }

    public void setDocIcon(String docIcon) {
        this.docIcon = docIcon;
    }

    public Long getDoctorId() {
        return doctorId;
    }

    public void setDoctorId(Long doctorId) {
        this.doctorId = doctorId;
    }

    public String getDoctorName() {
        return doctorName;
    }

    public void setDoctorName(String doctorName) {
        this.doctorName = doctorName;
    }

    public Long getColumnId() {
        return columnId;
    }

    public void setColumnId(Long columnId) {
        this.columnId = columnId;
    }

    public int getVideoSource() {
        return videoSource;
    }

    public void setVideoSource(int videoSource) {
        this.videoSource = videoSource;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public String getReleasePerson() {
        return releasePerson;
    }

    public void setReleasePerson(String releasePerson) {
        this.releasePerson = releasePerson;
    }

    public int getDemandStatus() {
        return demandStatus;
    }

    public void setDemandStatus(int demandStatus) {
        this.demandStatus = demandStatus;
    }

    public String getColumnName() {
        return columnName;
    }

    public void setColumnName(String columnName) {
        this.columnName = columnName;
    }

    public String getDoctorTitle() {
        return doctorTitle;
    }

    public void setDoctorTitle(String doctorTitle) {
        this.doctorTitle = doctorTitle;
    }

    public int getThumbupNumber() {
        return thumbupNumber;
    }

    public void setThumbupNumber(int thumbupNumber) {
        this.thumbupNumber = thumbupNumber;
    }

    public int getDemandNumber() {
        return demandNumber;
    }

    public void setDemandNumber(int demandNumber) {
        this.demandNumber = demandNumber;
    }

    public int getIsThumbup() {
        return isThumbup;
    }

    public void setIsThumbup(int isThumbup) {
        this.isThumbup = isThumbup;
    }

    public int getCommentNumber() {
        return commentNumber;
    }

    public void setCommentNumber(int commentNumber) {
        this.commentNumber = commentNumber;
    }

    public int getIsUp() {
        return isUp;
    }

    public void setIsUp(int isUp) {
        this.isUp = isUp;
    }

    public int getParticipants() {
        return participants;
    }

    public void setParticipants(int participants) {
        this.participants = participants;
    }

    public int getFictitiousNum() {
        return fictitiousNum;
    }

    public void setFictitiousNum(int fictitiousNum) {
        this.fictitiousNum = fictitiousNum;
    }

    public String getPlaybackAddress() {
        return playbackAddress;
    }

    public void setPlaybackAddress(String playbackAddress) {
        this.playbackAddress = playbackAddress;
    }

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public int getPlayStatus() {
        return playStatus;
    }

    public void setPlayStatus(int playStatus) {
        this.playStatus = playStatus;
    }

    public String getIntroduce() {
        return introduce;
    }

    public void setIntroduce(String introduce) {
        this.introduce = introduce;
    }

    public String getTypeId() {
        return typeId;
    }

    public void setTypeId(String typeId) {
        this.typeId = typeId;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getAuditorId() {
        return auditorId;
    }

    public void setAuditorId(String auditorId) {
        this.auditorId = auditorId;
    }

    public int getIlive() {
        return ilive;
    }

    public void setIlive(int ilive) {
        this.ilive = ilive;
    }

    public String getDoctorDept() {
        return doctorDept;
    }

    public void setDoctorDept(String doctorDept) {
        this.doctorDept = doctorDept;
    }

    public String getDoctorHospital() {
        return doctorHospital;
    }

    public void setDoctorHospital(String doctorHospital) {
        this.doctorHospital = doctorHospital;
    }

    public String getDoctorIntroduce() {
        return doctorIntroduce;
    }

    public void setDoctorIntroduce(String doctorIntroduce) {
        this.doctorIntroduce = doctorIntroduce;
    }

    public int getUserType() {
        return userType;
    }

    public void setUserType(int userType) {
        this.userType = userType;
    }

    public int getDirectRelease() {
        return directRelease;
    }

    public void setDirectRelease(int directRelease) {
        this.directRelease = directRelease;
    }
}
