/*
 * Shows the consultation service settings screen; its only working part hands the layout resource
 * id to BaseActivity through getLayoutId.
 */
package com.health.exk.message.aty

import com.base.base.BaseActivity
import com.health.exk.message.R
import com.health.exk.message.databinding.ActivityConsultationServicesBinding

/**
 *  咨询服务设置
 */
class ConsultationServicesActivity: BaseActivity(){

    private val binding by lazy { ActivityConsultationServicesBinding.inflate(layoutInflater) }

    override fun getLayoutId(): Int {
        return R.layout.activity_consultation_services
    }

    override fun initView() {

    }

    override fun initData() {

    }
}
