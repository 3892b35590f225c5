/*
 * Binds a NetMedicalRecordEntity into a labelled row showing department, prescribing doctor and
 * prescription time, each prefixed with its Chinese label.
 */
package com.health.exk.home.v2.fragment.extend.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.health.exk.home.R
import com.health.exk.home.databinding.ItemTypeMedicalRecordBinding
import com.health.exk.home.v2.entity.NetMedicalRecordEntity

class TypeRecordMedicalAdapter : BaseQuickAdapter<NetMedicalRecordEntity, BaseViewHolder> (R.layout.item_type_medical_record) {

    override fun convert(holder: BaseViewHolder, item: NetMedicalRecordEntity) {
        with(ItemTypeMedicalRecordBinding.bind(holder.itemView)) {
            // Every field falls back to an empty string, so a null value leaves just its label,
            // for example "科室: ".
            tvDiseaseType.text = "科室: ${item.DEPT ?: ""}"
            tvName.text = "开方医生: ${item.OPERATOR ?: ""}"
            tvTime.text = "开方时间: ${item.DATECREATED ?: ""}"
        }
    }

}
