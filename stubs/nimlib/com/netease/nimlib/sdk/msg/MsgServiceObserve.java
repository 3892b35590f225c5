// Stand-in for the NetEase IM SDK (not served here; its cloud can't be had): an in-process IM on this machine.
package com.netease.nimlib.sdk.msg;

import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.RevokeMsgNotification;

import java.util.List;

public interface MsgServiceObserve {
    /** register=true adds the observer, false removes it. Every kept message is delivered to it. */
    void observeReceiveMessage(Observer<List<IMMessage>> observer, boolean register);

    void observeRevokeMessage(Observer<RevokeMsgNotification> observer, boolean register);
}
