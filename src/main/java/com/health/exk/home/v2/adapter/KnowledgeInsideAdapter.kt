/*
 * Shows each knowledge row as an HTML-formatted name plus a manufacturer line.
 */
package com.health.exk.home.v2.adapter

import android.text.Html
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.health.exk.home.R
import com.health.exk.home.bean.KnowledgeInsideRowEntity
import com.health.exk.home.databinding.ItemKnowledgeInsideBinding

class KnowledgeInsideAdapter : BaseQuickAdapter<KnowledgeInsideRowEntity, BaseViewHolder>(R.layout.item_knowledge_inside) {


    override fun convert(holder: BaseViewHolder, item: KnowledgeInsideRowEntity) {
        val bind = ItemKnowledgeInsideBinding.bind(holder.itemView)
        // Replaces the exact text style='color:red' with color=red before Html.fromHtml parses the
        // name; any other spelling of the style passes through untouched.
        var des = item.safeName.replace("style='color:red'", "color=red")
        bind.tvName.text = Html.fromHtml(des)
        bind.tvFactory.text = "厂家：${item.safeDescribe}"

    }
}
