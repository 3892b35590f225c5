/*
 * Adds a health-education entry to the chat input panel and opens the education screen with a
 * bundle of ids. The three-argument constructor sets the chat ids, the other sets the contract
 * fields, and the type field decides which set onClick sends.
 */
package com.health.exk.nim.action;

import android.os.Bundle;

import com.health.commonlibrary.arouter.ARouterUtils;
import com.health.exk.nim.R;
import com.netease.nim.uikit.business.session.actions.BaseAction;

public class PropagandaEduAction extends BaseAction {

    private long doctorId;
    private long memberId;
    private long serviceId;
    private long contractId;
    private int type;
    private int liveType;

    public PropagandaEduAction(long doctorId, long memberId, long serviceId) {
        super(R.mipmap.ic_chat_edu_n, R.string.input_panel_edu);
        this.doctorId = doctorId;
        this.memberId = memberId;
        this.serviceId = serviceId;
    }

    public PropagandaEduAction(long contractId, int type,int liveType) {
        super(R.mipmap.ic_chat_edu_n, R.string.input_panel_edu);
        this.contractId = contractId;
        this.type = type;
        this.liveType = liveType;
    }

    @Override
    public void onClick() {
        Bundle b = new Bundle();
        // Only type 1 sends the "fp" bundle with contract data; the three-argument constructor
        // leaves type at 0, so it always sends the "im" bundle with member, service and doctor
        // ids.
        if (type == 1) {
            b.putString("type", "fp");
            b.putLong("contractId", contractId);
            b.putInt("liveType",liveType);
        } else {
            // For example, new PropagandaEduAction(5, 7, 9) sends type "im" with doctorId 5,
            // memberId 7 and serviceId 9.
            b.putString("type", "im");
            b.putLong("memberId", memberId);
            b.putLong("serviceId", serviceId);
            b.putLong("doctorId", doctorId);
        }
        ARouterUtils.navigation("/home/HealthEducationActivity", b);

    }
}
