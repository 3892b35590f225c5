/*
 * Audio/video call screen built on the NERTC P2P call activity, which customises its look and
 * reports how each call ended. On connection it broadcasts the channel id, and it refuses any
 * switch of call type. Its UI config replaces the default call fragments with the XK caller and
 * callee fragments. When a call ends, it builds an AVStatusEntity from the shared AVConstants
 * values and the end reason, posts it on the event bus, and closes itself. sendMsg posts an
 * encrypted status message to the doctor chat endpoint and clears AVConstants once the request
 * succeeds.
 */
package com.health.exk.nim.aty

import android.os.Bundle
import android.os.PersistableBundle
import android.text.TextUtils
import com.base.bus.LiveEventBus
import com.base.http.entity.AVStatusEntity
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.google.gson.JsonObject
import com.health.commonlibrary.config.ComJsonBean
import com.health.commonlibrary.config.PrefUtils
import com.health.commonlibrary.constants.DConstants
import com.health.commonlibrary.utils.AppUtils
import com.health.commonlibrary.utils.EncryptUtils
import com.health.commonlibrary.utils.JsonObjectBuilder
import com.health.commonlibrary.utils.StatusBarUtil
import com.health.exk.nim.config.AVConstants
import com.health.exk.nim.fragment.XKAudioCalleeFragment
import com.health.exk.nim.fragment.XKAudioCallerFragment
import com.health.exk.nim.fragment.XKVideoCalleeFragment
import com.health.exk.nim.fragment.XKVideoCallerFragment
import com.lzy.okgo.OkGo
import com.lzy.okgo.callback.StringCallback
import com.lzy.okgo.model.Response
import com.netease.yunxin.kit.call.NEResultObserver
import com.netease.yunxin.kit.call.p2p.model.NECallEndInfo
import com.netease.yunxin.kit.call.p2p.model.NECallInfo
import com.netease.yunxin.kit.call.p2p.model.NEInviteInfo
import com.netease.yunxin.nertc.nertcvideocall.bean.CommonResult
import com.netease.yunxin.nertc.ui.base.CallParam
import com.netease.yunxin.nertc.ui.p2p.P2PCallFragmentActivity
import com.netease.yunxin.nertc.ui.p2p.P2PUIConfig
import java.util.Arrays

class P2P4CallActivity : P2PCallFragmentActivity() {

    override fun onCreate(savedInstanceState: Bundle?, persistentState: PersistableBundle?) {
        super.onCreate(savedInstanceState, persistentState)
        // Lets the content draw under a translucent status bar instead of being inset below it.
        StatusBarUtil.setRootViewFitsSystemWindows(this, false)
        StatusBarUtil.setTranslucentStatus(this)
    }

    override fun onCallConnected(info: NECallInfo) {
        super.onCallConnected(info)
        LogUtils.d("P2P4CallActivity onCallConnected :" + GsonUtils.toJson(info))
        // The channel id from the signalling info is converted to Long and broadcast on
        // on_Join_Channel for other components.
        LiveEventBus.get().with("on_Join_Channel", Long::class.java).post(info.signalInfo.channelId.toLong())
    }

    override fun doSwitchCallType(
        callType: Int,
        switchCallState: Int,
        observer: NEResultObserver<CommonResult<Void?>?>
    ) {
        // Switching between call types is refused with a toast, and the observer is never called
        // back here.
        ToastUtils.showShort("暂不支持切换")
    }

    override fun provideUIConfig(callParam: CallParam): P2PUIConfig {
        // Keys 1, 2, 4 and 5 are mapped to the XK video caller, video callee, audio caller and
        // audio callee fragments in that order, with the floating window enabled.
        return P2PUIConfig.Builder()
            .enableFloatingWindow(true)   // 设置是否支持悬浮窗功能
            .customCallFragmentByKey(1, XKVideoCallerFragment())
            .customCallFragmentByKey(2, XKVideoCalleeFragment())
            .customCallFragmentByKey(4, XKAudioCallerFragment())
            .customCallFragmentByKey(5, XKAudioCalleeFragment())
            .build()
    }

    override fun onCallEnd(info: NECallEndInfo) {
        super.onCallEnd(info)
        LogUtils.d("onCallEnd info : " + info)
        var message = ""
        val createEntity = AVStatusEntity()
        // Caller account and clinic id come from shared AVConstants state, so they must be filled
        // in before the call ends.
        createEntity.callerAccid = AVConstants.callerAccid
        createEntity.clinicId = AVConstants.clinicId
        // Each listed reason code sets its own msgType, all with direction 1. Any other code
        // leaves msgType and direction as AVStatusEntity initialises them. For example, reason 15
        // (call ended) gives msgType 103.
        when (info.reasonCode) {
            11 -> {
                message = "取消呼叫"
                createEntity.msgType = 205
                createEntity.direction = 1
            }
            13 -> {
                createEntity.msgType = 206
                createEntity.direction = 1
                message = "拒绝呼叫"
            }
            3 -> {
                message = "呼叫占线"
                createEntity.msgType = 203
                createEntity.direction = 1
            }
            2 -> {
                message = "超时响应"
                createEntity.msgType = 207
                createEntity.direction = 1
            }
            14 -> {
                message = "对方拒绝接听"
                createEntity.msgType = 202
                createEntity.direction = 1
            }
            7 -> {
                message = "呼叫失败"
                createEntity.msgType = 204
                createEntity.direction = 1
            }
            15 -> {
                message = "通话结束"
                createEntity.msgType = 103
                createEntity.direction = 1
            }
        }
        TextUtils.isEmpty(message)
        // Posted whatever the reason code was, so listeners on SEND_AV_STATUS_MSG receive the
        // entity even when no branch matched.
        LiveEventBus.get().with("SEND_AV_STATUS_MSG").post(createEntity)

        // The activity closes on every call end, after the status event has been posted.
        finish()
    }

    override fun onReceiveInvited(info: NEInviteInfo) {
        super.onReceiveInvited(info)
        LogUtils.d("onCallEnd onReceiveInvited : " + info)
    }

    /**
     *   发送音视频通话状态消息
     */
    private fun sendMsg(msgType: Int, direction: Int) {
        // Builds one status message with empty msg text and ope 0, tagged with the stored doctor
        // id and the clinic id from AVConstants.
        val jsonObject = JsonObject()
        jsonObject.addProperty("msg", "")
        jsonObject.addProperty("direction", direction)
        jsonObject.addProperty("doctorId", PrefUtils.getInstance().getDoctorId())
        jsonObject.addProperty("msgType", msgType)
        jsonObject.addProperty("ope", 0)
        jsonObject.addProperty("clinicId", AVConstants.clinicId)


        // The message is serialised to a string and wrapped as the single element of the vo array.
        val builder = JsonObjectBuilder()
        builder.append(
            "vo",
            com.health.commonlibrary.utils.GsonUtils.ListToJsonArray(
                Arrays.asList(com.health.commonlibrary.utils.GsonUtils.toJsonString(jsonObject))
            )
        )
        val bean = ComJsonBean.getInstance().setUri("/doctorapi/xk/medicalChat/doctorSendMsg").setParams(builder.get())
        // The body is the encrypted string form of the ComJsonBean, which carries the endpoint uri
        // and params. It is sent to the base URL with the stored token as Authorization.
        OkGo.post<String>(DConstants.getBaseUrl()).headers("Authorization", PrefUtils.getInstance().getToken())
            .upJson(EncryptUtils.enData(bean.toString())).execute(object : StringCallback() {
                override fun onSuccess(response: Response<String?>) {
                    // AVConstants is cleared on any HTTP success, before the response code is
                    // checked, so caller and clinic ids are gone even when the server reports an
                    // error.
                    AVConstants.clear()
                    try {
                        val `object` = com.health.commonlibrary.utils.GsonUtils.getRootJsonObject(response.body())
                        // Code 1 notifies ON_NEW_MESSAGE listeners, 401 forces a re-login, and any
                        // other code shows the server's message. Parse failures are caught and
                        // only printed.
                        when (com.health.commonlibrary.utils.GsonUtils.getKeyValue(`object`, "code").asInt) {
                            1 -> LiveEventBus.get()
                                .with("ON_NEW_MESSAGE").post("1")
                            401 -> AppUtils.reLogin()
                            else -> com.health.commonlibrary.utils.ToastUtils.showShortToastSafe(
                                com.health.commonlibrary.utils.GsonUtils.getKeyValue(
                                    `object`,
                                    "message"
                                ).asString
                            )
                        }
                    } catch (e: java.lang.Exception) {
                        e.printStackTrace()
                    }
                }
            })
    }
}
