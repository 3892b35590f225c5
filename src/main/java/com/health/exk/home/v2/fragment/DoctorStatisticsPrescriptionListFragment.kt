/*
 * Shows one paged list of a doctor's prescription statistics for a chosen time range. instance()
 * packs the options into the arguments Bundle, and the lazy fields read them back on first use.
 * setTimeRange() stores the range and, once the view exists, calls request(). request() resets to
 * page 1 and runs query(), which asks the medical or the inquiry endpoint. Page 1 replaces the
 * list, sets the empty view and reports totals through onSummaryChanged; later pages append.
 */
package com.health.exk.home.v2.fragment

import android.os.Bundle
import android.view.View
import by.kirich1409.viewbindingdelegate.viewBinding
import com.base.http.utils.HomeNetUtils
import com.base.util.gone
import com.base.util.visible
import com.health.exk.home.R
import com.health.exk.home.bean.DoctorStatisticsPrescriptionPageEntity
import com.health.exk.home.databinding.HomeFragmentSmartRefreshBinding
import com.health.exk.home.model.HomeViewModel
import com.health.exk.home.v2.adapter.DoctorStatisticsPrescriptionAdapter

class DoctorStatisticsPrescriptionListFragment : SmartRecFragment() {

    private val binding by viewBinding(HomeFragmentSmartRefreshBinding::bind)
    private val homeViewModel: HomeViewModel by lazy { HomeNetUtils.getViewModel(this, HomeViewModel::class.java) }
    private val medicalPrescription: Boolean by lazy { requireArguments().getBoolean(ARG_MEDICAL_PRESCRIPTION) }
    /**
     * Bundle.getLong returns 0 for a missing key, so the separate flag tells a real id apart from
     * no id.
     */
    private val menuId: Long? by lazy {
        if (requireArguments().getBoolean(ARG_HAS_MENU_ID)) {
            requireArguments().getLong(ARG_MENU_ID)
        } else {
            null
        }
    }
    private val prescriptionBrowseMode: Boolean by lazy { requireArguments().getBoolean(ARG_PRESCRIPTION_BROWSE_MODE) }
    private val adapter: DoctorStatisticsPrescriptionAdapter by lazy {
        DoctorStatisticsPrescriptionAdapter(requireActivity(), medicalPrescription, prescriptionBrowseMode)
    }
    /**
     * Both stay blank until setTimeRange() is called, and query() sends no request while either is
     * blank.
     */
    private var startTime = ""
    private var endTime = ""

    /**
     * Called only for page 1 with the total, the Western prescription count and the Chinese
     * prescription count.
     */
    var onSummaryChanged: ((total: String, westernRxCount: Long, chineseRxCount: Long) -> Unit)? = null

    override fun getLayoutId(): Int {
        return R.layout.home_fragment_smart_refresh
    }

    override fun lazyLoad() {

    }

    override fun initView(view: View) {
        binding.recList.adapter = adapter
        binding.recList.setHasFixedSize(true)
        binding.emptyView.tvRemind.setText("暂无处方")
        super.initView(view)
    }

    override fun query() {
        // A refresh before any range is set only ends the refresh state and loads nothing.
        if (startTime.isBlank() || endTime.isBlank()) {
            finishSmart()
        } else {
            // Both endpoints share this handler, so paging and summary logic are the same for both
            // lists.
            val onResult: (DoctorStatisticsPrescriptionPageEntity) -> Unit = { entity ->
                val records = entity.page.records
                if (pageNo == 1) {
                    adapter.setList(records)
                    updateEmptyState(records.isEmpty())
                    val total = entity.page.total
                    onSummaryChanged?.invoke(
                        if (total.isBlank()) records.size.toString() else total,
                        entity.westernRxCount,
                        entity.chineseRxCount
                    )
                } else {
                    adapter.addData(records)
                }
            }
            // Only the medical endpoint takes menuId, which may be null; the inquiry endpoint
            // ignores it.
            if (medicalPrescription) {
                homeViewModel.findDoctorStatisticsMedRxPage(
                    menuId,
                    startTime,
                    endTime,
                    pageNo,
                    STATISTICS_PAGE_SIZE,
                    onResult,
                    ::finishSmart
                )
            } else {
                homeViewModel.findDoctorStatisticsInqRxPage(
                    startTime,
                    endTime,
                    pageNo,
                    STATISTICS_PAGE_SIZE,
                    onResult,
                    ::finishSmart
                )
            }
        }
    }

    /**
     * Resets paging so the next result replaces the list instead of appending to it.
     */
    override fun request() {
        pageNo = 1
        query()
    }

    override fun invalidate() {

    }

    fun setTimeRange(startTime: String, endTime: String) {
        this.startTime = startTime
        this.endTime = endTime
        // Without a view, binding cannot be used, so the range is only stored for a later query.
        if (view != null) {
            request()
        }
    }

    /**
     * Called only for page 1, so an empty later page never shows the empty view over loaded rows.
     */
    private fun updateEmptyState(isEmpty: Boolean) {
        if (isEmpty) {
            binding.emptyView.root.visible()
        } else {
            binding.emptyView.root.gone()
        }
    }

    companion object {
        private const val ARG_MEDICAL_PRESCRIPTION = "medicalPrescription"
        private const val ARG_PRESCRIPTION_BROWSE_MODE = "prescriptionBrowseMode"
        private const val ARG_HAS_MENU_ID = "hasStatisticsMenuId"
        private const val ARG_MENU_ID = "statisticsMenuId"
        private const val STATISTICS_PAGE_SIZE = 10

        /**
         * Builds the fragment with its arguments set, so the lazy fields can read them through
         * requireArguments().
         */
        fun instance(
            medicalPrescription: Boolean,
            menuId: Long?,
            prescriptionBrowseMode: Boolean
        ): DoctorStatisticsPrescriptionListFragment {
            return DoctorStatisticsPrescriptionListFragment().apply {
                arguments = Bundle().apply {
                    putBoolean(ARG_MEDICAL_PRESCRIPTION, medicalPrescription)
                    putBoolean(ARG_PRESCRIPTION_BROWSE_MODE, prescriptionBrowseMode)
                    // The flag is written every time. The long is written only for a non-null id,
                    // which matches how menuId reads it.
                    putBoolean(ARG_HAS_MENU_ID, menuId != null)
                    menuId?.let { putLong(ARG_MENU_ID, it) }
                }
            }
        }
    }
}
