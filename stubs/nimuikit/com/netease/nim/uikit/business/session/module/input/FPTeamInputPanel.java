// Stand-in for the NetEase IM UIKit (a vendor source module, not served here): the chat-screen pieces the app builds on.
package com.netease.nim.uikit.business.session.module.input;

import android.view.View;

import com.netease.nim.uikit.business.session.actions.BaseAction;
import com.netease.nim.uikit.business.session.module.Container;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.List;

/**
 * The input bar of a family-doctor team chat: the body is a team message (chatType 1) naming the
 * contract, sent by a doctor (memberType 1) to the whole team (seeType 0).
 */
public class FPTeamInputPanel extends InputPanel {
    public interface SendMessageSuccessListener {
        /** code 0: the message went out through the IM. */
        void onSendMessageSuccessListener(String msgContent, int code);
    }

    private long contractId;
    private int liveType;
    private SendMessageSuccessListener sendMessageSuccessListener;

    public FPTeamInputPanel(Container container, View view, List<BaseAction> actions) {
        super(container, view, actions);
    }

    public void setContractId(long contractId) {
        this.contractId = contractId;
    }

    public void setLiveType(int liveType) {
        this.liveType = liveType;
    }

    public void setSendMessageSuccessListener(SendMessageSuccessListener listener) {
        this.sendMessageSuccessListener = listener;
    }

    @Override
    protected JSONObject buildTextBody(String text) throws JSONException {
        JSONObject body = new JSONObject();
        body.put("msgType", 0);
        body.put("msg", text);
        body.put("chatType", 1);
        body.put("contractId", contractId);
        body.put("liveType", liveType);
        body.put("memberType", 1);
        body.put("seeType", 0);
        return body;
    }

    @Override
    protected void onTextSent(String text) {
        if (sendMessageSuccessListener != null) {
            sendMessageSuccessListener.onSendMessageSuccessListener(text, 0);
        }
    }
}
