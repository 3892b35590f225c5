/*
 * Shows a paged, pull-to-refresh list of referral transfer records filtered by a status string
 * taken from the fragment arguments. The refresh and load-more listeners set pageNo and call
 * lazyLoad. lazyLoad asks the view model for that page, then replaces or appends the adapter data
 * depending on whether pageNo is 1. Because pageNo is shared between the listeners and the request
 * callback, it must be set before each load. Tapping an item opens ReferralListActivity with the
 * status and the item id.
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

class ReferralReviewFragment : BaseFragment() {

    private val binding: HomeReferralReviewFragmentBinding by viewBinding(HomeReferralReviewFragmentBinding::bind)

    /**
     * Refresh resets this to 1 and load-more increments it; the lazyLoad callback reads it to
     * choose between replacing and appending.
     */
    private var pageNo = 1
    private var pageSize = 20

    private val viewModel: PerformanceExecutionModel by lazy {
        HomeNetUtils.getViewModel(this, PerformanceExecutionModel::class.java)
    }
    private val referralCommonAdapter: ReferralCommonAdapter by lazy { ReferralCommonAdapter() }
    /**
     * Falls back to "1" when there are no arguments or no such key; newInstance stores the value
     * under this same key.
     */
    private val statusParam: String by lazy { arguments?.getString("statusParam") ?: "1" }

    override fun getLayoutId(): Int {
        return R.layout.home_referral_review_fragment
    }

    override fun invalidate() {

    }

    override fun initView(view: View) {
        binding.refreshLayout.run {
            setRefreshHeader(MaterialHeader(requireContext()).setShowBezierWave(false))
            setRefreshFooter(BallPulseFooter(requireContext()))
            setOnRefreshListener {
                pageNo = 1
                lazyLoad()
            }
            setOnLoadMoreListener {
                pageNo += 1
                lazyLoad()
            }
        }

        binding.recList.run {
            referralCommonAdapter.run {
                setEmptyView(HomeListNoDataBinding.inflate(layoutInflater, null, false).root)
                addChildClickViewIds(R.id.rootLayout)
                // Fires only for taps on the rootLayout child registered just above.
                setOnItemChildClickListener { adapter, _, position ->
                    val currentItem = adapter.data[position] as ReferralApplyItem
                    startActivity(Intent(requireContext(), ReferralListActivity::class.java).apply {
                        putExtra("inputNum", statusParam)
                        putExtra("transferId", currentItem.id)
                    })
                }
            }
            adapter = referralCommonAdapter
        }

        binding.titleBar.leftView.click {
            // Finishes ReferralCommonActivity by class through ActivityUtils rather than acting on
            // this fragment alone.
            ActivityUtils.finishActivity(ReferralCommonActivity::class.java)
        }
    }

    override fun lazyLoad() {
        viewModel.findPageTransferList(
            "",
            statusParam,
            pageNo, pageSize
        ) {
            // For example, after two load-mores pageNo is 3, so the records are appended; a
            // refresh sets it back to 1, so the list is replaced.
            if (pageNo == 1) {
                referralCommonAdapter.setList(it.records)
            } else {
                referralCommonAdapter.addData(it.records)
            }

            // Both indicators are stopped because this callback does not track whether a refresh
            // or a load-more started the request.
            refresh()
        }
    }

    private fun refresh() {
        binding.refreshLayout.finishRefresh()
        binding.refreshLayout.finishLoadMore()
    }

    companion object {
        fun newInstance(statusParam: String) = ReferralReviewFragment().apply {
            arguments = Bundle().apply {
                putString("statusParam", statusParam)
            }
        }
    }

    override fun addStatusBarHeight(): Boolean {
        return true
    }

}
