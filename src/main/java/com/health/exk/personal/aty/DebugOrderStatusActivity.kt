/*
 * A debug-only screen that lists today's orders page by page, with keyword search, and lets the
 * user apply a server-side status change to one order. initView wires the title bar, the search
 * field, pull-to-refresh, load-more and the list adapter. refresh, submitSearch and clearSearch
 * all reset to page 1 and call queryTodayOrders, which either replaces or appends the adapter data
 * and rolls page back when a load-more returns nothing. Tapping an item's edit menu opens a
 * confirm dialog; confirming calls the view model update, saves a history record through
 * DebugOrderStatusRecordStore, shows a success dialog and then refreshes the list. page, size and
 * searchKey are shared by every query.
 */
package com.health.exk.personal.aty

import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.LinearLayoutManager
import by.kirich1409.viewbindingdelegate.viewBinding
import com.base.base.BaseActivity
import com.base.http.utils.HomeNetUtils
import com.base.util.StatusDialog
import com.base.util.click
import com.blankj.utilcode.util.ToastUtils
import com.health.commonlibrary.config.PrefUtils
import com.health.exk.personal.BuildConfig
import com.health.exk.personal.R
import com.health.exk.personal.adapter.DebugTodayOrderAdapter
import com.health.exk.personal.bean.DebugOrderStatusHistoryEntity
import com.health.exk.personal.bean.DebugOrderStatusUpdateResultEntity
import com.health.exk.personal.bean.DebugTodayOrderItemEntity
import com.health.exk.personal.databinding.PersonalActivityDebugOrderStatusBinding
import com.health.exk.personal.databinding.PersonalDialogDebugOrderStatusEditBinding
import com.health.exk.personal.model.PersonalViewModel
import com.health.exk.personal.utils.DebugOrderStatusRecordStore
import com.health.exk.personal.utils.enableLongClickCopy
import com.health.exk.personal.utils.toClinicStatusText
import com.health.exk.personal.utils.toOrderStatusText

class DebugOrderStatusActivity : BaseActivity() {

    private val binding by viewBinding(PersonalActivityDebugOrderStatusBinding::bind)

    private val mPersonalViewModel: PersonalViewModel by lazy {
        HomeNetUtils.getViewModel(this, PersonalViewModel::class.java)
    }

    /**
     * One-based page index. It is incremented before a load-more request and decremented again
     * when that page comes back empty, so the next load-more asks for the same page.
     */
    private var page = 1
    private val size = 10
    /**
     * Changed only by submitSearch and clearSearch, not on each keystroke, so the text in the
     * field can differ from the key that the last query used.
     */
    private var searchKey = ""

    private val mTodayAdapter by lazy {
        DebugTodayOrderAdapter().apply {
            addChildClickViewIds(R.id.tvMenuEdit)
            // The edit menu of a row opens the update dialog for the item at that adapter
            // position.
            setOnItemChildClickListener { _, _, position ->
                showUpdateDialog(data[position])
            }
            setEmptyView(createEmptyView("暂无今日订单"))
        }
    }

    private val searchWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
        // Typing only shows or hides the clear button; it never starts a query.
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            renderSearchClearButton()
        }

        override fun afterTextChanged(s: Editable?) = Unit
    }

    override fun getLayoutId(): Int = R.layout.personal_activity_debug_order_status
    override fun addMarginTopEqualStatusBarHeight(): Boolean = false

    override fun initView() {
        // This screen is only usable in debug builds
        if (!BuildConfig.DEBUG) {
            StatusDialog.fail("仅DEBUG环境可用")
            finish()
            return
        }

        binding.titleBar.leftView.click { finish() }
        binding.titleBar.rightView.click {
            startActivity(Intent(this, DebugOrderStatusHistoryActivity::class.java))
        }
        binding.tvSearch.click {
            submitSearch()
        }
        binding.ivSearchClear.click {
            clearSearch()
        }
        binding.etSearch.addTextChangedListener(searchWatcher)
        binding.etSearch.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                submitSearch()
                true
            } else {
                false
            }
        }

        binding.refreshLayout.setOnRefreshListener {
            refresh()
        }
        binding.refreshLayout.setOnLoadMoreListener {
            // The page is advanced before the request is sent; queryTodayOrders undoes this if the
            // page turns out to be empty.
            page++
            queryTodayOrders(isRefresh = false)
        }

        binding.recContent.layoutManager = LinearLayoutManager(this)
        binding.recContent.adapter = mTodayAdapter
    }

    override fun initData() {
    }

    fun refresh() {
        page = 1
        queryTodayOrders(isRefresh = true)
    }

    fun submitSearch() {
        // Null text becomes an empty key, and surrounding spaces are dropped, so a field holding
        // only spaces searches with no key.
        searchKey = binding.etSearch.text?.toString()?.trim().orEmpty()
        refresh()
    }

    fun clearSearch() {
        binding.etSearch.setText("")
        searchKey = ""
        renderSearchClearButton()
        refresh()
    }

    private fun renderSearchClearButton() {
        binding.ivSearchClear.visibility = if (binding.etSearch.text.isNullOrBlank()) View.GONE else View.VISIBLE
    }

    private fun queryTodayOrders(isRefresh: Boolean) {
        // Both finish calls run on every response, whichever gesture started the request.
        mPersonalViewModel.findTodayOrderPage(page, size, searchKey) { result ->
            binding.refreshLayout.finishRefresh()
            binding.refreshLayout.finishLoadMore()

            // A null result is treated as an empty list, so a failed refresh clears the shown
            // orders.
            val list = result?.records ?: arrayListOf()
            // For example, a load-more for page 3 that returns no records sets page back to 2.
            if (!isRefresh && list.isEmpty()) {
                page--
            }
            // The empty view is rebuilt on each response so that its text matches whether a search
            // key is active.
            mTodayAdapter.setEmptyView(
                createEmptyView(
                    if (searchKey.isBlank()) "暂无今日订单" else "未搜索到相关订单"
                )
            )
            if (isRefresh) {
                mTodayAdapter.setList(list)
            } else {
                mTodayAdapter.addData(list)
            }

            val totalText = result?.total ?: "0"
            // pages arrives as a string. A missing or unparsable value becomes 0, and 0 leaves
            // load-more enabled. With pages "3", page 2 keeps load-more on, while page 3 turns it
            // off.
            val totalPages = result?.pages?.toIntOrNull() ?: 0
            binding.refreshLayout.setEnableLoadMore(totalPages == 0 || page < totalPages)
            binding.tvTips.text = buildString {
                append("今日订单 ${totalText} 条")
                if (searchKey.isNotBlank()) {
                    append("，关键词：$searchKey")
                }
            }
        }
    }

    private fun showUpdateDialog(item: DebugTodayOrderItemEntity) {
        // The trimmed order number is the only key sent to the update call, so an item without one
        // never opens the dialog.
        val orderNumber = item.orderNumber?.trim().orEmpty()
        if (orderNumber.isEmpty()) {
            ToastUtils.showShort("缺少 orderNumber，无法修改")
            return
        }

        val dialogBinding = PersonalDialogDebugOrderStatusEditBinding.inflate(layoutInflater)
        dialogBinding.tvOrderInfo.text = buildString {
            append("clinicId：").append(item.clinicId).append("\n")
            append("订单号：").append(item.orderNumber ?: "-").append("\n")
            append("患者：").append(item.patientName ?: "-").append("\n")
            append("当前 clinicStatus：").append(item.clinicStatus.toClinicStatusText())
            append("    orderStatus：").append(item.orderStatus.toOrderStatusText()).append("\n")
            append("说明：该接口将clinicStatus改为就诊中，并修改orderStatus为已付款。")
        }
        dialogBinding.tvOrderInfo.enableLongClickCopy()

        // The dialog has no built-in buttons; cancel and confirm come from the inflated layout and
        // dismiss it by hand.
        val dialog = AlertDialog.Builder(this)
            .setView(dialogBinding.root)
            .create()

        dialogBinding.tvCancel.click { dialog.dismiss() }
        dialogBinding.tvConfirm.click {
            // The history record is saved before the dialog is dismissed. result.object may be
            // null, in which case every field of the record falls back to the item's own values.
            mPersonalViewModel.updateClinicAndOrderStatusByOrderNumber(orderNumber) { result ->
                saveHistoryRecord(item, result.`object`)
                dialog.dismiss()
                val successText = buildString {
                    append(result.message ?: "状态修改成功")
                    // Change descriptions are added as extra lines only when the server returns
                    // non-blank text.
                    result.`object`?.orderChange?.takeIf { it.isNotBlank() }?.let {
                        append("\n").append(it)
                    }
                    result.`object`?.clinicChange?.takeIf { it.isNotBlank() }?.let {
                        append("\n").append(it)
                    }
                }
                // The list is reloaded from page 1 only from the success dialog's callback.
                StatusDialog.success(successText) {
                    refresh()
                }
            }
        }
        dialog.show()
    }

    private fun saveHistoryRecord(
        item: DebugTodayOrderItemEntity,
        result: DebugOrderStatusUpdateResultEntity?
    ) {
        // The same millisecond value serves as the text record id and as the numeric operate
        // timestamp.
        val timestamp = System.currentTimeMillis()
        val record = DebugOrderStatusHistoryEntity(
            recordId = timestamp.toString(),
            recordDate = DebugOrderStatusRecordStore.currentDate(),
            operateTime = DebugOrderStatusRecordStore.currentDateTime(),
            operateTimestamp = timestamp,
            clinicId = result?.clinicId.orValue(item.clinicId),
            orderNumber = result?.orderNumber.orValue(item.orderNumber),
            drugOrderNumber = item.drugOrderNumber.orEmpty(),
            transactionId = item.transactionId.orEmpty(),
            patientName = item.patientName.orEmpty(),
            phone = item.phone.orEmpty(),
            idcard = item.idcard.orEmpty(),
            hospitalName = item.hospitalName.orEmpty(),
            doctorName = item.doctorName.orEmpty(),
            clinicTime = item.clinicTime.orEmpty(),
            source = item.source.orEmpty(),
            drugType = item.drugType.orEmpty(),
            payWay = item.payWay.orEmpty(),
            registSource = item.registSource.orEmpty(),
            inqType = item.inqType.orEmpty(),
            count = item.count.orEmpty(),
            operatorId = item.operatorId.orEmpty(),
            doctorId = item.doctorId.orEmpty(),
            drugHospitalId = item.drugHospitalId.orEmpty(),
            orderStatusBefore = result?.orderStatusBefore.orValue(item.orderStatus),
            orderStatusAfter = result?.orderStatusAfter.orValue(item.orderStatus),
            clinicStatusBefore = result?.clinicStatusBefore.orValue(item.clinicStatus),
            clinicStatusAfter = result?.clinicStatusAfter.orValue(item.clinicStatus),
            orderChange = result?.orderChange.orEmpty(),
            clinicChange = result?.clinicChange.orEmpty(),
            loginPhone = PrefUtils.getInstance().loginPhone.orEmpty(),
            loginEnv = PrefUtils.getInstance().loginEnv.orEmpty()
        )
        // The record is appended through the store, with this activity passed as the context.
        DebugOrderStatusRecordStore.appendRecord(this, record)
    }

    private fun createEmptyView(tip: String): View {
        // The view is inflated with no parent and a fresh copy is made on each call, so each
        // setEmptyView call gets its own view.
        return LayoutInflater.from(this)
            .inflate(R.layout.item_no_data, null, false)
            .also { view ->
                view.findViewById<TextView>(R.id.tvRemind).text = tip
            }
    }

    // Falls back to the given value (or "") when this one is null or blank
    private fun String?.orValue(fallback: String?): String {
        // For example, "  " with fallback null gives "", while "2" with fallback "1" stays "2".
        return if (this.isNullOrBlank()) fallback.orEmpty() else this
    }
}
