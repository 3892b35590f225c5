/*
 * Shows a paged, filterable list of past consultations. It builds the query from three inputs: the
 * status picked in a bottom sheet, a start/end date pair picked in two steps, and the search text.
 * It sends the query through homeModel.findInqPageV2. Replies come back through a consulChildList
 * subscription, which is registered first in initView. That subscription stores the page count and
 * either replaces or extends the adapter list, depending on pageNo. pageNo, pages and
 * selectTimePair are shared by every listener and by query. query runs on lazyLoad, on onResume,
 * on refresh and load-more, on a status pick, on a text change and on a finished date range.
 */
package com.health.exk.home.v2.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import by.kirich1409.viewbindingdelegate.viewBinding
import com.airbnb.mvrx.UniqueOnly
import com.base.base.BaseFragment
import com.base.util.onTextChangedFlow
import com.blankj.utilcode.util.ToastUtils
import com.health.commonlibrary.utils.BottomSheetDialogUtils
import com.health.commonlibrary.utils.MavericksViewModelUtils
import com.health.commonlibrary.utils.TimeUtils
import com.health.commonlibrary.widget.datepicker.CustomDatePicker
import com.health.commonlibrary.widget.datepicker.DateFormatUtils
import com.health.exk.home.R
import com.health.exk.home.databinding.FragmentConsulHistoryV2Binding
import com.health.exk.home.model.HomeModel
import com.health.exk.home.model.HomeState
import com.health.exk.home.v2.adapter.ConsulSubAdapterV2
import com.scwang.smartrefresh.header.MaterialHeader
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.footer.BallPulseFooter
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import kotlinx.coroutines.launch

/**历史问诊*/
class ConsulHistoryFragmentV2 : BaseFragment() {
    companion object {
        private const val SERVICE_TYPE =
            "serviceType"
        private const val APP_STATUS = "appStatus"

        /**
         * Puts both values into the arguments Bundle; the lazy serviceType and appStatus fields
         * read them back, falling back to an empty string when the arguments or a key are missing.
         */
        fun newInstance(serviceType: String, appStatus: String) = ConsulHistoryFragmentV2().apply {
            arguments = Bundle().apply {
                putString(SERVICE_TYPE, serviceType)
                putString(APP_STATUS, appStatus)
            }
        }
    }

    val viewbind: FragmentConsulHistoryV2Binding by viewBinding { fragment: ConsulHistoryFragmentV2 ->
        FragmentConsulHistoryV2Binding.bind(fragment.requireView())
    }
    /**
     * Built directly with a fresh HomeState, so each fragment instance has its own model and
     * state.
     */
    val homeModel = HomeModel(HomeState())
    val consulSubAdapterV2: ConsulSubAdapterV2 by lazy {
        ConsulSubAdapterV2()
    }
    val status = arrayListOf("全部", "已完成", "拒绝接诊")

    val serviceType by lazy {
        arguments?.getString(SERVICE_TYPE) ?: ""
    }

    val appStatus by lazy {
        arguments?.getString(APP_STATUS) ?: ""
    }

    /**
     * Total page count from the last successful reply; it stays 0 until then, so any load-more
     * before that only stops the footer.
     */
    private var pages = 0

    /**
     * 1-based page to request; refresh and a status pick reset it to 1, and the reply handler uses
     * it to choose between replacing and appending.
     */
    var pageNo = 1

    /**
     * Holds start then end date in PATTERN_10 form; query needs exactly two entries, and the date
     * picker fills it one entry per pick.
     */
    var selectTimePair = arrayListOf<String>()

    override fun invalidate() {

    }

    override fun getLayoutId() = R.layout.fragment_consul_history_v2

    override fun initView(view: View) {
        afterFindInqPageV2()
        initSelectTimes()

        val header = MaterialHeader(requireContext()).setShowBezierWave(false)
        viewbind.smartRefreshLayout.setRefreshHeader(header)

        val footer = BallPulseFooter(requireContext())
            .setAnimatingColor(
                ResourcesCompat.getColor(
                    resources,
                    R.color.main_blue,
                    null
                )
            )
        viewbind.smartRefreshLayout.setRefreshFooter(footer)
        // Stops load-more from firing when the list is shorter than the visible area.
        viewbind.smartRefreshLayout.setEnableLoadMoreWhenContentNotFull(false)
        val inflate = LayoutInflater.from(context)
            .inflate(com.health.exk.home.R.layout.item_no_data, null, false).apply {
                findViewById<TextView>(R.id.tvRemind)
                    .text = "暂无记录"
            }
        consulSubAdapterV2.setEmptyView(inflate)

        viewbind.smartRefreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // With pages = 3, pageNo 2 becomes 3 and loads; at pageNo 3 no request is made,
                // and finishSmart only stops the footer animation.
                if (pageNo < pages) {
                    pageNo++
                    query()
                } else {
                    finishSmart()
                }
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                pageNo = 1
                query()
            }
        })

        viewbind.recConsul.apply {
            adapter = consulSubAdapterV2
            layoutManager = LinearLayoutManager(context)
        }

        viewbind.ivClose.setOnClickListener {
            viewbind.etSearch.setText("")
        }

        lifecycleScope.launch {
            // Shows the clear icon only for non-blank text; blank text still triggers a query, so
            // clearing the box reloads the unfiltered list.
            viewbind.etSearch.onTextChangedFlow(500) {
                if (it.isNotBlank()) {
                    viewbind.ivClose.visibility = View.VISIBLE
                } else {
                    viewbind.ivClose.visibility = View.GONE
                }
                query()
            }
        }

        viewbind.rlStatus.setOnClickListener {
            BottomSheetDialogUtils.showButtonSelectDialog(
                requireContext(), status, "状态"
            ) {
                pageNo = 1
                // The picked position indexes the same status list that query later matches
                // against the label text.
                viewbind.tvStatus.text = status[it]
                query()
            }
        }

        viewbind.rlTime.setOnClickListener {
            // Emptying the pair first makes the picker callback see size 0, so the first pick
            // becomes the start date.
            selectTimePair.clear()
            initTimerPicker("开始时间")
        }
    }

    /**
     * Appends the default range: now offset by -6 through TimeUtils.dateAfterNum as the start, and
     * now as the end. Because it appends, the list must be empty first, as it is at startup and
     * after query clears it.
     */
    private fun initSelectTimes() {
        val now = TimeUtils.getDataNow()
        val start = TimeUtils.dateAfterNum(now, -6)
        selectTimePair.add(
            TimeUtils.convertDateString(
                start,
                TimeUtils.PATTERN_3,
                TimeUtils.PATTERN_10
            )
        )
        selectTimePair.add(
            TimeUtils.convertDateString(
                now,
                TimeUtils.PATTERN_3,
                TimeUtils.PATTERN_10
            )
        )

        viewbind.tvTime.text = "${selectTimePair[0]} - ${selectTimePair[1]}"
    }

    override fun lazyLoad() {
        query()
    }

    /**
     * Stops both the refresh header and the load-more footer; it runs on every reply and when
     * there are no more pages.
     */
    fun finishSmart() {
        viewbind.smartRefreshLayout.finishRefresh()
        viewbind.smartRefreshLayout.finishLoadMore()
    }

    private fun afterFindInqPageV2() {
        // finishSmart runs before the result is checked, so the indicators stop even when the
        // request fails. A failure with a message shows it as a toast, and filterSuccess then
        // yields no data to apply.
        homeModel.onEach(HomeState::consulChildList, UniqueOnly("/doctorapi/xk/inq/findInqPage")) {
            finishSmart()
            val data = MavericksViewModelUtils.filterSuccess(it,
                { result ->
                    ToastUtils.showShort(result.message)
                },
                {},
                {}
            )
            data?.run {
                if (isOriginSuccess()) {
                    val consulChild = getObject()
                    pages = consulChild?.pages ?: 0
                    // Page 1 replaces the list, so a new filter shows fresh rows; later pages
                    // append. A missing record list becomes an empty one.
                    if (pageNo == 1) {
                        consulSubAdapterV2.setList(consulChild?.records ?: arrayListOf())
                    } else {
                        consulSubAdapterV2.addData(consulChild?.records ?: arrayListOf())
                    }
                }
            }
        }
    }

    private fun query() {
        if (selectTimePair.isEmpty() || selectTimePair.size != 2) {
            // drop a half-picked range before falling back to the default one
            selectTimePair.clear()
            initSelectTimes()
        }
        // Finds the label's position in status and adds 1. The first entry gives 1 and an
        // unmatched label gives 0, and both send an empty status. The second entry sends "2" and
        // the third sends "3".
        var index = status.indexOfFirst { it == viewbind.tvStatus.text } + 1

        val appStatus = when (index) {
            1, 0 -> {
                ""
            }
            else -> {
                index.toString()
            }
        }
        // The end date, selectTimePair[1], is passed before the start date, selectTimePair[0]. The
        // third argument is always empty.
        homeModel.findInqPageV2(
            serviceType,
            pageNo,
            "",
            appStatus,
            selectTimePair[1],
            selectTimePair[0],
            viewbind.etSearch.text.toString()
        )
    }

    /**
     * Offers dates from 100 years before to 10 years after the current time. The callback branches
     * on how many dates are already stored. At 0 it stores the start and reopens itself titled for
     * the end date. At 1 it stores the end, updates the label and queries. At any other size the
     * pick is ignored.
     */
    private fun initTimerPicker(title: String) {
        val beginTime = DateFormatUtils.long2Str(System.currentTimeMillis(), true)
        val endTime = TimeUtils.yearAfterNum(beginTime, -100)
        val afterYear = TimeUtils.yearAfterNum(beginTime, 10)
        val customDatePicker = CustomDatePicker(requireContext(), { timestamp ->
            when (selectTimePair.size) {
                0 -> {
                    selectTimePair.add(
                        TimeUtils.convertDateString(
                            DateFormatUtils.long2Str(timestamp, false),
                            TimeUtils.PATTERN_3,
                            TimeUtils.PATTERN_10
                        )
                    )
                    // Posts the second picker on the time row after 500 ms instead of opening it
                    // inside this callback.
                    viewbind.rlTime.postDelayed({
                        initTimerPicker("结束时间")
                    }, 500)
                }
                1 -> {
                    selectTimePair.add(
                        TimeUtils.convertDateString(
                            DateFormatUtils.long2Str(timestamp, false),
                            TimeUtils.PATTERN_3,
                            TimeUtils.PATTERN_10
                        )
                    )
                    viewbind.tvTime.text = "${selectTimePair[0]} - ${selectTimePair[1]}"
                    query()
                }
            }
        }, endTime, afterYear)

        customDatePicker.setTitle(title)
        customDatePicker.setCancelable(true)
        customDatePicker.setCanShowPreciseTime(false)
        customDatePicker.setScrollLoop(true)
        customDatePicker.setCanShowAnim(true)
        customDatePicker.show(DateFormatUtils.long2Str(System.currentTimeMillis(), false))
    }

    /**
     * Queries on every resume, reloading the current pageNo with the current filters.
     */
    override fun onResume() {
        super.onResume()
        query()
    }
}
