/*
 * Binds each Visit to its form name and its return time, with a fixed follow-up-date prefix. No
 * click handling is set here, and a null returnTime would print as "null" inside the template.
 */
package com.health.exk.home.v2.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.health.exk.home.R
import com.health.exk.home.bean.Visit
import com.health.exk.home.databinding.HomeItemFollowUpPlanBinding

class FollowUpPlanAdapter :
    BaseQuickAdapter<Visit, BaseViewHolder>(R.layout.home_item_follow_up_plan) {

    override fun convert(holder: BaseViewHolder, item: Visit) {
        val binding = HomeItemFollowUpPlanBinding.bind(holder.itemView)
        with(binding) {
            tvPlanName.text = item.formName
            tvPlanDate.text = "随访日期：${item.returnTime}"
        }
    }
}
