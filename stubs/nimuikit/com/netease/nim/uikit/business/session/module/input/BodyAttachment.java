// Stand-in for the NetEase IM UIKit (a vendor source module, not served here): the chat-screen pieces the app builds on.
package com.netease.nim.uikit.business.session.module.input;

import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;

/** The JSON body an input panel sends as a custom message. */
public class BodyAttachment implements MsgAttachment {
    private final String json;

    public BodyAttachment(String json) {
        this.json = json;
    }

    @Override
    public String toJson(boolean send) {
        return json;
    }
}
