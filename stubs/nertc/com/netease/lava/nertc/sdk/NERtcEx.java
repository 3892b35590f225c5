// Stand-in for the NetEase NERTC SDK (not served here; its cloud can't be had): a local engine whose channel a peer joins.
package com.netease.lava.nertc.sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;

import com.netease.lava.nertc.sdk.video.NERtcRemoteVideoStreamType;
import com.netease.lava.nertc.sdk.video.NERtcVideoConfig;
import com.netease.lava.nertc.sdk.video.NERtcVideoStreamType;
import com.netease.lava.nertc.sdk.video.NERtcVideoView;

import java.util.HashMap;
import java.util.Map;

/**
 * The process-wide engine. joinChannel joins at once (onJoinChannel with result 0); a moment later
 * a peer (uid + 1) joins the channel, starts its audio and video. release() leaves the channel and ends it all.
 * There is no media: the views only get bound to the uids.
 */
public class NERtcEx {
    static final long PEER_JOIN_DELAY_MS = 1000;

    private static final NERtcEx INSTANCE = new NERtcEx();

    public static NERtcEx getInstance() {
        return INSTANCE;
    }

    private final Handler main = new Handler(Looper.getMainLooper());
    private NERtcCallback callback;
    private NERtcParameters parameters = new NERtcParameters();
    private NERtcVideoConfig localVideoConfig = new NERtcVideoConfig();
    private boolean localVideoEnabled;
    private NERtcVideoView localCanvas;
    private final Map<Long, NERtcVideoView> remoteCanvases = new HashMap<>();
    private final Map<Long, Boolean> subscriptions = new HashMap<>();
    private String channelName;
    private long joinedAt;
    private int session;

    protected NERtcEx() {
    }

    public void setParameters(NERtcParameters parameters) {
        this.parameters = parameters == null ? new NERtcParameters() : parameters;
    }

    /** Throws when already initialised (release first) or when the key or callback is missing. */
    public void init(Context context, String appKey, NERtcCallback callback, NERtcOption option) throws Exception {
        if (this.callback != null) {
            throw new IllegalStateException("already initialised");
        }
        if (context == null || TextUtils.isEmpty(appKey) || callback == null) {
            throw new IllegalArgumentException("context, app key and callback are required");
        }
        this.callback = callback;
    }

    public void release() {
        session++;
        callback = null;
        channelName = null;
        localCanvas = null;
        localVideoEnabled = false;
        remoteCanvases.clear();
        subscriptions.clear();
    }

    public int setLocalVideoConfig(NERtcVideoConfig config) {
        if (config == null) {
            return -1;
        }
        localVideoConfig = config;
        return 0;
    }

    public int enableLocalVideo(NERtcVideoStreamType streamType, boolean enable) {
        localVideoEnabled = enable;
        return 0;
    }

    public int setupLocalVideoCanvas(NERtcVideoView view) {
        localCanvas = view;
        return 0;
    }

    public int setupRemoteVideoCanvas(NERtcVideoView view, long uid) {
        if (view == null) {
            remoteCanvases.remove(uid);
        } else {
            remoteCanvases.put(uid, view);
        }
        return 0;
    }

    public int subscribeRemoteVideoStream(long uid, NERtcRemoteVideoStreamType streamType, boolean subscribe) {
        subscriptions.put(uid, subscribe);
        return 0;
    }

    /** Returns 0 when the join starts, -1 without init or channel name. */
    public int joinChannel(String token, final String channelName, final long uid) {
        final NERtcCallback cb = callback;
        if (cb == null || TextUtils.isEmpty(channelName) || this.channelName != null) {
            return -1;
        }
        this.channelName = channelName;
        joinedAt = SystemClock.elapsedRealtime();
        final int mySession = session;
        final long channelId = channelName.hashCode() & 0xffffffffL;
        main.post(() -> {
            if (mySession == session) {
                cb.onJoinChannel(0, channelId, SystemClock.elapsedRealtime() - joinedAt, uid);
            }
        });
        final long peer = uid + 1;
        main.postDelayed(() -> {
            if (mySession != session) {
                return;
            }
            cb.onUserJoined(peer);
            cb.onUserAudioStart(peer);
            cb.onUserVideoStart(peer, 1);
        }, PEER_JOIN_DELAY_MS);
        return 0;
    }
}
