/*
 * Adds a medical-case entry, with its icon and label, to the chat input panel; tapping it runs no
 * code.
 */
package com.health.exk.nim.action;

import com.health.exk.nim.R;
import com.netease.nim.uikit.business.session.actions.BaseAction;

public class MedicalCaseAction extends BaseAction {
    public MedicalCaseAction() {
        super(R.mipmap.ic_chat_medical_case_g, R.string.input_panel_medical_case);
    }

    @Override
    public void onClick() {
    }

}
