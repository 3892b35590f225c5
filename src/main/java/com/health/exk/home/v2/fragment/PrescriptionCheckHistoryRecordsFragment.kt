/*
 * Shows a paged list of prescription-audit history records inside a ConsulHistorySearchFragment
 * parent. request() copies the parent's search text and status label into local filter builders,
 * then calls query(). query() also reads the parent's selected time range and asks
 * HomeViewModel.findPageForHistoryRecords for the current page. The callback appends later pages,
 * or replaces the list on the first page and shows the empty view when that page has no records.
 */
package com.health.exk.home.v2.fragment

import android.os.Bundle
import android.view.View

import by.kirich1409.viewbindingdelegate.viewBinding

import com.base.http.utils.HomeNetUtils
import com.base.util.gone
import com.base.util.visible
import com.blankj.utilcode.util.CollectionUtils
import com.health.exk.home.R
import com.health.exk.home.adapter.PrescriptionCheckAdapter
import com.health.exk.home.databinding.HomeFragmentSmartRefreshBinding
import com.health.exk.home.model.HomeViewModel

/**
 *  描述 : 处方审核 - 历史记录
 **/
class PrescriptionCheckHistoryRecordsFragment : SmartRecFragment() {

    companion object {

        const val TONG_GUO = "1"
        const val WEI_TONG_GUO = "2"
        const val FANG_QI = "3"
        const val QUAN_BU = "4"

        /**
         * Stores serviceType in the arguments bundle under the key "serviceType".
         */
        internal fun instance(serviceType: String): PrescriptionCheckHistoryRecordsFragment {
            val mConversationListFragment = PrescriptionCheckHistoryRecordsFragment()
            val bundle = Bundle()
            bundle.putString("serviceType", serviceType)
            mConversationListFragment.arguments = bundle
            return mConversationListFragment
        }
    }


    private val homeViewModel: HomeViewModel by lazy {
        HomeNetUtils.getViewModel(this, HomeViewModel::class.java)
    }

    private val binding: HomeFragmentSmartRefreshBinding by viewBinding(HomeFragmentSmartRefreshBinding::bind)

    // 处方审核 - 查询关键字
    private var searchKey = StringBuilder("")

    // 处方审核 - 审核状态 //   1:通过 。
    ////   2:未通过 。
    ////   3:放弃 。
    ////   4:全部
    private var auditStatus = StringBuilder(QUAN_BU)

    // 处方审核 - 开始时间
    private var minTime = StringBuilder("")

    // 处方审核 - 结束时间
    private var maxTime = StringBuilder("")

    private val adapter: PrescriptionCheckAdapter by lazy { PrescriptionCheckAdapter(requireContext()) }


    /**
     * The cast runs on first access and throws if the parent fragment is missing or is not a
     * ConsulHistorySearchFragment.
     */
    private val consulHistorySearchFragment: ConsulHistorySearchFragment by lazy {
        parentFragment as ConsulHistorySearchFragment
    }

    override fun getLayoutId(): Int = R.layout.home_fragment_smart_refresh

    override fun lazyLoad() {}

    override fun initView(view: View) {
        binding.recList.adapter = adapter.apply { showBottomLayout(false) }
        binding.recList.setHasFixedSize(true)

        binding.emptyView.tvRemind.text = "暂无记录"

        super.initView(view)
    }

    override fun query() {
        consulHistorySearchFragment.let {
            // Index 0 is used as the start time and index 1 as the end time; they are re-read on
            // every query, so paging also uses the parent's current range.
            minTime.clear().append(it.selectTimePair[0])
            maxTime.clear().append(it.selectTimePair[1])
        }
        homeViewModel.findPageForHistoryRecords(
            searchKey.toString(),
            pageNo,
            pageSize,
            auditStatus.toString(),
            minTime.toString(),
            maxTime.toString()
        ) {
            finishSmart()

            // With pageNo 2 or higher the records are appended and the empty view is left as page
            // 1 set it; page 1 replaces the data and shows the empty view only when its records
            // are empty.
            if (pageNo > 1) {
                adapter.addData(it.records)
            } else {
                if (CollectionUtils.isEmpty(it.records)) binding.emptyView.root.visible()
                else binding.emptyView.root.gone()
                adapter.setData(it.records)
            }
        }
    }

    override fun request() {
        consulHistorySearchFragment.apply {
            searchKey.clear().append(viewbind.etSearch.text.trim().toString())
            // Maps the parent's status label to a code, for example "未通过" becomes "2"; "全部" and
            // any unknown label both become "4".
            auditStatus.clear().append(when(viewbind.tvStatus.text.toString()){
                "全部" -> QUAN_BU
                "通过" ->  TONG_GUO
                "未通过" -> WEI_TONG_GUO
                "放弃" -> FANG_QI //审核状态
                else-> QUAN_BU
            })
        }
        query()
    }

    override fun invalidate() {

    }
}
