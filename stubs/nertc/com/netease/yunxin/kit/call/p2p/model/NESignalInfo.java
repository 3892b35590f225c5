// Stand-in for the NetEase call kit (NERTC CallKit UI; not served here, its cloud can't be had): a local call a peer answers.
package com.netease.yunxin.kit.call.p2p.model;

import java.io.Serializable;

/** The signalling channel of a call. */
public class NESignalInfo implements Serializable {
    public final String channelId;
    public final String channelName;

    public NESignalInfo(String channelId, String channelName) {
        this.channelId = channelId;
        this.channelName = channelName;
    }
}
