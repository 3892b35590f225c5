// Stand-in for the NetEase IM SDK (not served here; its cloud can't be had): an in-process IM on this machine.
package com.netease.nimlib.sdk.msg;

import com.netease.nimlib.sdk.InvocationFuture;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachmentParser;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.util.List;

public interface MsgService {
    String MSG_CHATTING_ACCOUNT_ALL = "all";
    String MSG_CHATTING_ACCOUNT_NONE = "";

    /** Keeps the message in its session and delivers it to the receive observers. */
    InvocationFuture<Void> sendMessage(IMMessage msg, boolean resend);

    /** Removes a kept message and tells the revoke observers. */
    InvocationFuture<Void> revokeMessage(IMMessage msg);

    /** Kept messages of a session, oldest first: limit of them, skipping offset from the newest. */
    InvocationFuture<List<IMMessage>> queryMessageList(String account, SessionTypeEnum sessionType, long offset, int limit);

    void registerCustomAttachmentParser(MsgAttachmentParser parser);

    void setChattingAccount(String account, SessionTypeEnum sessionType);

    void clearAllUnreadCount();
}
