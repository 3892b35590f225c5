/*
 * Custom attachment of type 100 for one-to-one chat messages whose fields are mostly plain
 * properties set through setters. parseData reads msgType from the incoming JSON, derives a local
 * audio path and play time for voice messages or the two image file names for picture messages,
 * and keeps the whole object. packData returns that kept object unchanged, so the JSON sent out is
 * the one last parsed, not one rebuilt from the fields.
 */
package com.health.exk.nim.attachment;

import android.text.TextUtils;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.LogUtils;
import com.health.commonlibrary.utils.AppUtils;

import java.io.Serializable;

public class CustomP2PAttachment extends CustomAttachment implements Serializable {
    public String getSynopsis() {
        return synopsis;
    }

    public void setSynopsis(String synopsis) {
        this.synopsis = synopsis;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public long getEducationId() {
        return educationId;
    }

    public void setEducationId(long educationId) {
        this.educationId = educationId;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public void setThumbnail(String thumbnail) {
        this.thumbnail = thumbnail;
    }

    public String getBigThumbnail() {
        return bigThumbnail;
    }

    public void setBigThumbnail(String bigThumbnail) {
        this.bigThumbnail = bigThumbnail;
    }

    public long getAudioLength() {
        return audioLength;
    }

    public void setAudioLength(long audioLength) {
        this.audioLength = audioLength;
    }

    public boolean isComeFromChooseLocal() {
        return isComeFromChooseLocal;
    }

    public void setComeFromChooseLocal(boolean comeFromChooseLocal) {
        isComeFromChooseLocal = comeFromChooseLocal;
    }

    public int getPlayTime() {
        return playTime;
    }

    public void setPlayTime(int playTime) {
        this.playTime = playTime;
    }

    private boolean isComeFromChooseLocal;
    private int playTime;

    public CustomP2PAttachment() {
        super(100);
        Log.i("CustomTextAttachment", "构造方法");
    }

    /**
     * The string argument is ignored.
     */
    public CustomP2PAttachment(String arg0) {
        this();
    }

    private String message;
    private int msgType;//消息类型  消息类型（0: 文字消息   1：图片   2：声音）
    private String url;
    private long doctorId;
    private long memberId;
    private String memberIco;
    private String doctorIco;
    private long serviceId;
    private long serviceType;
    private String drugType;

    private JSONArray icds;

    private JSONArray medins;

    private String icdName;

    private String icdCode;
    private String sendDoctorName;
    private String batchNo;
    private String localPath;
    private String thumbnail;//小图地址
    private String bigThumbnail;//大图path
    private long audioLength;
    private String synopsis;//摘要
    private String title;//标题
    private long educationId;//学习文章id

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public int getMsgType() {
        return msgType;
    }

    public void setMsgType(int msgType) {
        this.msgType = msgType;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public long getDoctorId() {
        return doctorId;
    }

    public void setDoctorId(long doctorId) {
        this.doctorId = doctorId;
    }

    public long getMemberId() {
        return memberId;
    }

    public void setMemberId(long memberId) {
        this.memberId = memberId;
    }

    public String getDoctorIco() {
        return doctorIco;
    }

    public void setDoctorIco(String doctorIco) {
        this.doctorIco = doctorIco;
    }

    public String getMemberIco() {
        return memberIco;
    }

    public void setMemberIco(String memberIco) {
        this.memberIco = memberIco;
    }

    public long getServiceId() {
        return serviceId;
    }

    public void setServiceId(long serviceId) {
        this.serviceId = serviceId;
    }

    public long getServiceType() {
        return serviceType;
    }

    /**
     * The last object given to parseData; null until parseData has run, and then also what
     * packData returns.
     */
    private JSONObject jsonObject;

    public void setServiceType(long serviceType) {
        this.serviceType = serviceType;
    }

    @Override
    protected void parseData(JSONObject data) {
        LogUtils.d("parseData data ："+data);
        // getInteger gives null for a missing msgType key, and unboxing it into the int field
        // throws, so every parsed object must contain that key.
        msgType = data.getInteger("msgType");
        if (msgType == 2) {//音频消息
            // url is not read from data here; the voice and picture branches run only when setUrl
            // gave url a non-empty value before parsing.
            if (!TextUtils.isEmpty(url)) {
                // The third path segment is taken as the file name: for url /chat/a.amr the split
                // gives an empty string, chat and a.amr, so localPath ends with a.amr; a url with
                // fewer than three segments throws ArrayIndexOutOfBoundsException.
                String[] split = url.split("/");
                localPath = AppUtils.getAppChatAudioDir() + split[2];//本地储存路径
                // getIntValue yields 0 when playTime is absent, unlike getInteger above, and
                // playTime is set only when this voice branch runs.
                playTime = data.getIntValue("playTime");
            }
        } else if (msgType == 1) { //图片消息
            if (!TextUtils.isEmpty(url)) {
                // url must hold a JSON array; only its first element is read, and an empty array
                // makes getJSONObject(0) throw.
                JSONObject object = JSON.parseArray(url).getJSONObject(0);

                this.bigThumbnail = object.getString("fileName");
                this.thumbnail = object.getString("smallFileName");
            }
        }

        // Stored for packData, so a parsed attachment sends back exactly the JSON it was built
        // from.
        this.jsonObject = data;

        Log.i("CustomTextAttachment", "" + this.msgType);
    }

    public String getLocalPath() {
        return localPath;
    }

    public void setLocalPath(String localPath) {
        this.localPath = localPath;
    }

    @Override
    protected JSONObject packData() {
        Log.i("CustomTextAttachment", "packData");
        // Setter calls do not change the returned object, so values set through them are not part
        // of the outgoing JSON.
        JSONObject object = jsonObject;
        return object;
    }
}
