/*
 * Shows a list of outpatient medical records for one ID card and open time, and opens a detail
 * screen when a row is tapped. newInstance stores both values in the fragment's arguments, and
 * lazy properties read them back. initView attaches the adapter before calling the base setup.
 * query asks the view model for records, then stops the refresh indicator and replaces the list.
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
import com.health.exk.home.databinding.FragmentConsulV2Binding
import com.health.exk.home.model.HomeViewModel
import com.health.exk.home.v2.activity.EFHospitalHistoryMeicalRecordActivity
import com.health.exk.home.v2.entity.Content
import com.health.exk.home.v2.fragment.SmartRecFragment
import com.health.exk.home.v2.fragment.extend.adapter.EFHospitalMedicalRecordAdapter

class EFHospitalMedicalRecordListFragment : SmartRecFragment() {

    companion object {
        private const val KEY_IDCARD = "KEY_IDCARD"
        private const val KEY_OPEN_TIME = "KEY_OPEN_TIME"

        /**
         * Both values travel in the arguments Bundle, so they are restored when the system
         * recreates the fragment.
         */
        fun newInstance(idCard: String, openTime: String): EFHospitalMedicalRecordListFragment {
            val fragment = EFHospitalMedicalRecordListFragment()
            val bundle = Bundle()
            bundle.putString(KEY_IDCARD, idCard)
            bundle.putString(KEY_OPEN_TIME, openTime)
            fragment.arguments = bundle
            return fragment
        }

    }

    val binding by viewBinding(FragmentConsulV2Binding::bind)

    /**
     * This resolves against whichever activity is on top when it is first read, not against the
     * fragment's host. That activity must be a ComponentActivity, or the cast throws.
     */
    val mHomeViewModel by lazy {
        HomeNetUtils.getViewModel(BaseWApplication.topActivity as ComponentActivity, HomeViewModel::class.java)
    }

    /**
     * Missing arguments or a missing key give an empty string here, never null.
     */
    val idCard by lazy {
        arguments?.getString(KEY_IDCARD).orEmpty()
    }

    val openTime by lazy {
        arguments?.getString(KEY_OPEN_TIME).orEmpty()
    }

    val mHospitalMedicalRecordAdapter by lazy {
        EFHospitalMedicalRecordAdapter().apply {
            // The empty view comes from the base class and shows while the list has no items.
            val emptyView = this@EFHospitalMedicalRecordListFragment.emptyView
            setEmptyView(emptyView)
            // Opens the record detail screen with the clicked item serialized as JSON
            setOnItemClickListener { adapter, view, position ->
                val json = GsonUtils.toJson(getItem(position) as Content)
                EFHospitalHistoryMeicalRecordActivity.start(json)
            }
        }

    }

    override fun getLayoutId() = super.getLayoutId()

    override fun initView(view: View) {
        binding.apply {
            // Only refresh is enabled, because query always loads a single result set.
            smartRefreshLayout.setEnableLoadMore(false)
            recConsul.apply {
                adapter = mHospitalMedicalRecordAdapter
                layoutManager = LinearLayoutManager(context)
                addItemDecoration(DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL))
            }
        }
        super.initView(view)
    }

    override fun query() {
        mHomeViewModel.apply {
            // finishSmart runs before the null checks, so the refresh indicator stops even when
            // the result or its content is null. In that case the previous rows stay shown, while
            // a non-null list replaces them all.
            findEsOutpatientPageEF(idCard, openTime) {
                finishSmart()
                it?.let {
                    it.content?.let { list ->
                        mHospitalMedicalRecordAdapter.setList(list)
                    }
                }
            }
        }
    }

    override fun invalidate() {
    }

    override fun lazyLoad() {
    }
}
