/*
 * Base for custom message attachments: fromJson hands a non-null JSON object to the subclass's
 * parseData, and toJson passes the stored type and the subclass's packData result to
 * EnjoyCustomAttachParser.packData.
 */
package com.health.exk.nim.attachment;

import android.util.Log;

import com.alibaba.fastjson.JSONObject;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;

/**
 * 自定义消息附件解析基类。
 */
public abstract class CustomAttachment implements MsgAttachment {
    /**
     * 消息类型
     */
    protected int type;

    CustomAttachment(int type) {
        super();
        this.type = type;
    }

    public void fromJson(JSONObject data) {
        Log.e("CustomAttachment", "fromJson");
        // With null data nothing is parsed, so subclass fields keep their defaults.
        if (data != null) {
            parseData(data);
        }
    }

    @Override
    public String toJson(boolean send) {
        Log.e("CustomAttachment", "toJson");
        return EnjoyCustomAttachParser.packData(type, packData());
    }

    /**
     * 解析附件内容
     *
     * @param data
     */
    protected abstract void parseData(JSONObject data);

    /**
     * 打包附件内容
     */
    protected abstract JSONObject packData();


    public int getType() {
        return type;
    }
}
