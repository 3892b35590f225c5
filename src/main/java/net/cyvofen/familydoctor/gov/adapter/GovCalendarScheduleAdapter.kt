/*
 * Renders one calendar day per item: weekday, day number and lunar day are worked out from a
 * yyyy-MM-dd date string. Below them comes either a nested list of that day's schedules or a
 * create prompt when the list is empty. Tapping a nested entry opens MeetScheduleActivity with
 * that entry's id.
 */
package net.cyvofen.familydoctor.gov.adapter

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.base.util.Span
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.CollectionUtils
import com.blankj.utilcode.util.TimeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.haibin.calendarview.LunarUtil
import net.cyvofen.familydoctor.R
import net.cyvofen.familydoctor.gov.activity.MeetScheduleActivity
import net.cyvofen.familydoctor.gov.entity.CalendarScheduleEntity
import net.cyvofen.familydoctor.hospitaldatamanage.utils.TimeConstants

class GovCalendarScheduleAdapter : BaseQuickAdapter<CalendarScheduleEntity, BaseViewHolder>(R.layout.item_calendar_schedule) {
    override fun convert(holder: BaseViewHolder, item: CalendarScheduleEntity) {

        val recSchedule = holder.getView<RecyclerView>(R.id.rec_schedule)
        val tvCreate = holder.getView<TextView>(R.id.tv_create)
        // A new nested adapter and layout manager are built on every bind, so the inner list
        // reflects the current item.
        val adapter = ScheduleItemAdapter()
        val tempDate = item.date
        val week = TimeConstants.getWeekOfDate(TimeUtils.string2Date(tempDate, "yyyy-MM-dd"))
        // The date must split into three numeric parts: index 2 is shown as the day, and all three
        // go into solarToLunar, whose element 2 is formatted as the lunar day.
        val tempData = tempDate.split("-")

        holder.setText(R.id.tv_week_day, week)
        holder.setText(R.id.tv_day, tempData[2])
        val lunarDate = LunarUtil.solarToLunar(tempData[0].toInt(), tempData[1].toInt(), tempData[2].toInt())
        val lunarDay = TimeConstants.formatDay2Lunar(lunarDate[2])
        holder.setText(R.id.tv_lunar, lunarDay)

        // Indices 7 to 11 cover the four characters after the comma, the tap-to-create part of the
        // 11-character prompt.
        val createSpan = Span.addForeColorSpan("暂无日程安排，点击创建", 7, 11, ContextCompat.getColor(context, R.color.main_color))

        holder.setText(R.id.tv_create, createSpan)
        adapter.setList(item.scheduleList)

        adapter.setOnItemClickListener { _, _, position ->
            val data = adapter.getItem(position)
            val intent = Intent(context, MeetScheduleActivity::class.java)
            intent.putExtra("id", data.id)
            ActivityUtils.startActivity(intent)
        }

        // Both views are set in each branch because recycled holders may keep the previous day's
        // visibility.
        if (CollectionUtils.isNotEmpty(item.scheduleList)) {
            recSchedule.visibility = View.VISIBLE
            tvCreate.visibility = View.GONE
        } else {
            recSchedule.visibility = View.GONE
            tvCreate.visibility = View.VISIBLE
        }

        recSchedule.adapter = adapter
        recSchedule.layoutManager = LinearLayoutManager(recSchedule.context)
    }
}
