/*
 * Binds an icon and a label for each menu entry and marks both as selected when the row's position
 * equals selectPosition.
 */
package com.health.commonlibrary.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.health.commonlibrary.R
import com.health.commonlibrary.bean.SelectMenuEntity
import com.health.commonlibrary.databinding.ItemBottomIndicateBinding

class BottomIndicateAdapter : BaseQuickAdapter<SelectMenuEntity, BaseViewHolder>(R.layout.item_bottom_indicate) {

    /**
     * Only read during convert, so after changing it the affected rows must be notified to redraw.
     */
    var selectPosition = 0

    override fun convert(holder: BaseViewHolder, item: SelectMenuEntity) {
        val binding = ItemBottomIndicateBinding.bind(holder.itemView)
        binding.ivIcon.setImageResource(item.img)
        binding.tvText.text = item.name
        // Compares the holder's layout position, not a field of the item, so the selection follows
        // list order.
        binding.ivIcon.isSelected = holder.layoutPosition == selectPosition
        binding.tvText.isSelected = holder.layoutPosition == selectPosition
    }
}
