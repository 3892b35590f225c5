/*
 * Shows the service progress steps of one apply sheet in a list. request() reads the order id from
 * the hosting ApplySheetDetailActivity, asks HomeViewModel for the progress entries and puts the
 * result into the adapter. The view model and the adapter are each created lazily, on first use.
 */
package com.health.exk.home.applysheet.fragment

import android.view.View

import by.kirich1409.viewbindingdelegate.viewBinding

import com.base.base.BaseFragment
import com.base.http.utils.HomeNetUtils
import com.health.commonlibrary.databinding.ItemNoDataBinding
import com.health.exk.home.R
import com.health.exk.home.applysheet.activity.ApplySheetDetailActivity
import com.health.exk.home.applysheet.adapter.ApplySheetDetailProgressAdapter
import com.health.exk.home.databinding.FragmentHomeCareDetailQueryProgressBinding
import com.health.exk.home.model.HomeViewModel

class ApplySheetDetailQueryProgressFragment : BaseFragment() {
    private val binding by viewBinding(FragmentHomeCareDetailQueryProgressBinding::bind)

    private val mViewModel: HomeViewModel by lazy {
        HomeNetUtils.getViewModel(this, HomeViewModel::class.java)
    }

    /**
     * Built on first access, which is in initView, so layoutInflater is read only once the
     * fragment has a view. The empty view is shown when the list is empty.
     */
    private val mAdapter by lazy {
        ApplySheetDetailProgressAdapter().apply {
            setEmptyView(
                ItemNoDataBinding.inflate(layoutInflater).also {
                    it.tvRemind.text = "暂无进度"
                }.root
            )
        }
    }

    override fun getLayoutId() = R.layout.fragment_home_care_detail_query_progress

    override fun invalidate() {
    }

    override fun initView(view: View) {
        binding.recContent.adapter = mAdapter
    }

    override fun request() {
        super.request()
        // The safe cast and orEmpty turn a missing or different host activity into a blank id, so
        // the next check sends no request in either case.
        val orderId = (activity as? ApplySheetDetailActivity)?.orderId.orEmpty()
        if (orderId.isBlank()) return

        // The callback gets the progress list and replaces the adapter's whole list with it.
        mViewModel.findApplySheetServiceProgressByApplyMainId(orderId, {
            mAdapter.setList(it)
        })
    }

    override fun lazyLoad() {
    }
}
