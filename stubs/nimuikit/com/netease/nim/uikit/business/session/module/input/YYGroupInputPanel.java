// Stand-in for the NetEase IM UIKit (a vendor source module, not served here): the chat-screen pieces the app builds on.
package com.netease.nim.uikit.business.session.module.input;

import android.view.View;

import com.netease.nim.uikit.business.session.actions.BaseAction;
import com.netease.nim.uikit.business.session.module.Container;

import com.health.commonlibrary.config.PrefUtils;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.List;

/** The input bar of a doctor group chat: the body names the group as memberId, with ope 1, and the sender as doctorId. */
public class YYGroupInputPanel extends InputPanel {
    private Long groupId;

    public YYGroupInputPanel(Container container, View view, List<BaseAction> actions) {
        super(container, view, actions);
    }

    public void setGroupId(Long groupId) {
        this.groupId = groupId;
    }

    @Override
    protected JSONObject buildTextBody(String text) throws JSONException {
        JSONObject body = new JSONObject();
        body.put("msgType", 0);
        body.put("msg", text);
        body.put("ope", 1);
        body.put("memberId", groupId);
        // the sender, as the chat screens read it from every body: the signed-in doctor of the app
        body.put("doctorId", PrefUtils.getInstance().getDoctorId());
        body.put("doctorIco", PrefUtils.getInstance().getDoctorIcon());
        body.put("sendDoctorName", PrefUtils.getInstance().getDoctorName());
        return body;
    }
}
