/*
 * Shows a paged list of door-care orders in statuses 5, 6 and 7, and reloads it whenever a
 * "refresh_home_care_data" event is posted. initView sets up the event observer and the adapter
 * before handing over to the base class. query asks the view model for the inherited pageNo, and
 * its callback either replaces the list or appends to it.
 */
package com.health.exk.home.v2.fragment

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import by.kirich1409.viewbindingdelegate.viewBinding
import com.base.bus.LiveEventBus
import com.base.http.utils.HomeNetUtils
import com.health.commonlibrary.databinding.ItemNoDataBinding
import com.health.exk.home.R
import com.health.exk.home.databinding.FragmentHomeCareCompletedBinding
import com.health.exk.home.model.HomeViewModel
import com.health.exk.home.v2.activity.HomeCareDetailActivity
import com.health.exk.home.v2.adapter.HomeCareCompletedAdapter

/**
 * 描述： 已完成的上门护理订单
 */
class HomeCareCompletedFragment : SmartRecFragment() {
    private val mBinding by viewBinding(FragmentHomeCareCompletedBinding::bind)
    private val mViewModel: HomeViewModel by lazy { HomeNetUtils.getViewModel(this, HomeViewModel::class.java) }

    override fun getLayoutId(): Int = R.layout.fragment_home_care_completed

    override fun initView(view: View) {
        // The activity is the lifecycle owner, so this observer lives as long as the host
        // activity, not this fragment's view; any string payload reloads the current pageNo.
        LiveEventBus.get().with("refresh_home_care_data", String::class.java)
            .observe(requireActivity(), Observer {
                query()
            })
        mBinding.rvCompletedList.run {
            adapter = mAdapter.apply {
                setEmptyView(ItemNoDataBinding.inflate(layoutInflater, null, false).run {
                    tvRemind.text = "暂无记录"
                    root
                })
                addChildClickViewIds(R.id.clRoot)
                // Only taps on the clRoot child fire this, and position indexes straight into the
                // adapter's data.
                setOnItemChildClickListener { _, _, position ->
                    mAdapter.data[position].run {
                        HomeCareDetailActivity.start(serviceStatus, id)
                    }
                }
            }
        }
        super.initView(view)
    }

    override fun lazyLoad() {
    }

    override fun invalidate() {
    }

    override fun query() {
        // Asks for statuses 5, 6 and 7 with the remaining filters passed as these fixed values.
        mViewModel.findDoorCareOrders(pageNo, arrayListOf(5, 6, 7),
            "", "", "", "2") {
            // The refresh or load-more indicator is finished before the list changes, whatever the
            // result.
            finishSmart()
            // Page 1 replaces everything, so null records clear the list; later pages append, and
            // null appends nothing.
            if (pageNo == 1) {
                mAdapter.setList(it?.records)
            } else {
                mAdapter.addData(it?.records.orEmpty())
            }
        }
    }

    /**
     * Created on first access, which is the initView setup.
     */
    private val mAdapter by lazy { HomeCareCompletedAdapter() }

    companion object {
        internal fun instance() = HomeCareCompletedFragment().apply {
            arguments = Bundle()
        }
    }
}
