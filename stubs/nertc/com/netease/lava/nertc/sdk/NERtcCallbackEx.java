// Stand-in for the NetEase NERTC SDK (not served here; its cloud can't be had): a local engine whose channel a peer joins.
package com.netease.lava.nertc.sdk;

import com.netease.lava.nertc.sdk.stats.NERtcAudioVolumeInfo;
import com.netease.lava.nertc.sdk.video.NERtcVideoStreamType;

import android.graphics.Rect;

import java.nio.ByteBuffer;

/**
 * Adds the engine's extra events to the base callback; each method is abstract, so an implementer
 * must define all of them, including the overloads that differ only by stream type or extra info,
 * although NERtcEx calls only methods of NERtcCallback and none of these.
 */
public interface NERtcCallbackEx extends NERtcCallback {
    void onApiCallExecuted(String api, int result, String message);
    void onUserJoined(long uid, NERtcUserJoinExtraInfo userJoinExtraInfo);
    void onUserLeave(long uid, int reason, NERtcUserLeaveExtraInfo leaveExtraInfo);
    void onAudioDeviceChanged(int selected);
    void onAudioDeviceStateChange(int deviceType, int deviceState);
    void onError(int error);
    void onWarning(int warning);
    void onConnectionTypeChanged(int newConnectionType);
    void onReconnectingStart();
    void onUserSubStreamVideoStart(long uid, int maxProfile);
    void onUserSubStreamVideoStop(long uid);
    void onUserSubStreamAudioStart(long uid);
    void onUserSubStreamAudioStop(long uid);
    void onLocalAudioVolumeIndication(int volume);
    void onLocalAudioVolumeIndication(int volumeLevel, boolean vadFlag);
    void onRemoteAudioVolumeIndication(NERtcAudioVolumeInfo[] audioVolumes, int totalVolumeLevel);
    void onLastmileProbeResult(LastmileProbeResult result);
    void onLastmileQuality(int quality);
    void onLocalPublishFallbackToAudioOnly(boolean isFallback, NERtcVideoStreamType streamType);
    void onRemoteSubscribeFallbackToAudioOnly(long uid, boolean isFallback, NERtcVideoStreamType streamType);
    void onFirstAudioDataReceived(long uid);
    void onFirstVideoDataReceived(long uid);
    void onFirstVideoDataReceived(NERtcVideoStreamType streamType, long uid);
    void onFirstAudioFrameDecoded(long uid);
    void onFirstVideoFrameDecoded(long uid, int width, int height);
    void onFirstVideoFrameDecoded(NERtcVideoStreamType streamType, long uid, int width, int height);
    void onUserVideoMute(long uid, boolean muted);
    void onUserVideoMute(NERtcVideoStreamType streamType, long uid, boolean muted);
    void onUserVideoProfileUpdate(long uid, int maxProfile);
    void onUserAudioMute(long uid, boolean muted);
    void onUserSubStreamAudioMute(long uid, boolean muted);
    void onUpdatePermissionKey(String key, int error, int timeout);
    void onPermissionKeyWillExpire();
    void onCameraFocusChanged(Rect focusRect);
    void onCameraExposureChanged(Rect exposureRect);
    void onAudioMixingStateChanged(int reason);
    void onAudioEffectTimestampUpdate(long id, long timestampMs);
    void onAudioMixingTimestampUpdate(long timestampMs);
    void onAudioEffectFinished(int id);
    void onVideoDeviceStageChange(int deviceStage);
    void onConnectionStateChanged(int state, int reason);
    void onMediaRightChange(boolean isAudioBannedByServer, boolean isVideoBannedByServer);
    void onLiveStreamState(String taskId, String url, int errorCode);
    void onUserDataStart(long uid);
    void onUserDataStop(long uid);
    void onUserDataStateChanged(long uid);
    void onUserDataReceiveMessage(long uid, ByteBuffer byteBuffer, long size);
    void onUserDataBufferedAmountChanged(long uid, long previousAmount);
    void onAudioRecording(int code, String filePath);
    void onRecvSEIMsg(long uid, String message);
    void onMediaRelayStatesChange(int state, String channelName);
    void onMediaRelayReceiveEvent(int event, int from, String channelName);
    void onLocalVideoRenderSizeChanged(NERtcVideoStreamType streamType, int width, int height);
    void onRemoteVideoSizeChanged(long uid, NERtcVideoStreamType streamType, int width, int height);
    void onLocalVideoWatermarkState(NERtcVideoStreamType streamType, int state);
    void onLabFeatureCallback(String key, Object value);
    void onVirtualBackgroundSourceEnabled(boolean enabled, int reason);
}
