/*
 * Lists report recipients by name, reusing the item_covid_select row layout and hiding its vLine
 * divider on every row.
 */
package net.cyvofen.familydoctor.gov.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import net.cyvofen.familydoctor.R
import net.cyvofen.familydoctor.gov.entity.ReportUpper

class GovReportUpperUserAdapter : BaseQuickAdapter<ReportUpper, BaseViewHolder>(R.layout.item_covid_select) {
    override fun convert(holder: BaseViewHolder, item: ReportUpper) {
        holder.setGone(R.id.vLine, true)
        holder.setText(R.id.tvName, item.reportUserName)
    }
}
