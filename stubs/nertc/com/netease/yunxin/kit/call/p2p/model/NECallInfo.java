// Stand-in for the NetEase call kit (NERTC CallKit UI; not served here, its cloud can't be had): a local call a peer answers.
package com.netease.yunxin.kit.call.p2p.model;

import java.io.Serializable;

public class NECallInfo implements Serializable {
    public final String callId;
    public final String callerAccId;
    public final String calleeAccId;
    public final int callType;
    public final NESignalInfo signalInfo;

    public NECallInfo(String callId, String callerAccId, String calleeAccId, int callType, NESignalInfo signalInfo) {
        this.callId = callId;
        this.callerAccId = callerAccId;
        this.calleeAccId = calleeAccId;
        this.callType = callType;
        this.signalInfo = signalInfo;
    }
}
