// Stand-in for the NetEase IM UIKit (a vendor source module, not served here): the chat-screen pieces the app builds on.
package com.netease.nim.uikit.business.session.module.input;

import android.view.View;

import com.netease.nim.uikit.business.session.actions.BaseAction;
import com.netease.nim.uikit.business.session.module.Container;

import com.health.commonlibrary.config.PrefUtils;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.List;

/** The input bar of a doctor-to-doctor chat: the body names the friend as memberId and the sender as doctorId. */
public class YYInputPanel extends InputPanel {
    private Long memberId;

    public YYInputPanel(Container container, View view, List<BaseAction> actions) {
        super(container, view, actions);
    }

    public void setMemberId(Long memberId) {
        this.memberId = memberId;
    }

    @Override
    protected JSONObject buildTextBody(String text) throws JSONException {
        JSONObject body = new JSONObject();
        body.put("msgType", 0);
        body.put("msg", text);
        body.put("ope", 0);
        body.put("memberId", memberId);
        // the sender, as the chat screens read it from every body: the signed-in doctor of the app
        body.put("doctorId", PrefUtils.getInstance().getDoctorId());
        body.put("doctorIco", PrefUtils.getInstance().getDoctorIcon());
        body.put("sendDoctorName", PrefUtils.getInstance().getDoctorName());
        return body;
    }
}
