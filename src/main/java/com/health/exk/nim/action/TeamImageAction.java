/*
 * Uploads a picked image as a chat message through a multipart POST to one of two backend
 * endpoints. The constructor sets either a chat room id, or a contract id with a type and live
 * type. The PickImageAction base calls onPicked with the chosen file, and onPicked routes it by
 * type to sendMsg or FPsendMsg. Each of those builds a JSON "vo" field, names its endpoint path in
 * the "api" field and attaches the file. Its asynchronous callback then reads the server's code to
 * log in again or show an error.
 */
package com.health.exk.nim.action;

import android.widget.Toast;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.health.commonlibrary.config.ComJsonBean;
import com.health.commonlibrary.config.PrefUtils;
import com.health.commonlibrary.constants.DConstants;
import com.health.commonlibrary.utils.AppUtils;
import com.health.commonlibrary.utils.GsonUtils;
import com.health.exk.nim.R;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.netease.nim.uikit.business.session.actions.PickImageAction;

import java.io.File;

/**
 * 聊天面板一个自定义的 Action。
 */
public class TeamImageAction extends PickImageAction {
    /**
     * Only sendMsg reads this, and it stays 0 when the three-argument constructor is used.
     */
    private long chatRoomId;
    private long contractId;
    /**
     * Only the value 1 selects FPsendMsg; the one-argument constructor leaves it 0, so that
     * instance always uses sendMsg.
     */
    private int type;
    private int liveType;

    public TeamImageAction(long chatRoomId) {
        super(R.mipmap.ic_chat_pic_n, com.netease.nim.uikit.R.string.input_panel_photo, true, true);
        this.chatRoomId = chatRoomId;
    }

    /**
     * With any type other than 1, sendMsg still runs and posts chatRoomId as 0, because this
     * constructor never sets it.
     */
    public TeamImageAction(long contractId, int type, int liveType) {
        super(R.mipmap.ic_chat_pic_n, com.netease.nim.uikit.R.string.input_panel_photo, true, true);
        this.contractId = contractId;
        this.type = type;
        this.liveType = liveType;
    }


    @Override
    protected void onPicked(File file) {
        if (type == 1) {
            FPsendMsg(file);
        } else {
            sendMsg(file);
        }
    }

    private void sendMsg(File file) {
        JsonObject js = new JsonObject();
        js.addProperty("chatRoomId", chatRoomId);
        js.addProperty("msgType", 1);

        // The endpoint path travels inside the "api" form field, while the request itself always
        // goes to the base URL.
        ComJsonBean comJsonBean = ComJsonBean.getInstance().setUri("/doctorapi/xk/doctorChatRoom/chatRoomSendMessage");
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
                    // Only onSuccess is handled: codes 0 and 1 count as success and need no
                    // further action, 401 forces a new login, and any other code shows the
                    // server's message.
                    if (code == 401) {
                        AppUtils.reLogin();
                    } else if (code == 0 || code == 1) {
                    } else {
                        Toast.makeText(getActivity(), message, Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Posts to the contract endpoint; for example, contractId 42 and liveType 2 give a vo of
     * {"contractId":42,"msgType":1,"liveType":2}.
     */
    private void FPsendMsg(File file) {
        JsonObject js = new JsonObject();
        js.addProperty("contractId", contractId);
        js.addProperty("msgType", 1);
        js.addProperty("liveType", liveType);

        ComJsonBean comJsonBean = ComJsonBean.getInstance().setUri("/doctorapi/xk/fdsContract/sendMessage");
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
                    // The same code rules apply here: 401 logs in again, 0 and 1 are silent
                    // success, and anything else is shown as a short toast.
                    if (code == 401) {
                        AppUtils.reLogin();
                    } else if (code == 0 || code == 1) {
                    } else {
                        Toast.makeText(getActivity(), message, Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }
}
