/*
 * Shows a paged list of apply-sheet records inside a parent ConsulHistorySearchFragment, filtered
 * by that parent's time range, search key and status label. query() reads those filters, turns the
 * status label into a code through two parallel arrays, and asks HomeViewModel for one page. Page
 * 1 replaces the adapter list and later pages append to it. Both request() and the
 * "refresh_apply_sheet_workbench" bus event reset pageNo to 1 before querying. Tapping a row or
 * its clRoot child opens ApplySheetDetailActivity for that record.
 */
package com.health.exk.home.applysheet.fragment

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import by.kirich1409.viewbindingdelegate.viewBinding
import com.base.bus.LiveEventBus
import com.base.http.utils.HomeNetUtils
import com.health.commonlibrary.databinding.ItemNoDataBinding
import com.health.exk.home.R
import com.health.exk.home.applysheet.activity.ApplySheetDetailActivity
import com.health.exk.home.applysheet.adapter.ApplySheetWorkbenchCompletedAdapter
import com.health.exk.home.databinding.FragmentHomeCareRecordBinding
import com.health.exk.home.model.HomeViewModel
import com.health.exk.home.v2.fragment.ConsulHistorySearchFragment
import com.health.exk.home.v2.fragment.SmartRecFragment

/**
 * 申请单记录
 */

class ApplySheetRecordFragment : SmartRecFragment() {

    private val binding: FragmentHomeCareRecordBinding by viewBinding(FragmentHomeCareRecordBinding::bind)

    companion object {
        // Always given an empty argument Bundle, so callers need no setup.
        fun instance() = ApplySheetRecordFragment().apply {
            arguments = Bundle()
        }
    }

    private val mViewModel: HomeViewModel by lazy {
        HomeNetUtils.getViewModel(this, HomeViewModel::class.java) as HomeViewModel
    }

    private val mAdapter by lazy {
        ApplySheetWorkbenchCompletedAdapter()
    }
    /**
     * Null when the fragment is not hosted by ConsulHistorySearchFragment; every filter in query()
     * then falls back to an empty string.
     */
    private val consulHistorySearchFragment: ConsulHistorySearchFragment? by lazy {
        parentFragment as? ConsulHistorySearchFragment
    }


    /**
     * Parallel to statusCode: the label at index i sends statusCode[i], e.g. index 2 sends "0" and
     * index 0 sends the empty code. Both arrays must keep the same length and order.
     */
    private val statusCustom: Array<String> = arrayOf("全部", "待支付", "待派单", "已派单", "待重新派单", "已接单", "已出发", "进行中", "已完成", "服务中止", "服务超时", "已取消", "已退费")
    private val statusCode: Array<String> = arrayOf("", "-1", "0", "1", "2", "3", "4", "5", "6", "7", "8", "9", "10")


    override fun getLayoutId(): Int {
        return R.layout.fragment_home_care_record
    }

    override fun initView(view: View) {

        // The observer is bound to the activity's lifecycle, so it outlives this fragment's view
        // while the activity is alive.
        LiveEventBus.get().with("refresh_apply_sheet_workbench", String::class.java)
            .observe(requireActivity(), Observer<String> {
                pageNo = 1
                query()
            })

        binding.rvRecordList.adapter = mAdapter.apply {
            setEmptyView(
                ItemNoDataBinding.inflate(layoutInflater, null, false).apply {
                    tvRemind.text = "暂无记录"
                }.root
            )
            // Both the clRoot child click and the whole-item click open the detail screen;
            // getOrNull skips a position that no longer exists in data.
            addChildClickViewIds(R.id.clRoot)
            setOnItemChildClickListener { adapter, view, position ->
                data.getOrNull(position)?.let { applysheet ->
                    ApplySheetDetailActivity.start(requireContext(), applysheet)
                }
            }
            setOnItemClickListener { adapter, view, position ->
                data.getOrNull(position)?.let { applysheet ->
                    ApplySheetDetailActivity.start(requireContext(), applysheet)
                }
            }
        }
        // Called last, after the adapter and its listeners are in place.
        super.initView(view)
    }

    override fun invalidate() {
    }

    override fun lazyLoad() {
    }

    override fun request() {
        pageNo = 1
        query()
    }

    override fun query() {
        // Fewer than two time values means no complete range yet, so the parent fills in its
        // defaults before they are read below.
        val selectSize = consulHistorySearchFragment?.selectTimePair?.size ?: 0
        if (selectSize < 2) {
            consulHistorySearchFragment?.initSelectTimes()
        }
        val statusName = consulHistorySearchFragment?.viewbind?.tvStatus?.text?.toString()?.orEmpty().orEmpty()
        // A label not found in statusCustom gives indexOf -1, which falls back to index 0 and
        // sends the empty code.
        val status = statusCustom.indexOf(statusName).let { index ->
            statusCode[index.takeIf { it != -1 } ?: 0]
        }

        // finishSmart() runs on both success and error, so the refresh or load-more indicator
        // always stops.
        mViewModel.findApplySheetWorkbenchPage(
            pageNo, "3", consulHistorySearchFragment?.selectTimePair?.getOrNull(0).orEmpty(), consulHistorySearchFragment?.selectTimePair?.getOrNull(1).orEmpty(), consulHistorySearchFragment?.getSearchKey().orEmpty(), status,
            invoke = {
                finishSmart()
                if (pageNo == 1) mAdapter.setList(it.records) else mAdapter.addData(
                    it.records
                )
            },
            onError = {
                finishSmart()
            }
        )
    }
}
