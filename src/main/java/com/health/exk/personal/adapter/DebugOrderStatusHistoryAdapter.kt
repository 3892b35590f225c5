/*
 * Binds debug order-status history rows into four copyable text blocks: order ids, patient and
 * visit details, operation context, and status changes. Missing or blank fields print as a dash
 * through orDash.
 */
package com.health.exk.personal.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.health.exk.personal.R
import com.health.exk.personal.bean.DebugOrderStatusHistoryEntity
import com.health.exk.personal.databinding.ItemDebugOrderStatusHistoryBinding
import com.health.exk.personal.utils.enableLongClickCopy

class DebugOrderStatusHistoryAdapter :
    BaseQuickAdapter<DebugOrderStatusHistoryEntity, BaseViewHolder>(R.layout.item_debug_order_status_history) {

    override fun convert(holder: BaseViewHolder, item: DebugOrderStatusHistoryEntity) {
        val binding = ItemDebugOrderStatusHistoryBinding.bind(holder.itemView)

        binding.tvOrderInfo.text =
            "门诊单号：${item.orderNumber.orDash()}    门诊ID：${item.clinicId.orDash()}"
        binding.tvBaseInfo.text =
            "患者：${item.patientName.orDash()}    手机：${item.phone.orDash()}\n" +
                "机构：${item.hospitalName.orDash()}\n" +
                "医生：${item.doctorName.orDash()}    就诊时间：${item.clinicTime.orDash()}"
        binding.tvOperateInfo.text =
            "操作时间：${item.operateTime.orDash()}    账号：${item.loginPhone.orDash()}    环境：${item.loginEnv.orDash()}"
        // A non-blank orderChange or clinicChange text is shown as it is. Otherwise a before ->
        // after line is built; for example, orderStatusBefore "1" with a blank after value gives
        // "orderStatus：1 -> -".
        binding.tvChangeInfo.text =
            "${item.orderChange.ifBlank { "orderStatus：${item.orderStatusBefore.orDash()} -> ${item.orderStatusAfter.orDash()}" }}\n" +
                item.clinicChange.ifBlank { "clinicStatus：${item.clinicStatusBefore.orDash()} -> ${item.clinicStatusAfter.orDash()}" }
        // Long-press copy is enabled on all four text views each time a row binds.
        binding.tvOrderInfo.enableLongClickCopy()
        binding.tvBaseInfo.enableLongClickCopy()
        binding.tvOperateInfo.enableLongClickCopy()
        binding.tvChangeInfo.enableLongClickCopy()
    }

    /**
     * Null, empty or whitespace-only values become "-"; any other string comes back unchanged,
     * surrounding spaces included.
     */
    private fun String?.orDash(): String {
        return if (this.isNullOrBlank()) "-" else this
    }
}
