// Stand-in for the NetEase call kit (NERTC CallKit UI; not served here, its cloud can't be had): a local call a peer answers.
package com.netease.yunxin.nertc.ui.p2p;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.netease.yunxin.kit.call.NEResultObserver;
import com.netease.yunxin.kit.call.p2p.model.NECallEndInfo;
import com.netease.yunxin.kit.call.p2p.model.NECallInfo;
import com.netease.yunxin.kit.call.p2p.model.NEInviteInfo;
import com.netease.yunxin.kit.call.p2p.model.NESignalInfo;
import com.netease.yunxin.nertc.nertcvideocall.bean.CommonResult;
import com.netease.yunxin.nertc.ui.CallKitUI;
import com.netease.yunxin.nertc.ui.base.CallParam;
import com.netease.yunxin.nertc.ui.p2p.fragment.BaseP2pCallFragment;
import com.netease.yunxin.nertc.ui.p2p.fragment.caller.AudioCallerFragment;
import com.netease.yunxin.nertc.ui.p2p.fragment.caller.VideoCallerFragment;

/**
 * The screen of an outgoing one-to-one call. It shows the caller fragment for the call type (the
 * one provideUIConfig gives for key 1 or 4, else the kit's own); the peer answers after
 * ANSWER_DELAY_MS (onCallConnected). Hanging up (the fragment's button or back) ends the call:
 * reason 15 when it was connected, 11 (cancelled) before that; onCallEnd then closes the screen.
 */
public class P2PCallFragmentActivity extends AppCompatActivity {
    public static final long ANSWER_DELAY_MS = 1500;
    public static final int END_CANCELLED = 11;
    public static final int END_HUNG_UP = 15;

    private final Handler main = new Handler(Looper.getMainLooper());
    private CallParam callParam;
    private P2PUIConfig uiConfig;
    private BaseP2pCallFragment fragment;
    private boolean connected;
    private boolean ended;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        callParam = (CallParam) getIntent().getSerializableExtra(CallKitUI.EXTRA_CALL_PARAM);
        if (callParam == null) {
            finish();
            return;
        }
        uiConfig = provideUIConfig(callParam);
        boolean video = callParam.getCallType() == 2;
        int key = video ? P2PUIConfig.KEY_VIDEO_CALLER : P2PUIConfig.KEY_AUDIO_CALLER;
        fragment = uiConfig == null ? null : uiConfig.getCallFragment(key);
        if (fragment == null) {
            fragment = video ? new VideoCallerFragment() : new AudioCallerFragment();
        }
        FrameLayout root = new FrameLayout(this);
        root.setId(View.generateViewId());
        setContentView(root);
        getSupportFragmentManager().beginTransaction().replace(root.getId(), fragment).commitNow();
        main.postDelayed(this::answer, ANSWER_DELAY_MS);
    }

    private void answer() {
        if (ended || isFinishing()) {
            return;
        }
        connected = true;
        String channelId = String.valueOf(System.currentTimeMillis());
        onCallConnected(new NECallInfo(channelId, callParam.getCallerAccId(), callParam.getCalledAccId(),
                callParam.getCallType(), new NESignalInfo(channelId, "p2p-" + channelId)));
        if (fragment != null) {
            fragment.onCallConnected();
        }
    }

    public CallParam getCallParam() {
        return callParam;
    }

    public P2PUIConfig getUiConfig() {
        return uiConfig;
    }

    public boolean isConnected() {
        return connected;
    }

    /** Ends the call (once). */
    public void hangUp() {
        if (ended) {
            return;
        }
        ended = true;
        main.removeCallbacksAndMessages(null);
        onCallEnd(connected ? new NECallEndInfo(END_HUNG_UP, "hang up") : new NECallEndInfo(END_CANCELLED, "cancelled"));
    }

    @Override
    public void onBackPressed() {
        hangUp();
    }

    @Override
    protected void onDestroy() {
        main.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    protected P2PUIConfig provideUIConfig(CallParam callParam) {
        return null;
    }

    public void onCallConnected(NECallInfo info) {
    }

    public void onCallEnd(NECallEndInfo info) {
        if (!isFinishing()) {
            finish();
        }
    }

    public void onReceiveInvited(NEInviteInfo info) {
    }

    /** Switches audio/video; the kit's own answer is a refusal (no such switch in a local call). */
    public void doSwitchCallType(int callType, int switchCallState, NEResultObserver<CommonResult<Void>> observer) {
        if (observer != null) {
            observer.onResult(new CommonResult<>(-1, "switch not supported", null));
        }
    }
}
