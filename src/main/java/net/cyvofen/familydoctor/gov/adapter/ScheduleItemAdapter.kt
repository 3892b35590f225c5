/*
 * Draws a calendar schedule entry as a coloured block showing its title and a start - end time
 * range. The schedule type picks the colour scheme.
 */
package net.cyvofen.familydoctor.gov.adapter

import android.graphics.Color
import android.widget.LinearLayout
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import net.cyvofen.familydoctor.R
import net.cyvofen.familydoctor.gov.entity.Schedule

class ScheduleItemAdapter: BaseQuickAdapter<Schedule, BaseViewHolder>(R.layout.item_item_calendar_schedule) {
    override fun convert(holder: BaseViewHolder, item: Schedule) {
        val blue = holder.getView<LinearLayout>(R.id.ll_blue)
        val blueName = holder.getView<TextView>(R.id.tv_blue_name)
        val blueTime = holder.getView<TextView>(R.id.tv_blue_time)
        // Type "1" gets the pink background with red text, and every other type gets the blue
        // scheme. Both branches set all three views, so a reused row never mixes the two schemes.
        if (item.scheduleType == "1"){
            blue.setBackgroundResource(R.drawable.corner_9_circle_pink)
            blueName.setTextColor(Color.parseColor("#FF3A3A"))
            blueTime.setTextColor(Color.parseColor("#FF3A3A"))
        }else{
            blue.setBackgroundResource(R.drawable.corner_9_circle_41blue)
            blueName.setTextColor(Color.parseColor("#4188F4"))
            blueTime.setTextColor(Color.parseColor("#4188F4"))
        }
        blueName.text = item.title
        // Times are shown exactly as given, for example 09:00 - 10:00, with no parsing or
        // formatting.
        blueTime.text = "${item.startTime} - ${item.endTime}"
    }
}
