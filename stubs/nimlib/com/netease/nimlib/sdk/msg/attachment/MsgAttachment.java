// Stand-in for the NetEase IM SDK (not served here; its cloud can't be had): an in-process IM on this machine.
package com.netease.nimlib.sdk.msg.attachment;

import java.io.Serializable;

public interface MsgAttachment extends Serializable {
    /** The attachment as the JSON that travels with the message. */
    String toJson(boolean send);
}
