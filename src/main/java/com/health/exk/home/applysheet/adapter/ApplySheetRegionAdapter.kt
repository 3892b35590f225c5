/*
 * Lists regions for selection; the name of the row matching selectedId is colored main_color, and
 * all others are colored font_333.
 */
package com.health.exk.home.applysheet.adapter

import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.health.exk.home.R
import com.health.exk.home.bean.ApplySheetRegionItem
import com.health.exk.home.databinding.HomeItemApplySheetRegionBinding

class ApplySheetRegionAdapter : BaseQuickAdapter<ApplySheetRegionItem, BaseViewHolder>(
    R.layout.home_item_apply_sheet_region
) {
    /**
     * Rebinds every row through notifyDataSetChanged, so both the old and the new selection
     * repaint.
     */
    var selectedId: String = ""
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun convert(holder: BaseViewHolder, item: ApplySheetRegionItem) {
        val binding = HomeItemApplySheetRegionBinding.bind(holder.itemView)
        binding.tvName.text = item.name
        // A blank selectedId selects nothing, even a region whose id is blank.
        val selected = selectedId.isNotBlank() && item.id == selectedId
        binding.tvName.setTextColor(
            ContextCompat.getColor(
                context,
                if (selected) R.color.main_color else R.color.font_333
            )
        )
    }
}
