/*
 * Fills each collected-article row with the article's creation time and title, binding the row's
 * views again on every convert call.
 */
package com.health.exk.personal.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.health.commonlibrary.bean.RecomNewsModel
import com.health.exk.personal.R
import com.health.exk.personal.databinding.ItemCollectArticleBinding

class  ItemCollectArticleAdapter : BaseQuickAdapter<RecomNewsModel, BaseViewHolder>(R.layout.item_collect_article){

    override fun convert(holder: BaseViewHolder, item: RecomNewsModel) {
        holder.run {
           // bind only looks up views inside the existing itemView, so binding again on each call
           // creates no new views.
           val  binding = ItemCollectArticleBinding.bind(itemView)
            binding.tvTime.text = item.createTime
            binding.tvTitle.text = item.title

        }
    }
}
