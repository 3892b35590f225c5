/*
 * Holds one live-broadcast record, its lecture id, status, times, playback address, reason, title,
 * form and cover image, for Gson and Java serialization. Every accessor simply reads or writes its
 * own field.
 */
package com.health.exk.home.bean;

import com.google.gson.annotations.Expose;

import java.io.Serializable;

public class LiveBroadcast implements Serializable {

    /**
     * demandId is boxed and stays null when the key is absent, so unboxing it to a long then
     * throws a NullPointerException.
     */
    @Expose private Long    demandId   ;     //讲座id
    @Expose private String  introduce   ;    //讲座简介
    /**
     * playStatus and liveForm are ints, so each reads 0 both when sent as 0 and when missing.
     */
    @Expose private int     playStatus ;     //直播状态
    @Expose private String  startTime   ;    //开始时间
    /**
     * startTime and liveTime are separate raw strings; neither is parsed or derived from the
     * other.
     */
    @Expose private String  liveTime  ;      //开始直播时间
    /**
     * playbackAddress is stored as given and may be null when no value was sent.
     */
    @Expose private String  playbackAddress;  //直播回放地址
    @Expose private String  reason ;
    @Expose private String  title;            // 标题
    @Expose private int   liveForm;      //直播形式
    @Expose private String  headImg;      //封面图片


    public Long getDemandId() {
        return demandId;
    }

    public void setDemandId(Long demandId) {
        this.demandId = demandId;
    }

    public String getIntroduce() {
        return introduce;
    }

    public void setIntroduce(String introduce) {
        this.introduce = introduce;
    }

    public int getPlayStatus() {
        return playStatus;
    }

    public void setPlayStatus(int playStatus) {
        this.playStatus = playStatus;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getLiveTime() {
        return liveTime;
    }

    public void setLiveTime(String liveTime) {
        this.liveTime = liveTime;
    }

    public String getPlaybackAddress() {
        return playbackAddress;
    }

    public void setPlaybackAddress(String playbackAddress) {
        this.playbackAddress = playbackAddress;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getLiveForm() {
        return liveForm;
    }

    public void setLiveForm(int liveForm) {
        this.liveForm = liveForm;
    }

    public String getHeadImg() {
        return headImg;
    }

    public void setHeadImg(String headImg) {
        this.headImg = headImg;
    }
}
