/*
 * Adds a performance-execution entry to the chat input panel that opens the performance-services
 * screen with the contract id in its bundle.
 */
package com.health.exk.nim.action;

import android.os.Bundle;

import com.health.commonlibrary.arouter.ARouterUtils;
import com.health.exk.nim.R;
import com.netease.nim.uikit.business.session.actions.BaseAction;

public class PerformanceExecutionAction extends BaseAction {

    /**
     * The no-argument constructor leaves this at 0, and onClick still puts that 0 into the bundle.
     */
    private long contractId;

    public PerformanceExecutionAction() {
        super(R.mipmap.ic_chat_lyzx, R.string.input_panel_lyzx);
    }

    public PerformanceExecutionAction(long contractId){
        super(R.mipmap.ic_chat_lyzx, R.string.input_panel_lyzx);
        this.contractId = contractId;
    }

    @Override
    public void onClick() {
        Bundle b = new Bundle();
        b.putLong("contractId",contractId);
        ARouterUtils.navigation("/home/PerformanceServicesActivity",b);
    }
}
