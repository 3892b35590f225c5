/*
 * Custom attachment of type 100 holding two integers that parseData reads from, and packData
 * writes back to, the JSON keys chatType and num.
 */
package com.health.exk.nim.attachment;

import android.util.Log;

import com.alibaba.fastjson.JSONObject;

import java.io.Serializable;

public class CustomNoticeNumAttachment extends CustomAttachment implements Serializable {
    public CustomNoticeNumAttachment() {
        super(100);
        Log.i("CustomTextAttachment", "构造方法");
    }

    /**
     * The string argument is ignored; this behaves like the no-argument constructor.
     */
    public CustomNoticeNumAttachment(String arg0) {
        this();
    }

    private int chatType; //服务类型3音视频 2咨询
    private int num;//未读消息数

    @Override
    protected void parseData(JSONObject data) {
        // getInteger returns null for a missing key, and unboxing that into the int field throws a
        // NullPointerException, so both keys must be present.
        this.chatType = data.getInteger("chatType");
        this.num = data.getInteger("num");
    }

    @Override
    protected JSONObject packData() {
        Log.i("CustomTextAttachment", "packData-NoticeNum");
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("chatType", chatType);
        jsonObject.put("num", num);
        return jsonObject;
    }

    public int getChatType() {
        return chatType;
    }

    public void setChatType(int chatType) {
        this.chatType = chatType;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }
}
