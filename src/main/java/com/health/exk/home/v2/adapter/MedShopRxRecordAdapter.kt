/*
 * Binds each prescription Rp to a row, taking the doctor name from the item itself and adding the
 * disease name to the diagnosis for type 2 records. Status text comes from
 * PrescriptionConstants.getMedShopStatus, and isStatusVisible shows or hides it on every row.
 */
package com.health.exk.home.v2.adapter

import androidx.core.content.ContextCompat
import com.base.util.trueVisible
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.health.commonlibrary.bean.Icds
import com.health.commonlibrary.bean.Rp
import com.health.exk.home.R
import com.health.exk.home.databinding.HomeItemRxBinding
import com.health.exk.home.v2.utils.PrescriptionConstants

class MedShopRxRecordAdapter : BaseQuickAdapter<Rp, BaseViewHolder>(R.layout.home_item_rx) {
    val icdList = arrayListOf<Icds>()
    var isStatusVisible = true

    override fun convert(holder: BaseViewHolder, item: Rp) {
        val itemRxBinding = HomeItemRxBinding.bind(holder.itemView)
        // For type 2 the diagnosis joins disease and ICD with a semicolon, so disease A and ICD B
        // give 主要诊断：A;B; other types show the ICD name only.
        if (item.type == 2) {
            itemRxBinding.tvDia.text = "主要诊断：${item.diseaseName};${item.icdName}"
        } else {
            itemRxBinding.tvDia.text = "主要诊断：${item.icdName}"
        }
        itemRxBinding.tvDocName.text = "开方医生：${item.doctorName}"
        itemRxBinding.tvDate.text = item.createTime.toString()
        val text = PrescriptionConstants.getMedShopStatus(item.status.toString())
        itemRxBinding.tvRxStatus.text = text
        itemRxBinding.tvRxStatus.trueVisible(flag = isStatusVisible)
        // Status 99 turns the label red and every other status uses the main colour; the number is
        // passed as text to getMedShopStatus.
        val color = if (item.status == 99) {
            R.color.red_color
        } else {
            R.color.main_color
        }
        itemRxBinding.tvRxStatus.setTextColor(
            ContextCompat.getColor(
                context,
                color
            )
        )
        itemRxBinding.tvRxName.text = if ("998" == item.medType) "慢病处方" else "处方"
    }

}
