/*
 * Binds knowledge sub-module items: the type goes in a header, the title in a subtitle, and the
 * HTML content loads into a web view that is hidden when the content is blank. The header is also
 * hidden when the previous item in the adapter's data has the same type, so items of one type must
 * sit next to each other to share a single header.
 */
package net.cyvofen.cdss.adapter

import android.text.TextUtils
import com.base.util.gone
import com.base.util.trueGone
import com.base.util.visible
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import net.cyvofen.cdss.R
import net.cyvofen.cdss.databinding.ItemKnowledgeContentBinding
import net.cyvofen.cdss.entity.DataSubModule

class KnowledgeContentAdapter :
    BaseQuickAdapter<DataSubModule, BaseViewHolder>(R.layout.item_knowledge_content) {
    override fun convert(holder: BaseViewHolder, item: DataSubModule) {
        val bind = ItemKnowledgeContentBinding.bind(holder.itemView)
        bind.tvTitle.text = item.type
        bind.tvSubTitle.text = item.title
        if (item.content.isNullOrBlank()) {
            bind.wvContent.gone()
        } else {
            bind.wvContent.visible()
        }
        bind.wvContent.settings.defaultFontSize = 15
        // A null content still loads an empty page, so a reused web view never keeps an earlier
        // item's HTML.
        bind.wvContent.loadData(item.content ?: "", "text/html", "UTF-8")
        val b = TextUtils.isEmpty(bind.tvSubTitle.text)
        bind.tvSubTitle.trueGone(b)
        bind.tvTitle.trueGone(item.type.isNullOrBlank())
        // indexOf returns the first equal element, so an item equal to an earlier one is compared
        // with that earlier item's neighbour.
        val index = data.indexOf(item)
        // The type header is shown only for the first item of each type group
        if (index != 0) {
            val dataSubModule = data[index - 1]
            bind.tvTitle.trueGone(dataSubModule.type == item.type)
        }
    }
}
