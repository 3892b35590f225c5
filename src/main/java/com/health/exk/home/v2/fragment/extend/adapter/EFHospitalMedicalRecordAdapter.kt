/*
 * Binds one Content record into a row of the hospital medical record list, writing the department,
 * the doctor and organization joined by a space, and the visit time into the shared item layout.
 */
package com.health.exk.home.v2.fragment.extend.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.health.exk.home.R
import com.health.exk.home.databinding.ItemHospitalMedicalRecordBinding
import com.health.exk.home.v2.entity.Content

class EFHospitalMedicalRecordAdapter : BaseQuickAdapter<Content, BaseViewHolder> (R.layout.item_hospital_medical_record) {

    override fun convert(holder: BaseViewHolder, item: Content) {
        // The binding is rebuilt from the recycled item view on every call, so no state carries
        // between rows; only the department gets an empty-string fallback for null.
        with(ItemHospitalMedicalRecordBinding.bind(holder.itemView)) {
            tvDiseaseType.text = item.visitDeptName ?: ""
            tvName.text = "${item.respDoctorName} ${item.orgName}"
            tvTime.text = item.visitDtime
        }
    }

}
