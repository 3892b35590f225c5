/*
 * Shows a paged, pull-to-refresh list of referral records for a status given when the fragment is
 * created, with pages loaded through PerformanceExecutionModel.findPageTransferList. A refresh
 * resets pageNo to 1 and replaces the list, while load-more increments pageNo and appends the new
 * page. Both paths end by stopping the refresh and load-more indicators. Tapping a row opens
 * ReferralListActivity with the status and the row's id.
 */
package com.health.exk.home.fragment

import android.content.Intent
import android.os.Bundle
import android.view.View
import by.kirich1409.viewbindingdelegate.viewBinding
import com.base.base.BaseFragment
import com.base.http.utils.HomeNetUtils
import com.base.util.click
import com.blankj.utilcode.util.ActivityUtils
import com.health.exk.home.R
import com.health.exk.home.adapter.ReferralCommonAdapter
import com.health.exk.home.databinding.HomeListNoDataBinding
import com.health.exk.home.databinding.HomeReferralReviewFragmentBinding
import com.health.exk.home.http.PerformanceExecutionModel
import com.health.exk.home.referral.ReferralCommonActivity
import com.health.exk.home.referral.ReferralListActivity
import com.health.exk.home.referral.bean.ReferralApplyItem
import com.scwang.smartrefresh.header.MaterialHeader
import com.scwang.smartrefresh.layout.footer.BallPulseFooter

/**
 *
 * @类描述: 转诊完诊
 */
class ReferralCompletedFragment : BaseFragment() {
    private val binding by viewBinding<HomeReferralReviewFragmentBinding>()
    /**
     * Page numbers start at 1; lazyLoad reads this field again when the response arrives, to
     * choose between replacing and appending the list.
     */
    private var pageNo = 1
    private var pageSize = 20
    private val viewModel: PerformanceExecutionModel by lazy {
        HomeNetUtils.getViewModel(this, PerformanceExecutionModel::class.java)
    }

    private val referralCommonAdapter: ReferralCommonAdapter by lazy { ReferralCommonAdapter() }
    /**
     * Read once from the arguments set by newInstance, and falls back to "1" when no arguments or
     * key exist.
     */
    private val statusParam: String by lazy {
        arguments?.getString("statusParam") ?: "1"
    }

    override fun getLayoutId(): Int {
        return R.layout.home_referral_review_fragment
    }

    override fun initView(view: View) {
        with(binding) {
            titleBar.setTitle("转诊完诊")
            refreshLayout.setRefreshHeader(MaterialHeader(requireContext()).setShowBezierWave(false))
            refreshLayout.setRefreshFooter(BallPulseFooter(requireContext()))
            refreshLayout.setOnRefreshListener {
                pageNo = 1
                lazyLoad()
            }
            // For example, after page 1 has loaded, load-more sets pageNo to 2 and that page is
            // appended.
            refreshLayout.setOnLoadMoreListener {
                pageNo++
                lazyLoad()
            }
            recList.adapter = referralCommonAdapter.apply {
                //设置空布局
                val emptyView =
                    HomeListNoDataBinding.inflate(layoutInflater, null, false)
                setEmptyView(emptyView.root)

                // Clicks are registered on the child view R.id.rootLayout, so the listener below
                // gets the position, which indexes adapter.data.
                addChildClickViewIds(R.id.rootLayout)
                setOnItemChildClickListener { adapter, view, position ->
                    val item = adapter.data[position] as ReferralApplyItem
                    val intent = Intent(requireContext(), ReferralListActivity::class.java)
                    // The status is passed on under the key "inputNum", together with the tapped
                    // record's id.
                    intent.putExtra("inputNum", statusParam)
                    intent.putExtra("transferId", item.id)
                    startActivity(intent)
                }
            }

            binding.titleBar.leftView.click {
                ActivityUtils.finishActivity(ReferralCommonActivity::class.java)
            }
        }


    }

    override fun invalidate() {

    }

    override fun lazyLoad() {
        // With pageNo 1 the records replace the current list, and with any other page they are
        // added at the end.
        viewModel.findPageTransferList("", statusParam, pageNo, pageSize) {
            if (pageNo == 1) {
                referralCommonAdapter.setList(it.records)
            } else {
                referralCommonAdapter.addData(it.records)
            }
            // Both indicators are stopped because either gesture may have started this request.
            finishRefresh()
        }
    }

    private fun finishRefresh() {
        binding.refreshLayout.finishRefresh()
        binding.refreshLayout.finishLoadMore()
    }

    override fun addStatusBarHeight(): Boolean {
        return true
    }

    companion object{
        /**
         * Stores the status under the same "statusParam" key that the lazy statusParam property
         * reads back.
         */
        fun newInstance(statusParam: String): ReferralCompletedFragment {
            val fragment = ReferralCompletedFragment()
            val args = Bundle()
            args.putString("statusParam", statusParam)
            fragment.arguments = args
            return fragment
        }
    }
}
