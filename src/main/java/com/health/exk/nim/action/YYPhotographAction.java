/*
 * Sends a photo from the chat panel's photograph entry to a friend or a group as an image message,
 * then posts a local copy of it on EventBus. The isGroup flag, fixed by the constructor, decides
 * both the JSON fields and the endpoint. onPicked passes the delivered file to sendMsg, which
 * uploads it as a multipart POST. sendMsg's callback turns the reply code into a re-login, a toast
 * or a closed activity, and after any parsed reply it emits the message bean.
 */
package com.health.exk.nim.action;

import android.widget.Toast;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.health.commonlibrary.bean.ChatMsgListBean;
import com.health.commonlibrary.config.ComJsonBean;
import com.health.commonlibrary.config.PrefUtils;
import com.health.commonlibrary.constants.DConstants;
import com.health.commonlibrary.utils.AppUtils;
import com.health.commonlibrary.utils.GsonUtils;
import com.health.commonlibrary.utils.TimeUtils;
import com.health.exk.nim.R;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.netease.nim.uikit.business.session.actions.PickImageAction;

import java.io.File;

import org.greenrobot.eventbus.EventBus;

/**
 * 聊天面板一个自定义的 Action。
 */
public class YYPhotographAction extends PickImageAction {
    /**
     * Null after the no-argument constructor; isGroup is then false and the friend endpoint
     * receives a null getSendId.
     */
    private Long id;
    private boolean isGroup;

    public YYPhotographAction() {
        // The photograph icon and label are paired with true and false for the base constructor's
        // two flags.
        super(R.mipmap.ic_chat_photo_n, R.string.input_panel_photograph, true, false);
    }

    public YYPhotographAction(Long id, boolean isGroup) {
        super(R.mipmap.ic_chat_photo_n, R.string.input_panel_photograph, true, false);
        this.id = id;
        this.isGroup = isGroup;
    }


    @Override
    protected void onPicked(File file) {
        sendMsg(file);
    }

    private void sendMsg(File file) {
        JsonObject js = new JsonObject();
        // ope is 1 for a group with groupId and 0 for a friend with getSendId; the image goes in
        // the "file" field, so msg is empty.
        if (isGroup) {
            js.addProperty("groupId", id);
            js.addProperty("ope", 1);
        } else {
            js.addProperty("getSendId", id);
            js.addProperty("ope", 0);
        }
        js.addProperty("msg", "");
        js.addProperty("msgType", 1);

        // The endpoint path in the "api" field follows isGroup, while the request always targets
        // the base URL.
        ComJsonBean comJsonBean = ComJsonBean.getInstance()
                .setUri(isGroup ? "/doctorapi/xk/doctor/friend/sendMsgToGroup" : "/doctorapi/xk/doctor/friend/sendMessageToFriend");
        PostRequest postRequest = OkGo.post(DConstants.getBaseUrl())
                .headers("Authorization", PrefUtils.getInstance().getToken())
                .headers("DOCTOR-USER-APP", null)
                .headers("FORM-ENCODE", "")
                .params("api", comJsonBean.toString())
                .params("vo", new Gson().toJson(js))
                .params("file", file)
                .isMultipart(true);

        postRequest.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                try {
                    JsonObject responseBody = GsonUtils.getRootJsonObject(response.body());
                    int code = GsonUtils.getKeyValue(responseBody, "code").getAsInt();
                    String message = GsonUtils.getKeyValue(responseBody, "message").getAsString();

                    // Silent for 0 and 1 and re-login for 401; every other code shows the message,
                    // and code 5 first finishes the activity.
                    if (code == 401) {
                        AppUtils.reLogin();
                    } else if (code == 0 || code == 1) {
                    } else {
                        if (code == 5) {
                            getActivity().finish();
                        }
                        Toast.makeText(getActivity(), message, Toast.LENGTH_SHORT).show();
                    }
                    // Posted for every parsed reply, error codes included, so subscribers get the
                    // local message either way.
                    ChatMsgListBean.ObjectBean.PageBean.ListBean listBeen = new ChatMsgListBean.ObjectBean.PageBean.ListBean();
                    // Whole seconds from the current time, cast to int; 1700000000999 ms gives
                    // 1700000000.
                    listBeen.setPlay_time((int) (System.currentTimeMillis() / 1000));
                    listBeen.setCreate_time(TimeUtils.getDataNow2());
                    listBeen.setDocIcon(PrefUtils.getInstance().getDoctorIcon());
                    listBeen.setBody("");
                    // Uses the local absolute path as the file URL, with the body empty and type 1
                    // as in the request.
                    listBeen.setFile_urls(file.getAbsolutePath());
                    listBeen.setMsgType(1);
                    EventBus.getDefault().post(listBeen);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }
}
