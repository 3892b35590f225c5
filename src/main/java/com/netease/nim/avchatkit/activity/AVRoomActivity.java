/*
 * Runs a NERtc video room screen: onCreate wakes the screen, inflates the layout, initialises the
 * NERtcEx singleton with the neRtcCallback listener, configures and previews local video, then
 * joins channel "502" using the stored doctor id as uid. From then on the callback drives the
 * screen: a remote user's video start binds it to remoteRenderView, its stop unbinds it, and a
 * failed join, a leave or a disconnect finishes the activity. onDestroy releases the engine, so
 * init and release bracket each instance's lifetime. joinRoom is a static launcher that starts
 * AVChatActivity from any Context.
 */
package com.netease.nim.avchatkit.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Toast;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.Utils;
import com.health.commonlibrary.config.PrefUtils;
import com.netease.lava.nertc.sdk.LastmileProbeResult;
import com.netease.lava.nertc.sdk.NERtcCallback;
import com.netease.lava.nertc.sdk.NERtcCallbackEx;
import com.netease.lava.nertc.sdk.NERtcEx;
import com.netease.lava.nertc.sdk.NERtcOption;
import com.netease.lava.nertc.sdk.NERtcParameters;
import com.netease.lava.nertc.sdk.NERtcUserJoinExtraInfo;
import com.netease.lava.nertc.sdk.NERtcUserLeaveExtraInfo;
import com.netease.lava.nertc.sdk.stats.NERtcAudioVolumeInfo;
import com.netease.lava.nertc.sdk.video.NERtcEncodeConfig;
import com.netease.lava.nertc.sdk.video.NERtcRemoteVideoStreamType;
import com.netease.lava.nertc.sdk.video.NERtcVideoConfig;
import com.netease.lava.nertc.sdk.video.NERtcVideoStreamType;
import com.netease.lava.nertc.sdk.video.NERtcVideoView;
import com.netease.nim.avchatkit.R;
import com.netease.nim.avchatkit.common.activity.UI;

import java.nio.ByteBuffer;

public class AVRoomActivity extends UI {

    /**
     * Holds the inflated avroom_activity layout that becomes the content view.
     */
    private View root;

    private static final String KEY_CALL_CONFIG = "KEY_CALL_CONFIG";

    private static boolean needFinish = true;

    /**
     * Bound once in onCreate and handed to the engine as the local preview canvas.
     */
    NERtcVideoView localRenderView;
    /**
     * Shared by every remote user: whichever uid most recently triggers onUserVideoStart renders
     * here.
     */
    NERtcVideoView remoteRenderView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // 保持屏幕常亮、锁屏时显示并点亮屏幕
        dismissKeyguard();
        root = LayoutInflater.from(this).inflate(R.layout.avroom_activity, null);
        setContentView(root);

        localRenderView = findViewById(R.id.render_view_local);
        // Draws the local surface above other video surfaces in the same window, so the preview is
        // not hidden when it overlaps the remote view.
        localRenderView.setZOrderMediaOverlay(true);
        remoteRenderView = findViewById(R.id.render_view_remote);

        // Default parameters are applied before init, as the engine setup sequence here expects.
        NERtcParameters parameters = new NERtcParameters();
        NERtcEx.getInstance().setParameters(parameters);
        NERtcOption option = new NERtcOption();
        option.logLevel = 2;
        // If the first init throws, the engine is released and init is tried exactly once more; a
        // second failure shows a toast and finishes, and the return keeps the video setup below
        // from running on an uninitialised engine.
        try {
            NERtcEx.getInstance().init(Utils.getApp(), "YOUR_NERTC_APP_KEY", neRtcCallback,option);
        } catch (Exception e) {
            NERtcEx.getInstance().release();
            try {
                NERtcEx.getInstance().init(Utils.getApp(), "YOUR_NERTC_APP_KEY", neRtcCallback,option);
            } catch (Exception e1) {
                Toast.makeText(this, "SDK初始化失败", Toast.LENGTH_LONG).show();
                finish();
                return;
            }
        }

        // Local capture is requested at 1080 by 720 and 30 fps; the config is set before
        // enableLocalVideo so capture starts with these values.
        NERtcVideoConfig config = new NERtcVideoConfig();
        config.width = 1080;
        config.height = 720;
        config.frameRate = NERtcEncodeConfig.NERtcVideoFrameRate.FRAME_RATE_FPS_30;
        NERtcEx.getInstance().setLocalVideoConfig(config);
        NERtcEx.getInstance().enableLocalVideo(NERtcVideoStreamType.kNERtcVideoStreamTypeMain, true);
        // The local canvas is bound before joining so the preview shows as soon as capture runs,
        // independent of the join result.
        NERtcEx.getInstance().setupLocalVideoCanvas(localRenderView);
        // The doctor id read from preferences becomes the RTC uid, so two sessions with the same
        // id would collide in the channel.
        long localUid = PrefUtils.getInstance().getDoctorId();
        // Join is asynchronous; success or failure arrives later in onJoinChannel, not as a return
        // value here.
        NERtcEx.getInstance().joinChannel(null, "502", localUid);
    }

    /**
     * Starts AVChatActivity with NEW_TASK, which lets a non-Activity context such as an
     * application context launch it, and SINGLE_TOP, which reuses an instance already on top
     * instead of stacking another.
     */
    public static void joinRoom(Context context, String displayName, int source) {
        Intent intent = new Intent();
        intent.setClass(context, AVChatActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        context.startActivity(intent);
    }

    /**
     * 去除锁屏
     */
    private void dismissKeyguard() {
        // SHOW_WHEN_LOCKED and TURN_SCREEN_ON let the room appear over the lock screen, and
        // KEEP_SCREEN_ON holds the display on while this window is visible.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD
                | WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED
                | WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON
                | WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Every path that finishes the activity, including onDisconnect and a failed join, ends
        // here, so the engine is released once the screen goes away.
        NERtcEx.getInstance().release();
    }

    /**
     * Initialised as an instance field, so it already exists when onCreate passes it to init; it
     * is an anonymous inner class and reaches the activity through AVRoomActivity.this.
     */
    NERtcCallback neRtcCallback = new NERtcCallbackEx() {

        @Override
        public void onApiCallExecuted(String api, int result, String message) {
        }

        @Override
        public void onJoinChannel(int result, long channelId, long elapsed, long uid) {
            LogUtils.e("onJoinChannel result : " + result + " channelId : " + channelId + " elapsed : " + elapsed + " uid : " + uid);
            // A result of 0 means the join succeeded; any other value closes the page, which in
            // turn releases the engine in onDestroy.
            if (result != 0) {
                LogUtils.e("加入房间失败 ，退出页面");
                AVRoomActivity.this.finish();
            }
        }

        @Override
        public void onReJoinChannel(int result, long channelId) {

        }

        @Override
        public void onLeaveChannel(int result) {

            // Releases immediately instead of waiting for onDestroy, then finishes, so onDestroy
            // calls release again on the same singleton.
            NERtcEx.getInstance().release();
            AVRoomActivity.this.finish();
        }

        @Override
        public void onUserJoined(long uid) {

        }

        @Override
        public void onUserJoined(long uid, NERtcUserJoinExtraInfo userJoinExtraInfo) {
        }

        @Override
        public void onUserLeave(long uid, int reason) {

        }

        @Override
        public void onUserLeave(long uid, int reason, NERtcUserLeaveExtraInfo leaveExtraInfo) {
        }

        @Override
        public void onUserAudioStart(long uid) {
        }

        @Override
        public void onUserAudioStop(long uid) {
        }

        @Override
        public void onUserVideoStart(long uid, int maxProfile) {
            // Binds the remote canvas to this uid first, then subscribes to the high-quality
            // stream so decoded frames have a view to draw into.
            NERtcEx.getInstance().setupRemoteVideoCanvas(remoteRenderView, uid);
            NERtcEx.getInstance().subscribeRemoteVideoStream(uid, NERtcRemoteVideoStreamType.kNERtcRemoteVideoStreamTypeHigh, true);

        }

        @Override
        public void onUserVideoStop(long uid) {
            // Passing null as the canvas detaches the view from this uid; remoteRenderView keeps
            // its last frame until another user's video starts.
            NERtcEx.getInstance().setupRemoteVideoCanvas(null, uid);
        }

        @Override
        public void onDisconnect(int reason) {
            // Treated like a leave: finishing triggers onDestroy, which releases the engine, so a
            // later entry must run init again.
            AVRoomActivity.this.finish();
        }

        @Override
        public void onAudioDeviceChanged(int selected) {

        }

        @Override
        public void onAudioDeviceStateChange(int deviceType, int deviceState) {

        }

        // Errors and warnings only reach this listener and change nothing; a failed join is
        // detected solely through onJoinChannel's result.
        @Override
        public void onError(int error) {

        }

        @Override
        public void onWarning(int warning) {

        }

        @Override
        public void onConnectionTypeChanged(int newConnectionType) {

        }

        @Override
        public void onReconnectingStart() {

        }

        @Override
        public void onClientRoleChange(int oldRole, int newRole) {

        }

        // Sub-stream video from remote users is not rendered, because only the main stream is
        // bound in onUserVideoStart.
        @Override
        public void onUserSubStreamVideoStart(long uid, int maxProfile) {

        }

        @Override
        public void onUserSubStreamVideoStop(long uid) {

        }

        @Override
        public void onUserSubStreamAudioStart(long uid) {

        }

        @Override
        public void onUserSubStreamAudioStop(long uid) {

        }

        @Override
        public void onLocalAudioVolumeIndication(int volume) {

        }

        @Override
        public void onLocalAudioVolumeIndication(int volumeLevel, boolean vadFlag) {

        }

        // Volume reports would only arrive if volume indication is enabled, which onCreate does
        // not do, so this stays idle.
        @Override
        public void onRemoteAudioVolumeIndication(NERtcAudioVolumeInfo[] audioVolumes, int totalVolumeLevel) {

        }

        @Override
        public void onLastmileProbeResult(LastmileProbeResult result) {

        }

        @Override
        public void onLastmileQuality(int quality) {

        }

        @Override
        public void onLocalPublishFallbackToAudioOnly(boolean isFallback, NERtcVideoStreamType streamType) {

        }

        @Override
        public void onRemoteSubscribeFallbackToAudioOnly(long uid, boolean isFallback, NERtcVideoStreamType streamType) {

        }

        @Override
        public void onFirstAudioDataReceived(long uid) {

        }

        @Override
        public void onFirstVideoDataReceived(long uid) {

        }

        @Override
        public void onFirstVideoDataReceived(NERtcVideoStreamType streamType, long uid) {

        }

        @Override
        public void onFirstAudioFrameDecoded(long uid) {

        }

        @Override
        public void onFirstVideoFrameDecoded(long uid, int width, int height) {

        }

        @Override
        public void onFirstVideoFrameDecoded(NERtcVideoStreamType streamType, long uid, int width, int height) {

        }

        // Mute changes have no handler, so a muted user keeps the remote canvas bound; only
        // onUserVideoStop unbinds it.
        @Override
        public void onUserVideoMute(long uid, boolean muted) {

        }

        @Override
        public void onUserVideoMute(NERtcVideoStreamType streamType, long uid, boolean muted) {

        }

        @Override
        public void onUserVideoProfileUpdate(long uid, int maxProfile) {

        }

        @Override
        public void onUserAudioMute(long uid, boolean muted) {

        }

        @Override
        public void onUserSubStreamAudioMute(long uid, boolean muted) {

        }

        @Override
        public void onUpdatePermissionKey(String key, int error, int timeout) {

        }

        @Override
        public void onPermissionKeyWillExpire() {

        }

        @Override
        public void onCameraFocusChanged(Rect focusRect) {

        }

        @Override
        public void onCameraExposureChanged(Rect exposureRect) {

        }

        @Override
        public void onAudioMixingStateChanged(int reason) {

        }

        @Override
        public void onAudioEffectTimestampUpdate(long id, long timestampMs) {

        }

        @Override
        public void onAudioMixingTimestampUpdate(long timestampMs) {

        }

        @Override
        public void onAudioEffectFinished(int id) {

        }

        @Override
        public void onVideoDeviceStageChange(int deviceStage) {

        }

        // Connection state changes are not acted on here; only the separate onDisconnect callback
        // closes the screen.
        @Override
        public void onConnectionStateChanged(int state, int reason) {

        }

        @Override
        public void onMediaRightChange(boolean isAudioBannedByServer, boolean isVideoBannedByServer) {

        }

        @Override
        public void onLiveStreamState(String taskId, String url, int errorCode) {

        }

        @Override
        public void onUserDataStart(long uid) {

        }

        @Override
        public void onUserDataStop(long uid) {

        }

        @Override
        public void onUserDataStateChanged(long uid) {

        }

        // Data-channel messages are received here but discarded, and the buffer is never read.
        @Override
        public void onUserDataReceiveMessage(long uid, ByteBuffer byteBuffer, long size) {

        }

        @Override
        public void onUserDataBufferedAmountChanged(long uid, long previousAmount) {

        }

        @Override
        public void onAudioRecording(int code, String filePath) {

        }

        @Override
        public void onRecvSEIMsg(long uid, String message) {

        }

        @Override
        public void onMediaRelayStatesChange(int state, String channelName) {

        }

        @Override
        public void onMediaRelayReceiveEvent(int event, int from, String channelName) {

        }

        @Override
        public void onLocalVideoRenderSizeChanged(NERtcVideoStreamType streamType, int width, int height) {

        }

        // Remote size changes are ignored, so remoteRenderView keeps its own layout regardless of
        // the sender's resolution.
        @Override
        public void onRemoteVideoSizeChanged(long uid, NERtcVideoStreamType streamType, int width, int height) {

        }

        @Override
        public void onLocalVideoWatermarkState(NERtcVideoStreamType streamType, int state) {

        }

        @Override
        public void onLabFeatureCallback(String key, Object value) {

        }

        // The final override; like most callbacks in this listener it is empty and only satisfies
        // the NERtcCallbackEx interface.
        @Override
        public void onVirtualBackgroundSourceEnabled(boolean enabled, int reason) {

        }
    };
}
