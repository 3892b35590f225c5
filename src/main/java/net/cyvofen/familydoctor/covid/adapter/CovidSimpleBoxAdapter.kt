/*
 * Renders CovidBoxEntity boxes in the same item_covid_simple_box layout used for tubes. It fills
 * the title, location and maximum tube count, and hides the collection-time group. The status
 * label's text and colour come from TaskUtils.getBoxStatusColor, using the parsed status and
 * endTime, or an empty string when endTime is null.
 */
package net.cyvofen.familydoctor.covid.adapter

import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import net.cyvofen.familydoctor.R
import net.cyvofen.familydoctor.covid.entity.CovidBoxEntity
import net.cyvofen.familydoctor.covid.utils.TaskUtils

class CovidSimpleBoxAdapter : BaseQuickAdapter<CovidBoxEntity, BaseViewHolder>(
    R.layout.item_covid_simple_box
) {
    override fun convert(holder: BaseViewHolder, item: CovidBoxEntity) {
        holder.setText(R.id.tvBoxTitle, this.context.resources.getString(R.string.box_info,item.boxCode))
        holder.setText(R.id.tvBoxAddressValue, item.locationName)
        holder.setText(R.id.tvBoxNumValue, item.maxButesNum.toString())
        holder.setText(R.id.tvBoxAddressKey, this.context.resources.getString(R.string.covid_check_address))
        holder.setText(R.id.tvBoxNumKey, this.context.resources.getString(R.string.covid_simple_num))
        // This is set explicitly on every bind, so box rows never show the time group whatever the
        // layout's default is.
        holder.getView<RelativeLayout>(R.id.rlCheckTimeGroup).visibility = View.GONE
        val progress = holder.getView<TextView>(R.id.tvProgress)
        val status = TaskUtils.getBoxStatusColor(item.status.toInt(), item.endTime ?: "")
        progress.setTextColor(status.color)
        progress.text = status.name

    }


}
