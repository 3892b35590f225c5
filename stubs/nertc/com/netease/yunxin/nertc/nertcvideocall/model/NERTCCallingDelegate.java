// Stand-in for the NetEase call kit (NERTC CallKit UI; not served here, its cloud can't be had): a local call a peer answers.
package com.netease.yunxin.nertc.nertcvideocall.model;

import com.netease.nimlib.sdk.avsignalling.constant.ChannelType;
import com.netease.nimlib.sdk.util.Entry;
import com.netease.yunxin.nertc.nertcvideocall.bean.InvitedInfo;

/** The events of a call. */
public interface NERTCCallingDelegate {
    void onInvited(InvitedInfo info);

    void onCallEnd(String userId);

    void onJoinChannel(String accId, long uid, String channelName, long rtcChannelId);

    void timeOut();

    void onUserEnter(String userId);

    void onDisconnect(int reason);

    void onUserDisconnect(String userId);

    void onUserLeave(String userId);

    void onCancelByUserId(String userId);

    void onVideoMuted(String userId, boolean isMuted);

    void onAudioMuted(String userId, boolean isMuted);

    void onFirstVideoFrameDecoded(String userId, int width, int height);

    void onRejectByUserId(String userId);

    void onUserBusy(String userId);

    void onCallTypeChange(ChannelType type, int switchCallState);

    void onError(int errorCode, String errorMsg, boolean needFinish);

    void onUserNetworkQuality(Entry<String, Integer>[] stats);

    void onCameraAvailable(String userId, boolean isVideoAvailable);

    void onAudioAvailable(String userId, boolean isAudioAvailable);

    void onLocalAction(int actionId, int resultCode);
}
