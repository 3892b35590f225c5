// Stand-in for the NetEase NERTC SDK (not served here; its cloud can't be had): a local engine whose channel a peer joins.
package com.netease.lava.nertc.sdk;

public class NERtcUserLeaveExtraInfo {
    public String customInfo = "";
}
