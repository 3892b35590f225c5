/*
 * Shows each string as one row's name and hides the row's divider, so the rows appear without
 * separating lines.
 */
package net.cyvofen.familydoctor.hospitaldatamanage.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import net.cyvofen.familydoctor.R

class TextAdapter :
    BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_covid_select) {
    override fun convert(holder: BaseViewHolder, item: String) {
        // setGone with true sets the line to GONE in every row, including rows that a recycled
        // holder brings back.
        holder.setGone(R.id.vLine, true)
        holder.setText(R.id.tvName, item)
    }
}
