/*
 * Renders CovidTaskRecord items as task cards. The title is taskName, and the progress label takes
 * its text and colour from TaskUtils.getTaskStatusColor for the record's status. The time,
 * hospital and location rows each show a label from string resources with the record's value
 * appended in uikit_title_color.
 */
package net.cyvofen.familydoctor.covid.adapter

import android.widget.TextView
import androidx.core.content.ContextCompat
import com.base.util.Span
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import net.cyvofen.familydoctor.R
import net.cyvofen.familydoctor.covid.entity.CovidTaskRecord
import net.cyvofen.familydoctor.covid.utils.TaskUtils

class CovidMainAdapter : BaseQuickAdapter<CovidTaskRecord, BaseViewHolder>(
    R.layout.item_covid_check_task
) {
    override fun convert(holder: BaseViewHolder, item: CovidTaskRecord) {
        val timeKey: TextView = holder.getView(R.id.tvGetTimeKey)
        val titleKey: TextView = holder.getView(R.id.tvTaskTitle)
        val addressKey: TextView = holder.getView(R.id.tvGetAddressKey)
        val companyKey: TextView = holder.getView(R.id.tvGetCompanyKey)
        val progressKey: TextView = holder.getView(R.id.tvProgress)
        val detailKey: TextView = holder.getView(R.id.tvDetail)
        val status = TaskUtils.getTaskStatusColor(item.status)
        progressKey.setTextColor(status.color)
        progressKey.text = status.name
        // Span.addForeColorSpan wraps each value over its full length. Because of this, only the
        // appended value takes the title colour, not the label prefix in front of it.
        val timeSpan = Span.addForeColorSpan(
            item.time, 0, item.time.length, ContextCompat.getColor(
                this.context, R.color
                    .uikit_title_color
            )
        )
        // A null locationNameStr becomes an empty string with the range 0..0, so the label still
        // shows with nothing after it. hospitalName is handled the same way below.
        val addressSpan =
            Span.addForeColorSpan(
                item.locationNameStr ?: "", 0, item.locationNameStr?.length ?: 0, ContextCompat
                    .getColor(this.context, R.color.uikit_title_color)
            )
        val companySpan =
            Span.addForeColorSpan(
                item.hospitalName ?: "", 0, item.hospitalName?.length ?: 0, ContextCompat
                    .getColor(
                        this.context,
                        R.color.uikit_title_color
                    )
            )

        // Setting the label text first and then appending clears any value left in a recycled
        // view. Appending without this reset would stack the values.
        timeKey.text = this.context.resources.getString(R.string.covid_check_time)
        timeKey.append(timeSpan)
        companyKey.text = this.context.resources.getString(R.string.covid_check_company)
        companyKey.append(companySpan)
        addressKey.text = this.context.resources.getString(R.string.covid_check_address)
        addressKey.append(addressSpan)
        titleKey.text = item.taskName
    }
}
