/*
 * Custom chat attachment for a consultation message between a doctor and a member, carrying text,
 * an image or voice reference, and sender details. parseData fills the fields from a received JSON
 * object, and packData builds the JSON object to send; setters let callers fill an outgoing
 * instance first. While parsing, local-only values are also derived from the url field: the voice
 * file path on the device and the two image names. packData does not write those derived values
 * back.
 */
package com.health.exk.nim.attachment;

import android.text.TextUtils;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.health.commonlibrary.utils.AppUtils;

import java.io.Serializable;

public class CustomYYAttachment extends CustomAttachment implements Serializable {

    private String msg;
    private String url;
    /**
     * Both parseData and packData map the JSON "msg" key to this field, not to msg.
     */
    private String message;
    private int msgType; //消息类型  1  图片，2 语音

    /**
     * Read from the JSON only for voice messages (msgType 2) that have a non-empty url, but
     * packData always writes it.
     */
    private int playTime;

    private long serviceId;

    private int chatType;

    private long serviceType;
    private long doctorId;

    public int getChatType() {
        return chatType;
    }

    public void setChatType(int chatType) {
        this.chatType = chatType;
    }

    private long memberId;
    private String doctorIco;
    private String memberIco;
    private int ope;
    private String thumbnail;
    private String bigThumbnail;
    /**
     * Device path of the voice file: the chat audio directory followed by the third "/"-separated
     * segment of url.
     */
    private String localPath;
    private long audioLength;
    //是否来自选择手机图片
    private boolean isComeFromChooseLocal;

    private int doctorGender;

    private String groupName;

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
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


    public String getSendDoctorName() {
        return sendDoctorName;
    }

    public void setSendDoctorName(String sendDoctorName) {
        this.sendDoctorName = sendDoctorName;
    }

    private String sendDoctorName;

    public int getDoctorGender() {
        return doctorGender;
    }

    public void setDoctorGender(int doctorGender) {
        this.doctorGender = doctorGender;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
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

    public int getOpe() {
        return ope;
    }

    public void setOpe(int ope) {
        this.ope = ope;
    }

    /**
     * The argument is ignored; this builds the same empty attachment as the no-argument
     * constructor.
     */
    public CustomYYAttachment(String value) {
        this();
    }

    public CustomYYAttachment() {
        // Passes the type code 100 to CustomAttachment.
        super(100);
        Log.i("CustomTextAttachment", "构造方法");
    }

    public String getLocalPath() {
        return localPath;
    }

    public void setLocalPath(String localPath) {
        this.localPath = localPath;
    }


    /**
     * Each key is applied only when present, so absent keys keep the values already in the fields.
     * Present keys read with getInteger or getLong are unboxed into primitive fields, so such a
     * key holding null fails here.
     */
    @Override
    protected void parseData(JSONObject data) {
        if (data.containsKey("msgType")) {
            msgType = data.getInteger("msgType");
            if (msgType==2){
                if (!TextUtils.isEmpty(url)) {
                    // Example: "a/b/c.aac" splits to ["a", "b", "c.aac"], so split[2] is "c.aac".
                    // A url with fewer than three segments throws ArrayIndexOutOfBoundsException.
                    String[] split = url.split("/");
                    localPath= AppUtils.getAppChatAudioDir()+ split[2];
                    // getIntValue yields 0 when playTime is absent.
                    playTime = data.getIntValue("playTime");

                }
            }else if (msgType==1)
            {
                if (!TextUtils.isEmpty(url)) {
                    // For images, url holds JSON array text, and only its first element is used.
                    // fileName becomes bigThumbnail and smallFileName becomes thumbnail. An empty
                    // array makes getJSONObject(0) throw.
                    JSONArray arrayURL =  JSON.parseArray(url);
                    JSONObject fileJson = arrayURL.getJSONObject(0);

                    this.bigThumbnail = fileJson.getString("fileName");
                    this.thumbnail = fileJson.getString("smallFileName");
                }
            }
        }

        if (data.containsKey("msg")) {
            this.message = data.getString("msg");
        }
        if (data.containsKey("url")) {
            this.url = data.getString("url");
        }

        if (data.containsKey("serviceType")) {
            this.serviceType = data.getLong("serviceType");
        }

        if(data.containsKey("sendDoctorName")){
            this.sendDoctorName = data.getString("sendDoctorName");
        }

        if (data.containsKey("doctorId")) {
            this.doctorId = data.getLong("doctorId");
        }

        if (data.containsKey("memberId")) {
            this.memberId = data.getLong("memberId");
        }

        if (data.containsKey("doctorIco")) {
            this.doctorIco = data.getString("doctorIco");
        }


        if (data.containsKey("memberIco")) {
            this.memberIco = data.getString("memberIco");

        }

        if (data.containsKey("ope")) {
            ope = data.getInteger("ope");

        }

        if (data.containsKey("chatType")) {

            this.chatType = data.getInteger("chatType");

        }

        if (data.containsKey("groupName")) {
            groupName = data.getString("groupName");

        }
        Log.i("CustomTextAttachment", msgType + "");
    }


    @Override
    protected JSONObject packData() {
        Log.i("CustomTextAttachment", "packData-YY");
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("msgType", msgType);
        jsonObject.put("serviceType", serviceType);
        jsonObject.put("msg", message);
        jsonObject.put("url", url);
        jsonObject.put("serviceId", serviceId);
        jsonObject.put("doctorId", doctorId);
        jsonObject.put("memberId", memberId);
        jsonObject.put("doctorIco", doctorIco);
        jsonObject.put("memberIco", memberIco);
        jsonObject.put("playTime", playTime);
        jsonObject.put("ope", ope);
        jsonObject.put("sendDoctorName", sendDoctorName);
        jsonObject.put("chatType", chatType);

        jsonObject.put("groupName", groupName);


        return jsonObject;
    }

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

    public long getServiceId() {
        return serviceId;
    }

    public void setServiceId(long serviceId) {
        this.serviceId = serviceId;
    }

    public long getServiceType() {
        return serviceType;
    }

    public void setServiceType(long serviceType) {
        this.serviceType = serviceType;
    }

}
