/*
 * Adds a drug entry, with the drug icon and label, to the chat input panel; tapping it runs no
 * code.
 */
package com.health.exk.nim.action;

import com.health.exk.nim.R;
import com.netease.nim.uikit.business.session.actions.BaseAction;

public class DrugAction extends BaseAction {
    public DrugAction() {
        super(R.mipmap.ic_chat_drug_g, R.string.input_panel_drug);
    }

    @Override
    public void onClick() {
    }
}
