/*
 * Handles a tap on a push notification. It first starts the main screen by class name. It then
 * gets a JSON payload from the launching intent in a vendor-specific way: from a Xiaomi
 * MiPushMessage extra map, from a plain string extra on Honor and other devices, or, on OPPO, by
 * rebuilding separate extras into a map. Separately, it reads a NetEase IM message list extra.
 * Each payload found goes through jump, which parses it into BodyBean and routes by ope, chat type
 * or service type to ARouter paths or reflectively loaded classes. onCreate ends by calling finish
 * in a finally block, so the activity does not stay on screen.
 */
package com.health.exk.nim.aty;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.base.util.DeviceUtils;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.google.gson.Gson;
import com.health.commonlibrary.arouter.ARouterUtils;
import com.health.exk.nim.R;
import com.health.exk.nim.bean.BodyBean;
import com.health.exk.nim.bean.ChatGroupPushBean;
import com.health.exk.nim.bean.ChatRoomFromPushBean;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.xiaomi.mipush.sdk.MiPushMessage;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class JavaNotifyActivity extends Activity {

    /**
     * Payload filled by whichever vendor branch finds data. It stays null when none does, and then
     * the second jump call is skipped.
     */
    private String json;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notify);
        LogUtils.d("JavaNotifyActivity : start 11111");
        // Loading MainActivity by name lets this compile without a reference to it. If the class
        // is absent, only an error is logged and the routing below still runs.
        try {
            /// 设置启动界面
            Class<?> mainActivityClass = Class.forName("com.health.exk.login.aty.MainActivity");
            Intent mainIntent = new Intent();
            mainIntent.setClass(JavaNotifyActivity.this, mainActivityClass);
            ActivityUtils.startActivity(mainIntent);
        } catch (ClassNotFoundException e) {
            LogUtils.e("com.health.exk.login.aty.MainActivity ClassNotFoundException");
        }

        LogUtils.d("JavaNotifyActivity : start");
        LogUtils.json("JavaNotifyActivity", getIntent());
        // Any exception thrown while reading extras, parsing or routing ends up in the catch below
        // and is only logged.
        try {
            Intent intent = getIntent();
            // One bundle is shared by both jump calls, so keys put by the first route are still
            // present in the second.
            Bundle bundle = new Bundle();
            Gson gson = new Gson();
            LogUtils.d("JavaNotifyActivity intent : " + intent);
            if (intent != null) {
                // The vendor checks are tried in order, and only the first match reads a payload;
                // the IM message extra below is checked for every vendor.
                if (DeviceUtils.INSTANCE.isXiaoMi()) {
                    Bundle extras = intent.getExtras();
                    LogUtils.d("xiaomi extras : " + extras);
                    // The Xiaomi SDK stores its message under "key_message", and the payload sits
                    // in the message's own extra map rather than in the intent.
                    MiPushMessage miPushMessage = (MiPushMessage) extras.get("key_message");
                    if (null != miPushMessage) {
                        LogUtils.d("xiaomi extra extra : " + miPushMessage);
                        Map<String, String> extra = miPushMessage.getExtra();
                        if (null != extra) {
                            LogUtils.d("xiaomi extra.containsKey(\"offlineMsgData\") : " + extra.containsKey("offlineMsgData"));
                            if (extra.containsKey("offlineMsgData")) {
                                json = extra.get("offlineMsgData");
                                LogUtils.d("xiaomi extra. toJson : " + json);
                            }
                        }
                    }
                } else if (DeviceUtils.INSTANCE.isHONOR()) {
                    if (intent.hasExtra("offlineMsgData")) {
                        //有数据push消息
                        json = intent.getStringExtra("offlineMsgData");
                        LogUtils.d("HONOR offlineMsgData. toJson : " + json);
                    }
                } else if (DeviceUtils.INSTANCE.isOPPO()) {
                    //设备类型为OPPO
                    Bundle extras = intent.getExtras();
                    LogUtils.d("OPPO extras : " + extras);
                    // OPPO delivers the fields as separate extras, so they are rebuilt into one
                    // JSON object with four keys that jump can parse like the other vendors'
                    // payloads.
                    if (extras != null) {
                        String serviceType = extras.getString("serviceType");
                        String menuId = extras.getString("menuId");
                        String menuName = extras.getString("menuName");
                        String msgType = extras.getString("msgType");
                        Map<String, String> map = new HashMap<>();
                        map.put("serviceType", serviceType);
                        map.put("menuId", menuId);
                        map.put("menuName", menuName);
                        map.put("msgType", msgType);
                        json = GsonUtils.toJson(map);
                        LogUtils.d("OPPO extras json : " + json);
                    }
                } else {
                    //其他设备
                    LogUtils.d("has offlineMsgData : " + intent.hasExtra("offlineMsgData"));
                    if (intent.hasExtra("offlineMsgData")) {
                        //有数据push消息
                        json = intent.getStringExtra("offlineMsgData");
                        LogUtils.d("offlineMsgData : " + json);
                    }
                    LogUtils.d("intent.hasExtra(NimIntent.EXTRA_NOTIFY_CONTENT) : " + intent.hasExtra("com.netease.nim.EXTRA.NOTIFY_CONTENT"));
                }

                // Only the first message in the list is used, and its attachment is serialized to
                // JSON. Because the json check below is independent of this one, a single launch
                // can route twice.
                if (intent.hasExtra("com.netease.nim.EXTRA.NOTIFY_CONTENT")) {
                    //点击通知栏跳转至会话界面
                    List<IMMessage> serializableExtra = (List<IMMessage>) intent.getSerializableExtra("com.netease.nim.EXTRA.NOTIFY_CONTENT");
                    IMMessage message = serializableExtra.get(0);
                    String toJson = message.getAttachment().toJson(true);

                    // 跳转
                    jump(gson, toJson, message, bundle);
                }
                LogUtils.d("TextUtils.isEmpty(toJson) : " + TextUtils.isEmpty(json));
                // Push data goes to jump with a null message, so jump takes the service-type
                // branch instead of the team-chat branch.
                if (!TextUtils.isEmpty(json)) {
                    //Have data push messages
                    {
                        // 跳转
                        jump(gson, json, null, bundle);
                    }
                }
            }
        } catch (Exception e) {
            LogUtils.e("e : " + e.getMessage());
        } finally {
            // Runs after success or a caught exception.
            finish();
        }
    }

    /**
     * Returns without acting when Gson yields null. The message's sender account and session id
     * are copied into the bean first, because later branches read them back from the bean.
     */
    private void jump(Gson gson, String json, IMMessage message, Bundle bundle) throws JSONException {
        BodyBean bodyBean = gson.fromJson(json, BodyBean.class);
        LogUtils.d("jump : " + bodyBean);
        if (null != bodyBean) {
            if (message != null) {
                bodyBean.setMsgFromAccount(message.getFromAccount());
                bodyBean.setMsgSessionId(message.getSessionId());
            }

            LogUtils.d("bodyBean.getOpe() == 0  : " + ((bodyBean.getOpe() == 0)));
            LogUtils.d("bodyBean.getOpe() == 0message == null  : " + (message == null));

            // The team branch needs both a non-zero ope and a message. It reparses the same JSON
            // as ChatRoomFromPushBean: chat types 2 and 3 open the contract team chat, type 6
            // opens the group chat, and any other type does nothing.
            if (bodyBean.getOpe() != 0 && message != null) {
                {
                    LogUtils.d("SessionTypeEnum.Team toJson : " + json);
                    //跳转到聊天群界面
                    ChatRoomFromPushBean chatRoomFromPushBean = gson.fromJson(json, ChatRoomFromPushBean.class);
                    if (null != chatRoomFromPushBean.getChatType() && (chatRoomFromPushBean.getChatType() == 2 || chatRoomFromPushBean.getChatType() == 3)) {
                        Bundle bundleData = new Bundle();
                        bundleData.putLong("contractId", Long.valueOf(chatRoomFromPushBean.getContractId()));
                        bundleData.putInt("contractStatus", 0);
                        bundleData.putString("memberName", chatRoomFromPushBean.getChatRoomMemberName());
                        bundleData.putInt("roomId", Integer.valueOf(chatRoomFromPushBean.getChatRoomId()));
                        bundleData.putInt("gender", chatRoomFromPushBean.getPatientGender());
                        bundleData.putInt("liveType", chatRoomFromPushBean.getChatType());
                        bundleData.putInt("age", chatRoomFromPushBean.getPatientAge());
                        ARouterUtils.navigation("/nim/FPTeamImActivity", bundleData);
                    } else if (null != chatRoomFromPushBean.getChatType() && chatRoomFromPushBean.getChatType() == 6) {
                        //群聊
                        ChatGroupPushBean chatGroupPushBean = gson.fromJson(json, ChatGroupPushBean.class);
                        Bundle bundleData = new Bundle();
                        bundleData.putLong("groupId", chatGroupPushBean.getMemberId().intValue());
                        // This session id is the one copied from the message at the start of jump.
                        bundleData.putString("sessionId", bodyBean.getMsgSessionId());
                        bundleData.putString("name", chatGroupPushBean.getGroupName());
                        ARouterUtils.navigation("/nim/YiYouGroupChatActivity", bundleData);
                    }

                }
            } else {

                // Reached when ope is 0 or there is no message, so message is non-null here only
                // if ope is 0. Service type 31 opens work notices, 0 opens single chat, 27 and 34
                // open a shop chat, and every other type goes to MenuDelegate.
                if (bodyBean.getServiceType() == 31) {
                    ARouterUtils.navigation("/gov/activity/WorkNotifyActivity");
                } else {

                    Long memberId = bodyBean.getMemberId();
                    if (bodyBean.getServiceType() == 0) {
                        // A blank doctor name opens ImActivity with service details. Otherwise
                        // YiYouChatActivity is opened, keyed by the sender account copied from the
                        // message, which is null for pure push data.
                        if (TextUtils.isEmpty(bodyBean.getSendDoctorName())) {
                            bundle.putInt("serviceType", bodyBean.getServiceType());
                            bundle.putLong("serviceId", bodyBean.getServiceId());
                            // memberId is a boxed Long; when it is null the key is left out of the
                            // bundle rather than stored.
                            if (null != memberId) {
                                bundle.putLong("memberId", memberId);
                            }
                            bundle.putInt("gender", bodyBean.getGender());
                            //单聊
                            ARouterUtils.navigation("/nim/ImActivity", bundle);
                        } else {

                            //单聊
                            bundle.putString("WyAccId", bodyBean.getMsgFromAccount());
                            bundle.putString("name", bodyBean.getSendDoctorName());
                            bundle.putLong("friendId", bodyBean.getDoctorId());
                            ARouterUtils.navigation("/nim/YiYouChatActivity", bundle);
                        }

                    } else if (bodyBean.getServiceType() == 27 || bodyBean.getServiceType() == 34) {
                        // For example, serviceType 27 with serviceId 123 yields serviceType 1,
                        // serviceId 123 and clinicid "123", plus status 1 and isMedShop true.
                        bundle.putInt("serviceType", 1);
                        bundle.putLong("serviceId", bodyBean.getServiceId());
                        bundle.putString("clinicid", bodyBean.getServiceId() + "");
                        if (null != memberId) {
                            bundle.putLong("memberId", memberId);
                        }
                        bundle.putInt("gender", bodyBean.getGender());
                        bundle.putInt("status", 1);
                        bundle.putBoolean("isMedShop", true);
                        //单聊
                        ARouterUtils.navigation("/nim/ImActivity", bundle);
                    } else {
                        //其他推送交给菜单跳转
                        if (bodyBean != null) {
                            // Reflection failures such as a missing class or method, or an
                            // exception inside the target, are logged here, so jump still reaches
                            // the 90–92 check below.
                            try {
                                callMenuDelegateJump(bodyBean.getServiceType(), JavaNotifyActivity.this);
                            } catch (Exception e) {
                                LogUtils.e("callMenuDelegateJump e : " + e);
                            }
                        }
                    }
                }

                // Runs after the dispatch above, so types 90, 91 and 92 first fall to MenuDelegate
                // and then also reach toReview. The source is the push JSON when there is no
                // message, and the message's attach string otherwise.
                if (bodyBean.getServiceType() == 90 || bodyBean.getServiceType() == 91 || bodyBean.getServiceType() == 92) {
                    if (message == null) {
                        if (!TextUtils.isEmpty(json)) {
                            //push data
                            toReview(new JSONObject(json));
                        }
                    } else {
                        //message push
                        String attachStr = message.getAttachStr();
                        if (!TextUtils.isEmpty(attachStr)) {
                            toReview(new JSONObject(attachStr));
                        }
                    }


                }

            }
        }
    }

    /**
     * Opens the consultancy screen only when menuId is present, passing menuId parsed as an
     * integer under the key serviceType. For example, menuId "12" becomes serviceType 12. A
     * missing menuName, a non-numeric menuId or an absent class is caught and logged, and no
     * screen opens.
     */
    private void toReview(JSONObject reviewJson) {
        try {
            if (reviewJson.has("menuId")) {
                String menuId = reviewJson.getString("menuId");
                String menuName = reviewJson.getString("menuName");
                Intent jumpIntent = new Intent();
                jumpIntent.putExtra("serviceType", Integer.valueOf(menuId));
                jumpIntent.putExtra("menuName", menuName);
                jumpIntent.setClass(JavaNotifyActivity.this, Class.forName("com.health.exk.home.v2.activity.ConsultancyV2Activity"));
                ActivityUtils.startActivity(jumpIntent);
            }
        } catch (Exception e) {
            LogUtils.e("toReview e : " + e.getMessage());
        }
    }

    /**
     * Looks up a jump(int, Context) method by name and invokes it with a null receiver, which
     * works only if that method is static. Integer.TYPE matches a primitive int parameter, and all
     * failures propagate to the caller.
     */
    public static void callMenuDelegateJump(int serviceType, Context context) throws Exception {
        Method f = Class.forName("com.health.exk.home.delegate.MenuDelegate").getMethod("jump", Integer.TYPE, Context.class);
        f.invoke(null, serviceType, context);
    }
}
