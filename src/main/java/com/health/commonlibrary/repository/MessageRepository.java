/*
 * Fetches second-level message lists and hands them to a MessageRepositoryCallBack. Both public
 * calls build a JSON body and pass it to post, which wraps the uri and body in a ComJsonBean,
 * encrypts it and sends it with the stored token to the base URL. The reply's code decides the
 * outcome: 1 gives the parsed list, 401 ends the session through AppUtils.reLogin, and any other
 * code passes the server's message on. The emptyOnError flag is the only difference between the
 * two calls.
 */
package com.health.commonlibrary.repository;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.health.commonlibrary.bean.FamilyDoctorMessage;
import com.health.commonlibrary.config.ComJsonBean;
import com.health.commonlibrary.config.PrefUtils;
import com.health.commonlibrary.constants.DConstants;
import com.health.commonlibrary.utils.AppUtils;
import com.health.commonlibrary.utils.EncryptUtils;
import com.health.commonlibrary.utils.GsonUtils;
import com.health.commonlibrary.utils.JsonObjectBuilder;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.List;

/**
 * The second-level message lists of the message centre (type 14: family-doctor contract
 * conversations with unanswered messages), by page or for one contract.
 */
public class MessageRepository {

    /**
     * These paths travel inside the encrypted body as the ComJsonBean uri; the HTTP request itself
     * goes to the base URL.
     */
    public static final String GET_SECOND_MESSAGE_LIST = "/doctorapi/xk/doctor/getSecondMessageList";
    public static final String GET_SECOND_MESSAGE_LIST_BY_CONTRACT_ID = "/doctorapi/xk/doctor/getSecondMessageListByContractId";

    public interface MessageRepositoryCallBack {
        /** dataList: the messages, null when the request failed (getSecondMessageList); msg: a message to show, or null. */
        void requestComplete(List<FamilyDoctorMessage> dataList, String msg);
    }

    public static void getSecondMessageList(int pageNo, int pageSize, int type, MessageRepositoryCallBack callBack) {
        JsonObjectBuilder builder = new JsonObjectBuilder()
                .append("pageNo", pageNo)
                .append("pageSize", pageSize)
                .append("type", type);
        post(GET_SECOND_MESSAGE_LIST, builder, false, callBack);
    }

    /** On failure the list is empty (never null). */
    public static void getSecondMessageListByContractId(int type, int contractId, MessageRepositoryCallBack callBack) {
        JsonObjectBuilder builder = new JsonObjectBuilder()
                .append("type", type)
                .append("contractId", contractId);
        post(GET_SECOND_MESSAGE_LIST_BY_CONTRACT_ID, builder, true, callBack);
    }

    /**
     * emptyOnError replaces a null list with a new empty ArrayList in both onSuccess and onError.
     */
    private static void post(String uri, JsonObjectBuilder body, boolean emptyOnError, MessageRepositoryCallBack callBack) {
        ComJsonBean bean = ComJsonBean.getInstance().setUri(uri).setBody(body.get());
        OkGo.<String>post(DConstants.getBaseUrl())
                .headers("Authorization", PrefUtils.getInstance().getToken())
                .upJson(EncryptUtils.enData(bean.toString()))
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        List<FamilyDoctorMessage> list = null;
                        String msg = null;
                        // Any exception thrown while parsing is caught below: list stays null and
                        // msg becomes the parse-failure text.
                        try {
                            JsonObject root = GsonUtils.getRootJsonObject(response.body());
                            int code = GsonUtils.getKeyValue(root, "code").getAsInt();
                            if (code == 1) {
                                JsonElement object = GsonUtils.getKeyValue(root, "object");
                                // The list may arrive wrapped or bare: {object:{list:[...]}} is
                                // unwrapped to the array, while {object:[...]} is passed on as it
                                // is.
                                if (object != null && object.isJsonObject()) {
                                    object = object.getAsJsonObject().get("list");
                                }
                                list = GsonUtils.JsonArrayToListBean(object, FamilyDoctorMessage.class);
                            } else if (code == 401) {
                                // No message is set here, so the callback gets msg null.
                                AppUtils.reLogin();
                            } else {
                                JsonElement message = GsonUtils.getKeyValue(root, "message");
                                // A missing or JSON-null message gives msg null rather than a
                                // string.
                                msg = message == null || message.isJsonNull() ? null : message.getAsString();
                            }
                        } catch (Exception e) {
                            msg = "数据解析失败";
                        }
                        // Example: a 401 leaves list null, so getSecondMessageList passes null
                        // while the contract query passes an empty list.
                        callBack.requestComplete(list == null && emptyOnError ? new ArrayList<>() : list, msg);
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        // A network failure always carries the fixed retry message; the list
                        // follows the same null-or-empty rule as onSuccess.
                        callBack.requestComplete(emptyOnError ? new ArrayList<>() : null, "网络异常，请稍后重试");
                    }
                });
    }
}
