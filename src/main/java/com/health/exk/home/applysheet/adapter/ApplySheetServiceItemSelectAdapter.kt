/*
 * Renders a list of selectable service items, showing each item's name and an added badge when the
 * item matches any entry in addedItems. Assigning addedItems redraws every row, so the badges
 * follow the current selection.
 */
package com.health.exk.home.applysheet.adapter

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.health.exk.home.R
import com.health.exk.home.bean.ApplySheetServiceItem
import com.health.exk.home.databinding.HomeItemApplySheetServiceItemBinding

class ApplySheetServiceItemSelectAdapter :
    BaseQuickAdapter<ApplySheetServiceItem, BaseViewHolder>(R.layout.home_item_apply_sheet_service_item) {

    var addedItems: List<ApplySheetServiceItem> = emptyList()
        set(value) {
            field = value
            // A full refresh is needed because a new list can switch the badge on or off for any
            // visible row.
            notifyDataSetChanged()
        }

    override fun convert(holder: BaseViewHolder, item: ApplySheetServiceItem) {
        val binding = HomeItemApplySheetServiceItemBinding.bind(holder.itemView)
        binding.tvItemName.text = item.serviceName

        val isAdded = addedItems.any { it.matches(item) }
        binding.tvAdded.text = if (isAdded) "已添加" else ""
        binding.tvAdded.visibility = if (isAdded) View.VISIBLE else View.GONE
    }
}
