/*
 * Renders CovidTubesEntity tubes as cards in item_covid_simple_box. Each card shows the title from
 * the tube code, the collection mode as maxNum:1 and the collected count as collectNum:maxNum. It
 * also shows a collection time row and a status label from TaskUtils.getTubesStatusColor. A tag
 * view is made visible only when the tube's doctorId matches the doctorId held by PrefUtils.
 */
package net.cyvofen.familydoctor.covid.adapter

import android.text.TextUtils
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.health.commonlibrary.config.PrefUtils
import com.health.commonlibrary.utils.LogUtils
import net.cyvofen.familydoctor.R
import net.cyvofen.familydoctor.covid.entity.CovidTubesEntity
import net.cyvofen.familydoctor.covid.utils.TaskUtils

class CovidSimpleAdapter : BaseQuickAdapter<CovidTubesEntity, BaseViewHolder>(
    R.layout.item_covid_simple_box
) {
    override fun convert(holder: BaseViewHolder, item: CovidTubesEntity) {
        val addressKey = holder.getView<TextView>(R.id.tvBoxAddressKey)
        val addressValue = holder.getView<TextView>(R.id.tvBoxAddressValue)
        val numKey = holder.getView<TextView>(R.id.tvBoxNumKey)
        val numValue = holder.getView<TextView>(R.id.tvBoxNumValue)
        val progress = holder.getView<TextView>(R.id.tvProgress)
        val detail = holder.getView<TextView>(R.id.tvDetail)
        val boxTitle = holder.getView<TextView>(R.id.tvBoxTitle)
        holder.setText(R.id.tvCheckTimeKey, "采集时间：")
        // A tube in the TUBES_DELETE state shows its createTime followed by " 完成". A
        // TUBES_STARTING tube shows "--" instead of a time. Any other state shows createTime
        // alone.
        val sub = if (item.status.toInt() == TaskUtils.TUBES_DELETE) " 完成" else ""
        holder.setText(
            R.id.tvCheckTimeValue,
            if (item.status.toInt() == TaskUtils.TUBES_STARTING) "--" else item.createTime + sub
        )
        holder.getView<RelativeLayout>(R.id.rlCheckTimeGroup).visibility = View.VISIBLE
        boxTitle.text = this.context.resources.getString(R.string.covid_simple_code, item.tubesCode)
        addressKey.text = "采集模式："
        // For example, maxNum 10 and collectNum 3 give the mode "10:1" and the count "3:10".
        addressValue.text = "${item.maxNum}:1"
        numKey.text = "采集人数："
        numValue.text = "${item.collectNum}:${item.maxNum}"
        // A null endTime is passed on as an empty string, and the result gives both the label text
        // and its colour.
        val status = TaskUtils.getTubesStatusColor(item.status.toInt(), item.endTime ?: "")
        progress.text = status.name
        progress.setTextColor(status.color)
        // tvDetail is hidden only when status, as text, equals TUBES_DELETE. Otherwise it is
        // shown, which also restores it on recycled rows.
        holder.setGone(R.id.tvDetail, TaskUtils.TUBES_DELETE.toString() == item.status)
        // the tag is only shown to the doctor who operates this tube
        val operator =
            TextUtils.equals(item.doctorId, PrefUtils.getInstance().doctorId.toString())
        LogUtils.d("isOperator : $operator")
        holder.setVisible(
            R.id.rlTag,
            operator
        )


    }


}
