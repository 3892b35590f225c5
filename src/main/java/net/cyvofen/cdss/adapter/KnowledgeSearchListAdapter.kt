/*
 * Binds search results: the name goes in the title, kl_type picks a tag label from
 * DataConvertCenter.titlesTemp, and the introduce HTML loads into a web view. After layout, the
 * tag is sized to its text and the title's maximum width is reduced to the space that remains.
 */
package net.cyvofen.cdss.adapter

import android.view.ViewGroup
import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import net.cyvofen.cdss.R
import net.cyvofen.cdss.databinding.ItemKnowledgeListBinding
import net.cyvofen.cdss.entity.SearchDataX
import net.cyvofen.cdss.utils.DataConvertCenter

class KnowledgeSearchListAdapter : BaseQuickAdapter<SearchDataX, BaseViewHolder>(
    R.layout.item_knowledge_list
) {
    override fun convert(holder: BaseViewHolder, item: SearchDataX) {
        val bind = ItemKnowledgeListBinding.bind(holder.itemView)
        bind.tvTitle.text = item.name
        // A missing kl_type falls back to index 0; for example, kl_type "12" becomes 10 below and
        // reads titlesTemp[10].
        var type = item.kl_type?.toInt() ?: 0
        // Types above 10 are shifted down by two to index the titles list
        type = if (type > 10) {
            type - 2
        } else type
        bind.tvTag.text = DataConvertCenter.titlesTemp[type]
        // Posting defers the sizing until the view has been laid out, so padding and the web
        // view's width are known.
        bind.tvTag.post {
            // Size the tag to its text and limit the title to the remaining width
            var width = bind.tvTag.textSize * bind.tvTag.text.length + bind.tvTag.paddingLeft +
                bind.tvTag.paddingRight
            // Margins count only when the layout params carry them; otherwise they add zero.
            width += (bind.tvTag.layoutParams as? ViewGroup.MarginLayoutParams)?.leftMargin ?: 0
            width += (bind.tvTag.layoutParams as? ViewGroup.MarginLayoutParams)?.rightMargin ?: 0
            bind.tvTag.width = width.toInt()

            val allWidth = bind.wvContent.width
            // The title's limit follows the web view's current width, less the tag and a fixed
            // 20dp.
            bind.tvTitle.maxWidth = allWidth - width.toInt() - SizeUtils.dp2px(20f)
        }
        bind.wvContent.settings.defaultFontSize = 15
        bind.wvContent.loadData(item.introduce ?: "", "text/html", "UTF-8")

    }
}
