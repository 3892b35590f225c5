// Stand-in for the NetEase call kit (NERTC CallKit UI; not served here, its cloud can't be had): a local call a peer answers.
package com.netease.yunxin.nertc.ui.p2p;

import android.util.SparseArray;

import com.netease.yunxin.nertc.ui.p2p.fragment.BaseP2pCallFragment;

/**
 * The call screen's settings: the fragment shown for each key (1 video caller, 2 video callee,
 * 4 audio caller, 5 audio callee) and whether it may float.
 */
public class P2PUIConfig {
    public static final int KEY_VIDEO_CALLER = 1;
    public static final int KEY_VIDEO_CALLEE = 2;
    public static final int KEY_AUDIO_CALLER = 4;
    public static final int KEY_AUDIO_CALLEE = 5;

    private final boolean enableFloatingWindow;
    private final SparseArray<BaseP2pCallFragment> fragments;

    private P2PUIConfig(Builder builder) {
        this.enableFloatingWindow = builder.enableFloatingWindow;
        this.fragments = builder.fragments;
    }

    public boolean isEnableFloatingWindow() {
        return enableFloatingWindow;
    }

    public BaseP2pCallFragment getCallFragment(int key) {
        return fragments.get(key);
    }

    public static class Builder {
        private boolean enableFloatingWindow;
        private final SparseArray<BaseP2pCallFragment> fragments = new SparseArray<>();

        public Builder enableFloatingWindow(boolean enable) {
            this.enableFloatingWindow = enable;
            return this;
        }

        public Builder customCallFragmentByKey(int key, BaseP2pCallFragment fragment) {
            fragments.put(key, fragment);
            return this;
        }

        public P2PUIConfig build() {
            return new P2PUIConfig(this);
        }
    }
}
