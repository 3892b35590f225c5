/*
 * Collects the details for a new or renewed doctor-team signing and hands them to CreateSignVM,
 * which creates the order. The info rows, the selected service packages and the user-type chips
 * are each drawn from the view model. Package choices come from the shared companion list
 * CreateSignVM.packageList and from EventBus events sent while other screens are open. Once
 * orderCreated turns true, the screen opens the order detail and closes.
 */
package net.cyvofen.familydoctor.createsign

import android.content.Intent
import android.text.TextUtils
import android.view.LayoutInflater
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.base.util.StatusDialog
import com.blankj.utilcode.util.CollectionUtils
import com.gitee.valtelin.skbase.BaseVM
import com.health.commonlibrary.config.PrefUtils
import com.health.commonlibrary.utils.LogUtils
import com.health.commonlibrary.utils.TimeUtils
import com.health.commonlibrary.widget.datepicker.CustomDatePicker
import com.health.commonlibrary.widget.datepicker.DateFormatUtils
import net.cyvofen.familydoctor.R
import net.cyvofen.familydoctor.adapter.ServicePackageAdapter
import net.cyvofen.familydoctor.adapter.SignInfoAdapter
import net.cyvofen.familydoctor.agreement.AgreementActivity
import net.cyvofen.familydoctor.data.PackageInfo
import net.cyvofen.familydoctor.data.Record
import net.cyvofen.familydoctor.data.UserTypeData
import net.cyvofen.familydoctor.databinding.ActivityCreateSignBinding
import net.cyvofen.familydoctor.databinding.FlowSecondBinding
import net.cyvofen.familydoctor.databinding.FlowTypeBinding
import net.cyvofen.familydoctor.doctorteam.DoctorTeamActivity
import net.cyvofen.familydoctor.orderdetail.OrderDetailActivity
import net.cyvofen.familydoctor.servicepackage.ServicePackageActivity
import net.cyvofen.familydoctor.servicepackageitem.ServicePackageItemsActivity
import net.cyvofen.sunbase.AppDividerItemDecoration
import net.cyvofen.sunbase.SunBaseActivity
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class CreateSignActivity : SunBaseActivity<ActivityCreateSignBinding>() {

    /**
     * Only the row whose name equals the start-signing-time label reacts to a plain item click;
     * every other row ignores it.
     */
    val adapter: SignInfoAdapter by lazy {
        SignInfoAdapter(createSignVM.infoList).apply {
            itemClick = {
                if ("开始签约时间" == createSignVM.infoList[it].name) {
                    // The picker is shared by all clicks, so the callback is replaced on each
                    // click to capture the current row position.
                    timerPicker.mCallback = CustomDatePicker.Callback { time ->
                        val s = DateFormatUtils.long2Str(time, false)
                        createSignVM.changeBeginDate(it,s)
                        // Refreshes two rows, starting at the clicked one.
                        notifyItemRangeChanged(it, 2)
                    }
                    timerPicker.show(createSignVM.infoList[it].value)
                }
            }
            itemRadioClick = { pp: Int, checkId: Int ->
                createSignVM.changeRadio(pp, checkId)
            }
        }
    }


    /**
     * Built on first access, so the intent extras teamData and ehrId are read at that moment.
     */
    val createSignVM: CreateSignVM by lazy {
        CreateSignVM().apply {
            initCurTeam(intent.getSerializableExtra("teamData"))
            ehrId = intent.getStringExtra("ehrId")
        }
    }

    var beginTimeString = ""
    /**
     * Built lazily on the first date click, so it reads beginTimeString after initView may have
     * set it from the renewal endTime. For example, endTime "2024-05-01" gives an initial time of
     * "2024-05-01 00:00"; an empty string gives today at 00:00.
     */
    val timerPicker by lazy {
        val baseValue = DateFormatUtils.long2Str(System.currentTimeMillis(), true)
        val beforeTime = TimeUtils.monthAfterNum(baseValue, -24)
        val afterTime = TimeUtils.monthAfterNum(baseValue, 12)

        val time = if (TextUtils.isEmpty(beginTimeString)) TimeUtils.getCurrentDateForYMD() + " 00:00" else "$beginTimeString 00:00"

        // The empty lambda is only a placeholder; the adapter's itemClick assigns mCallback before
        // each show.
        CustomDatePicker(mContext, {}, time, "2122-12-31 23:59").apply {
            setCancelable(true)
            setCanShowPreciseTime(false)
            setScrollLoop(true)
            setCanShowAnim(true)
        }
    }

    override fun initView(db: ActivityCreateSignBinding) {
        // EventBus throws if the same subscriber registers twice, so registration is guarded;
        // onDestroy unregisters.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        db.basicRec.apply {
            adapter = this@CreateSignActivity.adapter
            layoutManager = LinearLayoutManager(this@CreateSignActivity)
            addItemDecoration(
                AppDividerItemDecoration(
                    mContext,
                    RecyclerView.HORIZONTAL,
                    1,
                    ContextCompat.getColor(mContext, R.color.gery_e5)
                )
            )
        }

        db.packageSelectRec.apply {
            // The adapter holds the shared companion list itself, so in-place changes to
            // CreateSignVM.packageList show up after a notify.
            adapter = ServicePackageAdapter(CreateSignVM.packageList, false).apply {
                itemClickListener = {
                    startActivity(
                        Intent(mContext, ServicePackageItemsActivity::class.java)
                            .putExtra("id", CreateSignVM.packageList[it].id?.toInt())
                            .putExtra("title", CreateSignVM.packageList[it].itemName)
                            .putExtra("tag", "CreateSignActivity")
                    )
                }
            }
            layoutManager = LinearLayoutManager(this@CreateSignActivity)
            addItemDecoration(
                AppDividerItemDecoration(
                    mContext,
                    RecyclerView.HORIZONTAL,
                    1,
                    ContextCompat.getColor(mContext, R.color.gery_e5)
                )
            )
        }
        (db.packageSelectRec.adapter as ServicePackageAdapter).onCheck = { position: Int, check: Boolean ->
            (CreateSignVM.packageList[position] as Record).check = check
            createSignVM.getPackageCheckNum()
        }

        db.vm = createSignVM

        setClickListener()
        setDataChangeListener()

        // A Record passed in the intent is used directly; otherwise the user data is fetched.
        if (intent.getSerializableExtra("data") != null) {
            createSignVM.userData = intent.getSerializableExtra("data") as Record
            createSignVM.buildInfoByUserData()
        } else {
            createSignVM.getUserData()
        }
        createSignVM.createUserTypeList()
        createSignVM.getBaseServerPackage()
        LogUtils.d("activity getBaseServerPackage start")

        //签约
        val endTime = intent.getStringExtra("endTime")
        // A renewal passes the previous endTime. It seeds the next period, marks the order as a
        // renewal and becomes the picker's default start date.
        endTime?.run {
            createSignVM.initNextTime(this)
            createSignVM.orderRenewFlag = true
            beginTimeString = this
        }
    }

    private fun setDataChangeListener() {
        // observeForever is not tied to the activity lifecycle. Each emission appends one chip or
        // chip group per entry to flowLayout.
        createSignVM.userTypeList.observeForever { mList ->
            mList?.run {
                for (data in mList) {
                    val bingding = getCheckBinding()
                    // Entries with an inner list become a titled group of sub-chips. Entries
                    // without one become a single chip bound to the entry.
                    if (CollectionUtils.isNotEmpty(data.innerList)) {
                        buildSecondType(data, bingding)
                    } else {
                        setBindingCheck(bingding, data)
                    }
                }
            }
        }
        // Only a true value navigates. The order detail gets the user data and the new orderId,
        // and this screen finishes so it is not left on the back stack.
        createSignVM.orderCreated.observeForever { it ->
            if (it) {
                startActivity(
                    Intent(this, OrderDetailActivity::class.java)
                        .putExtra("userData", createSignVM.userData)
                        .putExtra("orderId", createSignVM.orderId)
                )
                finish()
            }
        }
        // The loading dialog is shown only for the Loading state; any other state dismisses it.
        createSignVM.loadingState.observe(this, {
            if (it == BaseVM.LoadingState.Loading) {
                StatusDialog.statusLoading("上传数据中")
            } else {
                StatusDialog.statusLoadingDismiss()
            }
        })
    }

    private fun buildSecondType(
        data: UserTypeData,
        bingding: FlowTypeBinding
    ) {
        // Inflated with no parent and not attached, so it is added by hand to flowLayout below.
        val secondBingding: FlowSecondBinding =
            DataBindingUtil.inflate(
                LayoutInflater.from(mContext),
                R.layout.flow_second,
                null,
                false
            )
        secondBingding.name = data.name
        for (secondData in data.innerList) {
            // Each inner entry gets its own flow_type chip inside the group's secondFlow
            // container.
            val displayBingding = getCheckBinding()
            displayBingding.userData = secondData
            secondBingding.secondFlow.addView(displayBingding.root)
        }
        mDb?.flowLayout?.addView(secondBingding.root)
    }

    private fun setBindingCheck(
        bingding: FlowTypeBinding,
        data: UserTypeData
    ) {
        bingding.userData = data
        mDb?.flowLayout?.addView(bingding.root)
    }

    /**
     * Inflates a detached flow_type binding; callers attach its root themselves.
     */
    private fun getCheckBinding(): FlowTypeBinding {
        return DataBindingUtil.inflate(
            LayoutInflater.from(mContext),
            R.layout.flow_type,
            null, false
        )
    }

    private fun setClickListener() {
        mDb?.run {
            packageName.setOnClickListener {
                startActivity(Intent(mContext, ServicePackageActivity::class.java))
            }

            checkTeam.setOnClickListener {
                startActivity(
                    Intent(mContext, DoctorTeamActivity::class.java)
                        .putExtra("team", vm?.teamData)
                )
            }

            signAgreement.setOnClickListener {
                startActivity(
                    Intent(mContext, AgreementActivity::class.java)
                        .putExtra("hosId", PrefUtils.getInstance().hospitalId.toInt())
                )
            }
        }
    }

    override fun initTitleName(): String {
        return "签约申请"
    }

    override fun setLayoutId(): Int {
        return R.layout.activity_create_sign
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    /**
     * EventBus delivers by the runtime class of the event and its supertypes. Any List posted
     * therefore reaches this method, whatever its element type.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(dataList: List<Record>) {
        createSignVM.resetSelectPackage(dataList)
        LogUtils.d("resetSelectPackage dataList : $dataList")
    }

    /**
     * A PackageInfo event, such as one sent while ServicePackageActivity is open, replaces the
     * view model's package data.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(servicePackage: PackageInfo) {
        createSignVM.changePackageData(servicePackage)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: String) {
        // Only strings containing this activity's tag trigger the prune.
        if (event.contains("CreateSignActivity")) {
            // Filtering builds a new list of the checked records only. Clearing and refilling the
            // existing list keeps the instance the adapter holds. For example, three packages with
            // one checked leave one row.
            val newList = CreateSignVM.packageList.filter { it.check } as List<Record> as MutableList<Record>
            CreateSignVM.packageList.clear()
            CreateSignVM.packageList.addAll(newList)
            createSignVM.getPackageCheckNum()
            mDb?.packageSelectRec?.adapter?.notifyDataSetChanged()
        }
    }
}
