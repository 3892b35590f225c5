/*
 * Shows history audit records inside a ConsulHistorySearchFragment parent, filtered by the
 * parent's search text, status label and selected time pair. request() copies the trimmed search
 * text and the code mapped from the status label into reused StringBuilder fields, then calls
 * query(). query() re-reads only the time pair from the parent and requests a page with rxStatus
 * null. Results are handled the same way as in the audit list. Name and status change only in
 * request(), so a query() run on its own, as for further pages, keeps the last filters while
 * picking up new times.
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
class MedExtendPrescriptionCheckHistoryRecordsFragment : SmartRecFragment() {

    private val homeViewModel: HomeViewModel by lazy {
        HomeNetUtils.getViewModel(this, HomeViewModel::class.java)
    }

    private val binding: HomeFragmentSmartRefreshBinding by viewBinding(HomeFragmentSmartRefreshBinding::bind)
    private val type: String by lazy {
        arguments?.getString(ARG_TYPE) ?: DEFAULT_TYPE
    }


    /**
     * These start empty and keep the values from the last request() until it runs again.
     */
    private var patientName = StringBuilder("")
    private var auditStatus = StringBuilder("")
    private var minTime = StringBuilder("")
    private var maxTime = StringBuilder("")

    private val adapter: MedExtendPrescriptionCheckAdapter by lazy {
        MedExtendPrescriptionCheckAdapter(requireContext()).apply {
            setPosition(2)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.home_fragment_smart_refresh
    }

    override fun initView(view: View) {
        // Applies showBottomLayout(false) to the adapter before it is attached to the list.
        binding.recList.adapter = adapter.apply { showBottomLayout(false) }
        binding.recList.setHasFixedSize(true)
        binding.emptyView.tvRemind.setText("暂无记录")
        super.initView(view)

    }

    override fun lazyLoad() {
    }

    override fun invalidate() {
    }

    /**
     * Reads the parent's views directly, so the parent's view must already exist when this runs.
     */
    override fun request() {
        with(consulHistorySearchFragment){
            patientName.let {
                it.clear()
                it.append(this.viewbind.etSearch.text.trim().toString())
            }
            // Map the displayed status label to the audit status code
            auditStatus.let {
                it.clear()
                // Any label not listed falls back to QUAN_BU, the same as the first case.
                it.append(when(this.viewbind.tvStatus.text.toString()){
                    "全部"->  QUAN_BU
                    "通过"-> TONG_GUO
                    "未通过"-> WEI_TONG_GUO
                    "放弃"-> FANG_QI
                    else -> QUAN_BU
                })
            }
            query()
        }
    }

    override fun query() {
        with(consulHistorySearchFragment){
            // Indexes 0 and 1, so selectTimePair needs at least two entries or this throws.
            minTime.clear().append(selectTimePair[0])
            maxTime.clear().append(selectTimePair[1])

        }
        // This local shadows the field, turning the builder into the String the view model takes.
        val patientName = patientName.toString()
        homeViewModel.rxExtendAuditFindPage(
            patientName,
            pageNo,
            pageSize,
           type,
            null,
            auditStatus.toString(),
            minTime.toString(),
            maxTime.toString(),
        ) {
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

    /**
     * Resolved once, on first use. The cast throws if there is no parent or it is of another type.
     */
    private val consulHistorySearchFragment:ConsulHistorySearchFragment by lazy {
        parentFragment as ConsulHistorySearchFragment
    }

    companion object {
        const val ARG_TYPE = "type"
        const val DEFAULT_TYPE = "2"


        /**
         * These codes go to the view model as auditStatus from request()'s label mapping.
         */
        const val QUAN_BU = ""

        const val TONG_GUO = "4"

        const val WEI_TONG_GUO = "1"

        const val FANG_QI = "2"



        /**
         * Sets only type, because query() always sends rxStatus as null.
         */
        internal fun instance(type: String): MedExtendPrescriptionCheckHistoryRecordsFragment {
            return MedExtendPrescriptionCheckHistoryRecordsFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_TYPE, type)
                }
            }
        }
    }
}
