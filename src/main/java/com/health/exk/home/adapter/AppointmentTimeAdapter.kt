/*
 * Shows appointment time slots as "start-end" with their remaining count, and marks the row whose
 * layout position equals selectPosition as selected.
 */
package com.health.exk.home.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.health.exk.home.R
import com.health.exk.home.bean.DateDetailEntityItem
import com.health.exk.home.databinding.HomeItemFindDateDetailBinding

class AppointmentTimeAdapter :
    BaseQuickAdapter<DateDetailEntityItem, BaseViewHolder>(R.layout.home_item_find_date_detail) {

    /**
     * -1 matches no row, so nothing is highlighted; rows only pick up a new value when they are
     * rebound, so the adapter must be notified after changing it.
     */
    var selectPosition: Int = -1

    override fun convert(holder: BaseViewHolder, item: DateDetailEntityItem) {
        val bind = HomeItemFindDateDetailBinding.bind(holder.itemView)

        bind.tvDate.text = "${item.startTime}-${item.endTime}"
        bind.tvCount.text = "剩余（${item.remainCount}）"
        bind.root.isSelected = holder.layoutPosition == selectPosition
        bind.tvDate.isSelected = holder.layoutPosition == selectPosition
        bind.tvCount.isSelected = holder.layoutPosition == selectPosition
    }
}
