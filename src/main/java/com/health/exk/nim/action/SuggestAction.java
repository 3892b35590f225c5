/*
 * Adds an entry to the chat input panel that opens either a medical-record screen or a
 * consultation-suggestion screen. The serviceType given at construction picks both the label,
 * through getActionName, and the screen onClick opens. onClick passes the patient fields and the
 * isMedShop flag to that screen.
 */
package com.health.exk.nim.action;

import android.os.Bundle;
import android.widget.Toast;

import com.health.commonlibrary.arouter.ARouterUtils;
import com.health.exk.nim.R;
import com.netease.nim.uikit.business.session.actions.BaseAction;

public class SuggestAction extends BaseAction {

    private long serviceId;
    private int serviceType;
    private String memberName;
    private int gender, age;

    private boolean isMedShop = false;

    public SuggestAction(int serviceType, long serviceId) {
        super(R.mipmap.ic_chat_suggest_g, R.string.input_panel_suggest);
        this.serviceType = serviceType;
        this.serviceId = serviceId;
        // Replaces the suggestion label given to super whenever serviceType calls for the
        // medical-record label.
        setTitleId(getActionName(serviceType));
    }

    public SuggestAction(int serviceType, long serviceId, String memberName, int gender, int age) {
        // Unlike the two-argument constructor, which uses the "_g" icon and leaves memberName null
        // and gender and age at 0, this one uses the "_n" icon.
        super(R.mipmap.ic_chat_suggest_n, R.string.input_panel_suggest);
        this.serviceType = serviceType;
        this.serviceId = serviceId;
        this.memberName = memberName;
        this.gender = gender;
        this.age = age;
        setTitleId(getActionName(serviceType));
    }

    public SuggestAction(int serviceType, long serviceId, String memberName, int gender, int age, boolean isMedShop) {
        super(R.mipmap.ic_chat_suggest_n, R.string.input_panel_suggest);
        this.serviceType = serviceType;
        this.serviceId = serviceId;
        this.memberName = memberName;
        this.gender = gender;
        this.age = age;
        this.isMedShop = isMedShop;
        setTitleId(getActionName(serviceType));
    }

    /**
     * serviceType 1 or 2 gives the medical-record label; any other value, such as 3, keeps the
     * suggestion label.
     */
    int getActionName(int serviceType) {
        if (serviceType == 1 || serviceType == 2) {
            return R.string.input_panel_medical_record;
        } else {
            return R.string.input_panel_suggest;
        }
    }


    @Override
    public void onClick() {
        // A serviceId of 0 means there is nothing to attach to, so a short toast is shown (0 is
        // Toast.LENGTH_SHORT) and no screen opens.
        if (serviceId == 0) {
            Toast.makeText(getActivity(), "不支持该功能发送", 0).show();
        } else {
            Bundle b = new Bundle();
            b.putInt("serviceType", serviceType);
            b.putLong("serviceId", serviceId);
            b.putString("memberName", memberName);
            b.putInt("gender", gender);
            b.putInt("age", age);
            b.putBoolean("isMedShop",isMedShop);

            // Uses the same serviceType test as getActionName, so the screen opened always matches
            // the label shown.
            if (serviceType == 1 || serviceType == 2) {
                ARouterUtils.navigation("/home/MedicalRecordActivity", b);
            } else {
                ARouterUtils.navigation("/home/ConsultSuggestActivity", b);
            }
        }
    }

}
