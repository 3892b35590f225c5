/*
 * Shows a page of prescription audit records inside a parent ConsulHistorySearchFragment and reads
 * its search filters from that parent's views. request() copies the trimmed search text into
 * patientName and maps the status label to an audit status code, then calls query(). query()
 * copies the parent's time range, picks a prescription type from the same label when type is "1",
 * and asks HomeViewModel.rxAuditFindPage for the current page. Its callback appends pages after
 * the first, or replaces the list and shows or hides the empty view.
 */
package com.health.exk.home.v2.fragment

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import by.kirich1409.viewbindingdelegate.viewBinding
import com.base.http.utils.HomeNetUtils
import com.base.util.gone
import com.base.util.visible
import com.health.exk.home.R
import com.health.exk.home.adapter.MedPrescriptionCheckAdapter
import com.health.exk.home.databinding.HomeFragmentSmartRefreshBinding
import com.health.exk.home.model.HomeViewModel

/**
 * 处方审方 记录列表fragment
 */
class MedPrescriptionCheckHistoryRecordsFragment : SmartRecFragment() {

    companion object {
        const val ARG_TYPE = "type"
        const val DEFAULT_TYPE = "2"
        const val WEST_MED = "0"
        const val CHINESE_MED = "2"
        const val FANG_QI = "2"
        const val QUAN_BU = ""
        const val TONG_GUO = "4"
        const val WEI_TONG_GUO = "1"

        /**
         * Stores type, rxStatus and serviceType in the arguments Bundle. type and rxStatus are
         * read back lazily below.
         */
        internal fun instance(type: String, rxStatus: String, serviceType: String) =
            MedPrescriptionCheckHistoryRecordsFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_TYPE, type)
                    putString("rxStatus", rxStatus)
                    putString("serviceType", serviceType)
                }
            }
    }

    private val homeViewModel: HomeViewModel by lazy {
        HomeNetUtils.getViewModel(this, HomeViewModel::class.java) as HomeViewModel
    }

    private val binding by viewBinding(HomeFragmentSmartRefreshBinding::bind)
    /**
     * With no arguments or no "type" entry this falls back to DEFAULT_TYPE, "2".
     */
    private val type by lazy { arguments?.getString(ARG_TYPE) ?: DEFAULT_TYPE }
    private val rxStatus by lazy { arguments?.getString("rxStatus") }
    /**
     * These builders are cleared and refilled before each request, so they always hold the
     * parent's most recently read values.
     */
    private var patientName: StringBuilder = StringBuilder("")
    private var auditStatus = StringBuilder("")
    private var minTime: StringBuilder = StringBuilder("")
    private var maxTime: StringBuilder = StringBuilder("")
    private val adapter by lazy { MedPrescriptionCheckAdapter(requireContext()).apply { setPosition(2) } }
    /**
     * The parent is cast on first use, so this fragment must be hosted as a child of
     * ConsulHistorySearchFragment or the cast throws.
     */
    private val consulHistorySearchFragment  by lazy { parentFragment as ConsulHistorySearchFragment }

    override fun getLayoutId(): Int {
        return R.layout.home_fragment_smart_refresh
    }

    override fun initView(view: View) {
        view.apply {
            binding.run {
                recList.adapter = adapter.apply { showBottomLayout(false) }
                recList.setHasFixedSize(true)
                emptyView.tvRemind.text = "暂无记录"
            }
        }
        super.initView(view)
    }

    override fun query() {
        consulHistorySearchFragment.let {
            // Reads indices 0 and 1, so selectTimePair must hold at least two entries.
            minTime.clear().append(it.selectTimePair[0])
            maxTime.clear().append(it.selectTimePair[1])
        }

        // Stays "" unless type is "1" and the status label is 中药 or 西药. For example, type "1" with
        // the label "西药" sends "0".
        var matchType = ""//处方类型 0：西药，2：中药
        if (TextUtils.equals(type, "1")) {
            when(consulHistorySearchFragment.viewbind.tvStatus.text.toString()) {
                "中药" -> matchType = CHINESE_MED
                "西药" -> matchType = WEST_MED
            }
        }

        homeViewModel.rxAuditFindPage(
            patientName.toString(),
            pageNo,
            pageSize,
            type,
            rxStatus,
            auditStatus.toString(),
            minTime.toString(),
            maxTime.toString(),
            matchType,
            serviceType,
        ) {
            // Pages after the first are appended. Only page 1 replaces the data and updates the
            // empty view.
            if (pageNo > 1) {
                adapter.addData(it.records)
            } else {
                if (it.records.isEmpty()) {
                    binding.emptyView.root.visible()
                } else {
                    binding.emptyView.root.gone()
                }
                adapter.setData(it.records)
            }
            // Runs after either branch.
            finishSmart()
        }

    }

    override fun request() {
        consulHistorySearchFragment.let {
            patientName.clear().append(it.viewbind.etSearch.text.trim().toString())
            // Any label not listed maps to "", the same value as "全部".
            auditStatus.clear().append(when (it.viewbind.tvStatus.text.toString()) {
                "全部" -> QUAN_BU
                "通过" -> TONG_GUO
                "放弃" -> FANG_QI
                "未通过" -> WEI_TONG_GUO
                else -> ""
            })
        }

        // query() alone keeps the last name and status but always rereads the time range.
        query()
    }

    /**
     * Does nothing when the page is first shown.
     */
    override fun lazyLoad() {
    }

    override fun invalidate() {}

}
