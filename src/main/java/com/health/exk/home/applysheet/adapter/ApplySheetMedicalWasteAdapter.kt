/*
 * Renders medical-waste disposal records as labelled text lines, showing "--" for a null or blank
 * field and "暂无" for a missing remark.
 */
package com.health.exk.home.applysheet.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.health.exk.home.R
import com.health.exk.home.applysheet.entity.ApplySheetWasteRecord
import com.health.exk.home.databinding.ItemHomeCareMedicalWasterTreatmentBinding

class ApplySheetMedicalWasteAdapter : BaseQuickAdapter<ApplySheetWasteRecord, BaseViewHolder>(R.layout.item_home_care_medical_waster_treatment) {
    override fun convert(holder: BaseViewHolder, item: ApplySheetWasteRecord) {
        val binding = ItemHomeCareMedicalWasterTreatmentBinding.bind(holder.itemView)
        // Drops a fractional part only when it is exactly "00": "3.00" becomes "3", while "3.50",
        // "3.000" and "3" stay as given. A null number becomes empty and is shown as "--" below.
        val number = item.number?.let {
            if (it.contains(".")) {
                val split = it.split(".")
                if (split.size > 1 && split[1] == "00") {
                    split[0]
                } else {
                    it
                }
            } else {
                it
            }
        }.orEmpty()
        binding.tvName.text = "医废名称：${item.medicalWasteName?.ifBlank { "--" } ?: "--"}"
        binding.tvNum.text = "数量：${number.ifBlank { "--" }}"
        binding.tvDealTime.text = "处理时间：${item.createTime?.ifBlank { "--" } ?: "--"}"
        binding.tvLocation.text = "跟踪定位：${item.position?.ifBlank { "--" } ?: "--"}"
        binding.tvRemark.text = "备注：${item.remark?.ifBlank { "暂无" } ?: "暂无"}"
    }
}
