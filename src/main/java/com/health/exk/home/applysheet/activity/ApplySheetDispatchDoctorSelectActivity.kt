package com.health.exk.home.applysheet.activity

import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.recyclerview.widget.LinearLayoutManager
import by.kirich1409.viewbindingdelegate.viewBinding
import com.base.base.BaseActivity
import com.base.bus.LiveEventBus
import com.base.http.utils.HomeNetUtils
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ToastUtils
import com.health.commonlibrary.databinding.ItemNoDataBinding
import com.health.commonlibrary.widget.CommonDialog
import com.health.exk.home.R
import com.health.exk.home.applysheet.adapter.ApplySheetDispatchDoctorSelectAdapter
import com.health.exk.home.applysheet.entity.ApplySheetDispatchDoctor
import com.health.exk.home.databinding.HomeAtyApplySheetDispatchDoctorSelectBinding
import com.health.exk.home.model.HomeViewModel
import com.scwang.smartrefresh.header.MaterialHeader
import com.scwang.smartrefresh.layout.footer.BallPulseFooter

/**
 * 申请单转派服务人员选择页。
 */
class ApplySheetDispatchDoctorSelectActivity : BaseActivity() {

    /**
     * Intent extra keys and the page size sent with each list request; start() fills these extras
     * and the lazy fields below read them back.
     */
    companion object {
        private const val EXTRA_HOSPITAL_ID = "hospitalId"
        private const val EXTRA_ORDER_ID = "orderId"
        private const val EXTRA_EXCLUDE_DOCTOR_ID = "excludeDoctorId"
        private const val EXTRA_FINISH_DETAIL_ON_SUCCESS = "finishDetailOnSuccess"
        private const val PAGE_SIZE = 20

        fun start(
            context: Context,
            hospitalId: Long,
            orderId: String,
            excludeDoctorId: String,
            finishDetailOnSuccess: Boolean = false,
        ) {
            val starter = Intent(context, ApplySheetDispatchDoctorSelectActivity::class.java).apply {
                putExtra(EXTRA_HOSPITAL_ID, hospitalId)
                putExtra(EXTRA_ORDER_ID, orderId)
                putExtra(EXTRA_EXCLUDE_DOCTOR_ID, excludeDoctorId)
                // finishDetailOnSuccess defaults to false, so ApplySheetDetailActivity is only
                // closed after a dispatch when a caller asks for it.
                putExtra(EXTRA_FINISH_DETAIL_ON_SUCCESS, finishDetailOnSuccess)
            }
            context.startActivity(starter)
        }
    }

    private val binding: HomeAtyApplySheetDispatchDoctorSelectBinding by viewBinding()

    /**
     * Both the doctor list request and the dispatch request go through this view model.
     */
    private val mViewModel: HomeViewModel by lazy { HomeNetUtils.getViewModel(this, HomeViewModel::class.java) }

    /**
     * A missing extra yields 0, which requestDoctorListNow treats as no hospital and answers with
     * an empty list.
     */
    private val hospitalId: Long by lazy {
        intent.getLongExtra(EXTRA_HOSPITAL_ID, 0L)
    }

    private val orderId: String by lazy {
        // A missing order id becomes a blank string, which dispatchDoctor rejects before any
        // request is sent.
        intent.getStringExtra(EXTRA_ORDER_ID).orEmpty()
    }

    private val excludeDoctorId: String by lazy {
        intent.getStringExtra(EXTRA_EXCLUDE_DOCTOR_ID).orEmpty()
    }

    private val finishDetailOnSuccess: Boolean by lazy {
        intent.getBooleanExtra(EXTRA_FINISH_DETAIL_ON_SUCCESS, false)
    }

    /**
     * Tapping a row opens the confirm dialog for that row straight away; getOrNull skips a
     * position that is no longer in the data.
     */
    private val mAdapter by lazy {
        ApplySheetDispatchDoctorSelectAdapter().apply {
            setEmptyView(ItemNoDataBinding.inflate(layoutInflater, null, false).apply {
                tvRemind.setText("暂无服务人员")
            }.root)
            setOnItemClickListener { _, _, position ->
                data.getOrNull(position)?.let { showDispatchConfirmDialog(it) }
            }
        }
    }

    /**
     * Runs debounced searches on the main thread; every immediate request and onDestroy clear its
     * pending callbacks.
     */
    private val searchHandler = Handler(Looper.getMainLooper())
    /**
     * Each request captures the next value, and its callbacks act only if no newer request has
     * started. For example, "a" gets token 3 and "ab" gets token 4; a late reply carrying token 3
     * is dropped.
     */
    private var requestToken: Long = 0L
    /**
     * This is the keyword of the latest search or edit; load more reuses it, and replies for any
     * other keyword are ignored.
     */
    private var latestKeyword: String = ""
    /**
     * This is the last page whose rows were applied; load more asks for this value plus one.
     */
    private var currentPageNo: Int = 1
    /**
     * rightClick reads this field, and a fresh result clears it when the result no longer contains
     * that doctor.
     */
    private var selectedDoctor: ApplySheetDispatchDoctor? = null

    override fun getLayoutId(): Int = R.layout.home_aty_apply_sheet_dispatch_doctor_select

    override fun initView() {
        binding.refreshLayout.apply {
            setRefreshHeader(MaterialHeader(this@ApplySheetDispatchDoctorSelectActivity).setShowBezierWave(false))
            setRefreshFooter(BallPulseFooter(this@ApplySheetDispatchDoctorSelectActivity))
            // Load more is not triggered while the list is shorter than the screen.
            setEnableLoadMoreWhenContentNotFull(false)
            setOnRefreshListener {
                // Pull to refresh restarts from page 1 using the current search text.
                requestDoctorListNow(binding.etSearch.text.toString().trim(), 1)
            }
            setOnLoadMoreListener {
                requestDoctorListNow(latestKeyword, currentPageNo + 1)
            }
        }
        binding.rvDoctors.apply {
            adapter = mAdapter
            layoutManager = LinearLayoutManager(this@ApplySheetDispatchDoctorSelectActivity)
        }
        binding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

            override fun afterTextChanged(s: Editable?) {
                // Each edit reschedules a search 300 ms later with the trimmed text.
                requestDoctorListDelayed(s?.toString().orEmpty().trim())
            }
        })
        // The search and done keys skip the debounce and query at once.
        binding.etSearch.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_ACTION_DONE) {
                requestDoctorListNow(binding.etSearch.text.toString().trim())
                true
            } else {
                false
            }
        }
    }

    override fun initData() {
        requestDoctorListNow("")
    }

    /**
     * With no selection this shows a toast; otherwise it opens the same confirm dialog as a row
     * tap.
     */
    override fun rightClick(v: View?) {
        val doctor = selectedDoctor
        if (doctor == null) {
            ToastUtils.showShort("请选择服务人员")
            return
        }
        showDispatchConfirmDialog(doctor)
    }

    private fun showDispatchConfirmDialog(doctor: ApplySheetDispatchDoctor) {
        val dialog = CommonDialog(this, "确认将申请单转派给${doctor.displayName}吗？", "确认", "取消", 1)
        dialog.setOnClickListener(object : CommonDialog.ClickListenerInterface {
            override fun doConfirm() {
                // The dialog is closed before the dispatch request starts.
                dialog.cancel()
                dispatchDoctor(doctor)
            }

            override fun doCancel() {
                dialog.cancel()
            }
        })
        dialog.show()
    }

    private fun requestDoctorListDelayed(keyword: String) {
        // latestKeyword is set at once, so a reply still in flight for the old keyword fails the
        // keyword check. Typing "a", "ab" and "abc" within 300 ms sends one request for "abc".
        latestKeyword = keyword
        searchHandler.removeCallbacksAndMessages(null)
        searchHandler.postDelayed({ requestDoctorListNow(latestKeyword, 1) }, 300L)
    }

    private fun requestDoctorListNow(keyword: String, pageNo: Int = 1) {
        if (hospitalId <= 0L) {
            ToastUtils.showShort("未获取到医院信息")
            mAdapter.setList(emptyList())
            // Marking no more data stops the footer from offering load more for a list that cannot
            // load.
            finishRefreshState(pageNo, noMoreData = true)
            return
        }
        latestKeyword = keyword
        // This drops any pending debounced search so it cannot repeat this request afterwards.
        searchHandler.removeCallbacksAndMessages(null)
        if (pageNo == 1) {
            // A new first page clears an earlier no-more-data state so paging works again.
            binding.refreshLayout.setNoMoreData(false)
        }
        val currentToken = ++requestToken
        mViewModel.findApplySheetDoctorList(
            hospitalId = hospitalId,
            searchKey = keyword,
            pageNo = pageNo,
            pageSize = PAGE_SIZE,
            invoke = {
                if (currentToken == requestToken && keyword == latestKeyword) {
                    // The end-of-list check below uses the unfiltered reply size. If 20 rows come
                    // back and one is the excluded doctor, 19 are shown and more pages are still
                    // expected.
                    val doctorList = it.filter { doctor -> doctor.id != excludeDoctorId }
                    selectedDoctor?.id?.let { selectedDoctorId ->
                        if (doctorList.none { doctor -> doctor.id == selectedDoctorId }) {
                            selectedDoctor = null
                            mAdapter.selectedDoctorId = ""
                        }
                    }
                    // The page number moves forward only on success, so a failed load more asks
                    // for the same page next time.
                    currentPageNo = pageNo
                    if (pageNo == 1) {
                        mAdapter.setList(doctorList)
                    } else {
                        mAdapter.addData(doctorList)
                    }
                    finishRefreshState(pageNo, it.size < PAGE_SIZE)
                }
            },
            onError = {
                if (currentToken == requestToken && keyword == latestKeyword) {
                    if (pageNo == 1) {
                        // A failed first page empties the list, while a failed later page keeps
                        // the rows already shown.
                        mAdapter.setList(emptyList())
                    }
                    // Passing false leaves load more available, so the user can retry.
                    finishRefreshState(pageNo, noMoreData = false)
                }
            }
        )
    }

    private fun finishRefreshState(pageNo: Int, noMoreData: Boolean) {
        // The header and the footer are both stopped, whichever one started the load.
        binding.refreshLayout.finishRefresh()
        binding.refreshLayout.finishLoadMore()
        if (noMoreData) {
            binding.refreshLayout.finishLoadMoreWithNoMoreData()
        }
        // Resets the counter so the next load more asks for page 2.
        if (pageNo == 1 && !noMoreData) {
            currentPageNo = 1
        }
    }

    private fun dispatchDoctor(doctor: ApplySheetDispatchDoctor) {
        if (orderId.isBlank()) {
            ToastUtils.showShort("未获取到申请单信息")
            return
        }
        // On success this shows the server message or a default text, then posts a refresh event
        // for the workbench. It may close the detail page before finishing this one.
        mViewModel.dispatchApplySheetOrder(orderId, doctor, invoke = {
            ToastUtils.showShort(it.message ?: "派单成功")
            LiveEventBus.get().with("refresh_apply_sheet_workbench").post("refresh")
            if (finishDetailOnSuccess) {
                // Closes any open ApplySheetDetailActivity so the user does not go back to the
                // dispatched sheet.
                ActivityUtils.finishActivity(ApplySheetDetailActivity::class.java)
            }
            finish()
        })
    }

    override fun onDestroy() {
        // Drops any pending debounced search so no request starts after the activity is gone.
        searchHandler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }
}
