/*
 * Shows a paged list of prescriptions that can be grabbed, and lets the user claim one after
 * confirming. The status, sort and time selectors and the debounced patient-name search each reset
 * pageNo to 1 and call query. query reads the current filters back from the views and calls
 * rxExtendAuditFindPage. The result replaces the list on page 1 and is appended on later pages.
 * The sort choice is saved per fragment class, type and rxStatus, so it comes back the next time
 * the screen opens.
 */
package com.health.exk.home.v2.fragment

import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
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
import com.blankj.utilcode.util.LogUtils
import com.health.commonlibrary.config.PrefUtils
import com.health.commonlibrary.utils.BottomSheetDialogUtils
import com.health.commonlibrary.widget.CommonDialog
import com.health.exk.home.R
import com.health.exk.home.adapter.extend.MedExtendPrescriptionCheckAdapter
import com.health.exk.home.aty.extend.MedExtendEPrescribingActivity
import com.health.exk.home.bean.PrescriptionCheck
import com.health.exk.home.databinding.HomeFragmentSearchStatusAndListBinding
import com.health.exk.home.model.HomeViewModel
import kotlinx.coroutines.launch

/**
 * 抢单
 */
class MedExtendSeizeOrdersFragment : SmartRecFragment() {

    private val homeViewModel: HomeViewModel by lazy {
        HomeNetUtils.getViewModel(this, HomeViewModel::class.java)
    }

    /**
     * The order matters because query compares the displayed label with status[1], and only that
     * entry sends provinceStatus "1".
     */
    var status: ArrayList<String> = arrayListOf("全部", "抽查审核")

    /**
     * Index 1 is sent as sort "1" and saved as "1"; index 0 is sent as an empty string and saved
     * as "0".
     */
    var sortStatus: ArrayList<String> = arrayListOf("正序", "倒序")

    private val viewBinding by viewBinding(HomeFragmentSearchStatusAndListBinding::bind)
    /**
     * Falls back to DEFAULT_TYPE "1" when the fragment was created without arguments or without
     * this key.
     */
    private val type by lazy { arguments?.getString(ARG_TYPE) ?: DEFAULT_TYPE }

    private val rxStatus by lazy { arguments?.getString(ARG_RX_STATUS) ?: DEFAULT_RX_STATUS }
    private val adapter by lazy {
        MedExtendPrescriptionCheckAdapter(requireContext()).apply { setPosition(0) }
    }
    /**
     * Combined with type and rxStatus in the preference calls, so fragments created with different
     * arguments keep separate saved sorts.
     */
    private val sortPreferenceKey by lazy { javaClass.simpleName }
    private var timeSelector: ReviewTimeRangeSelector? = null

    override fun getLayoutId(): Int =
        R.layout.home_fragment_search_status_and_list

    override fun invalidate() {

    }

    override fun lazyLoad() {

    }

    override fun initView(view: View) {
        viewBinding.tvStatus.text = status[0]
        // Anything other than "1", including an empty saved value, shows sortStatus[0].
        viewBinding.tvSort.text = getSortText(getSavedSortStatus())
        timeSelector = ReviewTimeRangeSelector(
            requireContext(),
            viewBinding.tvTime
        ).apply {
            // Any change to the time range restarts the list from the first page.
            bind(viewBinding.rlTime) {
                pageNo = 1
                query()
            }
        }
        viewBinding.rlStatus.setOnClickListener {
            BottomSheetDialogUtils.showButtonSelectDialog(
                requireContext(),
                status,
                "状态"
            ) {
                viewBinding.tvStatus.text = status[it]
                pageNo = 1
                query()
            }
        }
        viewBinding.rlSort.setOnClickListener {
            BottomSheetDialogUtils.showButtonSelectDialog(
                requireContext(),
                sortStatus,
                "排序"
            ) {
                viewBinding.tvSort.text = sortStatus[it]
                // Saves the same "1"/"0" encoding that getSortText reads back on the next start.
                saveSortStatus(if (it == 1) "1" else "0")
                pageNo = 1
                query()
            }
        }
        viewBinding.recConsult.adapter = adapter
        lifecycleScope.launch {
            // Waits 500 ms after typing stops. Empty text reloads the unfiltered list at once,
            // while non-empty text only shows the clear button; that search runs from the keyboard
            // search action.
            viewBinding.etSearch.onTextChangedFlow(500L) {
                patientName = it
                if (patientName.isEmpty()) {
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
            // Clearing the text emits an empty value into the flow above, which then reloads page
            // 1.
            viewBinding.etSearch.setText("")
        }
        viewBinding.emptyView.tvRemind.text = "暂无记录"
        // it is the clicked PrescriptionCheck; the shared dialog gets a new listener on each
        // click, so doConfirm acts on the latest item.
        adapter.setClickListener {
            commonDialog.apply {
                setCancelable(false)
                show()
                setOnClickListener(object : CommonDialog.ClickListenerInterface {
                    override fun doConfirm() {
                        confirmScrapeOrder(it)
                        commonDialog.cancel()
                    }

                    override fun doCancel() {
                        commonDialog.cancel()
                    }
                })
            }
        }
        super.initView(view)
    }

    override fun query() {
        // Filters come from the label text on screen, not from stored indices; for example, a
        // status label equal to status[1] gives "1", and any other label gives "".
        val provinceStatus =
            if (TextUtils.equals(viewBinding.tvStatus.text.toString(), status[1])) "1" else ""
        val sortStatus =
            if (TextUtils.equals(viewBinding.tvSort.text.toString(), this.sortStatus[1])) "1" else ""
        LogUtils.d("provinceStatus : ${provinceStatus} sortStatus : $sortStatus")
        // Before the selector exists, both bounds are sent as empty strings.
        val (startTime, endTime) = timeSelector?.getTimeRange() ?: ("" to "")
        homeViewModel.rxExtendAuditFindPage(
            patientName, pageNo, pageSize, type, rxStatus, null,
            startTime,
            endTime,
            provinceStatus,
            sortStatus
        ) {
            // Later pages only append, so an empty page 2 leaves the list and the empty view as
            // they were. Page 1 decides which one is visible and then replaces the data.
            if (pageNo > 1) {
                adapter.addData(it.records)
            } else {
                if (it.records.isEmpty()) {
                    viewBinding.emptyView.root.visible()
                    viewBinding.recConsult.gone()
                } else {
                    viewBinding.emptyView.root.gone()
                    viewBinding.recConsult.visible()
                }
                adapter.setData(it.records)
            }
            // Called after every handled response, both first loads and appends.
            finishSmart()
        }
    }

    private var patientName = ""
    /**
     * Created once and shared by every item click; it is not cancelable, so it closes only through
     * confirm or cancel.
     */
    private val commonDialog by lazy {
        CommonDialog(
            requireContext(),
            "请确认是否抢单？",
            "确认",
            "取消",
            1
        )
    }

    private val watcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        }

        override fun afterTextChanged(s: Editable?) {
            patientName = s.toString()
            if (patientName.isEmpty()) viewBinding.ivClear.gone()
            else viewBinding.ivClear.visible()
            pageNo = 1
            query()
        }
    }

    /**
     * The search action is consumed even when the text is blank, but a query runs only for
     * non-blank text; other actions fall through by returning false.
     */
    private val actionListener = TextView.OnEditorActionListener { _, actionId, _ ->
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            if (viewBinding.etSearch.text.toString().isNotBlank()) {
                pageNo = 1
                query()
            }
            return@OnEditorActionListener true
        }
        return@OnEditorActionListener false
    }

    private fun confirmScrapeOrder(prescriptionCheck: PrescriptionCheck) {
        // The rxId is sent as a string; the callback closes the dialog and opens the prescribing
        // screen for the same rxId with true.
        homeViewModel.medExtendGrabSheet(prescriptionCheck.rxId.toString()) {
            commonDialog.cancel()
            MedExtendEPrescribingActivity.start(requireActivity(), prescriptionCheck.rxId, true)
        }
    }

    private fun getSavedSortStatus(): String {
        // Reads with an empty second key part, matching saveSortStatus, so both address the same
        // stored entry.
        return PrefUtils.getInstance().getReviewSortStatus(sortPreferenceKey, "", type, rxStatus)
    }

    private fun saveSortStatus(value: String) {
        PrefUtils.getInstance().setReviewSortStatus(sortPreferenceKey, "", type, rxStatus, value)
    }

    private fun getSortText(value: String): String {
        return if (TextUtils.equals(value, "1")) sortStatus[1] else sortStatus[0]
    }

    companion object {
        const val ARG_TYPE = "type"
        const val ARG_RX_STATUS = "rxStatus"
        const val DEFAULT_TYPE = "1"
        const val DEFAULT_RX_STATUS = "0"
        /**
         * Puts type and rxStatus into the arguments, which the lazy type and rxStatus fields read
         * on first use.
         */
        internal fun instance(
            type: String,
            rxStatus: String
        ): MedExtendSeizeOrdersFragment {
            val bundle = Bundle().apply {
                putString(ARG_TYPE, type)
                putString(ARG_RX_STATUS, rxStatus)
            }
            return MedExtendSeizeOrdersFragment().apply {
                arguments = bundle
            }
        }
    }

}
