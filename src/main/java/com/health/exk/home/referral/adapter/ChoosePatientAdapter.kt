/*
 * Fills each patient row with a single line made of the name, a gender label and an age in years,
 * computed by TimeUtils from the birth value.
 */
package com.health.exk.home.referral.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.health.commonlibrary.utils.TimeUtils
import com.health.exk.home.R
import com.health.exk.home.databinding.HomeItemChoosePatientBinding
import com.health.exk.home.referral.bean.ChoosePatientEntity

class ChoosePatientAdapter : BaseQuickAdapter<ChoosePatientEntity, BaseViewHolder>(
    R.layout.home_item_choose_patient
) {
    override fun convert(holder: BaseViewHolder, item: ChoosePatientEntity) {
        HomeItemChoosePatientBinding.bind(holder.itemView).apply {
            // Pieces are appended in a fixed order: name, gender, age. An unknown gender code
            // appends nothing, so two separators meet; for example, gender 0 gives "name" followed
            // by four spaces, then "30岁".
            patInfo.text = StringBuilder().apply {
                append("${item.name}  ")
                // gender codes: 1 male, 2 female, 9 other
                when (item.gender) {
                    1 -> "男"
                    2 -> "女"
                    9 -> "其他"
                    else -> ""
                }.let { string -> append(string) }
                append("  ${TimeUtils.getAgeByBirth(item.birth)}岁")
            }
        }
    }
}
