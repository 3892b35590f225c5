/*
 * Shows the received home-care apply-sheet orders in a paged list and turns each item's button
 * taps into order actions. Taps are routed by the button's visible text. Some open other
 * activities; others pass through a confirm dialog, a location lookup or a QR scan before ending
 * in updateServiceStatus. A successful status update posts a refresh event that this fragment
 * observes itself, so it reloads page one after each change. currentOrder and qrContent carry
 * state across the scan round trip: the item is saved before the camera starts, and the scanned
 * content is attached to the next status update.
 */
package com.health.exk.home.applysheet.fragment

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.lifecycle.Observer
import by.kirich1409.viewbindingdelegate.viewBinding
import com.base.bus.LiveEventBus
import com.base.http.utils.HomeNetUtils
import com.base.util.BaiDuMapUtil
import com.base.util.StatusDialog
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ToastUtils
import com.health.commonlibrary.config.PrefUtils
import com.health.commonlibrary.databinding.ItemNoDataBinding
import com.health.commonlibrary.utils.AppUtils
import com.health.commonlibrary.utils.LocationPermissionUtils
import com.health.commonlibrary.widget.CommonDialog
import com.health.exk.home.R
import com.health.exk.home.applysheet.activity.ApplySheetDetailActivity
import com.health.exk.home.applysheet.activity.ApplySheetDispatchDoctorSelectActivity
import com.health.exk.home.applysheet.activity.ApplySheetGiveUpOrSuspendActivity
import com.health.exk.home.applysheet.adapter.ApplySheetWorkbenchReceivedAdapter
import com.health.exk.home.applysheet.utils.ApplySheetWorkbenchUtil
import com.health.exk.home.bean.ApplySheetOrderResponseEntity
import com.health.exk.home.databinding.FragmentHomeCareReceivedBinding
import com.health.exk.home.model.HomeViewModel
import com.health.exk.home.v2.fragment.SmartRecFragment
import com.health.exk.home.v2.utils.HomeCareUtil
import com.yzq.zxinglibrary.android.CaptureActivity
import permissions.dispatcher.NeedsPermission
import permissions.dispatcher.OnPermissionDenied

class ApplySheetReceivedFragment : SmartRecFragment() {
    private val binding by viewBinding(FragmentHomeCareReceivedBinding::bind)
    private val mViewModel: HomeViewModel by lazy { HomeNetUtils.getViewModel(this, HomeViewModel::class.java) }
    private val mAdapter by lazy { ApplySheetWorkbenchReceivedAdapter() }
    /**
     * Order whose scan button was last tapped. It is read back in onActivityResult, because the
     * scanner's result arrives without the item.
     */
    private var currentOrder: ApplySheetOrderResponseEntity? = null

    override fun lazyLoad() {
    }

    override fun invalidate() {
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_home_care_received
    }

    /**
     * Scanned content sent with the next status update. It is reset to null only in that update's
     * success callback.
     */
    private var qrContent: String? = null

    companion object {
        /**
         * Request code that onActivityResult matches to pick out the scanner's result.
         */
        private const val REQUEST_QR = 200
        fun instance(): ApplySheetReceivedFragment {
            val fragment = ApplySheetReceivedFragment()
            val bundle = Bundle()
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun initView(view: View) {
        // Observed with the activity as owner, so the subscription follows the activity's
        // lifecycle rather than this view's. updateServiceStatus posts this event after each
        // successful change.
        LiveEventBus.get().with("refresh_apply_sheet_workbench", String::class.java)
            .observe(requireActivity(), Observer<String> {
                // Resetting to the first page makes query replace the list instead of appending to
                // it.
                pageNo = 1
                query()
            })
        binding.rvReceivedList.apply {
            mAdapter.setEmptyView(ItemNoDataBinding.inflate(layoutInflater).apply {
                tvRemind.text = "暂无记录"
            }.root)
            // Only these three views fire the child click listener below, and the action is then
            // chosen by their text, not their id.
            mAdapter.addChildClickViewIds(R.id.tvLeft, R.id.tvMid, R.id.tvRight)
            mAdapter.setOnItemClickListener { adapter, _, position ->
                mAdapter.data.getOrNull(position)?.let { item ->
                    ApplySheetDetailActivity.start(requireContext(), item)
                }
            }
            mAdapter.setOnItemChildClickListener { _, view, position ->
                if (AppUtils.isFastClick()) return@setOnItemChildClickListener
                val item = mAdapter.data.getOrNull(position) ?: return@setOnItemChildClickListener
                // A view that is not a TextView gives an empty string, which reaches the else
                // branch and does nothing. Any label change in the adapter must be matched in this
                // when.
                val btnText = (view as? TextView)?.text?.toString() ?: ""
                when (btnText) {
                    "取消订单" -> {
                        showCancelOrderConfirmDialog(item)
                    }
                    "确认接单" -> {
                        updateServiceStatus(item, "3") // 上门接单
                    }
                    "确认出发" -> {
                        // Departure first fetches the current location, then sends status "4" with
                        // the coordinates and address.
                        requestLocationWithPermissionCheck(item, "4") // 出发上报定位，获取具体地址
                    }
                    "扫码核销" -> {
                        currentOrder = item
                        // PermissionsDispatcher's wrapper runs startQr only once CAMERA is
                        // granted.
                        startQrWithPermissionCheck()
                    }
                    "完成服务" -> {
                        showCompleteServiceConfirmDialog(item)
                    }
                    "转派订单" -> {
                        queryDoctorsAndDispatch(item)
                    }
                    "中止服务" -> {
                        // The same screen is opened with 2 for this label and 1 for the give-up
                        // label.
                        ApplySheetGiveUpOrSuspendActivity.start(2, item.id)
                    }
                    "查看详情" -> {
                        ApplySheetDetailActivity.start(requireContext(), item)
                    }
                    "放弃订单" -> {
                        ApplySheetGiveUpOrSuspendActivity.start(1, item.id)
                    }
                    else -> {
                    }
                }
            }
            adapter = mAdapter
        }
        super.initView(view)
    }

    override fun query() {
        mViewModel.findApplySheetWorkbenchPage(
            pageNo = pageNo,
            sourceType = "1",
            invoke = { pagination ->
                finishSmart()
                HomeCareUtil.cancelTimers()
                if (pageNo == 1) {
                    // Page one replaces the whole list, as after a refresh; any later page appends
                    // its records.
                    mAdapter.setList(pagination.records)
                } else {
                    mAdapter.addData(pagination.records)
                }
            },
            onError = {
                finishSmart()
            }
        )
    }

    /**
     * 转派订单 - 打开医生选择页面
     */
    private fun queryDoctorsAndDispatch(item: ApplySheetOrderResponseEntity) {
        // A missing hospital id becomes 0, which the check below rejects with a toast.
        val hospitalId = PrefUtils.getInstance().getHospitalId() ?: 0L
        if (hospitalId <= 0L) {
            ToastUtils.showShort("未获取到医院信息")
            return
        }
        ApplySheetDispatchDoctorSelectActivity.start(requireContext(), hospitalId, item.id, item.doctorId)
    }

    /**
     * 取消订单
     */
    private fun showCancelOrderConfirmDialog(item: ApplySheetOrderResponseEntity) {
        val dialog = CommonDialog(requireContext(), "确认取消订单？", "确认", "取消", 1)
        dialog.setOnClickListener(object : CommonDialog.ClickListenerInterface {
            override fun doConfirm() {
                dialog.cancel()
                updateServiceStatus(item, "9") // 取消订单
            }
            override fun doCancel() {
                dialog.cancel()
            }
        })
        dialog.show()
    }

    /**
     * 完成服务
     */
    private fun showCompleteServiceConfirmDialog(item: ApplySheetOrderResponseEntity) {
        val dialog = CommonDialog(requireContext(), "确定完成服务？", "确定", "取消", 1)
        dialog.setOnClickListener(object : CommonDialog.ClickListenerInterface {
            override fun doConfirm() {
                dialog.cancel()
                requestLocationWithPermissionCheck(item, "6") // 完成服务上报定位
            }

            override fun doCancel() {
                dialog.cancel()
            }
        })
        dialog.show()
    }

    /**
     * Sends the new status together with optional location fields and any pending qrContent. On
     * success it toasts the server message, or a default text when that message is null. For
     * status "4" it also posts the item id to start location upload, then clears qrContent and
     * broadcasts the list refresh. No onError handler is passed.
     */
    private fun updateServiceStatus(
        item: ApplySheetOrderResponseEntity,
        serviceStatus: String,
        latitude: String? = null,
        longitude: String? = null,
        address: String? = null
    ) {
        mViewModel.updateApplySheetServiceStatusById(
            id = item.id,
            serviceStatus = serviceStatus,
            address = address,
            longitude = longitude,
            latitude = latitude,
            qrContent = qrContent, cancelType = null, content = null, verificationCode = null, onError = null,
            invoke = { result ->
                ToastUtils.showShort(result.message ?: "操作成功")
                if (serviceStatus == "4") {
                    LiveEventBus.get().with("start_home_care_location_upload").post(item.id)
                }
                qrContent = null
                LiveEventBus.get().with("refresh_apply_sheet_workbench").post("refresh")
            }
        )
    }

    @NeedsPermission(Manifest.permission.CAMERA)
    fun startQr() {
        ActivityUtils.startActivityForResult(this, CaptureActivity::class.java, REQUEST_QR)
    }

    //定位权限
    @NeedsPermission(Manifest.permission.ACCESS_FINE_LOCATION)
    fun requestLocation(order: ApplySheetOrderResponseEntity, serviceStatus: String) {
        // The loader cannot be dismissed by the user; it stays up until the location callback or
        // the 20-second fallback below dismisses it.
        StatusDialog.statusLoading().setCancelable(false)
        BaiDuMapUtil.getLocationInfo(requireContext()) { latitude, longitude, address ->
            updateServiceStatus(order, serviceStatus, latitude.toString(), longitude.toString(), address)
            StatusDialog.statusLoadingDismiss()
        }
        // Fallback dismissal after 20000 ms, so the loader clears even when no location arrives. A
        // late callback still sends the update.
        binding.rvReceivedList.postDelayed({
            StatusDialog.statusLoadingDismiss()
        }, 20000)
    }

    //拒绝弹框
    @OnPermissionDenied(Manifest.permission.ACCESS_FINE_LOCATION)
    fun showLocationPermissionSettings() {
        LocationPermissionUtils.showSettingsDialog(requireContext())
    }

    @SuppressLint("NeedOnRequestPermissionsResult")
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Passes the result to PermissionsDispatcher, so the pending startQr or requestLocation
        // call runs, or showLocationPermissionSettings fires on a location denial.
        onRequestPermissionsResult(
            requestCode,
            grantResults
        )
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_QR) {
            if (resultCode == Activity.RESULT_OK) {
                // The scanner returns its text under "codedContent"; the value may be null if the
                // extra is absent.
                val res = data?.getStringExtra("codedContent")
                binding.rvReceivedList.post {
                    // If no order was saved, the scan is dropped. Otherwise scanApplySheetQrCode
                    // calls back with the content. That content is stored before the location
                    // request for status "5", so this update carries it.
                    currentOrder?.let { item ->
                        ApplySheetWorkbenchUtil.scanApplySheetQrCode(res) { content ->
                            qrContent = content
                            requestLocationWithPermissionCheck(item, "5")
                        }
                    }
                }
            }
        }
    }

    override fun onDestroyView() {
        // Stops the timers that HomeCareUtil holds, together with the view, as query also does
        // before each redraw.
        HomeCareUtil.cancelTimers()
        super.onDestroyView()
    }
}
