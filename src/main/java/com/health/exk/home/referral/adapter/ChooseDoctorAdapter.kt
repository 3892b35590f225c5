/*
 * Fills each doctor row with a one-line summary of name, department and title, and sets the
 * hospital name in its own view.
 */
package com.health.exk.home.referral.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.health.exk.home.R
import com.health.exk.home.databinding.HomeItemChooseDoctorBinding
import com.health.exk.home.referral.bean.ChooseDoctorEntity

class ChooseDoctorAdapter : BaseQuickAdapter<ChooseDoctorEntity, BaseViewHolder>(
    R.layout.home_item_choose_doctor
) {
    override fun convert(holder: BaseViewHolder, item: ChooseDoctorEntity) {
        HomeItemChooseDoctorBinding.bind(holder.itemView).apply {
            // Null parts become empty text, so a missing department leaves an empty gap between
            // the separators rather than printing "null".
            docInfo.text = "${item.name ?: ""}  ${item.departmentName ?: ""}  ${item.titleName ?: ""}"
            hosName.text = item.hospitalname
        }
    }
}
