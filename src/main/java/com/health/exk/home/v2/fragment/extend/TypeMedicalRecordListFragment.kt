/*
 * Shows a list of medical records of one record type for an id card and an open time. newInstance
 * stores the three strings in the fragment arguments, and lazy properties read them back. query
 * sends them to HomeViewModel.findNetdMedicalRecord, calls finishSmart on each callback and hands
 * a non-null result to the adapter. Tapping a row serializes that record to JSON and passes it to
 * HistoryMeicalRecordActivity.
 */
package com.health.exk.home.v2.fragment.extend

import android.os.Bundle
import android.view.View
import androidx.activity.ComponentActivity
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import by.kirich1409.viewbindingdelegate.viewBinding
import com.blankj.utilcode.util.GsonUtils
import com.base.base.BaseWApplication
import com.base.http.utils.HomeNetUtils
import com.health.exk.home.databinding.FragmentConsulV2Binding
import com.health.exk.home.model.HomeViewModel
import com.health.exk.home.v2.activity.HistoryMeicalRecordActivity
import com.health.exk.home.v2.entity.NetMedicalRecordEntity
import com.health.exk.home.v2.fragment.SmartRecFragment
import com.health.exk.home.v2.fragment.extend.adapter.TypeRecordMedicalAdapter

class TypeMedicalRecordListFragment : SmartRecFragment() {

    /**
     * Built from whatever BaseWApplication.topActivity is at first access, not from this
     * fragment's host, and the cast fails if that activity is not a ComponentActivity.
     */
    val mHomeViewModel: HomeViewModel by lazy {
        HomeNetUtils.getViewModel(
            BaseWApplication.topActivity as ComponentActivity,
            HomeViewModel::class.java
        )
    }

    val binding by viewBinding(FragmentConsulV2Binding::bind)

    val mTypeRecordMedicalAdapter by lazy {
        TypeRecordMedicalAdapter()
            .apply {
                setEmptyView(this@TypeMedicalRecordListFragment.emptyView)
            }
            .apply {
                setOnItemClickListener { _, _, position ->
                    val detail = GsonUtils.toJson(getItem(position) as NetMedicalRecordEntity)
                    HistoryMeicalRecordActivity.start(detail)
                }
            }
    }

    /**
     * Falls back to an empty string when the argument is missing, and is read once on first use.
     */
    val idCard: String by lazy {
        arguments?.getString(KEY_IDCARD) ?: ""
    }

    val recordType: String by lazy {
        arguments?.getString(KEY_RECORD_TYPE) ?: ""
    }

    val openTime: String by lazy {
        arguments?.getString(KEY_OPEN_TIME) ?: ""
    }

    override fun getLayoutId(): Int {
        return super.getLayoutId()
    }

    override fun query() {
        mHomeViewModel.findNetdMedicalRecord(
            idCard,
            recordType,
            openTime
        ) { it ->
            finishSmart()
            // A null result leaves the current list as it is.
            it?.let {
                mTypeRecordMedicalAdapter.setList(it)
            }
        }
    }

    override fun lazyLoad() {
    }

    override fun invalidate() {
    }

    override fun initView(view: View) {
        val binding = binding
        // Only pull-to-refresh stays on, because query sends no page or offset.
        binding.smartRefreshLayout.setEnableLoadMore(false)
        binding.recConsul.apply {
            adapter = mTypeRecordMedicalAdapter
            layoutManager = LinearLayoutManager(requireContext())
            addItemDecoration(
                DividerItemDecoration(
                    requireContext(),
                    DividerItemDecoration.VERTICAL
                )
            )
        }
        super.initView(view)
    }

    companion object {
        private const val KEY_IDCARD = "KEY_IDCARD"
        private const val KEY_RECORD_TYPE = "KEY_RECORD_TYPE"
        private const val KEY_OPEN_TIME = "KEY_OPEN_TIME"
        /**
         * The fragment's state lives only in this Bundle, so the values are restored with the
         * arguments.
         */
        fun newInstance(
            idCard: String,
            recordType: String,
            openTime: String
        ): TypeMedicalRecordListFragment {
            val fragment = TypeMedicalRecordListFragment()
            val bundle = Bundle()
            bundle.putString(KEY_IDCARD, idCard)
            bundle.putString(KEY_RECORD_TYPE, recordType)
            bundle.putString(KEY_OPEN_TIME, openTime)
            fragment.arguments = bundle
            return fragment
        }
    }
}
