/*
 * Shows a statistics screen: it reads the statistic type, title, value, menu id and browse flags
 * from intent extras, picks one list fragment by `serviceType`, and sends that fragment a time
 * window. `initView` wires the period buttons, installs the fragment and then applies `TODAY`.
 * Each later period tap or confirmed date-range pick builds a `DateRange`. `applyRange` writes
 * that range to the header and passes its API strings to the fragment, but only to the clinic and
 * prescription list types. `listFragment` must be assigned before any range is applied.
 * `selectedPeriod` drives the button highlight, and `customSelection` reopens the picker on the
 * last confirmed range.
 */
package com.health.exk.home.v2.activity

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import androidx.core.util.Pair
import by.kirich1409.viewbindingdelegate.viewBinding
import com.base.base.BaseActivity
import com.base.base.BaseFragment
import com.blankj.utilcode.util.BarUtils
import com.google.android.material.datepicker.CalendarConstraints
import com.google.android.material.datepicker.DateValidatorPointBackward
import com.google.android.material.datepicker.MaterialDatePicker
import com.health.exk.home.R
import com.health.exk.home.databinding.HomeActivityStatisticsListBinding
import com.health.exk.home.v2.fragment.ConsulFragmentV2
import com.health.exk.home.v2.fragment.DoctorStatisticsClinicListFragment
import com.health.exk.home.v2.fragment.DoctorStatisticsPrescriptionListFragment
import com.health.exk.home.v2.fragment.ZxConsulFragment
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

open class StatisticsListActivity : BaseActivity() {

    private val binding by viewBinding(HomeActivityStatisticsListBinding::bind)

    /**
     * A missing extra gives -1, which falls to the `else` branch of `createListFragment` and shows
     * `ConsulFragmentV2`.
     */
    private val serviceType by lazy { intent.getIntExtra("statisticsType", -1) }
    private val itemTitle by lazy { intent.getStringExtra("statisticsTitle").orEmpty() }
    private val itemValue by lazy { intent.getStringExtra("statisticsValue").orEmpty() }
    /**
     * Null means the extra was absent, which is distinct from an explicit 0. Clinic lists then
     * fall back to `defaultStatisticsMenuId`, while prescription lists receive the null as is.
     */
    private val statisticsMenuId by lazy {
        if (intent.hasExtra("statisticsMenuId")) intent.getLongExtra("statisticsMenuId", 0L) else null
    }
    private val clinicBrowseMode by lazy {
        intent.getBooleanExtra("clinicBrowseMode", false)
    }
    private val prescriptionBrowseMode by lazy {
        intent.getBooleanExtra("prescriptionBrowseMode", false)
    }

    private lateinit var listFragment: BaseFragment
    /**
     * Tracks only which button is highlighted; the range itself is not stored here.
     */
    private var selectedPeriod = Period.TODAY
    /**
     * Holds the last confirmed picker range as UTC-midnight milliseconds, used to preselect and
     * open the picker.
     */
    private var customSelection: Pair<Long, Long>? = null
    /**
     * Both formatters use the device's default time zone, so `TODAY`, `MONTH`, `YEAR` and `ALL`
     * bounds are local wall-clock times.
     */
    private val displayFormatter = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
    private val apiFormatter = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())

    // The date picker reports selections as UTC midnight, so these format in UTC
    private val materialApiFormatter = SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).apply {
        timeZone = TimeZone.getTimeZone(UTC_TIME_ZONE)
    }
    private val materialDisplayFormatter = SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).apply {
        timeZone = TimeZone.getTimeZone(UTC_TIME_ZONE)
    }

    override fun getLayoutId(): Int = R.layout.home_activity_statistics_list

    override fun initView() {
        BarUtils.addMarginTopEqualStatusBarHeight(binding.titleBar)
        binding.titleBar.setTitle(pageTitle())
        // Fragments with summary callbacks overwrite this initial text once they report totals.
        binding.statisticsValue.text = "$itemTitle：$itemValue"

        setupPeriods()
        loadListFragment()
        // Must run after `loadListFragment`, because `applyRange` reads the lateinit
        // `listFragment` and would throw if it were still unset.
        applyPeriod(Period.TODAY)
    }

    override fun initData() {
    }

    private fun pageTitle(): String = when (serviceType) {
        // These codes all show prescription lists and share one fixed title; the other codes use
        // the passed title, or a default when it is blank.
        9, 106, 149 -> "处方数"
        else -> itemTitle.ifBlank { "统计列表" }
    }

    private fun setupPeriods() {
        listOf(
            Period.TODAY to binding.periodToday,
            Period.MONTH to binding.periodMonth,
            Period.YEAR to binding.periodYear,
            Period.ALL to binding.periodAll,
            Period.CUSTOM to binding.periodCustom
        ).forEach { (period, view) ->
            view.setOnClickListener {
                // `CUSTOM` does not change the selection on tap; the highlight moves only when a
                // picker range is confirmed.
                if (period == Period.CUSTOM) {
                    showCalendarDateRangePicker()
                } else {
                    applyPeriod(period)
                }
            }
        }
    }

    private fun loadListFragment() {
        listFragment = createListFragment()
        supportFragmentManager.beginTransaction()
            .replace(R.id.statisticsContent, listFragment)
            .commit()
    }

    private fun createListFragment(): BaseFragment {
        return when (serviceType) {
            // Code 9 requests the non-medical prescription list, while 106 and 149 request the
            // medical one.
            9 -> createPrescriptionListFragment(false)
            106, 149 -> createPrescriptionListFragment(true)
            0 -> ZxConsulFragment.newInstance(serviceType.toString(), "", 1)
            1, 89, 148 -> DoctorStatisticsClinicListFragment.instance(
                statisticsMenuId ?: defaultStatisticsMenuId(),
                clinicBrowseMode
            ).apply {
                // Replaces the header value with the clinic list's live total, keeping the
                // original title.
                onTotalChanged = { total ->
                    binding.statisticsValue.text = "$itemTitle：$total"
                }
            }
            // Codes 2 and 4 build the same fragment as the fallback branch.
            2, 4 -> ConsulFragmentV2.newInstance(serviceType.toString(), "", 1)
            else -> ConsulFragmentV2.newInstance(serviceType.toString(), "", 1)
        }
    }

    private fun createPrescriptionListFragment(medicalPrescription: Boolean): DoctorStatisticsPrescriptionListFragment {
        return DoctorStatisticsPrescriptionListFragment.instance(
            medicalPrescription,
            statisticsMenuId,
            prescriptionBrowseMode
        ).apply {
            // Shows the total plus the split between western and traditional medicine counts in
            // the header.
            onSummaryChanged = { total, western, traditional ->
                binding.statisticsValue.text = "$itemTitle：${total}  西药：${western}  中药：${traditional}"
            }
        }
    }

    private fun defaultStatisticsMenuId(): Long = when (serviceType) {
        // Only code 1 maps to a different id (5); codes 89 and 148 reuse their own number.
        1 -> 5L
        89 -> 89L
        148 -> 148L
        else -> 0L
    }

    private fun applyPeriod(period: Period) {
        // The highlight is updated before the range is built. For `CUSTOM`, the early return below
        // leaves the range text and the fragment unchanged.
        selectedPeriod = period
        updatePeriodAppearance()

        val range = when (period) {
            Period.TODAY -> dateRange { calendar ->
                calendar.set(Calendar.HOUR_OF_DAY, 0)
                calendar.set(Calendar.MINUTE, 0)
                calendar.set(Calendar.SECOND, 0)
                calendar.set(Calendar.MILLISECOND, 0)
            }
            Period.MONTH -> dateRange { calendar ->
                calendar.set(Calendar.DAY_OF_MONTH, 1)
                calendar.set(Calendar.HOUR_OF_DAY, 0)
                calendar.set(Calendar.MINUTE, 0)
                calendar.set(Calendar.SECOND, 0)
                calendar.set(Calendar.MILLISECOND, 0)
            }
            Period.YEAR -> dateRange { calendar ->
                calendar.set(Calendar.MONTH, Calendar.JANUARY)
                calendar.set(Calendar.DAY_OF_MONTH, 1)
                calendar.set(Calendar.HOUR_OF_DAY, 0)
                calendar.set(Calendar.MINUTE, 0)
                calendar.set(Calendar.SECOND, 0)
                calendar.set(Calendar.MILLISECOND, 0)
            }
            Period.ALL -> dateRange { calendar ->
                calendar.set(Calendar.YEAR, 2024)
                calendar.set(Calendar.MONTH, Calendar.JANUARY)
                calendar.set(Calendar.DAY_OF_MONTH, 1)
                calendar.set(Calendar.HOUR_OF_DAY, 0)
                calendar.set(Calendar.MINUTE, 0)
                calendar.set(Calendar.SECOND, 0)
                calendar.set(Calendar.MILLISECOND, 0)
            }
            Period.CUSTOM -> return
        }

        applyRange(range)
    }

    /**
     * Every preset ends at today 23:59:59 local time, and only the start is moved by
     * `startAdjuster`. For example, tapping `MONTH` at 14:30 gives the first of this month at
     * 00:00:00 through today at 23:59:59.
     */
    private fun dateRange(startAdjuster: (Calendar) -> Unit): DateRange {
        val endCalendar = Calendar.getInstance().apply {
            set(Calendar.HOUR_OF_DAY, 23)
            set(Calendar.MINUTE, 59)
            set(Calendar.SECOND, 59)
            set(Calendar.MILLISECOND, 0)
        }
        val startCalendar = Calendar.getInstance().also(startAdjuster)
        val apiStart = apiFormatter.format(startCalendar.time)
        val apiEnd = apiFormatter.format(endCalendar.time)
        val displayStart = displayFormatter.format(startCalendar.time)
        val displayEnd = displayFormatter.format(endCalendar.time)
        return DateRange(apiStart, apiEnd, displayStart, displayEnd)
    }

    private fun applyRange(range: DateRange) {
        binding.statisticsRange.text = "${range.displayStart} 至 ${range.displayEnd}"
        // Consultation fragments get no range; for them only the header text changes.
        when (val fragment = listFragment) {
            is DoctorStatisticsClinicListFragment -> fragment.setTimeRange(range.apiStart, range.apiEnd)
            is DoctorStatisticsPrescriptionListFragment -> fragment.setTimeRange(range.apiStart, range.apiEnd)
        }
    }

    private fun updatePeriodAppearance() {
        listOf(
            Period.TODAY to binding.periodToday,
            Period.MONTH to binding.periodMonth,
            Period.YEAR to binding.periodYear,
            Period.ALL to binding.periodAll,
            Period.CUSTOM to binding.periodCustom
        ).forEach { (period, view) ->
            val selected = period == selectedPeriod
            // A fresh drawable is built per button on each call. A corner of 5dp becomes 15px on a
            // density-3 screen.
            view.background = GradientDrawable().apply {
                cornerRadius = 5f * resources.displayMetrics.density
                setColor(Color.parseColor(if (selected) "#2A78FF" else "#00000000"))
            }
            view.setTextColor(Color.parseColor(if (selected) "#FFFFFF" else "#666666"))
        }
    }

    private fun showCalendarDateRangePicker() {
        // Skips opening a second picker while one is already shown, for example on a quick double
        // tap.
        if (supportFragmentManager.findFragmentByTag(DATE_RANGE_PICKER_TAG) != null) {
            return
        }
        val selected = customSelection
        // The picker works in UTC-midnight milliseconds. `setEnd` and the backward validator keep
        // every future day unselectable.
        val today = MaterialDatePicker.todayInUtcMilliseconds()
        val constraints = CalendarConstraints.Builder()
            .setEnd(today)
            .setOpenAt(selected?.first ?: today)
            .setValidator(DateValidatorPointBackward.now())
            .build()

        val builder = MaterialDatePicker.Builder.dateRangePicker()
            .setTheme(R.style.home_MaterialDatePickerTheme)
            .setTitleText("日期选择")
            .setInputMode(MaterialDatePicker.INPUT_MODE_CALENDAR)
            .setCalendarConstraints(constraints)
        if (selected != null) {
            builder.setSelection(selected)
        }

        val picker = builder.build()
        picker.addOnPositiveButtonClickListener { result ->
            val start = result.first ?: return@addOnPositiveButtonClickListener
            val end = result.second ?: return@addOnPositiveButtonClickListener
            customSelection = Pair(start, end)
            // Formatting in UTC keeps the picked calendar day. In a UTC-5 zone, the same
            // UTC-midnight value formatted locally would show the previous day.
            val startDate = Date(start)
            val endDate = Date(end)
            // Fixed time suffixes turn the picked days into whole-day bounds, matching the shape
            // of the preset ranges.
            applyRange(
                DateRange(
                    apiStart = "${materialApiFormatter.format(startDate)} 00:00:00",
                    apiEnd = "${materialApiFormatter.format(endDate)} 23:59:59",
                    displayStart = "${materialDisplayFormatter.format(startDate)} 00:00:00",
                    displayEnd = "${materialDisplayFormatter.format(endDate)} 23:59:59"
                )
            )
            // The period switches to `CUSTOM` only on confirm, so cancelling keeps the previous
            // button highlighted.
            selectedPeriod = Period.CUSTOM
            updatePeriodAppearance()
        }
        picker.show(supportFragmentManager, DATE_RANGE_PICKER_TAG)
    }

    /**
     * The `api*` values go to fragments and the `display*` values go to the header. They currently
     * hold the same text, produced by identically patterned formatters.
     */
    private data class DateRange(
        val apiStart: String,
        val apiEnd: String,
        val displayStart: String,
        val displayEnd: String
    )

    private enum class Period {
        TODAY,
        MONTH,
        YEAR,
        ALL,
        CUSTOM
    }

    companion object {
        /**
         * The same tag is used both to look up an open picker and to show a new one, which is what
         * makes the duplicate check work.
         */
        private const val DATE_RANGE_PICKER_TAG = "statistics_date_range_picker"
        private const val UTC_TIME_ZONE = "UTC"
    }
}
