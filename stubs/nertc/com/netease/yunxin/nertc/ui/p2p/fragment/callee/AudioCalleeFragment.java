// Stand-in for the NetEase call kit (NERTC CallKit UI; not served here, its cloud can't be had): a local call a peer answers.
package com.netease.yunxin.nertc.ui.p2p.fragment.callee;

import com.netease.yunxin.nertc.ui.p2p.fragment.BaseP2pCallFragment;

/** The audio call screen of the callee. */
public class AudioCalleeFragment extends BaseP2pCallFragment {
    @Override
    protected boolean isVideoCall() {
        return false;
    }
}
