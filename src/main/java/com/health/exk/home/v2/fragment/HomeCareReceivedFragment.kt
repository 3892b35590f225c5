/*
 * Shows a paged list of home-care orders the user has received and moves each order through
 * service-status changes from buttons in its row. Row taps are dispatched by the tapped button's
 * label. Status changes "2", "4" and "5" pass a location permission check, fetch a location, then
 * go to updateServiceStatus, whose success posts "refresh_home_care_data" so the observer in
 * initView reloads page 1. Work-order verification sends status "4" with either a scanned QR
 * result or a typed code, held in the shared fields qrContent, verificationCode and the two
 * manualVerify callbacks until success, error or dialog close.
 */
package com.health.exk.home.v2.fragment

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.TextView

import by.kirich1409.viewbindingdelegate.viewBinding

import com.base.bus.LiveEventBus
import com.base.bus.LiveEventBusUtil
import com.base.http.utils.HomeNetUtils
import com.base.util.BaiDuMapUtil
import com.base.util.StatusDialog
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ToastUtils
import com.google.gson.reflect.TypeToken
import com.health.commonlibrary.databinding.ItemNoDataBinding
import com.health.commonlibrary.utils.AppUtils
import com.health.commonlibrary.utils.LocationPermissionUtils
import com.health.commonlibrary.utils.LogUtils
import com.health.exk.home.R
import com.health.exk.home.databinding.FragmentHomeCareReceivedBinding
import com.health.exk.home.model.HomeViewModel
import com.health.exk.home.v2.activity.HomeCareAgreeActivity
import com.health.exk.home.v2.activity.HomeCareDetailActivity
import com.health.exk.home.v2.activity.HomeCareGiveUpOrSuspendActivity
import com.health.exk.home.v2.adapter.HomeCareReceivedAdapter
import com.health.exk.home.v2.entity.OrderRecord
import com.health.exk.home.v2.popup.HomeCareWorkOrderVerifyDialog
import com.health.exk.home.v2.utils.HomeCareUtil
import com.yzq.zxinglibrary.android.CaptureActivity

import permissions.dispatcher.NeedsPermission
import permissions.dispatcher.OnNeverAskAgain
import permissions.dispatcher.RuntimePermissions

@RuntimePermissions
class HomeCareReceivedFragment : SmartRecFragment() {
    override fun getLayoutId(): Int {
        return R.layout.fragment_home_care_received
    }

    private val mBinding by viewBinding(FragmentHomeCareReceivedBinding::bind)

    private val mViewModel: HomeViewModel by lazy {
        HomeNetUtils.getViewModel(this, HomeViewModel::class.java)
    }

    private val mAdapter: HomeCareReceivedAdapter by lazy {
        HomeCareReceivedAdapter()
    }
    /**
     * Order chosen through the verification button; the scan result and the dialog submit both act
     * on it, and nothing here resets it.
     */
    private var orderRecord: OrderRecord? = null
    /**
     * Non-null only while a typed verification code is being submitted; their presence switches
     * updateServiceStatus to the dialog's error and success handling.
     */
    private var manualVerifyShowError: (() -> Unit)? = null
    private var manualVerifyDismiss: (() -> Unit)? = null
    /**
     * Scanned verification content sent with the next status update, cleared after success or a
     * manual-verify error.
     */
    var qrContent: String? = null
    private var verificationCode: String? = null

    /**
     * Within this file it is only read for log output.
     */
    var execDelay = -1

    override fun invalidate() {

    }

    override fun initView(view: View) {
        // Observed with the activity as lifecycle owner; resetting pageNo to 1 makes query replace
        // the list instead of appending.
        LiveEventBusUtil.with<String?>("refresh_home_care_data").observe(
            requireActivity()
        ) {
            pageNo = 1
            query()
        }
        LiveEventBusUtil.with<String?>("UPDATE_HOMECARE").observe(
            requireActivity()
        ) {
            // The payload is a JSON object string; only its "id" and "photo" entries are used.
            val dataMap: HashMap<String, String?> = GsonUtils.fromJson(
                it,
                object : TypeToken<HashMap<String?, String?>?>() {
                }.type
            )


            val id = dataMap["id"]
            val photo = dataMap["photo"]

            // Only orders on pages already loaded into the adapter can match.
            val item = mAdapter.data.find { rec -> TextUtils.equals(id, rec.id) }


            // After the sign-and-agree call succeeds, the order moves to status "1" without
            // location data and FINISH_SIGN is posted.
            item?.let { matchedItem ->
                // 确认接单
                mViewModel.updateAppointmentAgreeSignHosById(id ?: "", photo, {
                    updateServiceStatus(matchedItem, "1")
                    LiveEventBus.get().with("FINISH_SIGN").post("")
                })
            }
            // Posted whether or not a matching order was found, so the list reloads in both cases.
            LiveEventBus.get().with("refresh_home_care_data").post("刷新数据")
        }

        mBinding.rvReceivedList.adapter = mAdapter.apply {
            setEmptyView(ItemNoDataBinding.inflate(layoutInflater, null, false).apply {
                tvRemind.text = "暂无记录"
            }.root)
            // These three buttons share one listener; the action depends on the label each row
            // shows, so a label that matches no branch does nothing.
            addChildClickViewIds(R.id.tvLeft, R.id.tvMid, R.id.tvRight)
            setOnItemChildClickListener { _, view, position ->
                if (AppUtils.isFastClick()) {
                    return@setOnItemChildClickListener
                }
                val orderRecord: OrderRecord = data[position]
                when ((view as? TextView)?.text?.toString()) {
                    "放弃订单" -> {
                        HomeCareGiveUpOrSuspendActivity.start(
                            0,
                            orderRecord.id,
                            orderRecord.serviceId
                        )
                    }

                    "查看详情" -> {
                        HomeCareDetailActivity.start(orderRecord.serviceStatus, orderRecord.id)
                    }

                    "中止服务" -> {
                        HomeCareGiveUpOrSuspendActivity.start(
                            1,
                            orderRecord.id,
                            orderRecord.serviceId
                        )
                    }

                    "确认出发" -> {
                        // Departure, start and finish ("2", "4", "5") all need a location before
                        // the status is sent.
                        requestLocationWithPermissionCheck(orderRecord, "2")
                    }

                    "开始服务" -> {
                        requestLocationWithPermissionCheck(orderRecord, "4")
                    }

                    "完成服务" -> {
                        requestLocationWithPermissionCheck(orderRecord, "5")
                    }

                    "工单核销" -> {
                        // Remembered so a later scan result or dialog submit knows which order to
                        // verify.
                        this@HomeCareReceivedFragment.orderRecord = orderRecord
                        showWorkOrderVerifyDialog()
                    }

                    "确认接单" -> {
                        HomeCareAgreeActivity.start(
                            orderRecord.id,
                            orderRecord.agreeSign,
                            orderRecord.agreeSignRelationship
                        )

                    }
                }
            }
        }
        super.initView(view)
    }

    @NeedsPermission(Manifest.permission.CAMERA)
    fun startQr() {
        // Request code 200 is the one onActivityResult checks for the scan result.
        ActivityUtils.startActivityForResult(
            this,
            CaptureActivity::class.java,
            200
        )
    }

    /**
     * The location arguments are null when called from the sign event; qrContent and
     * verificationCode come from the shared fields, not from parameters.
     */
    fun updateServiceStatus(
        orderRecord: OrderRecord,
        serviceStatus: String,
        latitude: String? = null,
        longitude: String? = null,
        address: String? = null,
    ) {
        // onError is passed only during a typed-code submission, where it shows the dialog's error
        // and clears both codes; otherwise null is passed.
        mViewModel.updateServiceStatusById(
            orderRecord.id,
            orderRecord.serviceId,
            serviceStatus,
            address = address,
            longitude = longitude,
            latitude = latitude,
            qrContent = qrContent,
            verificationCode = verificationCode,
            onError = if (manualVerifyShowError == null) null else { _: String? ->
                manualVerifyShowError?.invoke()
                qrContent = null
                verificationCode = null
            }
        ) {
            // Status "2" (departure) asks for location upload to start for this order id.
            if (serviceStatus == "2") {
                LiveEventBus.get().with("start_home_care_location_upload").post(orderRecord.id)
            }
            LiveEventBus.get().with("refresh_home_care_data").post("刷新数据")
            // For a typed code, the dialog closes, the callbacks are dropped and a fixed success
            // toast is shown; otherwise the result's message, if any, is toasted, which is also
            // the path for a scanned code.
            val dismiss = manualVerifyDismiss
            qrContent = null
            verificationCode = null
            if (dismiss != null) {
                dismiss.invoke()
                clearManualVerifyCallbacks()
                ToastUtils.showShort("核销成功！")
            } else {
                it.message?.let {
                    ToastUtils.showShort(it)
                }
            }
        }
    }

    /**
     * Scanning goes through the camera permission check; submitting stores the code and callbacks,
     * then requests status "4"; closing drops the callbacks.
     */
    private fun showWorkOrderVerifyDialog() {
        HomeCareWorkOrderVerifyDialog.show(
            requireContext(),
            onScanClick = {
                startQrWithPermissionCheck()
            },
            onSubmitClick = { code, showError, dismiss ->
                orderRecord?.let { record ->
                    qrContent = null
                    // qrContent is cleared so only the typed code is sent.
                    verificationCode = code
                    manualVerifyShowError = showError
                    manualVerifyDismiss = dismiss
                    requestLocationWithPermissionCheck(record, "4")
                }
            },
            onClose = {
                clearManualVerifyCallbacks()
            }
        )
    }

    /**
     * Clears the typed code and both callbacks but leaves qrContent as it is.
     */
    private fun clearManualVerifyCallbacks() {
        manualVerifyShowError = null
        manualVerifyDismiss = null
        verificationCode = null
    }

    /**
     * Requests orders with statuses 0 to 4 and type "1" for the current page.
     */
    override fun query() {
        mViewModel.findDoorCareOrders(
            pageNo,
            arrayListOf<Int>(0, 1, 2, 3, 4),
            type = "1",
        ) {
            finishSmart()
            HomeCareUtil.cancelTimers()
            // Page 1 replaces the list; later pages append, and null records append nothing.
            if (pageNo == 1) {
                mAdapter.setList(it?.records)
            } else {
                mAdapter.addData(it?.records.orEmpty())
            }
        }
    }

    override fun lazyLoad() {

    }

    companion object {
        /**
         * Arguments are an empty Bundle; the fragment reads none.
         */
        internal fun instance(): HomeCareReceivedFragment {
            val fragment = HomeCareReceivedFragment()
            val bundle = Bundle()
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The scanned text comes back under the "codedContent" extra; cancelled scans and other
        // request codes are ignored.
        if (requestCode == 200 && resultCode == Activity.RESULT_OK) {
            val content = data?.getStringExtra("codedContent")
            LogUtils.d("onActivityResult content : $content")
            mBinding.rvReceivedList.post {
                // Does nothing if no order was chosen for verification.
                val orderRecord = orderRecord ?: return@post
                // Once HomeCareUtil hands back the parsed content, it is stored in qrContent and
                // sent with status "4" after a location fetch.
                HomeCareUtil.scanDoorCareQrCode(content) {
                    qrContent = it
                    requestLocationWithPermissionCheck(orderRecord, "4")
                }
            }
        }
    }

    @NeedsPermission(
        Manifest.permission.ACCESS_FINE_LOCATION,
        Manifest.permission.ACCESS_COARSE_LOCATION
    )
    /**
     * Shows a non-cancelable loading dialog while Baidu location runs; the status update starts
     * when the location arrives, and the dialog is dismissed then or by the 20-second task,
     * whichever comes first.
     */
    fun requestLocation(orderRecord: OrderRecord, serviceStatus: String) {
        com.blankj.utilcode.util.LogUtils.d("requestLocation serviceStatus : $serviceStatus")
        StatusDialog.statusLoading().setCancelable(false)
        BaiDuMapUtil.getLocationInfo(requireContext()) { la, long, address ->
            com.blankj.utilcode.util.LogUtils.d("la : $la long : $long address : $address execDelay : $execDelay")
            updateServiceStatus(orderRecord, serviceStatus, la.toString(), long.toString(), address)
            StatusDialog.statusLoadingDismiss()
        }
        // 20 * 1000 ms = 20 s; this dismissal runs even if the location already arrived.
        mBinding.rvReceivedList.postDelayed({
            com.blankj.utilcode.util.LogUtils.d("postDelayed execDelay : $execDelay")
            StatusDialog.statusLoadingDismiss()
        }, 20 * 1000L)
    }

    @OnNeverAskAgain(
        Manifest.permission.ACCESS_FINE_LOCATION,
        Manifest.permission.ACCESS_COARSE_LOCATION
    )
    /**
     * Runs when location permission was denied with "never ask again", pointing the user to the
     * system settings.
     */
    fun showLocationPermissionSettings() {
        LocationPermissionUtils.showSettingsDialog(requireContext())
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // The generated helper routes the result to whichever permission-checked call is waiting.
        onRequestPermissionsResult(requestCode, grantResults)
    }

    override fun onDestroyView() {
        // Cancels HomeCareUtil timers before the view goes away, the same call made on each list
        // load.
        HomeCareUtil.cancelTimers()
        super.onDestroyView()
    }
}
