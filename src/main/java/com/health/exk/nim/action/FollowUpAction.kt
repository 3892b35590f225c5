/*
 * Input-panel action that, on click, opens the follow-up plan route through ARouter, putting
 * serviceId into the bundle.
 */
package com.health.exk.nim.action

import android.os.Bundle
import com.health.commonlibrary.arouter.ARouterUtils
import com.health.exk.nim.R
import com.netease.nim.uikit.business.session.actions.BaseAction

/**
 * 问诊扩展栏位： 开随访计划
 *
 */
class FollowUpAction(val serviceType: Int, val serviceId: Long) :
    BaseAction(R.mipmap.icon_panel_follow_up, R.string.input_panel_follow_up) {

    override fun onClick() {
        val bundle = Bundle()
        bundle.putLong("serviceId", serviceId)
        ARouterUtils.navigation("/follow/up/plan", bundle)
    }
}
