// Stand-in for the NetEase NERTC SDK (not served here; its cloud can't be had): a local engine whose channel a peer joins.
package com.netease.lava.nertc.sdk;

/** The engine's events, delivered on the main looper. */
public interface NERtcCallback {
    void onJoinChannel(int result, long channelId, long elapsed, long uid);
    void onReJoinChannel(int result, long channelId);
    void onLeaveChannel(int result);
    void onUserJoined(long uid);
    void onUserLeave(long uid, int reason);
    void onUserAudioStart(long uid);
    void onUserAudioStop(long uid);
    void onUserVideoStart(long uid, int maxProfile);
    void onUserVideoStop(long uid);
    void onDisconnect(int reason);
    void onClientRoleChange(int oldRole, int newRole);
}
