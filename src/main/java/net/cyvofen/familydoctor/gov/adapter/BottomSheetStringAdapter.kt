/*
 * Shows a list of plain strings, writing each item as the text of R.id.tvName in its row.
 */
package net.cyvofen.familydoctor.gov.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import net.cyvofen.familydoctor.R

class BottomSheetStringAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_covid_select) {
    override fun convert(holder: BaseViewHolder, item: String) {
        holder.setText(R.id.tvName, item)
    }
}
