/*
 * Receives NERTC video-call events and forwards only the channel join to the rest of the app.
 * onJoinChannel posts rtcChannelId as a Long on the LiveEventBus key "on_Join_Channel", so any
 * observer of that key learns which channel was joined. onInvited and onCallEnd only write debug
 * logs. Every other callback has an empty body, so those events stop here.
 */
package com.health.exk.nim.action

import com.base.bus.LiveEventBus
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.netease.nimlib.sdk.avsignalling.constant.ChannelType
import com.netease.nimlib.sdk.util.Entry
import com.netease.yunxin.nertc.nertcvideocall.bean.InvitedInfo
import com.netease.yunxin.nertc.nertcvideocall.model.NERTCCallingDelegate

class JoinChannelDelegate : NERTCCallingDelegate {
    override fun onInvited(info: InvitedInfo) {
        // The whole InvitedInfo is turned into JSON only so it can be logged.
        LogUtils.d("onInvited gson : ${GsonUtils.toJson(info)}")
    }

    override fun onCallEnd(p0: String?) {
        LogUtils.d("onCallEnd p0 : ${p0}")
    }

    override fun onJoinChannel(
        p0: String?,
        p1: Long,
        p2: String?,
        rtcChannelId: Long
    ) {
        LogUtils.d("onJoinChannel rtcChannelId ${rtcChannelId}")
        // Observers must subscribe with the same key string and the Long type to receive this
        // value.
        LiveEventBus.get().with("on_Join_Channel", Long::class.java)
            .post(rtcChannelId)
    }

    override fun timeOut() {

    }

    override fun onUserEnter(p0: String?) {

    }

    override fun onDisconnect(p0: Int) {

    }

    override fun onUserDisconnect(p0: String?) {

    }

    override fun onUserLeave(p0: String?) {

    }

    override fun onCancelByUserId(p0: String?) {

    }

    override fun onVideoMuted(p0: String?, p1: Boolean) {

    }

    override fun onAudioMuted(p0: String?, p1: Boolean) {

    }

    override fun onFirstVideoFrameDecoded(p0: String?, p1: Int, p2: Int) {

    }

    override fun onRejectByUserId(p0: String?) {

    }

    override fun onUserBusy(p0: String?) {

    }

    override fun onCallTypeChange(p0: ChannelType?, p1: Int) {

    }

    override fun onError(p0: Int, p1: String?, p2: Boolean) {

    }

    override fun onUserNetworkQuality(p0: Array<out Entry<String, Int>>?) {

    }

    override fun onCameraAvailable(p0: String?, p1: Boolean) {

    }

    override fun onAudioAvailable(p0: String?, p1: Boolean) {

    }

    override fun onLocalAction(p0: Int, p1: Int) {

    }
}
