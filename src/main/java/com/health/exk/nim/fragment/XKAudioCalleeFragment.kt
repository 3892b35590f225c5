/*
 * Callee audio call fragment: renders as the base fragment does, then calls gone() on the big
 * background image view.
 */
package com.health.exk.nim.fragment

import android.widget.ImageView
import com.base.util.gone
import com.netease.yunxin.nertc.ui.base.CallParam
import com.netease.yunxin.nertc.ui.p2p.P2PUIConfig
import com.netease.yunxin.nertc.ui.p2p.fragment.callee.AudioCalleeFragment

class XKAudioCalleeFragment : AudioCalleeFragment() {
    override fun toRenderView(callParam: CallParam, uiConfig: P2PUIConfig?) {
        // The base render runs first; the nullable cast skips a missing view.
        super.toRenderView(callParam, uiConfig)
        (getView(getViewKeyImageBigBackground()) as ImageView?)?.gone()
    }
}
