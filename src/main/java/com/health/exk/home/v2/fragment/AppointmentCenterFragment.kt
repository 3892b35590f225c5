/*
 * Shows a paged list of appointment records and reloads it from the view model with filters read
 * from the parent fragment. request copies the parent's search text, type label and date range
 * into the StringBuilder fields and then queries; query sends those fields, with status, checkType
 * and the current page, to findAppointmentPage. Its callback appends later pages, or replaces the
 * list and toggles the empty view for the first page, then calls finishSmart. An
 * "appointmentRefreshData" bus event also reruns query with the current filters.
 */
package com.health.exk.home.v2.fragment

import android.os.Bundle
import android.view.View
import by.kirich1409.viewbindingdelegate.viewBinding
import com.base.bus.LiveEventBus
import com.base.http.utils.HomeNetUtils
import com.base.util.gone
import com.base.util.visible
import com.health.commonlibrary.utils.TimeUtils
import com.health.exk.home.R
import com.health.exk.home.bean.Record
import com.health.exk.home.databinding.HomeFragmentSmartRefreshBinding
import com.health.exk.home.model.HomeViewModel
import com.health.exk.home.v2.activity.AppointmentTimeActivity
import com.health.exk.home.v2.adapter.AppointmentAdapter

class AppointmentCenterFragment : SmartRecFragment() {

    private val homeViewModel: HomeViewModel by lazy {
        HomeNetUtils.getViewModel(this, HomeViewModel::class.java)
    }

    private val binding: HomeFragmentSmartRefreshBinding by viewBinding(HomeFragmentSmartRefreshBinding::bind)

    /**
     * Built on first use with status, so the arguments must already be set when the adapter is
     * first touched.
     */
    private val adapter by lazy {
        AppointmentAdapter(status)
    }

    /**
     * The cast fails if this fragment is hosted under any other kind of parent.
     */
    private val consulHistorySearchFragment: ConsulHistorySearchFragment by lazy {
        parentFragment as ConsulHistorySearchFragment
    }

    /**
     * Filter buffers are emptied and refilled by request and read as strings by query; before the
     * first request they are all empty.
     */
    private val searchKey = StringBuilder()
    private val completeDateFrom = StringBuilder()
    private val completeDateEnd = StringBuilder()
    private val itemType = StringBuilder()

    /**
     * A missing bundle or key gives an empty status.
     */
    private val status: String by lazy {
        arguments?.getString(STATUS) ?: ""
    }

    private val checkType: String by lazy {
        arguments?.getString(CHECK_TYPE) ?: ""
    }

    override fun getLayoutId(): Int {
        return R.layout.home_fragment_smart_refresh
    }

    override fun lazyLoad() {

    }

    override fun initView(view: View) {
        binding.recList.adapter = adapter
        binding.recList.setHasFixedSize(true)

        // Only fragments created with checkType JIAN_YAN open the time screen for the tapped
        // record; other types ignore clicks.
        adapter.setOnItemClickListener { m_adapter, _, pos ->
            val record = m_adapter.getItem(pos) as Record

            if (checkType == JIAN_YAN) {
                AppointmentTimeActivity.startActivity(requireContext(), record.id)
            }
        }

        super.initView(view)

        // The observer is tied to this fragment's lifecycle, and the event payload is ignored.
        LiveEventBus.get().with("appointmentRefreshData", String::class.java).observe(this) {
            query()
        }
    }

    override fun query() {
        homeViewModel.findAppointmentPage(
            status,
            itemType.toString(),
            searchKey.toString(),
            pageNo, pageSize, checkType,
            completeDateFrom.toString(),
            completeDateEnd.toString()
        ) {
            // A page number above 1 appends, so page 2 adds to the shown rows, while page 1
            // replaces them and shows the empty view only when it returns no records.
            if (pageNo > 1) {
                adapter.addData(it.records)
            } else {
                if (it.records.isEmpty()) {
                    binding.emptyView.root.visible()
                } else {
                    binding.emptyView.root.gone()
                }
                adapter.setList(it.records)
            }
            finishSmart()
        }
    }

    override fun request() {
        consulHistorySearchFragment.apply {
            // The search text is trimmed before use.
            searchKey.clear().append(viewbind.etSearch.text.trim())
            itemType.clear()
            // The type label's text picks a type code; the first label and any unknown label both
            // send an empty type.
            itemType.append(
                when (viewbind.tvStatus.text.toString()) {
                    "全部" -> {
                        ""
                    }
                    "检验" -> {
                        JIAN_YAN
                    }
                    "检查" -> {
                        JIAN_CHA
                    }
                    "体检" -> {
                        TI_JIAN
                    }
                    "手术" -> {
                        SHOU_SHU
                    }
                    "治疗" -> {
                        ZHI_LIAO
                    }
                    else -> ""
                }
            )
            // Both ends of the selected range are converted from PATTERN_10 to PATTERN_11 before
            // being stored.
            val from = TimeUtils.convertDateString(
                selectTimePair[0],
                TimeUtils.PATTERN_10,
                TimeUtils.PATTERN_11
            )
            val end = TimeUtils.convertDateString(
                selectTimePair[1],
                TimeUtils.PATTERN_10,
                TimeUtils.PATTERN_11
            )
            completeDateFrom.clear().append(from)
            completeDateEnd.clear().append(end)
            query()
        }
    }

    override fun invalidate() {

    }

    companion object {
        private const val STATUS = "status"
        private const val CHECK_TYPE = "checkType"
        private const val DEFAULT_TYPE = ""
        const val JIAN_YAN = "1"
        const val JIAN_CHA = "2"

        /**
         * 体检
         */
        const val TI_JIAN = "3"

        /**
         * 治疗
         */
        const val ZHI_LIAO = "5"

        /**
         * 手术
         */
        const val SHOU_SHU = "4"

        /**
         * 全部
         */
        const val QUAN_BU = ""
        /**
         * Both arguments default to an empty string.
         */
        internal fun instance(
            checkType: String = DEFAULT_TYPE,
            status: String = DEFAULT_TYPE
        ): AppointmentCenterFragment {
            val fragment = AppointmentCenterFragment()
            val bundle = Bundle()
            bundle.putString(CHECK_TYPE, checkType)
            bundle.putString(STATUS, status)
            fragment.arguments = bundle
            return fragment
        }
    }
}
