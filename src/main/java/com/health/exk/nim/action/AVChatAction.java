/*
 * Adds an audio or video call entry to the chat input panel and starts a one-to-one call through
 * the CallKitUI kit. Each constructor picks the icon from the call type and inquiry type, and the
 * label from the call type alone. A tap goes to onClick, which checks the network and the
 * inquiry/call type combination before handing over to startAudioVideoCall. startAudioVideoCall
 * checks the partner account returned by getAccount(), copies the caller account and clinic id
 * into AVConstants.INSTANCE, and launches the call with those values attached as JSON extra info.
 */
package com.health.exk.nim.action;

import android.text.TextUtils;
import android.widget.Toast;

import com.base.util.StatusDialog;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.JsonObject;
import com.health.commonlibrary.config.ComJsonBean;
import com.health.commonlibrary.config.PrefUtils;
import com.health.commonlibrary.constants.DConstants;
import com.health.commonlibrary.utils.AppUtils;
import com.health.commonlibrary.utils.EncryptUtils;
import com.health.commonlibrary.utils.GsonUtils;
import com.health.commonlibrary.utils.JsonObjectBuilder;
import com.health.exk.nim.R;
import com.health.exk.nim.config.AVConstants;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.netease.nim.avchatkit.common.util.NetworkUtil;
import com.netease.nim.uikit.business.session.actions.BaseAction;
import com.netease.nimlib.sdk.avchat.constant.AVChatType;
import com.netease.yunxin.nertc.ui.CallKitUI;
import com.netease.yunxin.nertc.ui.base.CallParam;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

/**
 * 音视频通话
 */

public class AVChatAction extends BaseAction {

    private long doctorId;
    private long memberId;
    /**
     * Sent as clinicId with each call, turned into a decimal string, so the default 0 goes out as
     * "0".
     */
    private long serviceId;
    private int serviceType;
    private String memberName;

    /**
     * Set once per instance; it picks the icon and label here and is the call type onClick passes
     * to startAudioVideoCall.
     */
    private AVChatType avChatType;
    /**
     * Only values 1 and 2 can lead to a call in onClick; any other value, 0 included, makes a tap
     * do nothing.
     */
    private int inquiryType;
    /**
     * Only the eight-argument constructor sets this; when true, inquiryType 1 also gives the
     * bright video icon and allows any call type in onClick.
     */
    private boolean isMedShop = false;

    /**
     * @param inquiryType 问诊类型
     * @param avChatType: 音视频类型
     */
    public AVChatAction(int inquiryType, AVChatType avChatType) {
        // Audio gets the phone icon and video the other icon, each in the "_n" form for any
        // non-zero inquiryType; for example inquiryType 0 with VIDEO gives ic_chat_audio_g and the
        // video-call label.
        super(avChatType == AVChatType.AUDIO ? (inquiryType != 0 ? R.mipmap.ic_chat_phone_n : R.mipmap.ic_chat_phone_g) :
                        (inquiryType != 0 ? R.mipmap.ic_chat_audio_n : R.mipmap.ic_chat_audio_g),
                avChatType == AVChatType.AUDIO ? R.string.input_panel_audio_call : R.string.input_panel_video_call);
        this.avChatType = avChatType;
        this.inquiryType = inquiryType;
    }

    public AVChatAction(int inquiryType, AVChatType avChatType, long doctorId, long memberId, long serviceId, int serviceType, String memberName) {
        // Unlike the two-argument constructor, video gets the "_n" icon only for inquiryType 2, so
        // inquiryType 1 with VIDEO shows ic_chat_audio_g here.
        super(avChatType == AVChatType.AUDIO ? (inquiryType != 0 ? R.mipmap.ic_chat_phone_n : R.mipmap.ic_chat_phone_g) :
                        (inquiryType == 2 ? R.mipmap.ic_chat_audio_n : R.mipmap.ic_chat_audio_g),
                avChatType == AVChatType.AUDIO ? R.string.input_panel_audio_call : R.string.input_panel_video_call);
        this.avChatType = avChatType;
        this.inquiryType = inquiryType;
        this.doctorId = doctorId;
        this.memberId = memberId;
        this.serviceId = serviceId;
        this.serviceType = serviceType;
        this.memberName = memberName;
    }

    public AVChatAction(int inquiryType, AVChatType avChatType, long doctorId, long memberId, long serviceId, int serviceType, String memberName, boolean isMedShop) {
        // The video rule depends on the flag: with isMedShop true, inquiryType 1 gives
        // ic_chat_audio_n; with it false, only inquiryType 2 does.
        super(avChatType == AVChatType.AUDIO ? (inquiryType != 0 ? R.mipmap.ic_chat_phone_n : R.mipmap.ic_chat_phone_g) :
                        ((isMedShop ? inquiryType == 1 : inquiryType == 2) ? R.mipmap.ic_chat_audio_n : R.mipmap.ic_chat_audio_g),
                avChatType == AVChatType.AUDIO ? R.string.input_panel_audio_call : R.string.input_panel_video_call);
        this.avChatType = avChatType;
        this.inquiryType = inquiryType;
        this.doctorId = doctorId;
        this.memberId = memberId;
        this.serviceId = serviceId;
        this.serviceType = serviceType;
        this.memberName = memberName;
        this.isMedShop = isMedShop;
    }

    @Override
    public void onClick() {
        // A disallowed combination ends silently with no toast; for example inquiryType 1 with
        // VIDEO and isMedShop false fails all three tests.
        if (NetworkUtil.isNetAvailable(getActivity())) {
            // Calls are only allowed for these inquiry/call type combinations
            if ((inquiryType == 1 && avChatType == AVChatType.AUDIO) || (inquiryType == 2 || (isMedShop && inquiryType == 1))) {
                startAudioVideoCall(avChatType);
            }
        } else {
            Toast.makeText(getActivity(), R.string.network_is_not_available, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Public and callable without onClick, so callers who use it directly skip the inquiry-type
     * check; the parameter hides the field of the same name.
     */
    public void startAudioVideoCall(AVChatType avChatType) {
        LogUtils.d("startAudioVideoCall getAccount() : " + getAccount() + " avChatType.getValue() : " + avChatType.getValue());
        // An empty partner account stops here with a failure dialog, before any connectivity
        // check.
        if (TextUtils.isEmpty(getAccount())) {
            StatusDialog.Companion.fail("参数错误");
            return;
        }
        // Compares the partner account with the logged-in account saved in PrefUtils, so a user
        // cannot call themself.
        if (TextUtils.equals(getAccount(), PrefUtils.getInstance().getWYAccount())) {
            ToastUtils.showShort("不能跟自己通话");
            return;
        }
        // Runs a second connectivity check through a different utility than the one onClick uses,
        // and shows its own short toast on failure.
        if (NetworkUtils.isConnected()) {
            // Serialised as the call's extra info; with serviceId 123 the clinicId entry is the
            // string "123".
            Map<String, String> info = new HashMap<>();
            info.put("callerAccid", PrefUtils.getInstance().getWYAccount());
            info.put("clinicId", serviceId + "");
            // Also stores both values on the AVConstants singleton, which replaces the values left
            // by any earlier call.
            AVConstants.INSTANCE.setClinicId(serviceId + "");
            AVConstants.INSTANCE.setCallerAccid(PrefUtils.getInstance().getWYAccount());
            CallParam callParam = new CallParam.Builder()
                    .calledAccId(getAccount())
                    .callerAccId(PrefUtils.getInstance().getWYAccount())
                    .callType(avChatType.getValue())
                    .callExtraInfo(GsonUtils.toJsonString(info))
                    .build();
            // The call screen is started from the activity that hosts this action.
            CallKitUI.startSingleCall(getActivity(), callParam);
        } else {
            ToastUtils.showShort("network error");
        }
    }


    private void sendMsg(int msgType) {
        LogUtils.d("sendMsg doctorId : " + doctorId + "  memberId : " + memberId + " serviceId : " + serviceId + " serviceType : " + serviceType);
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("msg", "");
        jsonObject.addProperty("direction", 1);
        jsonObject.addProperty("doctorId", doctorId);
        jsonObject.addProperty("msgType", msgType);
        jsonObject.addProperty("ope", 0);
        if (isMedShop) {
            jsonObject.addProperty("clinicId", serviceId);
        } else {
            jsonObject.addProperty("serviceId", serviceId);
            jsonObject.addProperty("serviceType", serviceType);
        }

        JsonObjectBuilder builder = new JsonObjectBuilder();
        builder.append("vo", GsonUtils.ListToJsonArray(Arrays.asList(GsonUtils.toJsonString(jsonObject))));
        ComJsonBean comJsonBean = ComJsonBean.getInstance().setUri(isMedShop ? "/doctorapi/xk/medicalChat/doctorSendMsg" : "/doctorapi/xk/doctor/chat/doctorSendMsg").setParams(builder.get());

        OkGo.<String>post(DConstants.getBaseUrl())
                .headers("Authorization", PrefUtils.getInstance().getToken())
                .upJson(EncryptUtils.enData(comJsonBean.toString()))
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        try {
                            JsonObject rootObject = GsonUtils.getRootJsonObject(response.body());
                            int code = GsonUtils.getKeyValue(rootObject, "code").getAsInt();
                            if (code != 1) {
                                if (code == 401) {
                                    AppUtils.reLogin();
                                } else {
                                    com.health.commonlibrary.utils.ToastUtils.showShortToastSafe(GsonUtils.getKeyValue(rootObject, "message").getAsString());
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }
}
