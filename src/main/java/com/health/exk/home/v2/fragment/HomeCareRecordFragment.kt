/*
 * Shows a paged list of home care orders inside a ConsulHistorySearchFragment parent, filtered by
 * the status label, time pair and search key that parent holds. request resets to page one and
 * calls query, which turns the parent's status text into a code and asks HomeViewModel for orders.
 * The callback ends the refresh state and either replaces or appends adapter data. A bus event
 * named refresh_home_care_data also triggers query.
 */
package com.health.exk.home.v2.fragment

import android.os.Bundle
import android.view.View
import by.kirich1409.viewbindingdelegate.viewBinding
import com.base.bus.LiveEventBus
import com.base.http.utils.HomeNetUtils
import com.health.commonlibrary.databinding.ItemNoDataBinding
import com.health.exk.home.R
import com.health.exk.home.databinding.FragmentHomeCareRecordBinding
import com.health.exk.home.model.HomeViewModel
import com.health.exk.home.v2.activity.HomeCareDetailActivity
import com.health.exk.home.v2.adapter.HomeCareCompletedAdapter

class HomeCareRecordFragment : SmartRecFragment() {
    private val mBinding by viewBinding(FragmentHomeCareRecordBinding::bind)

    private val mViewModel: HomeViewModel by lazy { HomeNetUtils.getViewModel(this, HomeViewModel::class.java) }

    private val mAdapter by lazy { HomeCareCompletedAdapter() }

    /**
     * statusCustom and statusCode are parallel arrays: the label at an index maps to the code at
     * the same index, and code -1 goes with the first label.
     */
    private val statusCustom = arrayOf("全部", "已派单", "已接单", "已出发", "进行中", "已完成", "已中止", "服务超时")
    private val statusCode = arrayOf(-1, 0, 1, 2, 4, 5, 6, 7)

    companion object {
        internal fun instance(): HomeCareRecordFragment {
            return HomeCareRecordFragment().apply {
                arguments = Bundle()
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_home_care_record
    }

    override fun initView(view: View) {
        // 业务消息
        LiveEventBus.get().with("refresh_home_care_data", String::class.java).observe(requireActivity()) {
            query()
        }
        val recRecord = mBinding.rvRecordList
        mAdapter.setEmptyView(ItemNoDataBinding.inflate(layoutInflater, null, false).apply {
            tvRemind.text = "暂无记录"
        }.root)
        mAdapter.addChildClickViewIds(R.id.clRoot)
        // A click on an item's clRoot opens the detail screen with that record's serviceStatus and
        // id.
        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            val item = mAdapter.data[position]
            HomeCareDetailActivity.start(item.serviceStatus, item.id)
        }
        recRecord.adapter = mAdapter
        super.initView(view)
    }

    override fun lazyLoad() {}

    override fun invalidate() {}

    override fun request() {
        pageNo = 1
        query()
    }

    override fun query() {
        val parent = parentFragment
        // With any other parent nothing is requested and finishSmart is not called.
        if (parent is ConsulHistorySearchFragment) {
            // Fills the time pair first, since indexes 0 and 1 are read below.
            if (parent.selectTimePair.isEmpty()) {
                parent.initSelectTimes()
            }
            val index = statusCustom.indexOf(parent.viewbind.tvStatus.text)
            // An unknown label gives index -1, which falls back to index 0 and so code -1; for
            // example the label at index 5 gives code 5.
            val code = statusCode[when (index) {
                -1 -> 0
                else -> index
            }]
            // Code -1 sends an empty list rather than a list holding -1.
            val statusCodeList = when (code) {
                -1 -> arrayListOf<Int>()
                else -> arrayListOf(code)
            }
            mViewModel.findDoorCareOrders(
                pageNo,
                statusCodeList,
                parent.selectTimePair[0],
                parent.selectTimePair[1],
                parent.getSearchKey()
            ) {
                finishSmart()
                // Page 1 replaces the list with the records as returned; later pages append, with
                // null records treated as empty.
                when (pageNo) {
                    1 -> mAdapter.setList(it?.records)
                    else -> mAdapter.addData(it?.records.orEmpty())
                }
            }
        }
    }
}
