/*
 * Shows one home-care order and moves it through its service states. The status comes first from
 * the launching intent and then from each queryById reply. That status decides which tabs
 * TopCommonFragment shows and which bottom buttons appear, and the buttons start other screens or
 * a status update. Changing the status to "2", "4" or "5" goes through a location lookup, and "4"
 * also needs a scanned QR payload or a typed code; a successful update re-queries the order
 * through onResume. While the status is 4, a main-looper Handler redraws the elapsed service time
 * every second.
 */
package com.health.exk.home.v2.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.children
import androidx.core.view.marginEnd
import androidx.core.view.marginStart
import androidx.lifecycle.Observer
import by.kirich1409.viewbindingdelegate.viewBinding
import com.base.base.BaseActivity
import com.base.base.BaseFragment
import com.base.bus.LiveEventBus
import com.base.http.utils.HomeNetUtils
import com.base.util.BaiDuMapUtil
import com.base.util.StatusDialog
import com.base.util.click
import com.base.util.gone
import com.base.util.visible
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.Utils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.google.gson.reflect.TypeToken
import com.health.commonlibrary.utils.AppUtils
import com.health.commonlibrary.utils.LocationPermissionUtils
import com.health.exk.home.bean.CaseImageBean
import com.health.exk.home.databinding.ActivityHomeCareDetailBinding
import com.health.exk.home.model.HomeViewModel
import com.health.exk.home.v2.entity.DhtbdEvaluateItem
import com.health.exk.home.v2.fragment.HomeCareDetailQueryProgressFragment
import com.health.exk.home.v2.fragment.HomeCareEvaluationRecordsFragment
import com.health.exk.home.v2.fragment.HomeCareMedicalWasteTreatmentFragment
import com.health.exk.home.v2.fragment.HomeCareServiceInfoFragment
import com.health.exk.home.v2.fragment.TopCommonFragment
import com.health.exk.home.v2.popup.HomeCareWorkOrderVerifyDialog
import com.health.exk.home.v2.utils.HomeCareUtil
import com.qmuiteam.qmui.kotlin.onDebounceClick
import com.yzq.zxinglibrary.android.CaptureActivity
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * @description 居家关怀详情
 */
class HomeCareDetailActivity : BaseActivity() {

    /**
     * The intent extra keys are shared by start() and by the reads in initView and the id
     * delegate.
     */
    companion object {

        val STATUS = "status"
        val ID = "id"

        /**
         * @param status 0：待确认接单，1：待确认出发，2：核销，3：确认开始，4:完成服务 5:填写服务记录 6:完成
         */
        fun start(status: Int, id: String) {
            // The application context is used so any caller can open the screen without holding an
            // Activity.
            val intent = Intent(Utils.getApp(), HomeCareDetailActivity::class.java)
            intent.putExtra(STATUS, status)
            intent.putExtra(ID, id)
            ActivityUtils.startActivity(intent)
        }

    }

    override fun getLayoutId(): Int {
        return com.health.exk.home.R.layout.activity_home_care_detail
    }

    /**
     * The binding is bound to the layout set by getLayoutId.
     */
    val binding: ActivityHomeCareDetailBinding by viewBinding(ActivityHomeCareDetailBinding::bind)

    //初始状态
    var preStatus = -1

    var status = -1

    /**
     * This is the order id from the launch intent, read once. A missing extra gives an empty
     * string, which is still passed to every request.
     */
    val id: String by lazy {
        intent.getStringExtra(ID) ?: ""
    }

    var serviceId = ""
    var memberId = ""
    var memberName = ""
    var startServiceTime = ""
    var agreeSign = ""
    var agreeRelationShip = ""

    private val mViewModel: HomeViewModel by lazy {
        HomeNetUtils.getViewModel(this, HomeViewModel::class.java)
    }

    var startRequestLocation = false

    /**
     * Each message redraws the timer once, and getServiceTime posts the next message one second
     * later. A single sendEmptyMessage therefore starts a loop that runs until
     * removeCallbacksAndMessages clears it.
     */
    val handler: Handler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            LogUtils.d("handleMessage")
            getServiceTime(startServiceTime, binding.tvServiceTiming)
        }
    }

    override fun initView() {
        // A missing status extra is read as 0, so the screen would show the accept-order buttons.
        status = intent.getIntExtra(STATUS, 0)
        LogUtils.d("it.serviceStatus : $status")
        preStatus = status
        uiInit()
    }

    /**
     * The tab list is built from the launch status. The fourth tab for medical waste exists only
     * at status 5, and the queryById callback later adds or removes it as the status changes.
     */
    private fun uiInit() {
        topCommonFragment = TopCommonFragment.instance()
        val titles = arrayListOf("服务信息", "评估记录", "进度查询")
        val fragments: ArrayList<BaseFragment> =
            arrayListOf<BaseFragment>(
                HomeCareServiceInfoFragment(),
                HomeCareEvaluationRecordsFragment(),
                HomeCareDetailQueryProgressFragment().apply {
                    // Only the progress tab receives the status, and it gets the launch value, not
                    // later queried ones.
                    arguments = Bundle().apply {
                        putInt(HomeCareDetailQueryProgressFragment.STATUS, this@HomeCareDetailActivity.status)
                    }
                }
            )

        if (status == 5) {
            titles.add("医废处理")
            fragments.add(HomeCareMedicalWasteTreatmentFragment())
        }

        topCommonFragment.setTitles(*titles.toTypedArray())
        topCommonFragment.setFragments(*fragments.toTypedArray())
        //这个fragment只执行一次add()操作
        supportFragmentManager.beginTransaction().apply {
            add(com.health.exk.home.R.id.frContent, topCommonFragment)
            show(topCommonFragment)
            //Commit the set to the activity
            commit()
        }
        //底部按钮根据状态变化
        switchBottomOperateUI(binding)
        // Click listeners are set once here. They read the current status when clicked, so they
        // stay correct after status changes without being set again.
        bottonOperate(binding)
    }

    override fun onResume() {
        super.onResume()
        // Each resume re-runs the request, so the order data is fetched again after returning from
        // any screen that was launched from here.
        requset()
    }

    private fun requset() {
        // The event payload is a JSON object with "id" and "photo" keys. After the signature is
        // saved, the order moves to status "1" and FINISH_SIGN is posted.
        LiveEventBus.get().with("UPDATE_HOMECARE", String::class.java).observe(this, Observer { value ->
            val result = GsonUtils.fromJson<HashMap<String, String>>(
                value,
                object : TypeToken<HashMap<String, String>>() {}.type
            )
            val agreeId = result["id"]
            val agreeSign = result["photo"]
            mViewModel.updateAppointmentAgreeSignHosById(
                agreeId ?: "",
                agreeSign
            ) {
                updateServiceStatus("1")
                LiveEventBus.get().with("FINISH_SIGN").post("")
            }
        })
        // Only this callback updates the fields that the buttons and updateServiceStatus read,
        // such as serviceId, memberId and agreeSign.
        mViewModel.queryById(id) {
            // Any running timer loop is stopped first. If the status is still 4, it is restarted
            // below, so re-queries never run two loops at once.
            handler.removeCallbacksAndMessages(null)
            serviceId = it.serviceId.toString()
            memberId = it.memberId ?: ""
            memberName = it.memberName ?: ""
            startServiceTime = it.startServiceTime.toString()
            val dhtbdEvaluates = it.dhtbdEvaluates
            // Only the first evaluation is kept. A null item later tells ServiceEvaluationActivity
            // that no evaluation exists yet.
            if (dhtbdEvaluates.isNullOrEmpty().not()) {
                //默认展示头部的数据
                mEvaluateItem = dhtbdEvaluates?.get(0)
            }
            agreeSign = it.agreeSign ?: ""
            agreeRelationShip = it.agreeSignRelationship ?: ""
            status = it.serviceStatus

            //服务状态改变的时候需要去刷新当前页面，先删除或者添加状态5对应的医废处理的UI
            if (preStatus != status) {
                val currentTitles = topCommonFragment.titles
                val currentFragments = topCommonFragment.fragments

                //服务状态由5变为其他状态时,需要去掉“医废处理”
                if (preStatus == 5) {
                    currentTitles.removeAt(currentTitles.size - 1)
                    currentFragments.removeAt(currentFragments.size - 1)
                    notifyContent(currentTitles, currentFragments)
                }

                if (status == 5) {
                    currentTitles.add("医废处理")
                    currentFragments.add(HomeCareMedicalWasteTreatmentFragment())
                    notifyContent(currentTitles, currentFragments)
                }
                preStatus = status
                switchBottomOperateUI(binding)
            }

            // This starts the elapsed-time loop. The first message fires at once, and then one
            // fires every second.
            if (status == 4) {
                handler.sendEmptyMessage(100)
            }
            binding.tvServiceName.text = it.serviceName.toString()
            binding.tvServiceStatusInfo.text = HomeCareUtil.getServiceProgress(it.serviceStatus)

            // Any failure to parse the picture JSON or to load the image is ignored, so the icon
            // keeps its current content.
            try {
                val countSource = GsonUtils.getGson().fromJson(
                    it.picture, CaseImageBean::class.java
                )
                Glide.with(this)
                    .load(AppUtils.getImageUrl(countSource.fileName))
                    .apply(
                        RequestOptions().transform(
                            CenterCrop(), RoundedCorners(
                                SizeUtils.dp2px(4f)
                            )
                        )
                    )
                    .placeholder(com.health.exk.home.R.drawable.ic_pic_default)
                    .error(com.health.exk.home.R.drawable.ic_pic_default)
                    .into(binding.ivServiceIcon)
            } catch (e: Exception) {
            }

            // The whole order record is sent to listeners of this event, such as the tab
            // fragments, so they do not query it themselves.
            LiveEventBus.get().with("DOOR_CARE_SERVICE_INFO").post(it)
        }
    }

    /**
     * The edited lists are pushed back into TopCommonFragment, which is then told to rebuild its
     * tabs from them.
     */
    private fun notifyContent(
        currentTitles: ArrayList<String>,
        currentFragments: ArrayList<BaseFragment>
    ) {
        topCommonFragment.setTitles(*currentTitles.toTypedArray())
        topCommonFragment.setFragments(*currentFragments.toTypedArray())
        topCommonFragment.notifyTitleAndFragments()
    }

    private fun bottonOperate(binding: ActivityHomeCareDetailBinding) {
        // Mode 0 passed to HomeCareGiveUpOrSuspendActivity means giving up the order in statuses 0
        // and 1, and mode 1 means suspending service in statuses 2 to 4. Other statuses do nothing
        // on this button.
        binding.tvRedStroke.click {
            LogUtils.d("bottonOperate status : $status")
            when (status) {
                // 接单页面-放弃订单
                0, 1 -> HomeCareGiveUpOrSuspendActivity.start(
                    0,
                    id, serviceId
                )

                // 核销页面-中止服务
                2, 3, 4 -> HomeCareGiveUpOrSuspendActivity.start(1, id, serviceId)
            }
        }
        binding.tvBlueStroke.onDebounceClick {
            UpdateEvaluationRecordsActivity.startActivity(id)
        }

        binding.tvSolidBlue.onDebounceClick {
            when (status) {
                //确认接单页面-进入确认信息页
                0 ->
                    HomeCareAgreeActivity.start(id, agreeSign, agreeRelationShip)

                // 确认出发页面-确认出发传serviceStatus=2
                1 -> requestLocationWithPermissionCheck("2")

                // 核销页面-工单核销
                2 -> showWorkOrderVerifyDialog()

                //执行页面-完成服务传serviceStatus=5
                4 -> requestLocationWithPermissionCheck("5")

                //完成服务-去填写护理记录
                5 -> FillOutNursingRecordsActivity.startActivity(id)
            }
        }

        binding.tvOrangeStroke.click {
            NewlyAddedMedWasTreActivity.startActivity(id)
        }
        binding.tvPatientEvaluate.click {
            // The third argument is true when no evaluation exists yet. The star level and text
            // then fall back to 0 and an empty string.
            ServiceEvaluationActivity.startActivity(
                serviceId, id, memberId, memberName,
                mEvaluateItem == null,
                mEvaluateItem?.starLevel ?: 0,
                mEvaluateItem?.evaluate ?: ""
            )
        }
    }

    /**
     * This is the formatted QR payload from a scan. It is sent only with the next status update
     * and is cleared after that update succeeds or fails.
     */
    var qrContent: String? = null

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            // Request code 200 matches startQr. The posted block runs after the result is
            // delivered, and then the scanned payload is formatted and the verify status "4" is
            // requested with a location.
            200 -> {
                if (resultCode == Activity.RESULT_OK) {
                    val coded = data?.getStringExtra("codedContent")
                    binding.rlBottomOperate.post {
                        HomeCareUtil.scanDoorCareQrCode(coded) { formatText ->
                            qrContent = formatText
                            requestLocation("4")
                        }
                    }
                }
            }
        }
    }

    //请求定位
    var execDelay = 0

    /**
     * A loading dialog that cannot be cancelled blocks the screen until the location arrives. The
     * update is sent only from the location callback, so no location means no update.
     */
    fun requestLocation(serviceStatus: String) {
        LogUtils.d(
            "requestLocation serviceStatus : $serviceStatus"
        )
        StatusDialog.statusLoading().setCancelable(false)
        BaiDuMapUtil.getLocationInfo(this) { la, lng, address ->
            LogUtils.d("la : $la long : $lng address : $address execDelay : $execDelay")
            updateServiceStatus(serviceStatus, la.toString(), lng.toString(), address)
            StatusDialog.statusLoadingDismiss()
        }
        // This is a fallback that dismisses the loading dialog after 20 seconds even if the
        // location callback never fires.
        binding.rlBottomOperate.postDelayed({
            StatusDialog.statusLoadingDismiss()
        }, 20000)
    }

    fun showLocationPermissionSettings() {
        LocationPermissionUtils.showSettingsDialog(this@HomeCareDetailActivity)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // This passes the result to the two-argument overload, which handles the
        // permission-checked calls such as requestLocationWithPermissionCheck.
        onRequestPermissionsResult(requestCode, grantResults)
    }

    private fun switchBottomOperateUI(binding: ActivityHomeCareDetailBinding) {
        LogUtils.d("switchBottomOperateUI status : $status")
        // Every leaf view in the bottom area is hidden first, including the timer text. Then each
        // case shows only the buttons for its status, so no button stays visible from an earlier
        // status.
        setLayoutChildGone(binding.rlBottomOperate)
        when (status) {
            0 -> {
                //待确认接单
                binding.tvRedStroke.apply {
                    text = "放弃订单"
                    visible()
                }
                binding.tvSolidBlue.apply {
                    text = "确认接单"
                    visible()
                }
            }

            1 -> {
                //待确认出发
                binding.tvRedStroke.apply {
                    text = "放弃订单"
                    visible()
                }
                binding.tvSolidBlue.apply {
                    text = "确认出发"
                    visible()
                }
            }

            2 -> {
                //待核销
                binding.tvRedStroke.apply {
                    text = "中止服务"
                    visible()
                }
                binding.tvSolidBlue.apply {
                    text = "工单核销"
                    visible()
                }
                binding.tvBlueStroke.apply {
                    text = "护理评估"
                    visible()
                }
            }

            3 -> {
                //已核销
                binding.tvRedStroke.apply {
                    text = "中止服务"
                    visible()
                }
                binding.tvSolidBlue.apply {
                    text = "开始服务"
                    visible()
                }
            }

            4 -> {
                //服务中
                binding.tvServiceTiming.apply {
                    visible()
                }
                binding.tvRedStroke.apply {
                    text = "中止服务"
                    visible()
                }
                binding.tvSolidBlue.apply {
                    text = "完成服务"
                    visible()
                }
            }

            5 -> {
                //待填写服务记录
                binding.tvOrangeStroke.apply {
                    text = "新增医废处理"
                    visible()
                }
                binding.tvBlueStroke.apply {
                    text = "更新护理评估"
                    visible()
                }
                binding.tvSolidBlue.apply {
                    text = "上传护理记录"
                    visible()
                }
                binding.tvPatientEvaluate.apply {
                    text = "评价患者"
                    visible()
                }
            }

            7, 6 -> {
                //已完成
                binding.swParent.gone()
            }

            else -> {}
        }

        // This runs after layout so that llBtnOperate.width is known. It shrinks the button text
        // so all visible labels fit on one row.
        binding.llBtnOperate.post {
            var marginH = 0
            var filterSize = 0
            binding.llBtnOperate.children.filter { it.visibility == View.VISIBLE }
                .forEach {
                    if (it is TextView) {
                        filterSize += it.text.toString().length
                    }

                    LogUtils.d(
                        "it.marginStart : ${it.marginStart} it.marginEnd : ${it.marginEnd} paddingStart : ${it.paddingStart} paddingEnd : ${it.paddingEnd} paddingLeft : ${it.paddingLeft} paddingRight : ${it.paddingRight}"
                    )

                    //累加可见按钮的外边距和左右内边距
                    marginH +=
                        it.marginStart + it.marginEnd + it.paddingLeft + it.paddingRight
                }

            // With no visible text, the division below would divide by zero, so the sizing stops
            // here.
            if (filterSize == 0)
                return@post

            LogUtils.d("marginH : $marginH")
            LogUtils.d(
                "llBtnOperate.width : ${binding.llBtnOperate.width} filter.size $filterSize"
            )

            //字母等宽相除是个平均数
            val fontSize =
                (binding.llBtnOperate.width - marginH - 150) / filterSize

            LogUtils.d("fontSize : $fontSize")

            binding.llBtnOperate.children.filter { it.visibility == View.VISIBLE }.toList()
                .forEach {
                    if (it is TextView) {
                        //防止字数大而抻大了button
                        it.setTextSize(
                            if (SizeUtils.px2sp(fontSize.toFloat()) > 15f)
                                15f
                            else
                                SizeUtils.px2sp(fontSize.toFloat()).toFloat()
                        )
                    }
                }
        }
    }

    /**
     * Only non-container views are hidden. Nested layouts stay visible, so showing a button inside
     * one is enough to display it.
     */
    private fun setLayoutChildGone(viewGroup: ViewGroup) {
        viewGroup.children.forEach {
            if (it is ViewGroup) {
                setLayoutChildGone(it)
            } else {
                it.visibility = View.GONE
            }
        }
    }

    /**
     * This is set after any successful status update, so onDestroy knows to post the refresh
     * event.
     */
    var isUpdateStatus = false

    var mEvaluateItem: DhtbdEvaluateItem? = null

    /**
     * These are set only by manual code entry in the verify dialog. Their presence tells
     * updateServiceStatus to report errors to the dialog and to close it on success.
     */
    private var manualVerifyDismiss: (() -> Unit)? = null
    private var manualVerifyShowError: (() -> Unit)? = null
    private var verificationCode: String? = null

    fun updateServiceStatus(
        serviceStatus: String,
        latitude: String? = null,
        longitude: String? = null,
        address: String? = null
    ) {
        // The verification code and QR payload are sent with every status update. Only the verify
        // flow sets them, and both are cleared after each result.
        mViewModel.updateServiceStatusById(
            id,
            serviceId,
            serviceStatus,
            address = address,
            longitude = longitude,
            latitude = latitude,
            verificationCode = verificationCode,
            qrContent = qrContent,
            onError = if (manualVerifyShowError != null) {
                { _ ->
                    manualVerifyShowError?.invoke()
                    qrContent = null
                    verificationCode = null
                }
            } else {
                null
            },
        ) {
            // Only the "depart" status starts the background location upload for this order.
            if (serviceStatus == "2") {
                //开始位置上传
                LiveEventBus.get().with("start_home_care_location_upload").post(id)
            }
            // Calling onResume re-queries the order, which brings in the new status and rebuilds
            // the tabs and buttons.
            this.onResume()
            isUpdateStatus = true
            //手动核销的结束回调
            val onManualVerifyFinished = manualVerifyDismiss
            qrContent = null
            verificationCode = null
            if (onManualVerifyFinished != null) {
                onManualVerifyFinished.invoke()
                clearManualVerifyCallbacks()
                ToastUtils.showShort("核销成功！")
            } else {
                it.message?.let {
                    StatusDialog.success(it)
                }
            }

        }
    }

    /**
     * Scanning sends a QR payload and typing sends a code. Both end in the status "4" update, but
     * the submit path clears qrContent so that only the typed code is sent.
     */
    private fun showWorkOrderVerifyDialog() {
        HomeCareWorkOrderVerifyDialog.show(
            this@HomeCareDetailActivity,
            onScanClick = {
                startQrWithPermissionCheck()
            },
            onSubmitClick = { code, showError, dismiss ->
                qrContent = null
                verificationCode = code
                manualVerifyShowError = showError
                manualVerifyDismiss = dismiss
                requestLocationWithPermissionCheck("4")
            },
            onClose = {
                clearManualVerifyCallbacks()
            }
        )
    }

    /**
     * qrContent is not cleared here. It is cleared in updateServiceStatus and in the submit path.
     */
    fun clearManualVerifyCallbacks() {
        manualVerifyShowError = null
        manualVerifyDismiss = null
        verificationCode = null
    }

    fun startQr() {
        // Request code 200 is handled in onActivityResult.
        ActivityUtils.startActivityForResult(this, CaptureActivity::class.java, 200)
    }

    /**
     * This computes the time between startServiceTime and now as hours, minutes and seconds. For
     * example, a start of 10:00:00 and a current time of 11:02:05 give a difference of 3,725,000
     * ms, which is 1 h, 2 min and 5 s.
     */
    private fun getServiceTime(startServiceTime: String, tvTime: TextView) {
        LogUtils.d("handleMessage getServiceTime")
        var hour: Long = 0//时
        var minutes: Long = 0//分
        var seconds: Long = 0L//秒

        // The format must match the server's start time string. The parse here is not caught.
        val df = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA)
        val startServicDate = df.parse(startServiceTime)
        val currentDate = Date()

        //毫秒ms
        val diff: Long = currentDate.time - (startServicDate?.time ?: 0L)
        hour = diff / (60 * 60 * 1000)
        minutes = (diff - hour * (60 * 60 * 1000)) / (60 * 1000)
        seconds = (diff - hour * (60 * 60 * 1000) - minutes * (60 * 1000)) / 1000

        LogUtils.d("getServiceTime currentTime : ${df.format(currentDate)} ---- startServiceTime : $startServiceTime \n hour : $hour \n minutes : $minutes \n seconds : $seconds")

        tvTime.text = HomeCareUtil.getServiceTiming(hour.toInt(), minutes.toInt(), seconds.toInt())

        // This schedules the next tick, which keeps the one-second loop running until the handler
        // is cleared.
        handler.sendEmptyMessageDelayed(100, 1000)
    }

    /**
     * 视图初始化成功之后执行数据请求
     */
    override fun initData() {

    }

    /**
     * uiInit assigns this, and the queryById callback and notifyContent read it to change the
     * tabs.
     */
    lateinit var topCommonFragment: TopCommonFragment

    override fun onDestroy() {
        super.onDestroy()
        // The refresh event is posted only if this screen changed the order status, so listening
        // lists reload only when needed.
        if (isUpdateStatus)
            LiveEventBus.get().with("refresh_home_care_data").post("刷新数据")
        // This stops the timer loop so no message reaches the handler after the activity is gone.
        handler.removeCallbacksAndMessages(null)
    }

}
