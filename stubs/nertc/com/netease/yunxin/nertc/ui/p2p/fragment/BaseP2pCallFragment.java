// Stand-in for the NetEase call kit (NERTC CallKit UI; not served here, its cloud can't be had): a local call a peer answers.
package com.netease.yunxin.nertc.ui.p2p.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.os.SystemClock;
import android.util.SparseArray;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.Chronometer;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.netease.yunxin.nertc.ui.base.CallParam;
import com.netease.yunxin.nertc.ui.p2p.P2PCallFragmentActivity;
import com.netease.yunxin.nertc.ui.p2p.P2PUIConfig;

/** The body of a call screen: background, peer, status, timer and the hang-up button, by key. */
public abstract class BaseP2pCallFragment extends Fragment {
    public static final int VIEW_KEY_IMAGE_BIG_BACKGROUND = 1;
    public static final int VIEW_KEY_TEXT_USER_NAME = 2;
    public static final int VIEW_KEY_TEXT_STATUS = 3;
    public static final int VIEW_KEY_TIMER = 4;
    public static final int VIEW_KEY_BUTTON_HANG_UP = 5;

    private final SparseArray<View> views = new SparseArray<>();

    protected abstract boolean isVideoCall();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FrameLayout root = new FrameLayout(inflater.getContext());
        ImageView background = new ImageView(inflater.getContext());
        background.setBackgroundColor(Color.rgb(0x22, 0x2B, 0x38));
        root.addView(background, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        LinearLayout column = new LinearLayout(inflater.getContext());
        column.setOrientation(LinearLayout.VERTICAL);
        column.setGravity(Gravity.CENTER_HORIZONTAL);
        column.setPadding(32, 96, 32, 96);
        TextView name = text(inflater, 24);
        TextView status = text(inflater, 16);
        Chronometer timer = new Chronometer(inflater.getContext());
        timer.setTextColor(Color.WHITE);
        timer.setVisibility(View.GONE);
        Button hangUp = new Button(inflater.getContext());
        hangUp.setText("挂断");
        hangUp.setTextColor(Color.WHITE);
        hangUp.setBackgroundColor(Color.rgb(0xE5, 0x39, 0x35));
        hangUp.setOnClickListener(v -> {
            if (getActivity() instanceof P2PCallFragmentActivity) {
                ((P2PCallFragmentActivity) getActivity()).hangUp();
            }
        });
        column.addView(name);
        column.addView(status);
        column.addView(timer);
        column.addView(hangUp);
        root.addView(column, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        views.put(VIEW_KEY_IMAGE_BIG_BACKGROUND, background);
        views.put(VIEW_KEY_TEXT_USER_NAME, name);
        views.put(VIEW_KEY_TEXT_STATUS, status);
        views.put(VIEW_KEY_TIMER, timer);
        views.put(VIEW_KEY_BUTTON_HANG_UP, hangUp);
        return root;
    }

    private static TextView text(LayoutInflater inflater, int sp) {
        TextView view = new TextView(inflater.getContext());
        view.setTextColor(Color.WHITE);
        view.setTextSize(sp);
        view.setGravity(Gravity.CENTER);
        view.setPadding(0, 16, 0, 16);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (getActivity() instanceof P2PCallFragmentActivity) {
            P2PCallFragmentActivity activity = (P2PCallFragmentActivity) getActivity();
            if (activity.getCallParam() != null) {
                toRenderView(activity.getCallParam(), activity.getUiConfig());
            }
        }
    }

    /** Shows the call: the peer's account and the calling status. */
    public void toRenderView(CallParam callParam, P2PUIConfig uiConfig) {
        ((TextView) views.get(VIEW_KEY_TEXT_USER_NAME)).setText(callParam.getCalledAccId());
        ((TextView) views.get(VIEW_KEY_TEXT_STATUS)).setText(isVideoCall() ? "正在等待对方接受视频通话…" : "正在等待对方接听…");
    }

    /** The peer answered: the status says so and the timer runs. */
    public void onCallConnected() {
        View status = views.get(VIEW_KEY_TEXT_STATUS);
        if (status != null) {
            ((TextView) status).setText(isVideoCall() ? "视频通话中" : "语音通话中");
        }
        Chronometer timer = (Chronometer) views.get(VIEW_KEY_TIMER);
        if (timer != null) {
            timer.setVisibility(View.VISIBLE);
            timer.setBase(SystemClock.elapsedRealtime());
            timer.start();
        }
    }

    public View getView(int key) {
        return views.get(key);
    }

    public int getViewKeyImageBigBackground() {
        return VIEW_KEY_IMAGE_BIG_BACKGROUND;
    }
}
