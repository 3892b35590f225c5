/*
 * Lists plain strings and marks as selected the row whose position equals selectIndex; callers
 * change selectIndex and refresh the list to move the highlight.
 */
package net.cyvofen.cdss.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import net.cyvofen.cdss.R
import net.cyvofen.cdss.databinding.ItemKnowledgeInfoMappingBinding

class KnowledgeInfoMappingAdapter :
    BaseQuickAdapter<String, BaseViewHolder>(
        R.layout.item_knowledge_info_mapping
    ) {
    var selectIndex = 0
    override fun convert(holder: BaseViewHolder, item: String) {
        val bind = ItemKnowledgeInfoMappingBinding.bind(holder.itemView)
        bind.tvContent.text = item
        // The position comes from indexOf, so when strings repeat, only the first copy can show as
        // selected.
        bind.tvContent.isSelected = data.indexOf(item) == selectIndex
    }
}
