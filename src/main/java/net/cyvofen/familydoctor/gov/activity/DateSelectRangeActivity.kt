/*
 * An activity that lets the user pick a start and end day, optionally with hour and minute, and
 * hands them back to the caller. initView fills the start and end labels, either from the incoming
 * millisecond extras or from a default seven-day window, and wires the whole-day toggle and the
 * two picker rows. Picked values are kept only in the TextViews, and isSelectHoleDay decides
 * whether the hour labels are shown and which parse pattern is used. rightClick reads those labels
 * back into a result intent and finishes the activity.
 */
package net.cyvofen.familydoctor.gov.activity

import android.content.Intent
import android.text.TextUtils
import android.view.View

import by.kirich1409.viewbindingdelegate.viewBinding

import com.base.base.BaseActivity
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.TimeUtils

import java.util.Date

import net.cyvofen.familydoctor.R
import net.cyvofen.familydoctor.databinding.ActivityDateSelectRangeBinding
import net.cyvofen.familydoctor.hospitaldatamanage.utils.TimeConstants

class DateSelectRangeActivity : BaseActivity() {
    var isSelectHoleDay: Boolean = false
    var pattern: String = "yyyy年MM月dd日"
    /**
     * Date plus "HH时mm分"; this matches the strings the end-row click handler builds from the
     * displayed start day and hour.
     */
    var patternHour: String = pattern + " HH时mm分"
    /**
     * Formats the millisecond extra as the day pattern, one space, then HH:mm; the else branch of
     * initView splits on that space to get the day and the time.
     */
    val startTime by lazy { intent!!.getLongExtra("startTimeLong", 0).let { TimeUtils.date2String(Date(it), "$pattern HH:mm") } }
    val endTime by lazy { intent!!.getLongExtra("endTimeLong", 0).let { TimeUtils.date2String(Date(it), "$pattern HH:mm") } }
    val viewbind by viewBinding(ActivityDateSelectRangeBinding::bind)
    override fun getLayoutId(): Int {
        return R.layout.activity_date_select_range
    }

    override fun initView() {
        BarUtils.addMarginTopEqualStatusBarHeight(viewbind.titleBar)
        changeHoleDayStatus(viewbind)
        viewbind.rlSelect.setOnClickListener {
            // 切换全天与时分秒
            isSelectHoleDay = !isSelectHoleDay
            viewbind.ivSelect.setSelected(isSelectHoleDay)
            changeHoleDayStatus(viewbind)
        }
        // The start row begins selected, so changeTimeRangeStatus highlights the start labels on
        // first display.
        viewbind.rlStart.setSelected(true)
        changeTimeRangeStatus()

        // 点击开始时间
        viewbind.rlStart.setOnClickListener {
            changeHoleTime(viewbind, true)
            // The lower bound string is built in the same shape getCurrentPattern returns, so
            // string2Millis can parse it. It is then re-formatted to "yyyy-MM-dd HH:mm", the form
            // also used for the upper bound.
            val startString = if (!isSelectHoleDay) "2000年1月1日 00时00分" else "2000年1月1日"
            val startLong = TimeUtils.string2Millis(startString, getCurrentPattern()).let { TimeUtils.millis2String(it, "yyyy-MM-dd HH:mm") }
            TimeConstants.createTimePicker(startLong, "2050-01-01 00:00", {
                viewbind.tvStartYear.text = TimeUtils.date2String(Date(it), pattern)
                viewbind.tvStartTime.text = TimeConstants.getWeekOfDate(Date(it))

                if (!isSelectHoleDay)
                    // Hour text is written only in time mode; in whole-day mode the hour label
                    // stays hidden and keeps its old text.
                    viewbind.tvStartTimeHour.text = TimeUtils.date2String(Date(it), "HH:mm")
            }, this, !isSelectHoleDay)
        }
        viewbind?.rlEnd?.setOnClickListener {
            changeHoleTime(viewbind, false)
            // The displayed start becomes the picker's lower bound. For example, an hour label of
            // "08:30" splits into "08" and "30", giving "<start day> 08时30分", which parses with
            // patternHour.
            val startString = if (!isSelectHoleDay) {
                val split = viewbind.tvStartTimeHour.text.split(":")
                "${viewbind.tvStartYear.text} ${split[0]}时${split[1]}分"
            } else
                viewbind.tvStartYear.text.toString()

            val startLong = TimeUtils.string2Millis(startString, getCurrentPattern()).let { TimeUtils.millis2String(it, "yyyy-MM-dd HH:mm") }
            TimeConstants.createTimePicker(startLong, "2050-01-01 00:00", {
                viewbind.tvEndYear.text = TimeUtils.date2String(Date(it), pattern)
                viewbind.tvEndTime.text = TimeConstants.getWeekOfDate(Date(it))
                if (!isSelectHoleDay)
                    viewbind.tvEndTimeHour.text = TimeUtils.date2String(Date(it), "HH:mm")
            }, this, !isSelectHoleDay)
        }

        if (TextUtils.isEmpty(startTime) && TextUtils.isEmpty(endTime)) {
            // 默认进来显示时间为当前时间往前推七天
            val nowTime = TimeUtils.date2String(Date(), pattern)

            // The returned string is split on " - ": element 0 is used as the start day text.
            val nearByNow7Day = TimeConstants.getNearByNow7Day(pattern)
            LogUtils.d("nearByNow7Day : $nearByNow7Day")
            viewbind.tvEndYear.text = nowTime
            viewbind.tvStartYear.text = nearByNow7Day.split(" - ")[0]

            viewbind.tvStartYear.text = nearByNow7Day.split(" - ")[0]

            viewbind.tvStartTime.text = nearByNow7Day.split(" - ")[1]
            val nowTimeDate = TimeUtils.string2Date(nowTime, pattern)
            val startTime = TimeUtils.string2Date(nearByNow7Day, pattern)
            viewbind.tvEndTime.text = TimeConstants.getWeekOfDate(nowTimeDate)
            viewbind.tvStartTime.text = TimeConstants.getWeekOfDate(startTime)
        } else {
            // Element 0 is the day in the date pattern and element 1 is HH:mm, matching the format
            // used by startTime and endTime.
            val s = startTime.split(" ")
            val e = endTime.split(" ")

            val startYear = s[0]
            val startWeek = TimeConstants.getWeekOfDate(TimeUtils.string2Date(startYear, pattern))
            viewbind.tvStartTimeHour.text = s[1]
            viewbind.tvStartYear.text = startYear
            viewbind.tvStartTime.text = startWeek

            val endYear = e[0]
            val endWeek = TimeConstants.getWeekOfDate(TimeUtils.string2Date(endYear, pattern))

            viewbind.tvEndYear.text = endYear
            viewbind.tvEndTime.text = endWeek
            viewbind.tvEndTimeHour.text = e[1]
        }
    }

    /**
     * 切换获取是否是全天 全天还是精确到分
     */
    private fun changeHoleDayStatus(binding: ActivityDateSelectRangeBinding) {
        // Whole-day mode hides both hour labels. Time mode shows them and fills empty ones with
        // 00:00 for the start and 23:59 for the end, so the first and last days are fully covered.
        if (isSelectHoleDay) {
            binding!!.tvStartTimeHour.visibility = View.GONE
            binding!!.tvEndTimeHour.visibility = View.GONE
        } else {
            binding!!.tvStartTimeHour.visibility = View.VISIBLE
            if (TextUtils.isEmpty(binding!!.tvStartTimeHour.text))
                binding!!.tvStartTimeHour.text = "00:00"

            binding!!.tvEndTimeHour.visibility = View.VISIBLE
            if (TextUtils.isEmpty(binding!!.tvEndTimeHour.text))
                binding!!.tvEndTimeHour.text = "23:59"
        }
    }

    private fun changeHoleTime(binding: ActivityDateSelectRangeBinding, isStartSelect: Boolean) {
        // Exactly one row is marked selected before the label highlight is refreshed.
        binding.rlStart.setSelected(isStartSelect)
        binding.rlEnd.setSelected(!isStartSelect)

        changeTimeRangeStatus()
    }

    fun changeTimeRangeStatus() {
        // Copies each row's selected state onto its year and week labels.
        val selectStart = viewbind.rlStart.isSelected
        val selectEnd = viewbind.rlEnd.isSelected

        viewbind.tvStartTime.setSelected(selectStart)
        viewbind.tvStartYear.setSelected(selectStart)
        viewbind.tvEndTime.setSelected(selectEnd)
        viewbind.tvEndYear.setSelected(selectEnd)
    }

    fun getCurrentPattern(): String {
        // Whole-day mode parses with the date pattern alone; time mode also parses the hour and
        // minute.
        var currentPattern = if (isSelectHoleDay) pattern else patternHour
        LogUtils.d("getCurrentPattern pattern : $currentPattern")
        return currentPattern
    }

    override fun initData() {
    }


    override fun rightClick(v: View?) {
        val startDay = viewbind.tvStartYear.text
        val startTime = viewbind.tvStartTimeHour.text
        val endDay = viewbind.tvEndYear.text
        val endTime = viewbind.tvEndTimeHour.text
        val data = Intent()
        // Hour extras are added only in time mode, while the day strings are always returned with
        // result code 11.
        if (!isSelectHoleDay) {
            data.putExtra("startHour", startTime)
            data.putExtra("endHour", endTime)
        }
        data.putExtra("start", startDay)
        data.putExtra("end", endDay)
        setResult(11, data)
        finish()
    }
}
