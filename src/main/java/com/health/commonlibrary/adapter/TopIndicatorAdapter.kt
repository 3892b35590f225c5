/*
 * Shows one tab label per TopIndicatorEntity and highlights the entry whose position equals
 * selectPosition. Callers change selectPosition, then refresh the adapter so that convert runs
 * again for each row.
 */
package com.health.commonlibrary.adapter

import com.base.util.invisible
import com.base.util.visible
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.health.commonlibrary.R
import com.health.commonlibrary.bean.TopIndicatorEntity
import com.health.commonlibrary.databinding.HomeItemTopIndicatorBinding

class TopIndicatorAdapter : BaseQuickAdapter<TopIndicatorEntity, BaseViewHolder>
    (R.layout.home_item_top_indicator) {
    /**
     * Compared with item.position, not with the adapter index, so entity positions must follow the
     * same numbering.
     */
    var selectPosition = 0

    override fun convert(holder: BaseViewHolder, item: TopIndicatorEntity) {
        val binding = HomeItemTopIndicatorBinding.bind(holder.itemView)
        binding.apply {
            name.text = item.name
            name.isSelected = item.position == selectPosition
            bottomView.isSelected = item.position == selectPosition
            // Invisible rather than gone keeps the underline's space, so labels don't shift when
            // the selection moves.
            if (item.position == selectPosition) bottomView.visible() else bottomView.invisible()
        }
    }
}
