/*
 * Shows a searchable, filterable, paged list of prescription checks and lets the user grab one
 * after confirming in a dialog. initView wires the status, sort, time-range and search controls so
 * that each change resets pageNo to 1 and calls query. query builds its request filters from the
 * labels currently shown and the selector's range, then hands the result to the adapter. The
 * chosen sort order is saved in preferences and restored on the next initView. Grabbing goes
 * through confirmScrapeOrder, whose callback opens EPrescribingActivity for that record.
 */
package com.health.exk.home.v2.fragment

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import by.kirich1409.viewbindingdelegate.viewBinding
import com.base.http.utils.HomeNetUtils
import com.base.util.click
import com.base.util.gone
import com.base.util.onTextChangedFlow
import com.base.util.visible
import com.blankj.utilcode.util.CollectionUtils
import com.health.commonlibrary.config.PrefUtils
import com.health.commonlibrary.utils.BottomSheetDialogUtils
import com.health.commonlibrary.widget.CommonDialog
import com.health.exk.home.R
import com.health.exk.home.adapter.PrescriptionCheckAdapter
import com.health.exk.home.aty.EPrescribingActivity
import com.health.exk.home.bean.PrescriptionCheck
import com.health.exk.home.databinding.HomeFragmentSearchStatusAndListBinding
import com.health.exk.home.model.HomeViewModel
import kotlinx.coroutines.launch

class SeizeOrdersFragment : SmartRecFragment() {
    private val homeViewModel: HomeViewModel by lazy { HomeNetUtils.getViewModel(this, HomeViewModel::class.java) }

    private val viewBinding by viewBinding(HomeFragmentSearchStatusAndListBinding::bind)

    /**
     * Falls back to DEFAULT_TYPE when there are no arguments or no ARG_TYPE entry, e.g. for a
     * fragment not created through instance.
     */
    private val type: String by lazy { arguments?.getString(ARG_TYPE) ?: DEFAULT_TYPE }

    private val adapter by lazy { PrescriptionCheckAdapter(requireContext()) }

    /**
     * The runtime class's simple name is part of the preference key, so a subclass would keep its
     * own saved sort.
     */
    private val sortPreferenceKey by lazy { this::class.java.simpleName }

    @JvmField
    var searchKey = ""

    private val commonDialog by lazy {
        CommonDialog(requireContext(), "请确认是否抢单？", "确认", "取消", 1)
    }

    /**
     * query finds the filter by comparing tvStatus text against status[1], so entry order matters:
     * picking index 1 sends showStatus "1", and index 0 sends "".
     */
    var status = arrayListOf("全部", "抽查审核")

    var sortStatus = arrayListOf("正序", "倒序")
    private var timeSelector: ReviewTimeRangeSelector? = null

    override fun getLayoutId() = R.layout.home_fragment_search_status_and_list

    override fun initView(view: View) {
        viewBinding.tvStatus.text = status[0]

        // With nothing saved, the default "" resolves to sortStatus[0].
        viewBinding.tvSort.text = getSortText(getSavedSortStatus())

        timeSelector = ReviewTimeRangeSelector(requireContext(), viewBinding.tvTime).apply {
            bind(viewBinding.rlTime) {
                pageNo = 1
                query()
            }
        }

        viewBinding.rlStatus.setOnClickListener {
            BottomSheetDialogUtils.showButtonSelectDialog(requireContext(), status, "状态") {
                val index = it
                viewBinding.tvStatus.text = status[index]
                pageNo = 1
                query()
            }
        }

        viewBinding.rlSort.setOnClickListener {
            BottomSheetDialogUtils.showButtonSelectDialog(requireContext(), sortStatus, "排序") {
                val index = it
                viewBinding.tvSort.text = sortStatus[index]
                // Saves "1" for sortStatus[1] and "0" otherwise, the same values getSortText reads
                // back.
                saveSortStatus(if (index == 1) "1" else "0")
                pageNo = 1
                query()
            }
        }

        viewBinding.recConsult.adapter = adapter

        lifecycleScope.launch {
            // Clearing the field, including through ivClear, reloads page 1 with an empty key.
            // Non-empty text only reveals the clear icon; the search itself runs on the keyboard
            // search action.
            viewBinding.etSearch.onTextChangedFlow(500) { text ->
                searchKey = text
                if (searchKey.isEmpty()) {
                    viewBinding.ivClear.gone()
                    pageNo = 1
                    query()
                } else {
                    viewBinding.ivClear.visible()
                }
            }
        }
        viewBinding.etSearch.setOnEditorActionListener(actionListener)
        viewBinding.ivClear.click {
            viewBinding.etSearch.setText("")
        }

        viewBinding.emptyView.tvRemind.text = "暂无记录"

        // it is the clicked PrescriptionCheck. The dialog is made non-cancelable so that only its
        // buttons close it.
        adapter.setClickListener {
            commonDialog.setCancelable(false)
            commonDialog.show()
            commonDialog.setOnClickListener(object : CommonDialog.ClickListenerInterface {
                override fun doCancel() {
                    commonDialog.cancel()
                }

                override fun doConfirm() {
                    confirmScrapeOrder(it)
                    commonDialog.cancel()
                }

            })

        }

        super.initView(view)
    }


    private fun confirmScrapeOrder(prescriptionCheck: PrescriptionCheck) {

        // The callback closes the dialog and opens EPrescribingActivity with the record's rxId,
        // clinicId, auditId and status, passing status both as a string and as is.
        homeViewModel.grabSheetV2(prescriptionCheck.rxId.toString()) {

            commonDialog.cancel()
            EPrescribingActivity.goToActivity(
                    requireActivity(),
                    prescriptionCheck.status.toString(),
                    prescriptionCheck.rxId,
                    prescriptionCheck.clinicId,
                    prescriptionCheck.auditId,
                    prescriptionCheck.status,
                    true,
                    false,
                    false,
                    true
            )
        }
    }

    override fun query() {

        // Filters come from the displayed labels, not stored indexes. For example, if tvSort shows
        // sortStatus[1], showSort is "1"; otherwise it is "".
        val showStatus = if (TextUtils.equals(viewBinding.tvStatus.text.toString(), status[1])) "1" else ""

        val showSort = if (TextUtils.equals(viewBinding.tvSort.text.toString(), sortStatus[1])) "1" else ""

        // Both bounds are empty strings when the selector does not exist yet.
        val (startTime, endTime) = timeSelector?.getTimeRange() ?: ("" to "")

        homeViewModel.findPage(
                searchKey,
                pageNo,
                pageSize,
                type,
                serviceType,
                showStatus,
                showSort,
                startTime,
                endTime
        ) {
            finishSmart()
            // Later pages are appended. Page 1 replaces the data and toggles the empty view, so an
            // empty later page leaves the list visible.
            if (pageNo > 1) {
                adapter.addData(it.records)
            } else {
                if (CollectionUtils.isEmpty(it.records)) {
                    viewBinding.emptyView.root.visible()
                    viewBinding.recConsult.gone()
                } else {
                    viewBinding.emptyView.root.gone()
                    viewBinding.recConsult.visible()
                }
                adapter.setData(it.records)
            }
        }
    }

    private fun getSavedSortStatus(): String {
        return PrefUtils.getInstance().getReviewSortStatus(sortPreferenceKey, serviceType, type, "")
    }

    private fun saveSortStatus(sortValue: String) {
        PrefUtils.getInstance().setReviewSortStatus(sortPreferenceKey, serviceType, type, "", sortValue)
    }

    private fun getSortText(sortValue: String): String {
        // Any value other than "1", including "0" or "", shows sortStatus[0].
        return if (TextUtils.equals(sortValue, "1")) sortStatus[1] else sortStatus[0]
    }

    override fun lazyLoad() { }

    // Runs a search from the first page when the keyboard's search action is pressed
    private val actionListener = TextView.OnEditorActionListener { _, actionId, _ ->
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            // Reads the field directly instead of waiting for the debounced flow, so the search
            // uses the current text at once.
            searchKey = viewBinding.etSearch.text.toString()
            pageNo = 1
            query()
            return@OnEditorActionListener true
        }
        false
    }

    override fun invalidate() { }

    companion object {
        const val ARG_TYPE = "type"
        const val DEFAULT_TYPE = "0"

        /**
         * Stores serviceType under the literal key "serviceType", while type goes under ARG_TYPE.
         */
        internal fun instance(type: String, serviceType: String): SeizeOrdersFragment {
            return SeizeOrdersFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_TYPE, type)
                    putString("serviceType", serviceType)
                }
            }
        }
    }
}
