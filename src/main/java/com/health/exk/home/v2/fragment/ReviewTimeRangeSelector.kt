/*
 * Holds a start/end date pair that defaults to a range ending today and shows it in the text view.
 * A tap on the bound view clears the pair and opens a start-date picker, then an end-date picker,
 * then refreshes the text and runs the callback.
 */
package com.health.exk.home.v2.fragment

import android.content.Context
import android.view.View
import android.widget.TextView

import com.health.commonlibrary.utils.TimeUtils
import com.health.commonlibrary.widget.datepicker.CustomDatePicker
import com.health.commonlibrary.widget.datepicker.DateFormatUtils

class ReviewTimeRangeSelector(private val context: Context, private val timeTextView: TextView) {

    /**
     * Index 0 holds the start and index 1 the end; between a tap and the second pick it has fewer
     * than two entries.
     */
    private val selectTimePair = ArrayList<String>()

    init {
        setDefaultTimeRange()
    }

    fun getTimeRange(): Pair<String, String> {
        // Missing entries come back as empty strings, so a tap cancelled before both picks leaves
        // a partly or wholly empty range.
        return Pair(selectTimePair.getOrNull(0) ?: "", selectTimePair.getOrNull(1) ?: "")
    }

    fun bind(triggerView: View, onTimeRangeSelected: () -> Unit) {
        triggerView.setOnClickListener {
            selectTimePair.clear()
            showDatePicker(triggerView, "开始时间", onTimeRangeSelected)
        }
    }

    private fun setDefaultTimeRange() {
        val endDate = TimeUtils.getDataNow()
        // The start is the end date passed through dateAfterNum with an offset of -6.
        val startDate = TimeUtils.dateAfterNum(endDate, -6)

        selectTimePair.clear()
        selectTimePair.add(TimeUtils.convertDateString(startDate, TimeUtils.PATTERN_3, TimeUtils.PATTERN_10))
        selectTimePair.add(TimeUtils.convertDateString(endDate, TimeUtils.PATTERN_3, TimeUtils.PATTERN_10))

        updateTimeText()
    }

    private fun showDatePicker(triggerView: View, title: String, onTimeRangeSelected: () -> Unit) {
        val now = DateFormatUtils.long2Str(System.currentTimeMillis(), true)
        // Dates can be picked from 100 years before now to 10 years after, and the picker opens on
        // the current time.
        val startDate = TimeUtils.yearAfterNum(now, -100)
        val endDate = TimeUtils.yearAfterNum(now, 10)

        // First pick is the start date, then the end date picker opens
        val picker = CustomDatePicker(context, { time ->
            val pickTime = DateFormatUtils.long2Str(time, false)
            selectTimePair.add(TimeUtils.convertDateString(pickTime, TimeUtils.PATTERN_3, TimeUtils.PATTERN_10))

            // One entry means the start was just picked, so the end picker opens 500 ms later on
            // the trigger view.
            if (selectTimePair.size == 1) {
                triggerView.postDelayed(
                    { showDatePicker(triggerView, "结束时间", onTimeRangeSelected) },
                    500L
                )
            } else {
                updateTimeText()
                onTimeRangeSelected()
            }
        }, startDate, endDate)

        picker.setTitle(title)
        picker.setCancelable(true)
        picker.setCanShowPreciseTime(false)
        picker.setScrollLoop(true)
        picker.setCanShowAnim(true)

        val currentTime = DateFormatUtils.long2Str(System.currentTimeMillis(), false)
        picker.show(currentTime)
    }

    private fun updateTimeText() {
        // Reached only once both entries exist, since the default fills two and the picker calls
        // this on the second pick.
        timeTextView.text = "${selectTimePair[0]} - ${selectTimePair[1]}"
    }
}
