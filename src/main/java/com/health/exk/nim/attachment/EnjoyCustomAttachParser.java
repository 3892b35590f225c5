/*
 * Picks which custom attachment class to build from a received JSON string, then lets that
 * instance fill itself through fromJson. The checks run in order. A chatType of 1, 2 or 3 gives a
 * team attachment and 99 gives a notice-number attachment. Failing those, a serviceId key gives a
 * P2P attachment, and anything else falls back to CustomYYAttachment.
 */
package com.health.exk.nim.attachment;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.LogUtils;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachmentParser;

public class EnjoyCustomAttachParser implements MsgAttachmentParser {

    private static final String CHAT_TYPE = "chatType";

    @Override
    public MsgAttachment parse(String json) {
        CustomAttachment attachment = null;
        JSONObject object = null;
        Integer chatType=null;
        try {
            object = JSON.parseObject(json);
            chatType = object.getInteger(CHAT_TYPE);
            LogUtils.i("CustomAttachParser-->", object.toString());
        } catch (Exception e) {
            e.printStackTrace();
        }


        if (chatType!=null&&(chatType==1||chatType==2||chatType==3))//群聊
        {
            attachment = new CustomTeamAttachment();
        }else   if (chatType!=null&&chatType==99){
            attachment = new CustomNoticeNumAttachment();
        }
        else
        if (object.getLong("serviceId")!=null)
        {
            attachment = new CustomP2PAttachment();
        }
        else {
            attachment = new CustomYYAttachment();
        }

        if (attachment != null) {
            attachment.fromJson(object);
        }

        return attachment;

    }


    /**
     * Returns data as JSON text; the result depends only on data.
     */
    public static String packData(int type, JSONObject data) {
        return data.toJSONString();
    }
}
