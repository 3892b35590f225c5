/*
 * Binds each GroupBillEntity to a row showing the fixed name "处方" and a status text mapped from
 * the entity's string status code. It also gives callers the drug ids of any group's bills. The
 * hasStatus flag is read at bind time to show or hide the status text and its spacer, so rows
 * already on screen change only when they are rebound.
 */
package com.health.exk.home.v2.adapter

import com.base.util.gone
import com.base.util.visible
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.health.commonlibrary.utils.LogUtils
import com.health.exk.home.R
import com.health.exk.home.bean.GroupBillEntity
import com.health.exk.home.databinding.ItemPrescriptionNameBinding

class PrescriptionAdapter : BaseQuickAdapter<GroupBillEntity, BaseViewHolder>(R.layout.item_prescription_name) {
    var hasStatus = false

    /**
     * Returns each bill's drugId as a string, in bill order. A position outside data throws.
     */
    fun getDrugsItemCodeList(position: Int): Array<String> {
        return data[position].billList.map { it.drugId.toString() }.toTypedArray()
    }


    override fun convert(holder: BaseViewHolder, item: GroupBillEntity) {

        val binding = ItemPrescriptionNameBinding.bind(holder.itemView)

        if (hasStatus) {
            binding.tvStatus.visible()
            binding.vHolder.visible()
        } else {
            binding.tvStatus.gone()
            binding.vHolder.gone()
        }

        // Codes are matched as exact strings, so an unlisted code such as "16" or "01" shows empty
        // text.
        binding.tvStatus.text = when (item.status) {
            "0" -> "诊疗中"
            "1" -> "驳回"
            "2" -> "待审核"
            "3" -> "待复审"
            "4" -> "待支付"
            "5" -> "待取药"
            "6" -> "待配送"
            "7" -> "待收货"
            "8" -> "已完成"
            "9" -> "已作废"
            "10" -> "无效处方"
            "11" -> "已退费"
            "12" -> "审核中"
            "13" -> "超时未支付"
            "14" -> "已支付"
            "15" -> "待提交"
            else -> ""
        }

        LogUtils.d("type : ${item.type}")
        binding.tvName.text = "处方"
    }
}
