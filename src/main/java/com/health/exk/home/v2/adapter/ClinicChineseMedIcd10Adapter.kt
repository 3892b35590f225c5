/*
 * Uses the same ICD row layout as the other ICD adapter with fixed behaviour. The select mark is
 * always shown and the delete button is always hidden. The mark's selected state follows
 * item.isSelect.
 */
package com.health.exk.home.v2.adapter

import com.base.util.gone
import com.base.util.visible
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.health.commonlibrary.bean.ChineseMedICDEntity
import com.health.exk.home.R
import com.health.exk.home.databinding.ItemPrescriptionIcd10Binding

/**
 * 选中的ICD
 */
class ClinicChineseMedIcd10Adapter :
    BaseQuickAdapter<ChineseMedICDEntity, BaseViewHolder>(R.layout.item_prescription_icd10) {
    override fun convert(holder: BaseViewHolder, item: ChineseMedICDEntity) {
        ItemPrescriptionIcd10Binding.bind(holder.itemView).apply {
            tvIcdName.text = item.dictName
            ivSelect.visible()
            tvDelete.gone()
            ivSelect.isSelected = item.isSelect
        }
    }
}
