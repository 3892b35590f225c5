/*
 * Renders daily work reports as cards titled with the author's name followed by -工作日报, along with
 * the creation time and the work content.
 */
package net.cyvofen.familydoctor.gov.adapter

import androidx.core.content.ContextCompat
import com.base.util.Span
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import net.cyvofen.familydoctor.R
import net.cyvofen.familydoctor.gov.entity.UserReportEntity

class GovDocDailyWorkReportAdapter : BaseQuickAdapter<UserReportEntity, BaseViewHolder>(R.layout.item_doc_daily_work_report) {
    override fun convert(holder: BaseViewHolder, item: UserReportEntity) {
        holder.setText(R.id.tv_doc_name, item.createUserName + "-工作日报")
        holder.setText(R.id.tv_report_time, item.createTime)
        // Asks Span for a black foreground span from offset 4 to the end of workContent, so the
        // first four characters fall outside the range; for a 20-character text, the range is 4 to
        // 20.
        val string = Span.addForeColorSpan(item.workContent, 4, item.workContent.length, ContextCompat.getColor(context, R.color.black))
        holder.setText(R.id.tv_work_content, string)
    }
}
