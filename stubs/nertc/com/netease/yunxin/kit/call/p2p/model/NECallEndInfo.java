// Stand-in for the NetEase call kit (NERTC CallKit UI; not served here, its cloud can't be had): a local call a peer answers.
package com.netease.yunxin.kit.call.p2p.model;

import java.io.Serializable;

/** Why a call ended, e.g. 11 the caller cancelled, 15 a connected call was hung up. */
public class NECallEndInfo implements Serializable {
    public final int reasonCode;
    public final String message;

    public NECallEndInfo(int reasonCode, String message) {
        this.reasonCode = reasonCode;
        this.message = message;
    }

    @Override
    public String toString() {
        return "NECallEndInfo{reasonCode=" + reasonCode + ", message='" + message + "'}";
    }
}
