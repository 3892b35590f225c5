/*
 * Shows the hospital medical records for an ID card and an open time, both taken from the argument
 * bundle that newInstance builds. query() picks a view-model request by login environment and
 * replaces the adapter's rows with whatever the callback delivers. In the "xk-ts" environment,
 * each returned entity is converted to the GC record type first. Tapping a row adds the fragment's
 * ID card to that record and opens a history activity with the record as JSON. Load-more is turned
 * off, so a refresh reloads the whole list.
 */
package com.health.exk.home.v2.fragment.extend

import android.os.Bundle
import android.view.View
import androidx.activity.ComponentActivity
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import by.kirich1409.viewbindingdelegate.viewBinding
import com.base.base.BaseWApplication
import com.base.http.utils.HomeNetUtils
import com.blankj.utilcode.util.GsonUtils
import com.health.commonlibrary.config.PrefUtils
import com.health.exk.home.databinding.FragmentConsulV2Binding
import com.health.exk.home.model.HomeViewModel
import com.health.exk.home.v2.activity.GCHospitalHistoryMeicalRecordActivity
import com.health.exk.home.v2.fragment.SmartRecFragment
import com.health.exk.home.v2.fragment.extend.adapter.HospitalMedicalRecordAdapter

/**
 * Lists the hospital medical records of an ID card since the given open time.
 */
class GCHospitalMedicalRecordListFragment : SmartRecFragment() {

    val binding by viewBinding(FragmentConsulV2Binding::bind)

    /**
     * The view model is resolved from whatever activity BaseWApplication.topActivity holds when
     * this is first read, not from this fragment, so it is shared with that activity.
     */
    val mHomeViewModel: HomeViewModel by lazy {
        HomeNetUtils.getViewModel(
            BaseWApplication.topActivity as ComponentActivity,
            HomeViewModel::class.java
        )
    }

    val idCard by lazy {
        // A missing argument becomes an empty string, and that empty string is passed on to both
        // queries unchanged.
        arguments?.getString(KEY_IDCARD) ?: ""
    }

    val mHospitalMedicalRecordAdapter by lazy {
        HospitalMedicalRecordAdapter().apply {
            // Because the block is lazy, emptyView is read on first access, which happens in
            // initView when the adapter is attached.
            this.setEmptyView(this@GCHospitalMedicalRecordListFragment.emptyView)
            this.setOnItemClickListener { adapter, view, position ->
                val item = getItem(position)
                // The record's SFZH is overwritten with this fragment's ID card before
                // serialization, so the opened activity gets it inside the JSON.
                item.SFZH = idCard
                GCHospitalHistoryMeicalRecordActivity.start(GsonUtils.toJson(item))
            }
        }
    }

    val openTime by lazy {
        arguments?.getString(KEY_OPEN_TIME) ?: ""
    }

    override fun getLayoutId(): Int {
        return super.getLayoutId()
    }

    override fun initView(view: View) {
        with(binding) {
            // Only pull-to-refresh stays on, because one query returns the whole list.
            smartRefreshLayout.setEnableLoadMore(false)
            recConsul.adapter = mHospitalMedicalRecordAdapter

            with(recConsul) {
                layoutManager = LinearLayoutManager(context)
                addItemDecoration(
                    DividerItemDecoration(
                        requireContext(),
                        DividerItemDecoration.VERTICAL
                    )
                )
            }
        }

        // Runs after the adapter and layout manager are set, so they are in place before the base
        // class's initView continues.
        super.initView(view)
    }

    override fun lazyLoad() {
    }

    override fun invalidate() {
    }

    override fun query() {
        // The "xk-ts" environment returns its own record type, converted before display
        if (PrefUtils.getInstance().loginEnv == "xk-ts") {
            mHomeViewModel.findMedicalRecordTS(idCard, openTime) { list ->
                finishSmart()
                // A null list keeps the rows already shown, while an empty list clears them
                // through setList.
                list?.let {
                    mHospitalMedicalRecordAdapter.setList(list.map { tsHospitalMedicalRecordEntity ->
                        tsHospitalMedicalRecordEntity.toGCHospitalMedicalRecordEntity()
                    })
                }
            }
        } else {
            mHomeViewModel.findMedicalRecordGC(idCard, openTime) { list ->
                finishSmart()
                list?.let {
                    // setList replaces the adapter's rows rather than appending, so repeated
                    // refreshes never duplicate records.
                    mHospitalMedicalRecordAdapter.setList(list)
                }
            }
        }
    }

    companion object {

        /**
         * Only newInstance writes these keys, and the lazy properties above read them back.
         */
        private const val KEY_IDCARD = "KEY_IDCARD"
        private const val KEY_OPEN_TIME = "KEY_OPEN_TIME"

        fun newInstance(idCard: String, openTime: String) =
            GCHospitalMedicalRecordListFragment().apply {
                arguments = Bundle().apply {
                    putString(KEY_IDCARD, idCard)
                    putString(KEY_OPEN_TIME, openTime)
                }
            }
    }
}
