// Stand-in for the NetEase IM SDK (not served here; its cloud can't be had): an in-process IM on this machine.
package com.netease.nimlib.sdk.msg;

public interface SystemMessageService {
    void clearSystemMessages();
}
