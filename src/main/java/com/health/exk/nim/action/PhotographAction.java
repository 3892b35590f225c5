/*
 * Takes a photo through PickImageAction and uploads it as a chat image message. When the photo is
 * ready, onPicked passes the file to sendMsg, which posts it in one multipart request with the
 * message fields. The direction and isMedShop fields chosen by the constructor pick the host, the
 * URI and the key used for serviceId. A 401 reply sends the user back to login.
 */
package com.health.exk.nim.action;

import android.widget.Toast;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.health.commonlibrary.config.ComJsonBean;
import com.health.commonlibrary.config.PrefUtils;
import com.health.commonlibrary.constants.DConstants;
import com.health.commonlibrary.constants.NetConstants;
import com.health.commonlibrary.utils.AppUtils;
import com.health.commonlibrary.utils.GsonUtils;
import com.health.exk.nim.R;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.netease.nim.uikit.business.session.actions.PickImageAction;

import java.io.File;
import com.health.commonlibrary.config.ServerSettings;

public class PhotographAction extends PickImageAction {

    private long doctorId;
    private long memberId;
    private long serviceId;
    /**
     * Stays 0 when built with the three-argument constructor, so those uploads go to the service
     * host with NetConstants.sendMsg.
     */
    private int direction;
    private boolean isMedShop = false;

    public PhotographAction(long doctorId, long memberId, long serviceId) {
        // All three constructors pass the same flags, the reverse of the ones ImageAction passes,
        // so only the photo icon and label set this entry apart.
        super(R.mipmap.ic_chat_photo_n, R.string.input_panel_photograph, true, false);
        this.doctorId = doctorId;
        this.memberId = memberId;
        this.serviceId = serviceId;
    }

    public PhotographAction(long doctorId, long memberId, long serviceId, int direction) {
        super(R.mipmap.ic_chat_photo_n, R.string.input_panel_photograph, true, false);
        this.doctorId = doctorId;
        this.memberId = memberId;
        this.serviceId = serviceId;
        this.direction = direction;
    }

    public PhotographAction(long doctorId, long memberId, long serviceId, int direction, boolean isMedShop) {
        super(R.mipmap.ic_chat_photo_n, R.string.input_panel_photograph, true, false);
        this.doctorId = doctorId;
        this.memberId = memberId;
        this.serviceId = serviceId;
        this.direction = direction;
        this.isMedShop = isMedShop;
    }

    /**
     * Called by the superclass once per captured photo; each photo becomes a separate upload.
     */
    @Override
    protected void onPicked(File file) {
        sendMsg(file);
    }

    /**
     * Only direction 1 uses the doctorSendMsg URIs on DConstants.getBaseUrl(). Any other
     * direction, including 0, uses NetConstants.sendMsg on the settings service host. When isMedShop,
     * serviceId is sent as "clinicId" and the medicalChat URI is used.
     */
    private void sendMsg(File file) {
        // The message is always msgType 1 with ope 0; direction is echoed in the body as well as
        // used for routing.
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("direction", direction);
        jsonObject.addProperty("doctorId", doctorId);
        jsonObject.addProperty("memberId", memberId);
        jsonObject.addProperty("msgType", 1);
        jsonObject.addProperty("ope", 0);
        if (isMedShop) {
            jsonObject.addProperty("clinicId", serviceId);
        } else {
            jsonObject.addProperty("serviceId", serviceId);
        }

        // For example, direction 1 with isMedShop true gives
        // "/doctorapi/xk/medicalChat/doctorSendMsg" on the base URL, and direction 2 gives
        // NetConstants.sendMsg on the service host.
        ComJsonBean comJsonBean = ComJsonBean.getInstance().setUri(direction == 1 ? (isMedShop ? "/doctorapi/xk/medicalChat/doctorSendMsg" : "/doctorapi/xk/doctor/chat/doctorSendMsg") : NetConstants.sendMsg);
        // The form has three parts: "api" holds the API descriptor string, "vo" holds the message
        // JSON built above, and "file" holds the photo.
        OkGo.<String>post(direction == 1 ? DConstants.getBaseUrl() : ServerSettings.get("service.url"))
                .headers("Authorization", PrefUtils.getInstance().getToken())
                .headers("DOCTOR-USER-APP", null)
                .headers("FORM-ENCODE", "")
                .headers("WXAPP-USER", null)
                .params("api", comJsonBean.toString())
                .params("vo", new Gson().toJson(jsonObject))
                .params("file", file)
                .isMultipart(true)
                .execute(new StringCallback() {
                    // Request failures reach no override here; only replies that arrive are
                    // inspected.
                    @Override
                    public void onSuccess(Response<String> response) {
                        try {
                            JsonObject rootObject = GsonUtils.getRootJsonObject(response.body());
                            int code = GsonUtils.getKeyValue(rootObject, "code").getAsInt();
                            String message = GsonUtils.getKeyValue(rootObject, "message").getAsString();
                            // 401 forces a new login; 0 and 1 are both silent successes, and any
                            // other code shows the server message as a short toast.
                            if (code == 401) {
                                AppUtils.reLogin();
                            } else {
                                if (code != 0 && code != 1) {
                                    Toast.makeText(getActivity(), message, Toast.LENGTH_SHORT).show();
                                }
                            }
                        } catch (Exception e) {
                            // Parse failures, such as a missing "code" or "message" key, are only
                            // logged.
                            e.printStackTrace();
                        }
                    }
                });
    }
}
