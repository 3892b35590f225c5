/*
 * Binds a patient-group row with its name, member count and a nested list of its patients. Each
 * nested patient row opens PatientInfoAty with that patient's id, name, age and gender as extras.
 */
package com.health.exk.pfriend.adapter

import android.content.Intent
import com.base.util.SUtil
import com.blankj.utilcode.util.ActivityUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.health.commonlibrary.utils.TimeUtils
import com.health.exk.pfriend.R
import com.health.exk.pfriend.aty.PatientInfoAty
import com.health.exk.pfriend.bean.AllPatientEntityItem
import com.health.exk.pfriend.databinding.PfItemPatientGroupBinding

class GroupNameAdapter : BaseQuickAdapter<AllPatientEntityItem, BaseViewHolder>(R.layout.pf_item_patient_group) {

    override fun convert(holder: BaseViewHolder, item: AllPatientEntityItem) {
        val binding = PfItemPatientGroupBinding.bind(holder.itemView)
        binding.groupName.text = item.groupName
        binding.personNum.text = SUtil.string(item.personNumber, "人")
        // A fresh inner adapter is created on every bind, so its click listener always reads from
        // the list of the group currently bound to this row.
        val nameAdapter = PatientNameAdapter()
        nameAdapter.setOnItemClickListener { _, _, position ->
            val intent = Intent()
            // The position here is within the inner patient list, not the outer group list.
            val patientItem = nameAdapter.getItem(position)
            intent.putExtra("pid", patientItem.pid.toLong())
            intent.putExtra("memberName", patientItem.name)
            // The age extra is recomputed from birth, while the inner row displays the stored age
            // field, so the two values come from different sources.
            intent.putExtra("age", TimeUtils.getAgeByBirth(patientItem.birth))
            intent.putExtra("gender", patientItem.gender)
            intent.setClass(nameAdapter.context, PatientInfoAty::class.java)
            ActivityUtils.startActivity(intent)
        }
        binding.patientList.adapter = nameAdapter.apply {
            setList(item.personnelDtoList)
        }
    }
}
