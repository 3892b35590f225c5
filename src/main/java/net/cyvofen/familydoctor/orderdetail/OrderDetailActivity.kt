/*
 * Shows the detail screen for one family-doctor sign-up order and drives it from `OrderDetailVM`,
 * which loads the order and exposes its state as LiveData. `initView` registers for EventBus,
 * wires the lists and click handlers, and starts the load. Observers then react to the VM's state:
 * they toggle part B, recolour buttons, fill in termination details and signatures, and close the
 * screen when a commit, cancel or renew completes. EventBus events deliver signature bitmaps and
 * finish requests until `onDestroy` unregisters. Every adapter, the date picker and each handler
 * reach the same lazily built VM.
 */
package net.cyvofen.familydoctor.orderdetail

import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.Group
import androidx.core.content.ContextCompat
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager

import com.alibaba.android.arouter.launcher.ARouter
import com.base.util.StatusDialog
import com.bumptech.glide.Glide
import com.gitee.valtelin.skbase.BaseVM
import com.health.commonlibrary.EventPostType
import com.health.commonlibrary.arouter.ARouterUtils
import com.health.commonlibrary.utils.AppUtils
import com.health.commonlibrary.utils.LogUtils
import com.health.commonlibrary.utils.TimeUtils
import com.health.commonlibrary.widget.datepicker.CustomDatePicker
import com.health.commonlibrary.widget.datepicker.DateFormatUtils

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import net.cyvofen.familydoctor.R
import net.cyvofen.familydoctor.Repository
import net.cyvofen.familydoctor.adapter.OrderInfoStringAdapter
import net.cyvofen.familydoctor.createsign.CreateSignActivity
import net.cyvofen.familydoctor.data.Record
import net.cyvofen.familydoctor.databinding.ActivityOrderDetailBinding
import net.cyvofen.familydoctor.dialog.SignDialog
import net.cyvofen.familydoctor.postdata.OrderTrimPostData
import net.cyvofen.familydoctor.sign.SignActivity
import net.cyvofen.familydoctor.vm.SignCheckType
import net.cyvofen.sunbase.AlertDialog
import net.cyvofen.sunbase.SunBaseActivity
import net.cyvofen.sunbase.util.UtilBox
import net.cyvofen.utils.OrderUtils

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class OrderDetailActivity : SunBaseActivity<ActivityOrderDetailBinding>() {
    /**
     * Built on first access from the launching intent. If "userData" is missing or not a `Record`,
     * the cast throws and the catch leaves the VM's own `userData` untouched. A missing "orderId"
     * becomes an empty string.
     */
    internal val orderDetailVM: OrderDetailVM by lazy {
        val orderDetailVM = OrderDetailVM()
        try {
            orderDetailVM.userData = intent.getSerializableExtra("userData") as Record
            LogUtils.d("OrderDetailActivity userData : ${orderDetailVM.userData}")
        } catch (e: Throwable) {
        }
        orderDetailVM.orderId = intent.getStringExtra("orderId") ?: ""
        orderDetailVM
    }

    /**
     * Created on first use from the VM's lists. Touching any adapter therefore also creates
     * `orderDetailVM` from the intent.
     */
    private val partAAdapter: OrderInfoStringAdapter by lazy {
        OrderInfoStringAdapter(orderDetailVM.partAList, false)
    }
    private val partBAdapter: OrderInfoStringAdapter by lazy {
        OrderInfoStringAdapter(orderDetailVM.partBList, false)
    }

    private val packageSettlementAdapter: OrderInfoStringAdapter by lazy {
        OrderInfoStringAdapter(orderDetailVM.packageSettlement, true)
    }

    /**
     * Picker whose selected time goes straight to `changeTrimTime`. Its bounds run from today's
     * midnight up to a fixed end date.
     */
    val timerPicker: CustomDatePicker by lazy {
        val format = DateFormatUtils.long2Str(System.currentTimeMillis(), true)
        TimeUtils.monthAfterNum(format, -24)
        TimeUtils.monthAfterNum(format, 12)
        // Uses today's date at 00:00 as the lower bound, so earlier dates are outside the range
        // given to the picker.
        val startTime = "${TimeUtils.getCurrentDateForYMD()} 00:00"
        val endTime = "2122-12-31 23:59"
        val customDatePicker = CustomDatePicker(
            mContext,
            { time ->
                orderDetailVM.changeTrimTime(time)
            }, startTime, endTime
        )
        customDatePicker.setCancelable(true)
        customDatePicker.setCanShowPreciseTime(false)
        customDatePicker.setScrollLoop(true)
        customDatePicker.setCanShowAnim(true)
        customDatePicker
    }


    override fun initView(db: ActivityOrderDetailBinding) {
        // EventBus throws if the same subscriber registers twice, so registration is checked
        // first.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        // Lists and click handlers are wired before `getData` starts the load. LiveData replays
        // its latest value to an observer when it subscribes, so results that arrive before the
        // observers below are attached are still applied.
        setView()
        setIncludClick()
        initStateListener()
        db.vm = orderDetailVM
        orderDetailVM.getData()
        // The observer is attached only when the VM provides this LiveData. Part B is visible for
        // an empty reason or any reason without that word. Every change also re-evaluates the
        // commit button, because the hidden part affects what can be committed.
        orderDetailVM.selectReason?.observeForever {
            if (!TextUtils.isEmpty(it)) {
                if (it.contains("死亡")) {// a death reason hides part B
                    findViewById<LinearLayout>(R.id.part_b).visibility = View.GONE
                } else {
                    findViewById<LinearLayout>(R.id.part_b).visibility = View.VISIBLE
                }
            } else {
                findViewById<LinearLayout>(R.id.part_b).visibility = View.VISIBLE
            }
            changeJyCommitBtn()
        }
        // Status 0 greys the submit button and status 1 gives it the normal style. The delete
        // button stays red in both cases, and any other value leaves both backgrounds unchanged.
        orderDetailVM.buttonBgStatus.observeForever {
            when (it) {
                0 -> {
                    findViewById<TextView>(R.id.order_delete).background = findViewById<TextView>(R.id.order_delete).resources.getDrawable(
                        R.drawable.corner_red_btn_8)
                    findViewById<TextView>(R.id.tvSubmitQy).background = findViewById<TextView>(R.id.tvSubmitQy).resources.getDrawable(
                        R.drawable.corner_gray_btn_8)
                }
                1 -> {
                    findViewById<TextView>(R.id.order_delete).background = findViewById<TextView>(R.id.order_delete).resources.getDrawable(
                        R.drawable.corner_red_btn_8)
                    findViewById<TextView>(R.id.tvSubmitQy).background = findViewById<TextView>(R.id.tvSubmitQy).resources.getDrawable(
                        R.drawable.corner_btn_8)
                }
            }
        }
        // A null value is ignored. The title combines name, gender text and age, for example
        // "<name> <gender> 45岁".
        orderDetailVM.orderInfoData?.observeForever {
            if (it == null) return@observeForever
            changeTitle("${it.memberName} ${it.getGenderString()} ${it.age}岁")
            val orderStatus = orderDetailVM.orderStatus.value
            // The termination block is shown only when a remove reason exists and the status is 5
            // or -1. Otherwise `icInfo` is hidden. The status text is made invisible in both
            // branches.
            if (!TextUtils.isEmpty(it.removeReason) &&
                (orderStatus == 5 || orderStatus == -1)
            ) {
                findViewById<TextView>(R.id.tvOrderStatus).visibility = View.INVISIBLE
                com.blankj.utilcode.util.LogUtils.d("removeReason : ${it.removeReason} icInfo : ${findViewById<View>(R.id.icInfo)}")
                findViewById<View>(R.id.icInfo).visibility = View.VISIBLE
                val orderInfoData_time = TimeUtils.convertDateStringToYYYYMMdd(it.removeTime)
                LogUtils.d("orderInfoData time : $orderInfoData_time")
                findViewById<TextView>(R.id.tvTime).text = orderInfoData_time
                val tvReason = findViewById<TextView>(R.id.tvReasonValue)
                val etReasonText = findViewById<TextView>(R.id.tvReasonOtherValue)
                val selectReason = it.removeReason
                val gOther = findViewById<Group>(R.id.gOther)
                // Fills the reason text, the free-text reason and the visibility of the "other"
                // group from the single stored reason string.
                OrderUtils.onJYReasonOperation(tvReason, etReasonText, selectReason, gOther)
                com.blankj.utilcode.util.LogUtils.d("orderInfoData.observeForever removeDocSign : ${it.removeDocSign} id : ${it.id}")
                if (!TextUtils.isEmpty(it.removeDocSign)) {
                    Glide.with(this).load(AppUtils.loadUrl(it.removeDocSign)).into(findViewById(R.id.ivPartASign))
                }
                com.blankj.utilcode.util.LogUtils.d("orderInfoData.observeForever jySignature : ${it.jySignature} id : ${it.id}")
                // The part B signature can take three forms. A value containing "fileName" goes
                // through `AppUtils.loadUrl`. One containing ".oss" is loaded as-is as a URL.
                // Anything else is decoded as base64 into a bitmap, and a decode failure is only
                // logged, which leaves the image empty.
                if (!TextUtils.isEmpty(it.jySignature)) {
                    if (it.jySignature.contains("fileName")) {
                        Glide.with(findViewById<ImageView>(R.id.ivPartBSign)).load(AppUtils.loadUrl(it.jySignature))
                            .into(findViewById(R.id.ivPartBSign))
                    } else if (it.jySignature.contains(".oss")) {
                        Glide.with(findViewById<ImageView>(R.id.ivPartBSign))
                            .load(it.jySignature)
                            .into(findViewById(R.id.ivPartBSign))
                    } else {
                        try {
                            val bitmap = UtilBox.base642Bitmap(it.jySignature)
                            findViewById<ImageView>(R.id.ivPartBSign).setImageBitmap(bitmap)
                        } catch (e: Exception) {
                            LogUtils.d("e : ${e.fillInStackTrace()}")
                        }
                    }
                }
            } else {
                findViewById<View>(R.id.icInfo).visibility = View.GONE
                findViewById<TextView>(R.id.tvOrderStatus).visibility = View.INVISIBLE
            }
        }

    }

    /**
     * Handlers for the buttons of the included layout. These work as the second business type,
     * while the main layout's buttons use type 1.
     */
    private fun setIncludClick() {
        findViewById<View>(R.id.term_wating_sign).setOnClickListener {
            startSignActivity(2)
        }

        findViewById<View>(R.id.term_push_sign).setOnClickListener {
            // `canSign()` returns a pair: `second` gates the action and `first` is sent along in
            // the post data and to `getPushSignData`.
            orderDetailVM.orderType = 2
            val canCommit = orderDetailVM.canSign()
            if (canCommit.second) {
                orderDetailVM.data?.let { orderInfoData ->
                    val data = OrderTrimPostData(
                        orderInfoData.id,
                        "",
                        orderDetailVM.docSign.value,
                        canCommit.first,
                        orderDetailVM.trimTime.value ?: "",
                        orderDetailVM.hosAgreementId
                    )
                    // Inside one coroutine the cached termination data is committed first, and the
                    // push request starts only after that call returns. Nothing happens when the
                    // VM has no order data.
                    orderDetailVM.viewModelScope.launch {
                        Repository.commitTerimCacheOrder(data)
                        orderDetailVM.getPushSignData(mContext, canCommit.first)
                    }
                }
            }
        }
    }

    private fun initStateListener() {


        // Commit, cancel and renew completion each close the screen once their flag becomes true.
        // Only the renew observer is tied to this activity's lifecycle.
        orderDetailVM.orderCommitComplete.observeForever {
            if (it)
                finish()
        }

        orderDetailVM.orderCanceledComplete.observeForever {
            if (it) {
                finish()
            }
        }
        orderDetailVM.title.observeForever {
            changeTitle(it)
        }

        orderDetailVM.renewCompleted.apply {
            observe(this@OrderDetailActivity) {
                if (it) {
                    finish()
                }
            }
        }

        // Only Loading and Completed are handled. Any other state leaves the upload dialog as it
        // is.
        orderDetailVM.loadingState.observe(this) {
            if (it == BaseVM.LoadingState.Loading) {
                StatusDialog.statusLoading("上传数据中")
            } else if (it == BaseVM.LoadingState.Completed) {
                StatusDialog.statusLoadingDismiss()
            }
        }
        // Each scroll signal waits 500 ms on the IO dispatcher and then scrolls on the main thread
        // to five times the view's height, aiming far down the content. The time selector's
        // background and icons are cleared at once, before that delay.
        orderDetailVM.scroll.observeForever {
            orderDetailVM.viewModelScope.launch {
                withContext(Dispatchers.IO) {
                    Thread.sleep(500)
                    withContext(Dispatchers.Main) {
                        val scrollView = (mDb as ActivityOrderDetailBinding).scrollView
                        scrollView.scrollTo(
                            0,
                            scrollView.getHeight() * 5
                        )
                    }
                }
            }
            findViewById<TextView>(R.id.time_select).background = null
            findViewById<TextView>(R.id.time_select).setCompoundDrawables(null, null, null, null)
        }

        // Only two check results open a dialog. Every other `SignCheckType` is ignored.
        orderDetailVM.signType.observeForever { type ->
            when (type) {
                SignCheckType.unBindWechat -> {
                    // The QR dialog falls back to an empty path if the VM has no image path yet.
                    SignDialog.buildWeChatCodeDialog(
                        this,
                        mContext,
                        orderDetailVM.qrCodeImgPath.value ?: ""
                    )
                }

                SignCheckType.wattingSign -> {
                    // Missing order data falls back to id 0 and status 0. After signing, the
                    // captured image goes to `signNow`, and the commit button is re-evaluated.
                    SignDialog.buildWaitingSingDialog(
                        this,
                        mContext,
                        orderDetailVM.data?.id?.toInt() ?: 0,
                        orderDetailVM.orderStatus.value ?: 0
                    ) { imgPath ->
                        orderDetailVM.signNow(imgPath)
                        changeJyCommitBtn()
                    }
                }

                else -> {
                }
            }
        }


    }

    private fun setView() {
        mDb?.run {
            partAList.run {
                layoutManager = LinearLayoutManager(mContext)
                adapter = partAAdapter
            }
            partBList.run {
                layoutManager = LinearLayoutManager(mContext)
                adapter = partBAdapter
            }
            // Part A and part B are single-column lists, while the settlement items are laid out
            // two per row.
            partSettlementList.run {
                layoutManager = GridLayoutManager(mContext, 2)
                adapter = packageSettlementAdapter
            }
            watingSign.setOnClickListener {
                startSignActivity(1)
            }
            pushSign.setOnClickListener {
                // Marks the push as the first business type before requesting push data. The
                // included layout's push button sets 2 instead.
                orderDetailVM.orderType = 1
                orderDetailVM.getPushSignData(mContext)
            }
            bitmap.setOnClickListener {
            }

            orderDelete.setOnClickListener {
                AlertDialog.sureAndCancelAlert(this@OrderDetailActivity, mContext,
                    "取消签约提示",
                    "取消签约后，将会删除签约记录。",
                    "返回"
                ) {
                    // Cancelling runs only after the user confirms, and passes null to
                    // `orderCancel`.
                    orderDetailVM.orderCancel(null)
                }
            }

            renew.setOnClickListener {
                val memberName = orderDetailVM.data?.memberName
                AlertDialog.sureAndCancelAlert(this@OrderDetailActivity, mContext,
                    "确认提示",
                    "您确认将${memberName}原签署的家庭医生签约服务协议直接续约吗？"
                ) {
                    // The confirm callback's argument is forwarded unchanged to `renew`. The
                    // member name in the message is printed as "null" when there is no order data.
                    orderDetailVM.renew(it)
                }
            }
            changeInfo.setOnClickListener {
                //ehrId
                val ehrId = if (orderDetailVM.data == null) "" else orderDetailVM.data!!.ehrId
                val dateAfterNum = TimeUtils.dateAfterNum(orderDetailVM.data?.contractEndTime, 1)
                LogUtils.d("dateAfterNum : $dateAfterNum")
                startActivity(
                    Intent(mContext, CreateSignActivity::class.java)
                        .putExtra("data", orderDetailVM.getUserResultData())
                        .putExtra("ehrId", ehrId)
                        .putExtra("isNotify", true)
                        .putExtra("teamData", orderDetailVM.cacheTeam)
                        .putExtra("endTime", dateAfterNum)
                )
            }
            chat.setOnClickListener {
                // Missing ids, gender and age default to 0. The contract status (0) and live type
                // (2) are fixed values sent to the chat screen.
                val bundle = Bundle()
                bundle.putLong("contractId", orderDetailVM.data?.id?.toLong() ?: 0L)
                bundle.putInt("roomId", orderDetailVM.data?.serviceId ?: 0)
                bundle.putInt("teamId", orderDetailVM.data?.teamId?.toInt() ?: 0)
                bundle.putInt("contractStatus", 0)
                bundle.putString("memberName", orderDetailVM.data?.memberName)
                bundle.putInt("gender", orderDetailVM.data?.gender ?: 0)
                bundle.putInt("liveType", 2)
                bundle.putInt("age", orderDetailVM.data?.age ?: 0)
                ARouterUtils.navigation("/nim/FPTeamImActivity", bundle)
            }


            root.findViewById<View>(R.id.time_select).setOnClickListener {
            }
        }
    }

    private fun startSignActivity(businessType: Int) {
        // Type 1 opens only for status 0 or 4. A null status also returns here, because null
        // equals neither value.
        if (businessType == 1) { // 待签约
            val orderStatus = orderDetailVM.orderStatus.value
            if (orderStatus != 0 && orderStatus != 4) return
        }
        val bean = orderDetailVM.data
        bean?.let { b ->
            val businessId = b.id
            // Type 2 additionally requires `canSign().second`. The business type travels as a
            // string, for example "2".
            if (businessType == 2) {
                val canSign = orderDetailVM.canSign()
                if (!canSign.second) {
                    return
                }
            }
            val intent = Intent(mContext, SignActivity::class.java)
            intent.putExtra("businessId", businessId)
            intent.putExtra("businessType", businessType.toString())
            LogUtils.d("startSignActivity businessId : $businessId businessType : $businessType")
            startActivity(intent)
        }
    }

    override fun setLayoutId(): Int {
        return R.layout.activity_order_detail
    }

    /**
     * Any `Bitmap` posted on the default EventBus is taken as the new signature. The commit button
     * is then re-evaluated.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(bmp: Bitmap) {
        orderDetailVM.signBmpNow(bmp)
        changeJyCommitBtn()
    }

    /**
     * The button is recoloured only when the status is unknown or not 0. For status 0 it is left
     * as set elsewhere. For other statuses it follows `canCommit(false).second`: true gives the
     * normal style, false gives grey.
     */
    internal fun changeJyCommitBtn() {
        val orderStatus = orderDetailVM.orderStatus.value
        if (orderStatus == null || orderStatus != 0) {
            val enable = orderDetailVM.canCommit(false).second
            val drawable = ContextCompat.getDrawable(
                this,
                if (enable) R.drawable.corner_btn_8 else R.drawable.corner_gray_btn_8
            )
            findViewById<TextView>(R.id.tvJyCommit).background = drawable
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(message: EventPostType) {
        // Other `EventPostType` values are ignored.
        if (message == EventPostType.FDOrderCreateComplete) {
            finish()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(msg: String) {
        // `doFinish` posts this same string on the bus. Any other string is ignored.
        if (TextUtils.equals(msg, "finish")) {
            finish()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the registration in `initView`, so no events reach this activity once it is
        // destroyed.
        EventBus.getDefault().unregister(this)
    }

    override fun doFinish() {
        // For status 5 or -1, leaving opens the signing-record list and broadcasts "finish" so
        // that subscribed screens close too. Every status ends in `super.doFinish`.
        if (orderDetailVM.orderStatus.value == 5) {
            ARouter.getInstance().build("/familydoctorxx/SigningServiceActivity")
                .withString("key", "签约记录").navigation()
            EventBus.getDefault().post("finish")
        } else if (orderDetailVM.orderStatus.value == -1) {
            ARouter.getInstance().build("/familydoctorxx/SigningServiceActivity")
                .withString("key", "签约记录").navigation()
            EventBus.getDefault().post("finish")
        }
        super.doFinish()
    }

    /**
     * The title is left empty here. The observers fill it later through `changeTitle`.
     */
    override fun initTitleName(): String {
        return ""
    }
}
