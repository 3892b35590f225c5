/*
 * Shows the service items of an existing apply sheet as read-only rows: the delete view is hidden
 * on each bind, and each row shows the display name, or "--" when blank, and the fee per visit.
 */
package com.health.exk.home.applysheet.adapter

import com.base.util.gone
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.health.exk.home.R
import com.health.exk.home.bean.ApplySheetServiceItem
import com.health.exk.home.databinding.HomeItemApplySheetProjectBinding
import java.util.Locale

class ApplySheetDetailProjectAdapter :
    BaseQuickAdapter<ApplySheetServiceItem, BaseViewHolder>(R.layout.home_item_apply_sheet_project) {

    override fun convert(holder: BaseViewHolder, item: ApplySheetServiceItem) {
        val binding = HomeItemApplySheetProjectBinding.bind(holder.itemView)
        binding.tvDelete.gone()
        binding.tvProjectName.text = item.displayName.ifBlank { "--" }
        // The format keeps two decimals, so a price of 80 shows as 费用：80.00元/次.
        binding.tvProjectFee.text = String.format(Locale.CHINA, "费用：%.2f元/次", item.price)
    }
}
