/*
 * Shows a searchable, filterable, paged list of prescription items and lets the user claim one
 * after a confirmation dialog. The status, sort and time pickers and the search box each store
 * their choice, reset pageNo to 1 and call query(). query() reads the filters back from the
 * on-screen labels and requests a page through HomeViewModel; the first page replaces the list and
 * later pages append to it. The chosen sort order is saved per class, serviceType, type and
 * rxStatus, so it is restored the next time the fragment opens.
 */
package com.health.exk.home.v2.fragment

import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.KeyEvent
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
import com.health.exk.home.adapter.MedPrescriptionCheckAdapter
import com.health.exk.home.aty.MedEPrescribingActivity
import com.health.exk.home.bean.PrescriptionCheck
import com.health.exk.home.databinding.HomeFragmentSearchStatusAndListBinding
import com.health.exk.home.model.HomeViewModel
import kotlinx.coroutines.launch

class MedSeizeOrdersFragment : SmartRecFragment() {

    /**
     * query() matches these labels against the visible text, so changing an entry's text or order
     * changes the flag that is sent.
     */
    var status = arrayListOf("全部", "抽查审核")
    var sortStatus = arrayListOf("正序", "倒序")

    private val homeViewModel: HomeViewModel by lazy {
        HomeNetUtils.getViewModel(this, HomeViewModel::class.java)
    }
    private val viewBinding by viewBinding(HomeFragmentSearchStatusAndListBinding::bind)
    /**
     * When no argument is given, type falls back to "1" and rxStatus to "0"; both also form part
     * of the saved-sort key.
     */
    private val type by lazy { arguments?.getString(ARG_TYPE) ?: DEFAULT_TYPE }
    private val rxStatus by lazy { arguments?.getString(ARG_RX_STATUS) ?: DEFAULT_RX_STATUS }
    private val adapter by lazy { MedPrescriptionCheckAdapter(requireContext()).apply { setPosition(0) } }
    private val sortPreferenceKey by lazy { javaClass.simpleName }
    private var timeSelector: ReviewTimeRangeSelector? = null

    private var patientName = ""

    private val commonDialog by lazy {
        CommonDialog(
            requireContext(),
            "请确认是否抢单？",
            "确认",
            "取消",
            1
        )
    }

    override fun getLayoutId(): Int {
        return R.layout.home_fragment_search_status_and_list
    }

    override fun invalidate() {

    }

    override fun lazyLoad() {
    }

    override fun initView(view: View) {
        viewBinding.tvStatus.setText(status[0])
        viewBinding.tvSort.text = getSortText(getSavedSortStatus())
        // timeSelector stays null until this point, so a query() that runs earlier sends an empty
        // time range.
        timeSelector = ReviewTimeRangeSelector(requireContext(), viewBinding.tvTime).apply {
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
            ) { i ->
                viewBinding.tvStatus.setText(status[i])
                pageNo = 1
                query()
            }
        }
        viewBinding.rlSort.setOnClickListener {
            BottomSheetDialogUtils.showButtonSelectDialog(
                requireContext(),
                sortStatus,
                "排序"
            ) { i ->
                viewBinding.tvSort.setText(sortStatus[i])
                // The saved value is "1" only for the second sort entry. For index 0 it saves "0",
                // which getSortText later maps back to the first label.
                saveSortStatus(if (i == 1) "1" else "0")
                pageNo = 1
                query()
            }
        }
        viewBinding.recConsult.setAdapter(adapter)
        lifecycleScope.launch {
            // Clearing the text reloads page 1 with no name filter. Non-empty text only stores the
            // name and shows the clear icon, and the search itself waits for the keyboard search
            // action.
            viewBinding.etSearch.onTextChangedFlow(500) {
                patientName = it
                if (patientName.length == 0) {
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
        viewBinding.emptyView.tvRemind.setText("暂无记录")
        // A single dialog is shared by every row, so its listener is set again on each click. This
        // makes confirm act on the row that was tapped last, not an earlier one.
        adapter.setClickListener {
            commonDialog.setCancelable(false)
            commonDialog.show()
            commonDialog.setOnClickListener(object : CommonDialog.ClickListenerInterface {
                override fun doConfirm() {
                    //抢单
                    confirmScrapeOrder(it)
                    commonDialog.cancel()
                }

                override fun doCancel() {
                    commonDialog.cancel()
                }
            })
        }
        super.initView(view)
    }


    /**
     * The listener returns true only for IME_ACTION_SEARCH, so any other editor action keeps its
     * default handling.
     */
    private val actionListener = object : TextView.OnEditorActionListener {
        override fun onEditorAction(view: TextView?, actionId: Int, event: KeyEvent?): Boolean {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                patientName = viewBinding.etSearch.text.toString()
                pageNo = 1
                query()
                return true
            }
            return false
        }
    }

    private val watcher = object : TextWatcher {
        override fun afterTextChanged(s: Editable?) {
            patientName = s.toString()

            if (patientName.length == 0) {
                viewBinding.ivClear.gone()
            } else {
                viewBinding.ivClear.visible()
            }
            pageNo = 1

            query()
        }

        override fun beforeTextChanged(
            s: CharSequence?,
            start: Int,
            count: Int,
            after: Int
        ) {
        }

        override fun onTextChanged(
            s: CharSequence?,
            start: Int,
            before: Int,
            count: Int
        ) {
        }

    }

    /**
     * The rxId is sent as a string, and the callback opens MedEPrescribingActivity with the same
     * id and true. It also cancels the dialog, which doConfirm has already cancelled.
     */
    private fun confirmScrapeOrder(prescriptionCheck: PrescriptionCheck) {
        homeViewModel.medGrabSheet(
            prescriptionCheck.rxId.toString()
        ) {
            commonDialog.cancel()
            MedEPrescribingActivity.start(requireActivity(), prescriptionCheck.rxId, true)

        }
    }

    override fun query() {
        // Filters come from label text. For example, when tvStatus shows status[1] and tvSort
        // shows sortStatus[1], both provinceStatus and sortStatus1 are "1"; otherwise each is an
        // empty string.
        val provinceStatus = if (TextUtils.equals(viewBinding.tvStatus.text.toString(), status[1])) "1" else ""
        val sortStatus1 =
            if (TextUtils.equals(viewBinding.tvSort.text.toString(), sortStatus[1])) "1" else ""
        val (startTime, endTime) = timeSelector?.getTimeRange() ?: ("" to "")
        LogUtils.d("provinceStatus : $provinceStatus sortStatus : $sortStatus1")
        homeViewModel.rxAuditFindPage(
            patientName, pageNo, pageSize, type,
            rxStatus, null, startTime, endTime,
            serviceType = serviceType,
            provinceStatus = provinceStatus,
            sortStatus = sortStatus1) {
            // Later pages are appended as they are and leave the empty view unchanged. Only page 1
            // decides whether the empty view or the list is shown, so an empty page 3 still keeps
            // the list visible.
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
            // finishSmart() is called in this callback for both first and later pages.
            finishSmart()
        }
    }

    private fun getSavedSortStatus(): String {
        return PrefUtils.getInstance().getReviewSortStatus(sortPreferenceKey, serviceType, type, rxStatus)
    }

    private fun saveSortStatus(value: String) {
        PrefUtils.getInstance().setReviewSortStatus(sortPreferenceKey, serviceType, type, rxStatus, value)
    }

    private fun getSortText(value: String): String {
        // Only "1" selects the second label, and any other stored value, including "0" or an empty
        // string, shows the first.
        return if (TextUtils.equals(value, "1")) sortStatus[1] else sortStatus[0]
    }

    companion object {
        const val ARG_TYPE = "type"
        const val ARG_RX_STATUS = "rxStatus"
        const val DEFAULT_TYPE = "1"
        const val DEFAULT_RX_STATUS = "0"

        /**
         * serviceType is stored under the literal key "serviceType", unlike type and rxStatus,
         * which use the ARG_ constants.
         */
        internal fun instance(type: String, rxStatus: String, serviceType: String): MedSeizeOrdersFragment {
            val fragment = MedSeizeOrdersFragment()
            val args = Bundle()
            args.putString(ARG_TYPE, type)
            args.putString(ARG_RX_STATUS, rxStatus)
            LogUtils.d("serviceTYpe : $serviceType")
            args.putString("serviceType", serviceType)
            fragment.arguments = args
            return fragment
        }
    }
}
