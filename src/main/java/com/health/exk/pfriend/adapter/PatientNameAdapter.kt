/*
 * Binds one patient inside a group's nested list, showing the name and an info line built from the
 * stored age, the age-unit text and a gender label. GroupNameAdapter creates and fills it and also
 * attaches its click handling.
 */
package com.health.exk.pfriend.adapter

import com.base.util.SUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.health.exk.pfriend.R
import com.health.exk.pfriend.bean.PersonnelDto
import com.health.exk.pfriend.databinding.PfItemPatientNameBinding

class PatientNameAdapter : BaseQuickAdapter<PersonnelDto, BaseViewHolder>(R.layout.pf_item_patient_name) {

    override fun convert(holder: BaseViewHolder, item: PersonnelDto) {
        val binding = PfItemPatientNameBinding.bind(holder.itemView)
        binding.patientName.text = item.name
        binding.patientInfo.text = SUtil.string(
            item.age,
            "岁 ",
            when (item.gender) {
                // Gender codes other than 1 and 2 fall to the last label.
                1 -> "男"
                2 -> "女"
                else -> "其他"
            }
        )
    }
}
