/*
 * Lists prescription audit records for one type and prescription status in a paged list. Type and
 * status come from fragment arguments, with defaults of "1" and "0". Each query passes them, along
 * with the current page, pageSize and serviceType, to rxAuditFindPage and leaves rx kinds, patient
 * and billing dates null. The first page replaces the adapter data and shows or hides the empty
 * view; later pages append, and finishSmart runs after each result.
 */
package com.health.exk.home.v2.fragment

import android.os.Bundle
import android.view.View
import by.kirich1409.viewbindingdelegate.viewBinding
import com.base.http.utils.HomeNetUtils
import com.base.util.gone
import com.base.util.visible
import com.health.exk.home.R
import com.health.exk.home.adapter.MedPrescriptionCheckAdapter
import com.health.exk.home.databinding.HomeFragmentSmartRefreshBinding
import com.health.exk.home.model.HomeViewModel

class MedAuditFragment : SmartRecFragment() {
    private val homeViewModel: HomeViewModel by lazy {
        HomeNetUtils.getViewModel(this, HomeViewModel::class.java) as HomeViewModel
    }
    private val binding: HomeFragmentSmartRefreshBinding by viewBinding(HomeFragmentSmartRefreshBinding::bind)

    /**
     * Read once on first use; a missing argument yields DEFAULT_TYPE.
     */
    private val type by lazy {
        arguments?.getString(ARG_TYPE) ?: DEFAULT_TYPE
    }

    /**
     * Read once on first use; a missing argument yields DEFAULT_RX_STATUS.
     */
    private val rxStatus by lazy {
        arguments?.getString(ARG_RX_STATUS) ?: DEFAULT_RX_STATUS
    }

    private val adapter by lazy {
        MedPrescriptionCheckAdapter(requireContext()).apply {
            setPosition(1)
        }
    }
    override fun getLayoutId(): Int = R.layout.home_fragment_smart_refresh

    override fun initView(view: View) {
        binding.recList.adapter = adapter
        binding.recList.setHasFixedSize(true)
        // The empty view belongs to the layout and is shown or hidden by query only after a
        // first-page result.
        binding.emptyView.tvRemind.text = "暂无记录"
        super.initView(view)
    }

    override fun query() {
        homeViewModel.rxAuditFindPage(
            rxKinds = null,
            page = pageNo,
            size = pageSize,
            type = type,
            rxStatus = rxStatus,
            patientId = null,
            billingBegin = null,
            billingEnd = null,
            serviceType = serviceType,
        ) {
            // Empty view visibility changes only on page 1, so an empty later page leaves the
            // earlier rows and the hidden empty view as they were.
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
            finishSmart()
        }
    }

    override fun invalidate() {

    }
    
    override fun lazyLoad() {

    }

    companion object {
        const val ARG_TYPE = "type"
        const val ARG_RX_STATUS = "rxStatus"
        const val DEFAULT_TYPE = "1"
        const val DEFAULT_RX_STATUS = "0"

        /**
         * Type and status go under the ARG_ keys that the lazy fields read; serviceType is stored
         * under the literal key "serviceType".
         */
        internal fun instance(
            type: String,
            rxStatus: String,
            serviceType: String,
        ): MedAuditFragment {
            return MedAuditFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_TYPE, type)
                    putString(ARG_RX_STATUS, rxStatus)
                    putString("serviceType", serviceType)
                }
            }
        }
    }
}
