/*
 * Renders a category sidebar in which the row at selectedIndex gets a visible indicator, a white
 * background and darker text, while the other rows get a grey background and a hidden indicator.
 */
package com.health.exk.home.applysheet.adapter

import android.graphics.Color
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.health.exk.home.R
import com.health.exk.home.bean.ApplySheetServiceCategory
import com.health.exk.home.databinding.HomeItemApplySheetServiceCategoryBinding

class ApplySheetServiceCategoryAdapter :
    BaseQuickAdapter<ApplySheetServiceCategory, BaseViewHolder>(R.layout.home_item_apply_sheet_service_category) {

    /**
     * Selection is tracked by position, not id, so after the data is replaced the same index
     * points at whatever item now sits there; the default of 0 selects the first row.
     */
    var selectedIndex: Int = 0
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun convert(holder: BaseViewHolder, item: ApplySheetServiceCategory) {
        val binding = HomeItemApplySheetServiceCategoryBinding.bind(holder.itemView)
        val selected = holder.layoutPosition == selectedIndex

        binding.tvCategoryName.text = item.name
        // INVISIBLE rather than GONE keeps the indicator's space, so the name does not shift when
        // the selection moves.
        binding.viewIndicator.setVisibility(if (selected) View.VISIBLE else View.INVISIBLE)
        binding.root.setBackgroundColor(Color.parseColor(if (selected) "#FFFFFF" else "#F5F6F8"))
        binding.tvCategoryName.setTextColor(Color.parseColor(if (selected) "#333333" else "#666666"))
    }
}
