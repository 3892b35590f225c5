/*
 * Binds each category row and fills its nested list from the shared
 * PrescriptionConstants.drugReviewEntity. Every row therefore shows the same risks: those of
 * whatever review was last stored there when the row is bound.
 */
package com.health.exk.home.v2.adapter

import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.health.exk.home.R
import com.health.exk.home.databinding.ItemPrescriptionTopLevelBinding
import com.health.exk.home.v2.entity.PrescriptionTopLevelEntity
import com.health.exk.home.v2.utils.PrescriptionConstants

/**
 * 处方助手 : 分类（如合理性预警），展开后列出最近一次合理用药审查的风险
 */
class PrescriptionTopLevelAdapter :
    BaseQuickAdapter<PrescriptionTopLevelEntity, BaseViewHolder>(R.layout.item_prescription_top_level) {

    override fun convert(holder: BaseViewHolder, item: PrescriptionTopLevelEntity) {
        val binding = ItemPrescriptionTopLevelBinding.bind(holder.itemView)
        binding.ivIcon.setImageResource(item.icon)
        binding.tvTitle.text = item.name
        // A new layout manager and sub-adapter are made on each bind, so a recycled row does not
        // keep another item's list.
        binding.recSub.layoutManager = LinearLayoutManager(context)
        binding.recSub.adapter = PrescriptionSubLevelAdapter().apply {
            // No stored review, or one without data or risk, gives an empty list.
            setList(PrescriptionConstants.drugReviewEntity?.data?.risk.orEmpty())
        }
    }
}
