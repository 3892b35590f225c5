// Stand-in for the NetEase call kit (NERTC CallKit UI; not served here, its cloud can't be had): a local call a peer answers.
package com.netease.yunxin.nertc.nertcvideocall.bean;

import java.io.Serializable;

public class InvitedInfo implements Serializable {
    public String invitor;
    public String channelId;
    public String requestId;
    public int channelType;
    public String attachment;
}
