/*
 * Lists the medical waste treatment records of one apply sheet. request() takes the order id from
 * the hosting ApplySheetDetailActivity, fetches the records through HomeViewModel, shows them in a
 * vertical list and passes the same result back to the activity through onWasteListLoaded. Nothing
 * is fetched when the host is another activity or the id is blank.
 */
package com.health.exk.home.applysheet.fragment

import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import by.kirich1409.viewbindingdelegate.viewBinding

import com.base.base.BaseFragment
import com.base.http.utils.HomeNetUtils
import com.health.commonlibrary.databinding.ItemNoDataBinding
import com.health.exk.home.R
import com.health.exk.home.applysheet.activity.ApplySheetDetailActivity
import com.health.exk.home.applysheet.adapter.ApplySheetMedicalWasteAdapter
import com.health.exk.home.databinding.FragmentRecyclerviewBinding
import com.health.exk.home.model.HomeViewModel

class ApplySheetMedicalWasteTreatmentFragment : BaseFragment() {
    private val binding by viewBinding(FragmentRecyclerviewBinding::bind)

    private val mViewModel: HomeViewModel by lazy {
        HomeNetUtils.getViewModel(this, HomeViewModel::class.java)
    }

    private val mAdapter by lazy {
        ApplySheetMedicalWasteAdapter().apply {
            setEmptyView(
                ItemNoDataBinding.inflate(layoutInflater).also {
                    it.tvRemind.text = "暂未上传医废处理记录"
                }.root
            )
        }
    }

    override fun getLayoutId() = R.layout.fragment_recyclerview

    override fun invalidate() {
    }

    override fun initView(view: View) {
        // RecyclerView lays out no items without a layout manager, so a vertical
        // LinearLayoutManager is attached before the adapter.
        binding.recContent.layoutManager = LinearLayoutManager(context)
        binding.recContent.adapter = mAdapter
    }

    override fun request() {
        super.request()
        // This typed local shadows the fragment's activity property so the callback can report
        // back to the host. It returns early when the host is not ApplySheetDetailActivity.
        val activity = (activity as? ApplySheetDetailActivity) ?: return
        val orderId = activity.orderId
        if (orderId.isBlank()) return

        mViewModel.findApplySheetWasteListByApplyMainId(orderId, {
            mAdapter.setList(it)
            // Runs after the adapter update, with the same result that was passed to setList.
            activity.onWasteListLoaded(it)
        })
    }

    override fun lazyLoad() {
    }
}
