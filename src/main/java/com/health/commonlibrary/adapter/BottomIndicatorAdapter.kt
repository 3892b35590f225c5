/*
 * Binds a bottom tab whose label colour and top drawable switch between a blue and a grey variant,
 * depending on whether the entry's own position field equals selectPosition.
 */
package com.health.commonlibrary.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.health.commonlibrary.R
import com.health.commonlibrary.bean.BottomIndicatorEntity
import com.health.commonlibrary.databinding.ItemCommonBottomBinding

class BottomIndicatorAdapter : BaseQuickAdapter<BottomIndicatorEntity, BaseViewHolder>(R.layout.item_common_bottom) {

    var selectPosition = 0

    override fun convert(holder: BaseViewHolder, item: BottomIndicatorEntity) {
        val binding = ItemCommonBottomBinding.bind(holder.itemView)
        val rootLayout = binding.rootLayout
        // The text and icon share one view: the label is its text and the icon is its compound
        // drawable.
        rootLayout.text = item.name
        rootLayout.setTextColor(
            if(item.position == selectPosition) rootLayout.resources.getColor(R.color.color_3679ff) else rootLayout.resources.getColor(
                R.color.color_b6bcc3))
        // Sets only the top drawable (0 clears the other sides), using the entry's blue or grey
        // resource.
        rootLayout.setCompoundDrawablesRelativeWithIntrinsicBounds(0,
            if(item.position == selectPosition) item.resBlue else item.resGrey, 0, 0)
    }
}
