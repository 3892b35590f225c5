// Stand-in for the NetEase call kit (NERTC CallKit UI; not served here, its cloud can't be had): a local call a peer answers.
package com.netease.yunxin.nertc.ui.base;

import java.io.Serializable;

/** Who calls whom: callType 1 audio, 2 video. */
public class CallParam implements Serializable {
    private final String callerAccId;
    private final String calledAccId;
    private final int callType;
    private final String callExtraInfo;

    private CallParam(Builder builder) {
        this.callerAccId = builder.callerAccId;
        this.calledAccId = builder.calledAccId;
        this.callType = builder.callType;
        this.callExtraInfo = builder.callExtraInfo;
    }

    public String getCallerAccId() {
        return callerAccId;
    }

    public String getCalledAccId() {
        return calledAccId;
    }

    public int getCallType() {
        return callType;
    }

    public String getCallExtraInfo() {
        return callExtraInfo;
    }

    public static class Builder {
        private String callerAccId;
        private String calledAccId;
        private int callType = 1;
        private String callExtraInfo;

        public Builder callerAccId(String callerAccId) {
            this.callerAccId = callerAccId;
            return this;
        }

        public Builder calledAccId(String calledAccId) {
            this.calledAccId = calledAccId;
            return this;
        }

        public Builder callType(int callType) {
            this.callType = callType;
            return this;
        }

        public Builder callExtraInfo(String callExtraInfo) {
            this.callExtraInfo = callExtraInfo;
            return this;
        }

        public CallParam build() {
            return new CallParam(this);
        }
    }
}
