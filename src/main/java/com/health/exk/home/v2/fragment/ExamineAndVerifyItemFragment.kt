/*
 * Shows a paged, refreshable list of prescription check items filtered by a type passed in the
 * fragment arguments. instance stores type and serviceType in a Bundle, and type is read lazily
 * from it, falling back to "2". query sends searchKey, the page number, page size, type and
 * serviceType to findPage. The first page replaces the adapter data and toggles the empty view,
 * and later pages are appended.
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

class ExamineAndVerifyItemFragment : SmartRecFragment(){

    private val homeViewModel: HomeViewModel by lazy {
        HomeNetUtils.getViewModel(this, HomeViewModel::class.java)
    }

    private val binding by viewBinding(HomeFragmentSmartRefreshBinding::bind)

    /**
     * Nothing in this class reassigns this value, so every query sends an empty key.
     */
    private var searchKey ="";

    /**
     * This is read once on first access and falls back to "2", the same value as DEFAULT_TYPE.
     */
    private val type: String by lazy {
        arguments?.getString(ARG_TYPE)?:"2"
    }
    private val adapter:PrescriptionCheckAdapter by lazy {
        PrescriptionCheckAdapter(requireContext())
    }

    companion object{
        const val ARG_TYPE = "type"
        const val DEFAULT_TYPE="2";
        internal fun instance(type:String,serviceType:String):ExamineAndVerifyItemFragment{
            return ExamineAndVerifyItemFragment().also {
                val bundle = Bundle()
                bundle.putString(ARG_TYPE,type)
                // serviceType is stored under a literal key, not under a constant like ARG_TYPE.
                bundle.putString("serviceType",serviceType)
                it.arguments = bundle
            }
        }
    }
    override fun getLayoutId(): Int {
        return R.layout.home_fragment_smart_refresh
    }

    override fun lazyLoad() {

    }

    override fun initView(view: View) {
        binding.run {
            recList.setAdapter(adapter)
            recList.setHasFixedSize(true)
            emptyView.tvRemind.text ="暂无记录"
        }
        super.initView(view)
    }

    override fun invalidate() {

    }

    override fun query() {
        homeViewModel.findPage(
            searchKey, pageNo, pageSize, type, serviceType
        ) {
            // Here finishSmart runs before the adapter is updated.
            finishSmart()
            if (pageNo > 1) {
                adapter.addData(it.records)
            } else {
                // CollectionUtils.isEmpty also treats a null list as empty, so a null result still
                // shows the empty view.
                if (CollectionUtils.isEmpty(it.records)) {
                    binding.emptyView.root.visible()
                } else {
                    binding.emptyView.root.gone()
                }
                adapter.setData(it.records)
            }
        }
    }
}
