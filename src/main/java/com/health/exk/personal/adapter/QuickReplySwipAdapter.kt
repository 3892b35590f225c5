/*
 * Binds quick-reply entries to swipeable rows that show the reply content and reveal only a
 * right-hand delete button, which closes the menu once tapped.
 */
package com.health.exk.personal.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.health.commonlibrary.bean.QuickReplyEntity
import com.health.commonlibrary.databinding.ItemQuickReplaySwipBinding
import com.health.exk.personal.R

class QuickReplySwipAdapter : BaseQuickAdapter<QuickReplyEntity, BaseViewHolder>(R.layout.item_quick_replay_swip) {

    override fun convert(holder: BaseViewHolder, item: QuickReplyEntity) {
        holder.run {
            with(ItemQuickReplaySwipBinding.bind(itemView)) {
                swipeMenuLayout.setEnableSwipe(true)
                    .setEnableLeftMenu(false)
                    .setClickMenuAndClose(true)
                // Posted so the height is read after the row is laid out, which matches the delete
                // button to the row even when the content wraps over several lines.
                tvMenuDelete.post {
                    tvMenuDelete.layoutParams = tvMenuDelete.layoutParams.apply { height = itemView.height }
                }
                tvContent.text =  item.content
            }
        }
    }
}
