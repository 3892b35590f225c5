/*
 * Fills the same hospital medical record row layout as EFHospitalMedicalRecordAdapter, but from
 * GCHospitalMedicalRecordEntity, reading its department, operator, hospital name and creation time
 * fields.
 */
package com.health.exk.home.v2.fragment.extend.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.health.exk.home.R
import com.health.exk.home.databinding.ItemHospitalMedicalRecordBinding
import com.health.exk.home.v2.entity.GCHospitalMedicalRecordEntity

class HospitalMedicalRecordAdapter : BaseQuickAdapter<GCHospitalMedicalRecordEntity, BaseViewHolder> (R.layout.item_hospital_medical_record) {

    override fun convert(holder: BaseViewHolder, item: GCHospitalMedicalRecordEntity) {
        // The row is bound fresh for each item, and the operator and hospital name share one view,
        // separated by a single space.
        with(ItemHospitalMedicalRecordBinding.bind(holder.itemView)) {
            tvDiseaseType.text = item.DEPT ?: ""
            tvName.text = "${item.OPERATOR} ${item.HOSPITAL_NAME}"
            tvTime.text = item.DATECREATED
        }
    }

}
