/*
 * Shows one medical waste dictionary entry per row, displaying only its dictName. The adapter
 * keeps no state of its own, so the list content comes entirely from the data set handed to it.
 */
package com.health.exk.home.v2.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.health.exk.home.R
import com.health.exk.home.databinding.ItemMedicalWasteDictBinding
import com.health.exk.home.v2.entity.MedicalWasteDict

class MedicalWasteDictAdapter :
    BaseQuickAdapter<MedicalWasteDict, BaseViewHolder>(R.layout.item_medical_waste_dict) {

    override fun convert(holder: BaseViewHolder, item: MedicalWasteDict) {
        val bind = ItemMedicalWasteDictBinding.bind(holder.itemView)
        bind.tvMedicalWasteName.text = item.dictName
    }
}
