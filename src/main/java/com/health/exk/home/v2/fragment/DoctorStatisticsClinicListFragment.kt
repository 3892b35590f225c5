/*
 * Shows a paged list of clinics for doctor statistics within a time range, using one of two
 * adapters picked from the menu id in the arguments. A host creates it with instance and then
 * calls setTimeRange. request resets to page one, and query fetches through HomeViewModel. On page
 * one the results replace the list, and on later pages they are appended. Page-one results also
 * report a total through onTotalChanged.
 */
package com.health.exk.home.v2.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import by.kirich1409.viewbindingdelegate.viewBinding
import com.base.http.utils.HomeNetUtils
import com.health.exk.home.R
import com.health.exk.home.databinding.FragmentConsulV2Binding
import com.health.exk.home.model.HomeViewModel
import com.health.exk.home.v2.adapter.DoctorStatisticsInquiryClinicAdapter
import com.health.exk.home.v2.adapter.DoctorStatisticsMedShopClinicAdapter

class DoctorStatisticsClinicListFragment : SmartRecFragment() {

    private val binding by viewBinding(FragmentConsulV2Binding::bind)
    private val homeViewModel: HomeViewModel by lazy { HomeNetUtils.getViewModel(this, HomeViewModel::class.java) }
    private val menuId by lazy { requireArguments().getLong(ARG_MENU_ID) }
    private val clinicBrowseMode by lazy { requireArguments().getBoolean(ARG_CLINIC_BROWSE_MODE) }

    /**
     * Both adapters are lazy, so only the one that initView attaches is built.
     */
    private val inquiryAdapter by lazy { DoctorStatisticsInquiryClinicAdapter(clinicBrowseMode) }
    private val medicalAdapter by lazy { DoctorStatisticsMedShopClinicAdapter(menuId.toString(), clinicBrowseMode) }

    private var startTime = ""
    private var endTime = ""

    /**
     * Called with the total as a string after each first-page load, and only if the host has
     * assigned it.
     */
    var onTotalChanged: ((String) -> Unit)? = null

    companion object {
        private const val ARG_MENU_ID = "statisticsMenuId"
        private const val ARG_CLINIC_BROWSE_MODE = "clinicBrowseMode"
        private const val MENU_INQUIRY = 5L
        private const val STATISTICS_PAGE_SIZE = 10

        fun instance(menuId: Long, clinicBrowseMode: Boolean): DoctorStatisticsClinicListFragment {
            return DoctorStatisticsClinicListFragment().apply {
                arguments = Bundle().apply {
                    putLong(ARG_MENU_ID, menuId)
                    putBoolean(ARG_CLINIC_BROWSE_MODE, clinicBrowseMode)
                }
            }
        }
    }

    override fun getLayoutId() = R.layout.fragment_consul_v2

    override fun lazyLoad() {
    }

    override fun invalidate() {
    }

    override fun initView(view: View) {
        // This one empty view goes to whichever adapter is active, so an empty result shows the
        // placeholder text instead of a blank list.
        val emptyView = LayoutInflater.from(requireContext()).inflate(R.layout.item_no_data, null, false)
        emptyView.findViewById<TextView>(R.id.tvRemind).text = "暂无记录"
        if (isInquiry()) {
            inquiryAdapter.setEmptyView(emptyView)
            binding.recConsul.adapter = inquiryAdapter
        } else {
            medicalAdapter.setEmptyView(emptyView)
            binding.recConsul.adapter = medicalAdapter
        }
        binding.recConsul.layoutManager = LinearLayoutManager(requireContext())
        super.initView(view)
    }

    override fun query() {
        // Without both bounds no request is made, but finishSmart is still called, just as it is
        // on both request paths.
        if (startTime.isBlank() || endTime.isBlank()) {
            finishSmart()
            return
        }

        if (isInquiry()) {
            homeViewModel.findDoctorStatisticsInqClinicPage(menuId, startTime, endTime, pageNo, STATISTICS_PAGE_SIZE, { result ->
                if (pageNo == 1) {
                    inquiryAdapter.setList(result.records)
                    // A blank total falls back to the size of this page; for example, a total of
                    // "" with 7 records reports "7".
                    onTotalChanged?.invoke(result.total.ifBlank { result.records.size.toString() })
                } else {
                    inquiryAdapter.addData(result.records)
                }
            }, ::finishSmart)
        } else {
            homeViewModel.findMedShopClinicPageForStatistics(menuId, startTime, endTime, pageNo, { result ->
                if (pageNo == 1) {
                    medicalAdapter.setList(result.records)
                    onTotalChanged?.invoke(result.total.ifBlank { result.records.size.toString() })
                } else {
                    medicalAdapter.addData(result.records)
                }
            }, ::finishSmart)
        }
    }

    override fun request() {
        // Resetting pageNo makes the callbacks in query take the replace branch instead of
        // appending.
        pageNo = 1
        query()
    }

    fun setTimeRange(startTime: String, endTime: String) {
        this.startTime = startTime
        this.endTime = endTime
        // Before the view exists, only the bounds are stored, and a later query reads them.
        if (view != null) {
            request()
        }
    }

    /**
     * Any menu id other than MENU_INQUIRY uses the med-shop adapter and request.
     */
    private fun isInquiry() = menuId == MENU_INQUIRY
}
