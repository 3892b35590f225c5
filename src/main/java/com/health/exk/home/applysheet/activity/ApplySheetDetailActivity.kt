/*
 * Shows one service order with a bottom bar of actions and tabs for service info, service record
 * and progress, plus a medical-waste tab when ApplySheetWorkbenchUtil.shouldShowWasteTab allows
 * it. initView takes the order passed by start() and renders it at once. onResume then fetches the
 * latest copy by id, rebuilds the tabs only when the waste-tab decision changes, and renders
 * again. The three main buttons act on the text render gave them: accepting goes straight to
 * updateServiceStatus, departing and finishing first get a location, and verifying scans a QR code
 * and then gets a location. After a successful update, onDestroy tells the workbench to refresh.
 */
package com.health.exk.home.applysheet.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import by.kirich1409.viewbindingdelegate.viewBinding
import com.base.base.BaseActivity
import com.base.base.BaseFragment
import com.base.bus.LiveEventBus
import com.base.http.utils.HomeNetUtils
import com.base.util.BaiDuMapUtil
import com.base.util.StatusDialog
import com.base.util.click
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ToastUtils
import com.health.commonlibrary.utils.LocationPermissionUtils
import com.health.exk.home.R
import com.health.exk.home.applysheet.entity.ApplySheetServiceRecordEntity
import com.health.exk.home.applysheet.entity.ApplySheetWasteRecord
import com.health.exk.home.applysheet.fragment.ApplySheetDetailQueryProgressFragment
import com.health.exk.home.applysheet.fragment.ApplySheetMedicalWasteTreatmentFragment
import com.health.exk.home.applysheet.fragment.ApplySheetServiceInfoFragment
import com.health.exk.home.applysheet.fragment.ApplySheetServiceRecordFragment
import com.health.exk.home.applysheet.utils.ApplySheetWorkbenchUtil
import com.health.exk.home.bean.ApplySheetOrderResponseEntity
import com.health.exk.home.databinding.ActivityHomeCareDetailBinding
import com.health.exk.home.model.HomeViewModel
import com.health.exk.home.v2.fragment.TopCommonFragment
import com.yzq.zxinglibrary.android.CaptureActivity

/**
 * @description 申请单详情（工作台）：服务信息、服务记录、进度查询、医废处理，底部按订单状态操作
 */
class ApplySheetDetailActivity : BaseActivity() {

    companion object {
        const val EXTRA_ORDER = "order"
        /**
         * Request code that links startQr to the scan result handled in onActivityResult.
         */
        private const val REQUEST_QR = 200

        /**
         * The order travels as a Serializable extra, so the entity has to stay Serializable;
         * initView reads it back under EXTRA_ORDER.
         */
        fun start(context: Context, order: ApplySheetOrderResponseEntity) {
            val intent = Intent(context, ApplySheetDetailActivity::class.java)
            intent.putExtra(EXTRA_ORDER, order)
            context.startActivity(intent)
        }
    }

    private val binding: ActivityHomeCareDetailBinding by viewBinding(ActivityHomeCareDetailBinding::bind)
    /**
     * Created on first use through HomeNetUtils and used for the order fetch and the status
     * updates.
     */
    private val mViewModel: HomeViewModel by lazy { HomeNetUtils.getViewModel(this, HomeViewModel::class.java) }

    var currentOrder: ApplySheetOrderResponseEntity? = null
    /**
     * Empty when there is no order or its id is null; refresh treats a blank id as nothing to
     * load.
     */
    val orderId: String get() = currentOrder?.id.orEmpty()
    var serviceRecord: ApplySheetServiceRecordEntity? = null
    /**
     * The scanned code: onActivityResult sets it, and the next status update sends it. It is
     * cleared after that update succeeds or fails, so it cannot go out with a later one.
     */
    private var qrContent: String? = null
    /**
     * Set once any status update has succeeded; onDestroy reads it to decide whether the workbench
     * list needs to reload.
     */
    private var isUpdateStatus = false
    private lateinit var topCommonFragment: TopCommonFragment
    /**
     * One instance is kept across tab rebuilds, so render's bindOrder always reaches the fragment
     * shown in the first tab; the other tab fragments are created anew each time.
     */
    private val serviceInfoFragment = ApplySheetServiceInfoFragment()

    override fun getLayoutId(): Int = R.layout.activity_home_care_detail

    override fun initView() {
        // A missing or wrongly typed extra gives null. The tabs then hold only the first three,
        // nothing is rendered, and refresh does nothing because orderId is blank.
        @Suppress("DEPRECATION")
        currentOrder = intent.getSerializableExtra(EXTRA_ORDER) as? ApplySheetOrderResponseEntity
        topCommonFragment = TopCommonFragment.instance()
        topCommonFragment.setTitles(*tabTitles(currentOrder).toTypedArray())
        topCommonFragment.setFragments(*tabFragments(currentOrder).toTypedArray())
        supportFragmentManager.beginTransaction().apply {
            add(R.id.frContent, topCommonFragment)
            show(topCommonFragment)
            commit()
        }
        binding.titleBar.setTitle("申请单详情")
        binding.titleBar.leftView.click { finish() }
        bottomOperate()
        // Renders the passed copy straight away, so the screen is filled before the fetch in
        // onResume returns.
        currentOrder?.let { render(it) }
    }

    override fun onResume() {
        super.onResume()
        // Runs on each resume, including the first one after initView, so the order is reloaded
        // after returning from the screens the bottom buttons open.
        refresh()
    }

    override fun initData() {
    }

    private fun refresh() {
        if (orderId.isBlank()) return
        // The tabs are rebuilt only when the waste-tab decision differs. With no earlier order the
        // right side is null, which never equals a Boolean, so the tabs are rebuilt. With an
        // earlier false and a fetched true, the four-tab set replaces the three-tab one.
        mViewModel.findApplySheetOrderById(orderId, { order ->
            val tabsChanged = ApplySheetWorkbenchUtil.shouldShowWasteTab(order) !=
                currentOrder?.let { ApplySheetWorkbenchUtil.shouldShowWasteTab(it) }
            // The order is replaced before rendering, so the button handlers act on the fetched
            // copy.
            currentOrder = order
            if (tabsChanged) {
                topCommonFragment.setTitles(*tabTitles(order).toTypedArray())
                topCommonFragment.setFragments(*tabFragments(order).toTypedArray())
                topCommonFragment.notifyTitleAndFragments()
            }
            render(order)
        })
    }

    private fun tabTitles(order: ApplySheetOrderResponseEntity?): ArrayList<String> {
        val titles = arrayListOf("服务信息", "服务记录", "进度查询")
        // tabFragments uses the same test, so titles and fragments keep the same length and order;
        // a null order gets the three fixed tabs.
        if (order != null && ApplySheetWorkbenchUtil.shouldShowWasteTab(order)) titles.add("医废处理")
        return titles
    }

    private fun tabFragments(order: ApplySheetOrderResponseEntity?): ArrayList<BaseFragment> {
        val fragments = arrayListOf<BaseFragment>(
            serviceInfoFragment, ApplySheetServiceRecordFragment(), ApplySheetDetailQueryProgressFragment()
        )
        if (order != null && ApplySheetWorkbenchUtil.shouldShowWasteTab(order)) {
            fragments.add(ApplySheetMedicalWasteTreatmentFragment())
        }
        return fragments
    }

    private fun render(order: ApplySheetOrderResponseEntity) {
        serviceInfoFragment.bindOrder(order)
        binding.tvServiceName.text = order.serviceName
        binding.tvServiceStatusInfo.text = ApplySheetWorkbenchUtil.getProgressText(order)
        // getActionState supplies the texts for the three main buttons, and bottomOperate picks
        // each action by these texts.
        val state = ApplySheetWorkbenchUtil.getActionState(order)
        binding.tvRedStroke.showAction(state.midText)
        // "查看详情" only leads here, so the detail screen shows the other two actions.
        binding.tvBlueStroke.showAction(if (state.leftText == "查看详情") "" else state.leftText)
        binding.tvSolidBlue.showAction(state.rightText)
        // Service done (6): the medical-waste and service-record actions.
        binding.tvOrangeStroke.showAction(if (order.serviceTypeCode == 6) "新增医废处理" else "")
        binding.tvPatientEvaluate.showAction(if (order.serviceTypeCode == 6) "填写服务记录" else "")
    }

    /**
     * A blank text hides the button, so an action the state does not offer takes no room in the
     * bar.
     */
    private fun android.widget.TextView.showAction(text: String) {
        this.text = text
        visibility = if (text.isBlank()) View.GONE else View.VISIBLE
    }

    private fun bottomOperate() {
        // The three buttons share one handler that reads the button's current text, so the action
        // always follows the last render; any text not listed below does nothing.
        listOf(binding.tvRedStroke, binding.tvBlueStroke, binding.tvSolidBlue).forEach { view ->
            view.click {
                // Taps before an order is known are ignored.
                val order = currentOrder ?: return@click
                // Status codes sent: 3 on accepting, and 4 on departing and 6 on finishing, both
                // with a location; 5 goes with the QR check after a scan. An unparsable hospitalId
                // is passed to the transfer screen as 0.
                when (view.text.toString()) {
                    "确认接单" -> updateServiceStatus("3")
                    "确认出发" -> requestLocationWithPermissionCheck(order, "4")
                    "扫码核销" -> startQrWithPermissionCheck()
                    "完成服务" -> requestLocationWithPermissionCheck(order, "6")
                    "放弃订单" -> ApplySheetGiveUpOrSuspendActivity.start(1, order.id, true)
                    "中止服务" -> ApplySheetGiveUpOrSuspendActivity.start(2, order.id, true)
                    "转派订单" -> ApplySheetDispatchDoctorSelectActivity.start(
                        this, order.hospitalId.toLongOrNull() ?: 0L, order.id, order.doctorId
                    )
                }
            }
        }
        // These two use orderId, which is empty when no order was loaded.
        binding.tvOrangeStroke.click { ApplySheetAddMedicalWasteActivity.start(orderId) }
        binding.tvPatientEvaluate.click { ApplySheetFillOutServiceRecordActivity.start(orderId) }
    }

    fun onServiceRecordLoaded(record: ApplySheetServiceRecordEntity?) {
        serviceRecord = record
    }

    fun onWasteListLoaded(list: List<ApplySheetWasteRecord>?) {
        // This can only hide the waste button; the next render shows it again when serviceTypeCode
        // is 6.
        if (!ApplySheetWorkbenchUtil.shouldShowWasteTab(currentOrder, list.orEmpty())) {
            binding.tvOrangeStroke.visibility = View.GONE
        }
    }

    private fun updateServiceStatus(
        serviceStatus: String,
        latitude: String? = null,
        longitude: String? = null,
        address: String? = null
    ) {
        // The call passes address, longitude and latitude in that order, the reverse of this
        // method's parameters; keep them matched when changing either side.
        mViewModel.updateApplySheetServiceStatusById(
            orderId, serviceStatus, address, longitude, latitude, null, null, qrContent, null,
            { result ->
                ToastUtils.showShort(result.message ?: "操作成功")
                // Departing (4) also posts the order id on the start_home_care_location_upload
                // event.
                if (serviceStatus == "4") {
                    LiveEventBus.get().with("start_home_care_location_upload").post(orderId)
                }
                qrContent = null
                isUpdateStatus = true
                // Reloading the order lets render show the buttons of the new state.
                refresh()
            },
            { qrContent = null }
        )
    }

    /**
     * The scan result comes back to onActivityResult under REQUEST_QR.
     */
    fun startQr() {
        ActivityUtils.startActivityForResult(this, CaptureActivity::class.java, REQUEST_QR)
    }

    fun requestLocation(order: ApplySheetOrderResponseEntity, serviceStatus: String) {
        // The loading dialog cannot be cancelled. It closes when the location arrives or, if it
        // does not, after the 20000 ms delay below.
        StatusDialog.statusLoading().setCancelable(false)
        BaiDuMapUtil.getLocationInfo(this) { latitude, longitude, address ->
            updateServiceStatus(serviceStatus, latitude.toString(), longitude.toString(), address)
            StatusDialog.statusLoadingDismiss()
        }
        // Posted on a view of this screen, so it runs on the main thread 20 s later whether or not
        // the location came back.
        binding.rlBottomOperate.postDelayed({ StatusDialog.statusLoadingDismiss() }, 20000)
    }

    fun showLocationPermissionSettings() {
        LocationPermissionUtils.showSettingsDialog(this)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_QR && resultCode == Activity.RESULT_OK) {
            // The scanner's text comes back under "codedContent". scanApplySheetQrCode calls back
            // with the content to use, which is stored and then sent with status 5 once a location
            // is found.
            ApplySheetWorkbenchUtil.scanApplySheetQrCode(data?.getStringExtra("codedContent")) { content ->
                qrContent = content
                currentOrder?.let { requestLocation(it, "5") }
            }
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Passes the request code and grant results on to the two-argument
        // onRequestPermissionsResult.
        onRequestPermissionsResult(requestCode, grantResults)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Posts only when this screen changed a status, so the workbench reloads just in that
        // case.
        if (isUpdateStatus) {
            LiveEventBus.get().with(ApplySheetWorkbenchUtil.REFRESH_APPLY_SHEET_WORKBENCH).post("refresh")
        }
    }
}
