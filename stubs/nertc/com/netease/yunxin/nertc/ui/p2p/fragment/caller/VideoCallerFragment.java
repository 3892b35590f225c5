// Stand-in for the NetEase call kit (NERTC CallKit UI; not served here, its cloud can't be had): a local call a peer answers.
package com.netease.yunxin.nertc.ui.p2p.fragment.caller;

import com.netease.yunxin.nertc.ui.p2p.fragment.BaseP2pCallFragment;

/** The video call screen of the caller. */
public class VideoCallerFragment extends BaseP2pCallFragment {
    @Override
    protected boolean isVideoCall() {
        return true;
    }
}
