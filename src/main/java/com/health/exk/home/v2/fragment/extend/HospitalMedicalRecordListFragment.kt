/*
 * Builds the same record list as the GC variant: load-more is off, the adapter shows its empty
 * view, and the ID card comes from the argument bundle. query, lazyLoad and invalidate have empty
 * bodies, and row clicks do nothing, so the shown code never fills the adapter.
 */
package com.health.exk.home.v2.fragment.extend

import android.os.Bundle
import android.view.View
import androidx.activity.ComponentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import by.kirich1409.viewbindingdelegate.viewBinding
import com.base.base.BaseWApplication
import com.base.http.utils.HomeNetUtils
import com.health.exk.home.databinding.FragmentConsulV2Binding
import com.health.exk.home.model.HomeViewModel
import com.health.exk.home.v2.fragment.SmartRecFragment
import com.health.exk.home.v2.fragment.extend.adapter.HospitalMedicalRecordAdapter

/**
 * Medical record list for an ID card; it loads no data itself.
 */
class HospitalMedicalRecordListFragment : SmartRecFragment() {

    val binding by viewBinding(FragmentConsulV2Binding::bind)

    val mHomeViewModel: HomeViewModel by lazy {
        HomeNetUtils.getViewModel(
            BaseWApplication.topActivity as ComponentActivity,
            HomeViewModel::class.java
        )
    }

    val idCard by lazy {
        // If the argument is missing, an empty string is used instead.
        arguments?.getString(KEY_IDCARD) ?: ""
    }

    val mHospitalMedicalRecordAdapter by lazy {
        HospitalMedicalRecordAdapter().apply {
            this.setEmptyView(this@HospitalMedicalRecordListFragment.emptyView)
            // The click listener is registered with an empty body, so tapping a row has no effect.
            this.setOnItemClickListener { _, _, _ ->
            }
        }
    }

    override fun getLayoutId(): Int {
        return super.getLayoutId()
    }

    override fun initView(view: View) {
        with(binding) {
            smartRefreshLayout.setEnableLoadMore(false)
            recConsul.adapter = mHospitalMedicalRecordAdapter

            with(recConsul) {
                layoutManager = LinearLayoutManager(context)
            }
        }

        // The base initView runs after the adapter and layout manager are set.
        super.initView(view)
    }

    override fun query() {
    }

    override fun lazyLoad() {
    }

    override fun invalidate() {
    }

    companion object {

        /**
         * This key has the same text as the GC fragment's key but is a separate private constant.
         */
        private const val KEY_IDCARD = "KEY_IDCARD"

        fun newInstance(idCard: String) =
            HospitalMedicalRecordListFragment().apply {
                arguments = Bundle().apply {
                    putString(KEY_IDCARD, idCard)
                }
            }
    }
}
