/*
 * Shows a paged, pull-to-refresh list of referral records filtered by a status string from the
 * fragment arguments. Refresh resets pageNo to 1 and load-more increments it. Both then call
 * lazyLoad, which fetches that page through the view model, replaces or appends the adapter's
 * list, and stops both refresh indicators. Tapping an item's root layout opens
 * ReferralListActivity with the status and the record's id.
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

class ReferralReceptionFragment : BaseFragment() {
    private val binding: HomeReferralReviewFragmentBinding by viewBinding(
        HomeReferralReviewFragmentBinding::bind
    )

    companion object {
        // The status goes under the key "statusParam" so the lazy statusParam below can read it
        // back.
        fun newInstance(statusParam: String): ReferralReceptionFragment{
            val fragment = ReferralReceptionFragment()
            val bundle = Bundle()
            bundle.putString("statusParam", statusParam)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Shared by the refresh listeners and lazyLoad, which uses it both for the request and to
     * choose between replacing and appending.
     */
    private var pageNo = 1
    private var pageSize = 20
    private val viewModel: PerformanceExecutionModel by lazy {
        HomeNetUtils.getViewModel(this, PerformanceExecutionModel::class.java)
    }
    private val referralCommonAdapter: ReferralCommonAdapter by lazy { ReferralCommonAdapter() }
    /**
     * Read once, on first use; missing arguments or a missing key both give "1".
     */
    private val statusParam by lazy { arguments?.getString("statusParam") ?: "1" }

    override fun getLayoutId(): Int {
        return R.layout.home_referral_review_fragment
    }

    override fun initView(view: View) {
        binding.titleBar.setTitle("转诊接诊")

        val refreshLayout = binding.refreshLayout
        refreshLayout.setRefreshHeader(MaterialHeader(requireContext()).setShowBezierWave(false))
        refreshLayout.setRefreshFooter(BallPulseFooter(requireContext()))

        refreshLayout.setOnRefreshListener {
            pageNo = 1
            lazyLoad()
        }
        // Example: after page 1 has loaded, a swipe up sets pageNo to 2, and those records are
        // appended.
        refreshLayout.setOnLoadMoreListener { pageNo++;lazyLoad() }

        binding.recList.apply {
            adapter=referralCommonAdapter.apply {
                setEmptyView(HomeListNoDataBinding.inflate(layoutInflater,null,false).root)
                // Only taps on the child view with id rootLayout reach the listener below.
                addChildClickViewIds(R.id.rootLayout)
                setOnItemChildClickListener { adapter, view, position ->
                    adapter.data[position].let {
                        // The cast expects every adapter item to be a ReferralApplyItem; any other
                        // type throws ClassCastException.
                        var data= it as ReferralApplyItem
                        val intent = Intent(requireContext(), ReferralListActivity::class.java)
                        intent.putExtra("inputNum",statusParam)
                        intent.putExtra("transferId",data.id)
                        startActivity(intent)
                    }
                }
            }
        }
        binding.titleBar.leftView.click{ ActivityUtils.finishActivity(ReferralCommonActivity::class.java) }
    }

    override fun invalidate() {

    }

    override fun lazyLoad() {
        viewModel.findPageTransferList("", statusParam, pageNo, pageSize){
            // Page 1 replaces the whole list so a refresh drops old rows; later pages are added
            // after the existing ones.
            if (pageNo == 1)  referralCommonAdapter.setList(it.records) else referralCommonAdapter.addData(it.records)
            // Both finish calls run whichever gesture started the load, so the active indicator
            // always stops.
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


}
