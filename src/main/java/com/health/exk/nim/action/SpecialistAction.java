/*
 * Adds a specialist entry, with the specialist icon and label, to the chat input panel; tapping it
 * runs no code.
 */
package com.health.exk.nim.action;

import com.health.exk.nim.R;
import com.netease.nim.uikit.business.session.actions.BaseAction;

public class SpecialistAction extends BaseAction {
    public SpecialistAction(){
        super(R.mipmap.ic_chat_specialist_g, R.string.input_panel_specialist);
    }

    @Override
    public void onClick() {
    }



}
