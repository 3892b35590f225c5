/*
 * Binds selectable service items to the shared project row, showing serviceName as given, with no
 * blank placeholder, and the price per visit to two decimals; unlike the detail adapter, it leaves
 * tvDelete untouched.
 */
package com.health.exk.home.applysheet.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.health.exk.home.R
import com.health.exk.home.bean.ApplySheetServiceItem
import com.health.exk.home.databinding.HomeItemApplySheetProjectBinding
import java.util.Locale

class ApplySheetProjectAdapter :
    BaseQuickAdapter<ApplySheetServiceItem, BaseViewHolder>(R.layout.home_item_apply_sheet_project) {

    override fun convert(holder: BaseViewHolder, item: ApplySheetServiceItem) {
        val binding = HomeItemApplySheetProjectBinding.bind(holder.itemView)
        binding.tvProjectName.text = item.serviceName
        binding.tvProjectFee.text = String.format(Locale.CHINA, "费用：%.2f元/次", item.price)
    }
}
