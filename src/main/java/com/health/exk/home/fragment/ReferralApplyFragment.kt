/*
 * Shows a paged list of referral records for the doctor id stored in PrefUtils, filtered by a
 * status string from the fragment arguments. lazyLoad fetches one page through
 * PerformanceExecutionModel and either replaces or appends the adapter's data, depending on
 * pageNo. The pull-to-refresh and load-more listeners set pageNo before they call lazyLoad.
 * Tapping a row opens ReferralListActivity with the status and the record id, and two buttons
 * start ChoosePatientsActivity with 0 or 1.
 */
package com.health.exk.home.fragment

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.base.base.BaseFragment
import com.base.http.utils.HomeNetUtils
import com.base.util.click
import com.blankj.utilcode.util.ActivityUtils
import com.health.commonlibrary.config.PrefUtils
import com.health.exk.home.R
import com.health.exk.home.adapter.ReferralCommonAdapter
import com.health.exk.home.databinding.FragmentReferralApplyBinding
import com.health.exk.home.databinding.HomeListNoDataBinding
import com.health.exk.home.http.PerformanceExecutionModel
import com.health.exk.home.referral.ChoosePatientsActivity
import com.health.exk.home.referral.ReferralCommonActivity
import com.health.exk.home.referral.ReferralListActivity
import com.health.exk.home.referral.bean.ReferralApplyItem
import com.scwang.smartrefresh.header.MaterialHeader
import com.scwang.smartrefresh.layout.footer.BallPulseFooter
import by.kirich1409.viewbindingdelegate.viewBinding

/**
 * 转诊
 */

class ReferralApplyFragment : BaseFragment() {
    private val binding by viewBinding(FragmentReferralApplyBinding::bind)
    /**
     * Page counter starting at 1; it decides whether lazyLoad's result replaces the list (page 1)
     * or is appended to it.
     */
    private var pageNo = 1
    private var pageSize = 20
    private val viewModel: PerformanceExecutionModel by lazy {
        HomeNetUtils.getViewModel(
            this,
            PerformanceExecutionModel::class.java
        )
    }

    private val referralCommonAdapter: ReferralCommonAdapter by lazy {
        ReferralCommonAdapter()
    }
    /**
     * Read once on first access; falls back to "1" when arguments are absent or lack the key, so
     * newInstance("2") gives "2" and a bare constructor gives "1".
     */
    private val statusParam: String by lazy {
        arguments?.getString("statusParam")?:"1"
    }


    companion object {
        fun newInstance(statusParam: String): ReferralApplyFragment {
            val fragment = ReferralApplyFragment()
            val args = Bundle()
            args.putString("statusParam", statusParam)
            fragment.arguments = args
            return fragment
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_referral_apply
    }

    override fun lazyLoad() {
        viewModel.findPageTransferList(
            PrefUtils.getInstance().doctorId.toString(),
            statusParam,pageNo,pageSize
        ){
            // Page 1 replaces the list so a refresh drops old rows; later pages, e.g. pageNo 3
            // after two load-mores, are appended.
            if (pageNo!=1){
                referralCommonAdapter.addData(it.records)
            }else{
                referralCommonAdapter.setList(it.records)
            }
            finishRefresh()
        }
    }


    override fun initView(view: View) {
        binding.titleBar.setTitle("转诊申请")
        binding.refreshLayout.setRefreshHeader(MaterialHeader(requireContext()).setShowBezierWave(false))
            .setRefreshFooter(BallPulseFooter(requireContext()))
            .setOnRefreshListener {
                // Resetting pageNo before loading is what sends the callback into the setList
                // branch.
                pageNo=1;lazyLoad()
            }
            .setOnLoadMoreListener {
                // Incremented before the request, so the first load-more fetches page 2.
                ++pageNo;lazyLoad()
            }

        binding.recList.apply {
            val bindEmpty = HomeListNoDataBinding.inflate(layoutInflater, null, false)
            referralCommonAdapter.setEmptyView(bindEmpty.root)
            // Only taps on the rootLayout child view reach the child-click listener below.
            referralCommonAdapter.addChildClickViewIds(R.id.rootLayout)
            referralCommonAdapter.setOnItemChildClickListener { adapter, view, position ->
                val referralApplyItem = adapter.data[position] as ReferralApplyItem
                startActivity(Intent(requireContext(), ReferralListActivity::class.java).apply {
                    // The status string is forwarded under the key "inputNum", with the tapped
                    // record's id as "transferId".
                    putExtra("inputNum",statusParam)
                    putExtra("transferId",referralApplyItem.id)
                })
            }
            adapter = referralCommonAdapter
        }

        // Finishes ReferralCommonActivity by class through ActivityUtils rather than through this
        // fragment's own host.
        binding.titleBar.leftView.click { ActivityUtils.finishActivity(ReferralCommonActivity::class.java) }

        // The two apply buttons differ only in the 0 or 1 passed to ChoosePatientsActivity.
        binding.upApply.click { ChoosePatientsActivity.startActivity(requireContext(), 0) }
        binding.downApply.click { ChoosePatientsActivity.startActivity(requireContext(), 1) }


    }

    /**
     * Stops both the refresh and load-more indicators, because the load callback cannot tell which
     * gesture started the request.
     */
    private fun finishRefresh() {
        binding.refreshLayout.finishRefresh()
        binding.refreshLayout.finishLoadMore()
    }

    override fun invalidate() {
    }

    override fun addStatusBarHeight(): Boolean {
        return true
    }

}
