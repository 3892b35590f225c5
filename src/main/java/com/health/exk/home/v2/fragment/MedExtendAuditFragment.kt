/*
 * Shows a paged, refreshable list of audit records filtered by the type and rxStatus passed in the
 * fragment arguments. query() asks HomeViewModel for one page using pageNo, pageSize and those two
 * filters, and leaves the patient name, audit status and both time bounds null. The callback
 * appends records for pages after the first. Otherwise it replaces the adapter data and shows the
 * empty view only when that page has no records, then calls finishSmart().
 */
package com.health.exk.home.v2.fragment

import android.os.Bundle
import android.view.View
import androidx.annotation.Keep
import by.kirich1409.viewbindingdelegate.viewBinding
import com.base.http.utils.HomeNetUtils
import com.base.util.gone
import com.base.util.visible
import com.health.exk.home.R
import com.health.exk.home.adapter.extend.MedExtendPrescriptionCheckAdapter
import com.health.exk.home.databinding.HomeFragmentSmartRefreshBinding
import com.health.exk.home.model.HomeViewModel

@Keep
class MedExtendAuditFragment : SmartRecFragment() {

    private val homeViewModel: HomeViewModel by lazy {
        HomeNetUtils.getViewModel(this, HomeViewModel::class.java)
    }

    private val binding: HomeFragmentSmartRefreshBinding by viewBinding(HomeFragmentSmartRefreshBinding::bind)

    /**
     * Read once on first access and falls back to DEFAULT_TYPE when the arguments or the key are
     * missing, so arguments changed afterwards are ignored.
     */
    private val type: String by lazy {
        arguments?.getString(ARG_TYPE) ?: DEFAULT_TYPE
    }
    private val rxStatus: String by lazy {
        arguments?.getString(ARG_RX_STATUS) ?: DEFAULT_RX_STATUS
    }

    override fun getLayoutId() = R.layout.home_fragment_smart_refresh

    /**
     * Built on first use with requireContext(), so it must not be touched before the fragment is
     * attached.
     */
    private val adapter: MedExtendPrescriptionCheckAdapter by lazy {
        MedExtendPrescriptionCheckAdapter(requireContext()).apply {
            setPosition(1)
        }
    }

    override fun initView(view: View) {
        binding.recList.adapter = adapter
        binding.recList.setHasFixedSize(true)
        binding.emptyView.tvRemind.text = "暂无记录"
        super.initView(view)
    }


    override fun lazyLoad() {

    }

    override fun invalidate() {

    }

    override fun query() {
        homeViewModel.rxExtendAuditFindPage(
            null,
            pageNo,
            pageSize,
            type,
            rxStatus,
            null,
            null,
            null,
        ) {
            // For example, pageNo 3 appends, while pageNo 1 or lower replaces the list; an empty
            // later page leaves the empty view as it was.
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
            // Runs after both branches, so every successful page response ends with this call.
            finishSmart()
        }
    }

    companion object {

        const val ARG_TYPE = "type"
        const val DEFAULT_TYPE = "1"

        const val ARG_RX_STATUS = "rxStatus"

        const val DEFAULT_RX_STATUS = "0"


        /**
         * Always puts both keys, so the defaults above apply only to an instance created without
         * this factory.
         */
        internal fun instance(type: String, rxStatus: String): MedExtendAuditFragment {
            return MedExtendAuditFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_TYPE, type)
                    putString(ARG_RX_STATUS, rxStatus)
                }
            }
        }
    }

}
