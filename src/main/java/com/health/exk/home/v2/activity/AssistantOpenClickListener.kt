/*
 * Click handler for an XUIAlphaImageView that ignores the clicked view and opens
 * PrescriptionAssistantActivity through ActivityUtils.
 */
package com.health.exk.home.v2.activity

import com.blankj.utilcode.util.ActivityUtils
import com.xuexiang.xui.widget.alpha.XUIAlphaImageView

/**
 * 处方助手入口点击
 */
object AssistantOpenClickListener : (XUIAlphaImageView) -> Unit {

    override fun invoke(it: XUIAlphaImageView) {
        ActivityUtils.startActivity(PrescriptionAssistantActivity::class.java)
    }
}
