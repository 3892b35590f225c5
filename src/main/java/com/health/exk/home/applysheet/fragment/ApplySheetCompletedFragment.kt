/*
 * Shows a paged list of apply sheet workbench records, fetched with the fixed filter "2", and
 * opens a detail screen for the tapped row. initView subscribes to a refresh event and sets up the
 * adapter before calling the parent's initView. query fetches the page held in the inherited
 * pageNo. Page 1 replaces the adapter's list and later pages are appended. The refresh observer
 * resets pageNo to 1 before querying, so a refresh drops all pages loaded earlier.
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
import com.health.exk.home.databinding.FragmentHomeCareCompletedBinding
import com.health.exk.home.model.HomeViewModel
import com.health.exk.home.v2.fragment.SmartRecFragment

class ApplySheetCompletedFragment : SmartRecFragment() {
    /**
     * The binding is taken from the fragment's view, so it can be used only after the view exists.
     */
    private val binding: FragmentHomeCareCompletedBinding by viewBinding(FragmentHomeCareCompletedBinding::bind)
    private val mViewModel: HomeViewModel by lazy { HomeNetUtils.getViewModel(this, HomeViewModel::class.java) }

    private val mAdapter: ApplySheetWorkbenchCompletedAdapter by lazy {
        ApplySheetWorkbenchCompletedAdapter()
    }

    companion object {
        /**
         * The new fragment always gets an empty arguments Bundle.
         */
        fun instance() = ApplySheetCompletedFragment().apply {
            arguments = Bundle()
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_home_care_completed
    }

    override fun invalidate() {
    }

    override fun lazyLoad() {
    }

    override fun initView(view: View) {
        // Reload from the first page whenever the workbench asks for a refresh
        LiveEventBus.get().with("refresh_apply_sheet_workbench", String::class.java)
            .observe(requireActivity(), Observer<String> {
                pageNo = 1
                query()
            })

        binding.rvCompletedList.adapter = mAdapter.apply {
            setEmptyView(
                ItemNoDataBinding.inflate(layoutInflater, null, false).apply {
                    tvRemind.text = "暂无记录"
                }.root
            )
            // A click on clRoot is routed to the child-click listener. Both listeners open the
            // same detail screen.
            addChildClickViewIds(R.id.clRoot)
            setOnItemChildClickListener { _, _, position ->
                val data = mAdapter.data.getOrNull(position) ?: return@setOnItemChildClickListener
                ApplySheetDetailActivity.start(requireContext(), data)
            }
            setOnItemClickListener { _, _, position ->
                val data = mAdapter.data.getOrNull(position) ?: return@setOnItemClickListener
                ApplySheetDetailActivity.start(requireContext(), data)
            }
        }
        // The adapter and listeners are set up before the parent's initView runs.
        super.initView(view)
    }

    override fun query() {
        mViewModel.findApplySheetWorkbenchPage(
            pageNo,
            "2",
            onError = {
                finishSmart()
            },
            invoke = {
                finishSmart()
                if (pageNo == 1) {
                    // For example, a refresh with pageNo 1 replaces the list, while pageNo 3
                    // appends its records after pages 1 and 2.
                    mAdapter.setList(it.records)
                } else {
                    mAdapter.addData(it.records)
                }
            }
        )
    }

}
