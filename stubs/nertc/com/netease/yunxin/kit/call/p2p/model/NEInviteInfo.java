// Stand-in for the NetEase call kit (NERTC CallKit UI; not served here, its cloud can't be had): a local call a peer answers.
package com.netease.yunxin.kit.call.p2p.model;

import java.io.Serializable;

public class NEInviteInfo implements Serializable {
    public final String callerAccId;
    public final int callType;
    public final String extraInfo;
    public final String channelId;

    public NEInviteInfo(String callerAccId, int callType, String extraInfo, String channelId) {
        this.callerAccId = callerAccId;
        this.callType = callType;
        this.extraInfo = extraInfo;
        this.channelId = channelId;
    }

    @Override
    public String toString() {
        return "NEInviteInfo{callerAccId='" + callerAccId + "', callType=" + callType + ", channelId='" + channelId + "'}";
    }
}
