/*
 * Turns a date string into period labels of the form "start至end" for weeks, months, quarters and
 * years, either the period containing the input or one or two periods before it. It also offers
 * small helpers for day offsets, weekday names, lunar day text and opening a date picker. Each
 * range method parses the input with TimeUtils.string2Millis, moves a java.util.Calendar to the
 * period bounds, and formats the result with date2String. The previous-week and previous-month
 * methods first call the current-period method and re-parse the part before "至", so they rely on
 * its output. There is no mutable state; everything lives in the companion object.
 */
package net.cyvofen.familydoctor.hospitaldatamanage.utils

import android.content.Context
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.TimeUtils
import com.health.commonlibrary.utils.TimeUtils.dateAfterNum
import com.health.commonlibrary.widget.datepicker.CustomDatePicker
import java.util.Calendar
import java.util.Date
import java.util.GregorianCalendar
import java.util.Locale

/**
 *    desc   : 时间常量配置
 */
class TimeConstants {
    companion object {
        const val START_TIME = "startTime"
        const val END_TIME = "endTime"
        /**
         * Has a time-of-day part ("yyyy-MM-dd HH:mm"), unlike the date-only default pattern used
         * by the range helpers below.
         */
        val dateStartTime = "2000-01-01 00:00"

        /**
         * Reduces the Date to a "yyyy-MM-dd" string first, so the string overload shifts a
         * day-only value by -1.
         */
        fun getYesterday(date: Date): String {
            val dateString = TimeUtils.date2String(date, "yyyy-MM-dd")
            return getYesterday(dateString)
        }

        fun getDayAfterNow(dateString: String, after: Int, pattern: String = "yyyy-MM-dd"): String {
            return dateAfterNum(dateString, after, pattern)
        }

        /**
         * Joins with " - " rather than "至", so callers that split the range results on "至" cannot
         * parse this value; the start is today minus 7 days, so if today is the 10th the range
         * runs from the 3rd to the 10th.
         */
        fun getNearByNow7Day(pattern: String = "yyyy-MM-dd"): String {
            // 当日
            val today = TimeUtils.date2String(Date(), pattern)
            // 7天前
            val zoreDayAgo =
                getDayAfterNow(TimeUtils.date2String(Date(), pattern), -7, pattern)

            return "$zoreDayAgo - $today"
        }

        fun getYesterday(string: String, format: String = "yyyy-MM-dd"): String {
            return dateAfterNum(string, -1, format)
        }

        /**
         * WEEK_OF_YEAR follows the default locale's first-day-of-week and minimal-days rules, so
         * the same date can yield different indexes on different devices.
         */
        fun getWeekIndexOfYear(date: Date): Int {
            val calendar = GregorianCalendar()
            calendar.time = date
            return calendar.get(Calendar.WEEK_OF_YEAR)
        }
        /**
         * 获取指定日期所在周的周一到周日的日期，以"至"连接
         */
        fun getCurrentWeekRange(time: String, pattern: String = "yyyy-MM-dd"): String {
            // Example: for an input on a Sunday, the Monday is six days earlier and the Sunday is
            // the input date itself.
            val milis = TimeUtils.string2Millis(time, pattern)
            val calendar = Calendar.getInstance(Locale.CHINA)
            calendar.add(Calendar.DATE, 0)
            // 设置星期一为起始天
            calendar.firstDayOfWeek = Calendar.MONDAY
            // firstDayOfWeek is set before the DAY_OF_WEEK fields below are applied, so setting
            // SUNDAY resolves to the Sunday six days after the Monday instead of the Sunday before
            // it.
            calendar.timeInMillis = milis
            calendar[Calendar.DAY_OF_WEEK] = Calendar.MONDAY // 获取本周一的日期
            val monday = TimeUtils.date2String(calendar.time, pattern)
            calendar[Calendar.DAY_OF_WEEK] = Calendar.SUNDAY //获取本周日的日期
            val sunday = TimeUtils.date2String(calendar.time, pattern)
            return "${monday}至$sunday"
        }

        /**
         * 获取上周/上上周的周一和周日，周日不早于当前时间时取传入日期
         */
        fun getWeekRange(time: String, pattern: String = "yyyy-MM-dd", isLastWeek : Boolean = false): String {
            // getCurrentWeekRange is called with its default pattern and its result is parsed as
            // "yyyy-MM-dd", so time must be in that form whatever pattern is passed; the pattern
            // only affects the output.
            val milis = TimeUtils.string2Millis(getCurrentWeekRange(time).split("至")[0], "yyyy-MM-dd")
            val calendar = Calendar.getInstance(Locale.CHINA)
            calendar.timeInMillis = milis
            // Starting from the Monday of the input's week, -7 lands on the previous week's Monday
            // and -14 on the Monday two weeks back.
            calendar.add(Calendar.DATE, if (isLastWeek) { -14 } else { -7 })
            calendar.firstDayOfWeek = Calendar.MONDAY
            calendar[Calendar.DAY_OF_WEEK] = Calendar.MONDAY // 获取本周一的日期
            val monday = TimeUtils.date2String(calendar.time, pattern)
            calendar[Calendar.DAY_OF_WEEK] = Calendar.SUNDAY //获取本周日的日期
            // That Sunday lies before the input week's Monday, so falling back to the raw time
            // string can only happen when the input is later than now; the fallback is not
            // reformatted with pattern.
            val sundayFinal = if (calendar.time.before(Date())) {
                // 周日早于当前时间时取周日，否则取传入日期
                TimeUtils.date2String(calendar.time, pattern)
            } else {
                time
            }
            LogUtils.d("paramTime : $time s : ${monday}至$sundayFinal")
            return "${monday}至$sundayFinal"
        }

        /**
         * 获取上个月/上上个月的起始日期和结束日期
         */
        fun getMonthRange(time: String, pattern: String = "yyyy-MM-dd", isLastMonth : Boolean = false): String {
            // Starting from the 1st of the input month keeps the month subtraction from clamping
            // the day, as would happen when starting from the 31st.
            val milis = TimeUtils.string2Millis(getCurrentMonthRange(time).split("至")[0], "yyyy-MM-dd")
            val calendar = Calendar.getInstance(Locale.CHINA)
            calendar.timeInMillis = milis
            // 获取上个月(上上个月)
            calendar.add(Calendar.MONTH, if (isLastMonth) { -2 } else { -1 })
            // 获取月份的第一天
            calendar[Calendar.DAY_OF_MONTH] = calendar.getActualMinimum(Calendar.DATE)
            val startDate = TimeUtils.date2String(calendar.time, pattern)
            // 获取月份的最后一天
            val endDate = calendar.getActualMaximum(Calendar.DATE)
            calendar[Calendar.DAY_OF_MONTH] = endDate
            // As in getWeekRange, the raw input string is kept only when the month end is not
            // before now, which requires an input later than the current time.
            val finalEndDate = if (calendar.time.before(Date())) {
                // 最后一天早于当前时间时取最后一天，否则取传入日期
                TimeUtils.date2String(calendar.time, pattern)
            } else {
                time
            }
            return "${startDate}至$finalEndDate"
        }

        /**
         * 获取指定日期当前月的第一天和最后一天
         */
        fun getCurrentMonthRange(time: String, pattern: String = "yyyy-MM-dd"): String {
            // Unlike getMonthRange, this parses time with the given pattern and never clamps, so
            // the end is the month's last day even when that day is still in the future.
            val milis = TimeUtils.string2Millis(time, pattern)
            val calendar = Calendar.getInstance(Locale.CHINA)
            calendar.add(Calendar.MONTH, 0)
            calendar.timeInMillis = milis
            // 获取月份的第一天
            calendar[Calendar.DAY_OF_MONTH] = calendar.getActualMinimum(Calendar.DATE)
            val startDate = TimeUtils.date2String(calendar.time, pattern)
            // 获取月份的最后一天
            val endDate = calendar.getActualMaximum(Calendar.DATE)
            calendar[Calendar.DAY_OF_MONTH] = endDate
            val finalEndDate = TimeUtils.date2String(calendar.time, pattern)
            return "${startDate}至$finalEndDate"
        }

        /**
         *  获取季度的第一天、最后一天,且最后一天须小于今天的日期,否则取今天的日期
         */
        fun getQuarterRange(time: String, pattern: String = "yyyy-MM-dd", isLastQuarter: Boolean = false): String {
            // Parses time with the given pattern directly, so unlike the week and month variants
            // the input does not have to be "yyyy-MM-dd".
            val milis = TimeUtils.string2Millis(time, pattern)
            val calendar = Calendar.getInstance(Locale.CHINA).also {
                it.timeInMillis = milis
            }
            // A -3 or -6 month shift always lands inside the previous quarter or the one before
            // it; for an input in May, -3 gives February, so the range is the first of January to
            // the last day of March.
            calendar.add(Calendar.MONTH, if (isLastQuarter) { -6 } else { -3 });//获得上个季度(或上上个季度)
            val startCalendar = calendar.clone() as Calendar//用于计算季度最后一天
            // 先置为1号，避免切换月份时日期溢出到下个月
            startCalendar.set(Calendar.DATE, 1)
            // Calendar.MONTH is 0-based, so one is added to match the 1..12 ranges in the branches
            // below.
            val currentMonth = calendar.get(Calendar.MONTH) + 1//上一个季度的月份
            when {
                currentMonth in 1..3 -> { //设置季度第一个月和最后一个月
                    calendar.set(Calendar.MONTH, Calendar.JANUARY)
                    startCalendar.set(Calendar.MONTH, Calendar.MARCH)
                }
                currentMonth in 4..6 -> {
                    calendar.set(Calendar.MONTH, Calendar.APRIL)
                    startCalendar.set(Calendar.MONTH, Calendar.JUNE)
                }
                currentMonth in 7..9 -> {
                    calendar.set(Calendar.MONTH, Calendar.JULY)
                    startCalendar.set(Calendar.MONTH, Calendar.SEPTEMBER)
                }
                currentMonth in 10..12 -> {
                    calendar.set(Calendar.MONTH, Calendar.OCTOBER)
                    startCalendar.set(Calendar.MONTH, Calendar.DECEMBER)
                }
            }
            // Setting DATE after MONTH means the quarter start is always day 1, whatever day the
            // shifted calendar held.
            calendar.set(Calendar.DATE, 1)
            startCalendar.set(Calendar.DATE, startCalendar.getActualMaximum(Calendar.DATE))
            val startDate = TimeUtils.date2String(calendar.time, pattern)
            // While the quarter's last day is not yet before now, today's date is used as the end,
            // not the input string used by the week and month variants.
            val endDate = if (startCalendar.time.before(Date())) {
                TimeUtils.date2String(startCalendar.time, pattern)
            } else {
                TimeUtils.date2String(Date(), pattern)
            }
            return "${startDate}至$endDate"
        }

        /**
         * 获取输入日期时间在所在季度的第一天和最后一天
         */
        fun getCurrentQuarterRange(time: String, pattern: String = "yyyy-MM-dd"): String {
            // The range runs from the first day of the input's quarter to the quarter's last day;
            // if that day is not yet before now, today is used, so an input in the middle of the
            // current quarter ends at today's date.
            val milis = TimeUtils.string2Millis(time, pattern)
            val calendar = Calendar.getInstance(Locale.CHINA).also {
                it.timeInMillis = milis
                it.add(Calendar.MONTH, 0)
            }
            val startCalendar = calendar.clone() as Calendar//用于计算季度最后一天
            // 先置为1号，避免切换月份时日期溢出到下个月
            startCalendar.set(Calendar.DATE, 1)
            val currentMonth: Int = calendar.get(Calendar.MONTH) + 1//当前月份

                //按季度设置起止月份
            when {
                currentMonth in 1..3 -> { //设置季度第一个月
                    calendar.set(Calendar.MONTH, Calendar.JANUARY);
                    startCalendar.set(Calendar.MONTH, Calendar.MARCH);//设置季度最后一个月
                }
                currentMonth in 4..6 -> {
                    calendar.set(Calendar.MONTH, Calendar.APRIL);
                    startCalendar.set(Calendar.MONTH, Calendar.JUNE);
                }
                currentMonth in 7..9 -> {
                    calendar.set(Calendar.MONTH, Calendar.JULY);
                    startCalendar.set(Calendar.MONTH, Calendar.SEPTEMBER);
                }
                currentMonth in 10..12 -> {
                    calendar.set(Calendar.MONTH, Calendar.OCTOBER);
                    startCalendar.set(Calendar.MONTH, Calendar.DECEMBER);
                }
            }
            calendar.set(Calendar.DATE, 1)
            startCalendar.set(Calendar.DATE, startCalendar.getActualMaximum(Calendar.DATE))
            val startDate = TimeUtils.date2String(calendar.time, pattern)
            val endDate = if (startCalendar.time.before(Date())) {
                TimeUtils.date2String(startCalendar.time, pattern)
            } else {
                TimeUtils.date2String(Date(), pattern)
            }
            return "${startDate}至$endDate"
        }

        /**
         * 获取指定日期当前年的第一天和最后一天
         */
        fun getCurrentYearRange(time: String, pattern: String = "yyyy-MM-dd"): String {
            // Uses the default-locale Calendar and always returns the first of January to the 31st
            // of December of the input's year, with no clamping to today.
            val milis = TimeUtils.string2Millis(time, pattern)
            val calendar = Calendar.getInstance().also {
                it.timeInMillis = milis
            }
            calendar.add(Calendar.YEAR, 0)
            calendar[Calendar.MONTH] = Calendar.JANUARY
            calendar[Calendar.DAY_OF_MONTH] = 1
            val startTime = TimeUtils.date2String(calendar.time, pattern)
            // 设置为本年最后一天
            calendar[Calendar.MONTH] = Calendar.DECEMBER
            calendar[Calendar.DAY_OF_MONTH] = 31
            val endTime = TimeUtils.date2String(calendar.time, pattern)
            return "${startTime}至$endTime"
        }
        /**
         * Moves back one or two whole years and returns that year's full span; unlike the week,
         * month and quarter variants, the end is never clamped to today or to the input.
         */
        fun getYearRange(time: String, pattern: String = "yyyy-MM-dd", isLastYear : Boolean = false): String {
            val milis = TimeUtils.string2Millis(time, pattern)
            val calendar = Calendar.getInstance().also {
                it.timeInMillis = milis
            }
            calendar.add(Calendar.YEAR, if (isLastYear) { -2 } else { -1 })
            calendar[Calendar.MONTH] = Calendar.JANUARY
            calendar[Calendar.DAY_OF_MONTH] = 1
            val startTime = TimeUtils.date2String(calendar.time, pattern)
            // 设置为该年最后一天
            calendar[Calendar.MONTH] = Calendar.DECEMBER
            calendar[Calendar.DAY_OF_MONTH] = 31
            val endTime = TimeUtils.date2String(calendar.time, pattern)
            return "${startTime}至$endTime"
        }

        /**
         * Gives the same value as the start part of getCurrentYearRange: the first of January of
         * the input's year, in the given pattern.
         */
        fun datePickerStart(time: String, pattern: String = "yyyy-MM-dd"): String {
            val milis = TimeUtils.string2Millis(time, pattern)
            val calendar = Calendar.getInstance().also {
                it.timeInMillis = milis
            }
            calendar.add(Calendar.YEAR, 0)
            calendar[Calendar.MONTH] = Calendar.JANUARY
            calendar[Calendar.DAY_OF_MONTH] = 1
            return TimeUtils.date2String(calendar.time, pattern)
        }

        fun getWeekOfDate(date: Date): String {
            val weekDays = arrayOf("周日", "周一", "周二", "周三", "周四", "周五", "周六")
            val cal = Calendar.getInstance()
            cal.time = date
            // DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, so subtracting one indexes the
            // array, which starts at 周日.
            var w = cal[Calendar.DAY_OF_WEEK] - 1
            if (w < 0) w = 0
            return weekDays[w]
        }

        /**
         * Each selection is forwarded to onSelect as a Long; beginTime and endTime are handed to
         * the picker's constructor unchanged.
         */
        fun createTimePicker(beginTime: String, endTime: String, onSelect : (Long) -> Unit, context: Context, isShowHHmm: Boolean) {
            val customDatePicker = CustomDatePicker(context, {
                onSelect(it)
            }, beginTime, endTime)

            // 允许点击屏幕或物理返回键关闭
            customDatePicker.setCancelable(true)
            // 允许循环滚动
            customDatePicker.setScrollLoop(true);
            // 允许滚动动画
            customDatePicker.setCanShowAnim(true);
            customDatePicker.setCanShowPreciseTime(isShowHHmm);
            customDatePicker.show("yyyy-MM-dd");
            // Runs after show, preselecting the current time, formatted with TimeUtils' default
            // pattern rather than the "yyyy-MM-dd" given to show.
            customDatePicker.setSelectedTime(TimeUtils.date2String(Date()), false);
        }

        /**
         * The value passed as year is used as epoch milliseconds, and the week index is applied
         * under Locale.CHINA's week rules.
         */
        fun getWeekOfYearRange(year: Long, weekIndexOfYear : Int): String {
            val calendar = Calendar.getInstance(Locale.CHINA).also {
                it.timeInMillis = year
            }
            calendar.set(Calendar.WEEK_OF_YEAR, weekIndexOfYear)
            calendar[Calendar.DAY_OF_WEEK] = Calendar.MONDAY
            val startTime = TimeUtils.date2String(calendar.time, "yyyy-MM-dd")
            // The Monday found above is passed through getCurrentWeekRange, so what is returned is
            // the full "Monday至Sunday" range of that week, not just an end date.
            val endTime = getCurrentWeekRange(startTime)
            LogUtils.d("weekIndexOfYear : $weekIndexOfYear startTime : $startTime endTime : $endTime")
            return endTime
        }

        fun formatDay2Lunar(day: Int): String {
            val chineseNumber = "十一二三四五六七八九"
            // A multiple of ten counts toward the previous tens group, so day 10 gives tens 0 and
            // units 0, which produces "初十" because the first character of chineseNumber is 十.
            val tens = day / 10 - if (day % 10 == 0) 1 else 0
            val units = day % 10
            val unitText = chineseNumber.substring(units, units + 1)
            val str: String
            // Traced examples: day 15 gives "十五", day 21 gives "廿一", and 20 and 30 are
            // special-cased. Day 0 gives tens of -1 and day 31 gives tens of 3, so both throw, and
            // a negative day fails earlier in substring.
            str = when (day) {
                20 -> "二十"
                30 -> "三十"
                else -> when (tens) {
                    0 -> "初$unitText"
                    1 -> "十$unitText"
                    2 -> "廿$unitText"
                    else -> throw RuntimeException("不存在的农历日期")
                }
            }
            return str
        }
    }
}
