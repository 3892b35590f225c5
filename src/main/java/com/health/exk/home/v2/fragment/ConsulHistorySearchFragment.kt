/*
 * A search-and-filter host that places a child BaseFragment in its fr_content container and calls
 * its request() to reload whenever the search text, status choice or date range changes. Search
 * edits arrive through a text-change flow, a status is picked from a bottom sheet, and a date
 * range comes from two chained date pickers. The chosen dates live in selectTimePair, which
 * query() resets to the default seven-day range whenever it does not hold exactly two entries.
 * baseFragment must be set before onAttach for it to be added, and before query() for any reload
 * to happen.
 */
package com.health.exk.home.v2.fragment

import android.content.Context
import android.view.View
import android.view.inputmethod.EditorInfo

import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.lifecycleScope

import by.kirich1409.viewbindingdelegate.viewBinding

import com.base.base.BaseFragment
import com.base.util.onTextChangedFlow
import com.base.util.trueGone
import com.health.commonlibrary.utils.BottomSheetDialogUtils
import com.health.commonlibrary.utils.TimeUtils
import com.health.commonlibrary.widget.datepicker.CustomDatePicker
import com.health.commonlibrary.widget.datepicker.DateFormatUtils
import com.health.exk.home.R
import com.health.exk.home.databinding.FragmentConsulHistoryV2BaseBinding

import kotlinx.coroutines.launch

open class ConsulHistorySearchFragment : BaseFragment() {

    open val viewbind: FragmentConsulHistoryV2BaseBinding by viewBinding()

    override fun getLayoutId() = R.layout.fragment_consul_history_v2_base

    /**
     * Options for the status bottom sheet; the index the dialog returns is looked up here to set
     * tvStatus.
     */
    open var status = arrayListOf(
        "全部",
        "已完成",
        "拒绝接诊"
    )
    /**
     * When null, the status label shows the generic status title instead.
     */
    open var statusString: String? = null

    var searchHint: String = "搜索就诊人"

    /**
     * Alias for the lateinit baseFragment, so reading it before a set throws
     * UninitializedPropertyAccessException.
     */
    var childFragment: BaseFragment
        get() = baseFragment
        set(fragment) {
            baseFragment = fragment
        }

    /**
     * Falls back to an empty string when the argument is missing or there are no arguments.
     */
    val serviceType by lazy {
        arguments?.getString("serviceType") ?: ""
    }

    val appStatus by lazy {
        arguments?.getString("appStatus") ?: ""
    }

    val searchStatus by lazy {
        arguments?.getBoolean("searchStatus") ?: false
    }


    override fun initView(view: View) {
        initSelectTimes()
        viewbind.llSearchStatus.trueGone(searchStatus)
        viewbind.ivClose.setOnClickListener {
            viewbind.etSearch.setText("")
            query()
        }
        lifecycleScope.launch {
            // Non-blank text only reveals the clear button; a reload for typed text comes from the
            // search IME action, while emptying the field reloads at once.
            viewbind.etSearch.onTextChangedFlow(500) {
                if(it.isNotBlank()) viewbind.ivClose.visibility = View.VISIBLE else {
                    viewbind.ivClose.visibility = View.GONE
                    query()
                }
            }
        }
        viewbind.etSearch.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                query()
                return@setOnEditorActionListener true
            }
            return@setOnEditorActionListener false
        }
        viewbind.etSearch.setHint(searchHint)
        viewbind.tvStatus.text = if (statusString == null) "状态" else statusString
        viewbind.rlStatus.setOnClickListener {
            BottomSheetDialogUtils.showButtonSelectDialog(
                requireContext(), status, "状态"
            ) {
                viewbind.tvStatus.text = status[it]
                // Resets paging so a status change reloads from the first page when the child is a
                // SmartRecFragment.
                if (baseFragment is SmartRecFragment) {
                    (baseFragment as SmartRecFragment).pageNo = 1
                }
                query()
            }
        }
        viewbind.rlTime.setOnClickListener {
            // Emptying the pair puts the picker handler into its size-0 branch, so the first pick
            // becomes the start date; if the picker is dismissed, the next query() restores the
            // default range.
            selectTimePair.clear()
            initTimerPicker("开始时间")
        }
    }

    var selectTimePair = ArrayList<String>()

    fun initSelectTimes() {
        selectTimePair.clear()
        val now = TimeUtils.getDataNow()
        // Six days back plus today gives a seven-day inclusive span, stored as start then end.
        val dateBefore = TimeUtils.dateAfterNum(now, -6)
        selectTimePair.add(TimeUtils.convertDateString(dateBefore, TimeUtils.PATTERN_3, TimeUtils.PATTERN_10))
        selectTimePair.add(TimeUtils.convertDateString(now, TimeUtils.PATTERN_3, TimeUtils.PATTERN_10))
        viewbind.tvTime.text = "${selectTimePair[0]} - ${selectTimePair[1]}"
    }

    lateinit var baseFragment: BaseFragment
    override fun invalidate() {
    }

    override fun lazyLoad() {
        query()
    }

    private fun initTimerPicker(title: String) {
        var startDate = DateFormatUtils.long2Str(System.currentTimeMillis(), true)
        // The picker accepts dates from 100 years before to 10 years after the current time.
        val minDate = TimeUtils.yearAfterNum(startDate, -100)
        val maxDate = TimeUtils.yearAfterNum(startDate, 10)
        val mTimerPicker: CustomDatePicker = CustomDatePicker(
            requireContext(),
            object : CustomDatePicker.ResultHandler {
                override fun handle(time: Long) {
                    // Branches on how many dates are stored. At size 0 it saves the start and
                    // reopens the picker for the end date 500 ms later. At size 1 it saves the
                    // end, updates the label and reloads. Any other size is ignored.
                    when (selectTimePair.size) {
                        0 -> {
                            val convertDateString = TimeUtils.convertDateString(
                                DateFormatUtils.long2Str(time, false),
                                TimeUtils.PATTERN_3,
                                TimeUtils.PATTERN_10
                            )
                            selectTimePair.add(convertDateString)
                            viewbind.rlTime.postDelayed({
                                initTimerPicker("结束时间")
                            }, 500)
                        }
                        1 -> {
                            val convertDateString = TimeUtils.convertDateString(
                                DateFormatUtils.long2Str(time, false),
                                TimeUtils.PATTERN_3,
                                TimeUtils.PATTERN_10
                            )
                            selectTimePair.add(convertDateString)
                            viewbind.tvTime.text = "${selectTimePair[0]} - ${selectTimePair[1]}"
                            query()
                        }
                    }
                }
            },
            minDate, maxDate
        )
        mTimerPicker.setTitle(title)
        // 允许点击屏幕或物理返回键关闭
        mTimerPicker.setCancelable(true)
        // 不显示时和分
        mTimerPicker.setCanShowPreciseTime(false)
        // 允许循环滚动
        mTimerPicker.setScrollLoop(true)
        // 允许滚动动画
        mTimerPicker.setCanShowAnim(true)
        mTimerPicker.show(DateFormatUtils.long2Str(System.currentTimeMillis(), false))
    }

    /**
     * Guarantees a two-entry date range before the child reloads, since the range label and the
     * child may read selectTimePair.
     */
    open fun query() {
        if (
            selectTimePair.isNullOrEmpty() || selectTimePair.size != 2
        ) {
            initSelectTimes()
        }
        // Without a child fragment, only the date range is normalised.
        if (::baseFragment.isInitialized) {
            baseFragment.request()
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The isAdded check keeps a retained child from being added to the container a second
        // time.
        if (::baseFragment.isInitialized && !baseFragment.isAdded) {
            val ft: FragmentTransaction = childFragmentManager.beginTransaction()
            ft.add(R.id.fr_content, baseFragment)
                .show(baseFragment)
            //再显示要显示的fragment
            ft.show(baseFragment)
            ft.commit()
        }
    }

    /**
     * Returns the raw field text, which is empty when nothing has been typed.
     */
    open fun getSearchKey() = viewbind.etSearch.text.toString()

}
