/*
 * Lets the user pick an appointment date for an item from a month calendar. startActivity passes
 * the item id as an extra. initData asks HomeViewModel.findDate for the available dates and marks
 * those in the current month with a scheme. Clicking a marked day posts the chosen Calendar on the
 * LiveEventBus "selectedDate" channel and closes the screen. The arrow buttons page the calendar,
 * and each month change rewrites the header and sets the shared CalendarConstants.isMonthChanged
 * flag.
 */
package com.health.exk.home.v2.activity

import android.content.Context
import android.content.Intent
import by.kirich1409.viewbindingdelegate.viewBinding
import com.base.base.BaseActivity
import com.base.bus.LiveEventBus
import com.base.http.utils.HomeNetUtils
import com.base.util.click
import com.haibin.calendarview.Calendar
import com.haibin.calendarview.CalendarView
import com.health.commonlibrary.constants.CalendarConstants
import com.health.exk.home.R
import com.health.exk.home.bean.DateEntityItem
import com.health.exk.home.databinding.HomeActivityAppointmentDateBinding
import com.health.exk.home.model.HomeViewModel

class AppointmentDateActivity : BaseActivity() {

    val binding by viewBinding(HomeActivityAppointmentDateBinding::bind)

    private val viewModel:HomeViewModel by lazy {
        HomeNetUtils.getViewModel(this,HomeViewModel::class.java)
    }

    /**
     * This is null when the activity is launched without the extra, and initData then queries with
     * an empty string.
     */
    private val itemId:String? by lazy {
        intent?.getStringExtra("itemId")
    }

    override fun getLayoutId(): Int {
        return R.layout.home_activity_appointment_date
    }

    override fun initView() {
        val calendarView = binding.calendarView
        // Months below 10 are zero-padded, so month 3 shows as "03" while 11 stays "11". The month
        // listener uses the same format.
        if (calendarView.curMonth<10)
            binding.tvDate.text = "${calendarView.curYear} / 0${calendarView.curMonth}"
        else
            binding.tvDate.text = "${calendarView.curYear} / ${calendarView.curMonth}"
        calendarView.setOnCalendarSelectListener(object : CalendarView.OnCalendarSelectListener {
            override fun onCalendarOutOfRange(calendar: Calendar?) {
            }

            override fun onCalendarSelect(calendar: Calendar, isClick: Boolean) {
                // Only days marked with a scheme in initData count. A selection that does not come
                // from a click (isClick false) is ignored.
                if (calendar.hasScheme() && isClick){
                    LiveEventBus.get().with("selectedDate").post(calendar)
                    finish()
                }
            }
        })
        calendarView.setOnMonthChangeListener { year, month ->
            CalendarConstants.isMonthChanged = true
            binding.tvDate.text = "$year / ${if (month<10) "0$month" else month}"
        }
        binding.preMonth.click {
            // The arrows step the month pager index by one page in either direction.
            calendarView.monthViewPager.currentItem = calendarView.monthViewPager.currentItem - 1
        }
        binding.nextMonth.click {
            calendarView.monthViewPager.currentItem = calendarView.monthViewPager.currentItem + 1
        }
    }

    override fun initData() {
        viewModel.findDate(itemId?:""){
            val map = HashMap<String, Calendar>()
            // Each date's dashes are removed (yyyy-MM-dd becomes yyyyMMdd) to compare it with the
            // Calendar.toString() of the shown days. Only dates among currentMonthCalendars get
            // marked, so available dates in other months stay unmarked after paging. A duplicate
            // date just overwrites the same key.
            it.forEach { date:DateEntityItem ->
                val replace = date.date.replace("-", "")
                if (binding.calendarView.currentMonthCalendars.find { it.toString() == replace } != null) {
                    map[replace] = Calendar().apply {
                        scheme = "ok"
                    }
                }
            }
            binding.calendarView.addSchemeDate(map)
            // The view is redrawn after the scheme dates are added so that the new marks appear.
            binding.calendarView.invalidate()
        }
    }

    companion object {

        fun startActivity(context: Context, itemId: String){
            val intent = Intent(context, AppointmentDateActivity::class.java)
            intent.putExtra("itemId", itemId)
            context.startActivity(intent)
        }

    }

}
