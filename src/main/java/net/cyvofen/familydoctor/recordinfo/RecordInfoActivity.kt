/*
 * Shows a form for registering a service record against a resident: resident rows, picked pictures
 * and a list of service rows that the user fills in through pickers, bottom sheets and other
 * screens. The activity's only state is RecordInfoVM, which owns every list and LiveData; the
 * adapters render the VM's lists and each user choice is written back through a VM method, after
 * which the matching adapter is refreshed. Choices made in MechanismSelectActivity,
 * DeptSelectActivity and the signature flow come back as EventBus events handled by the
 * onMessageEvent methods. EventBus is registered in initView and unregistered in onDestroy, and
 * all VM observers are attached in initView.
 */
package net.cyvofen.familydoctor.recordinfo

import android.content.Intent
import android.graphics.Bitmap
import android.text.TextUtils
import android.view.LayoutInflater
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.base.util.StatusDialog
import com.gitee.valtelin.skbase.BaseVM
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.health.commonlibrary.bean.DoctorListItem
import com.health.commonlibrary.utils.LogUtils
import com.health.commonlibrary.utils.TimeUtils
import com.health.commonlibrary.widget.datepicker.CustomDatePicker
import com.health.commonlibrary.widget.datepicker.DateFormatUtils

import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.listener.OnResultCallbackListener

import com.blankj.utilcode.util.ActivityUtils

import net.cyvofen.familydoctor.R
import net.cyvofen.familydoctor.adapter.BottomSelectAdapter
import net.cyvofen.familydoctor.adapter.ImgSelectAdapter
import net.cyvofen.familydoctor.adapter.SignInfoAdapter
import net.cyvofen.familydoctor.data.HospitalRecordItem
import net.cyvofen.familydoctor.data.SignInfoData
import net.cyvofen.familydoctor.databinding.ActivityRecordInfoBinding
import net.cyvofen.familydoctor.databinding.BottomSelectSheetBinding
import net.cyvofen.familydoctor.deptselect.DeptSelectActivity
import net.cyvofen.familydoctor.dialog.SignDialog
import net.cyvofen.familydoctor.mechanismselect.MechanismSelectActivity
import net.cyvofen.familydoctor.sign.SignActivity
import net.cyvofen.familydoctor.vm.SignCheckType
import net.cyvofen.sunbase.AppDividerItemDecoration
import net.cyvofen.sunbase.SunBaseActivity
import net.cyvofen.sunbase.util.UtilBox

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class RecordInfoActivity : SunBaseActivity<ActivityRecordInfoBinding>() {

    /**
     * Built on first use from three intent string extras, any of which may be null if the caller
     * did not put it.
     */
    val mVm by lazy {
        RecordInfoVM(
            intent.getStringExtra("ehrId"),
            intent.getStringExtra("id"),
            intent.getStringExtra("info")
        )
    }

    val loadingDialog by lazy {
    }

    /**
     * The picker range runs from the fixed start to 23:59 of today, so no future day can be
     * chosen. The callback given to the constructor does nothing; the real one is set on each
     * click in doctorAdapter.
     */
    val timerPicker: CustomDatePicker by lazy {
        val nowTime = DateFormatUtils.long2Str(System.currentTimeMillis(),true)
        val minTime = TimeUtils.monthAfterNum(nowTime,-24)
        val maxTime = TimeUtils.monthAfterNum(nowTime,12)
        val endTime = "${TimeUtils.getCurrentDateForYMD()} 23:59"
        val datePicker = CustomDatePicker(mContext, {
        }, "2000-1-1 00:00", endTime)
        datePicker.apply {
            setCancelable(true)
            setCanShowPreciseTime(false)
            setScrollLoop(true)
            setCanShowAnim(true)
        }
        datePicker
    }

    val residentAdapter by lazy {
        SignInfoAdapter(mVm.residentList)
    }

    val imgSelectAdapter: ImgSelectAdapter by lazy {
        ImgSelectAdapter(mVm.imgPathList).apply {
            deleteCallBack = {
                mVm.deleteImgSelect(it)
            }
            // The picture list holds the chosen paths plus one empty entry that acts as the add
            // slot.
            itemClickListener = {
                val imgPath=mVm.imgPathList[it]
                // An empty entry is the "add picture" slot
                if (imgPath.isEmpty()){
                    // The allowed count is nine minus the pictures already chosen, taking one
                    // entry as the add slot: with three pictures and the slot the list has four
                    // entries, so 9-(4-1)=6 more may be picked.
                    UtilBox.selectImageByPictureSelect(
                        this@RecordInfoActivity,
                        9-(mVm.imgPathList.size-1),
                        4,
                        3,
                        object: OnResultCallbackListener<LocalMedia> {
                            override fun onResult(result: MutableList<LocalMedia?>?) {
                                // Null compressed paths are dropped before the VM adds them.
                                mVm.addImageSelect(result?.map { it?.compressPath }?.filterNotNull())
                            }
                            override fun onCancel() {
                            }
                        })
                }else{
                    // Any non-empty entry opens a viewer that gets the path as "url".
                    val intent = Intent(this@RecordInfoActivity,ImageActivity::class.java)
                    intent.putExtra("url", mVm.imgPathList[it])
                    ActivityUtils.startActivity(intent)
                }
            }
        }
    }

    val doctorAdapter by lazy {
        // The label lets the nested lambdas reach this adapter, since inside timerPicker.apply the
        // receiver is the picker.
        SignInfoAdapter( mVm.doctorDataList).apply adapter@{
            setHasStableIds(true)
            // Rows are dispatched by their display name, so each string literal must match the
            // name the VM gives that row exactly; a name with no branch does nothing. Every entry
            // is cast to SignInfoData.
            itemClick = {
                when ((dataList[it] as SignInfoData).name) {
                    "服务机构" -> {
                        startActivity(Intent(mContext, MechanismSelectActivity::class.java))
                    }
                    "服务方式" -> {
                        showBottomSelectView(BottomViewType.serviceType,it)
                    }
                    "付费方式" -> {
                        showBottomSelectView(BottomViewType.payType,it)
                    }
                    "服务人员" -> {
                        // Choosing staff needs a chosen organization because its id is passed on
                        // as an Int; without one only a toast is shown.
                        if (mVm.curHos.value != null) {
                            startActivity(
                                Intent(mContext, DeptSelectActivity::class.java)
                                    .putExtra(
                                        "hosId",
                                        mVm.curHos.value?.id?.toInt()
                                    ).putExtra(
                                        "deptFirstType",
                                        mVm.deptFirstType
                                    )
                            )
                        } else {
                            Toast.makeText(mContext, "请选择服务机构", Toast.LENGTH_SHORT).show()
                        }
                    }
                    "服务时间" -> {
                        timerPicker.apply {
                            // The callback is replaced on each click so that it writes the time
                            // into the row that was clicked, given by position it; the picker
                            // opens at that row's current value.
                            this.mCallback = CustomDatePicker.Callback { time ->
                                this@RecordInfoActivity.mVm.changeServiceTime(time, it)
                                this@adapter.notifyDataSetChanged()
                            }
                            show((this@RecordInfoActivity.mVm.doctorDataList[it] as SignInfoData).value)
                        }
                    }

                    "服务内容" -> {
                        showBottomSelectView(BottomViewType.serviceInfo,it)
                    }
                }
            }
            // A radio choice sets both the VM-wide payType and the row's selected index, so both
            // are kept in sync.
            itemRadioClick = { pos, index ->
                mVm.payType = index
                (mVm.doctorDataList[pos] as SignInfoData).selectData.index.value = index
            }
        }
    }


    /**
     * Builds a fresh BottomVM and sheet for each call. A tapped item is turned into a value by
     * vm.selectData, stored by changeInfoItem for the given type and row position, and the sheet
     * closes before the service list is redrawn.
     */
    private fun showBottomSelectView(type: BottomViewType,position:Int) {
        val vm = BottomVM(type)
        val dialog = BottomSheetDialog(mContext, R.style.BottomSheetDialog)
        val binding =
            DataBindingUtil.inflate<BottomSelectSheetBinding>(
                LayoutInflater.from(mContext),
                R.layout.bottom_select_sheet, null, false
            )
        binding.apply {
            recView.apply {
                layoutManager = LinearLayoutManager(mContext)
                adapter = BottomSelectAdapter(vm.dataList, mContext).apply {
                    itemClickListener = {
                        mVm.changeInfoItem(vm.selectData(it), type, position)
                        dialog.dismiss()
                        doctorAdapter.notifyDataSetChanged()
                    }
                }
            }
            titleName = vm.title
            // Data is requested only after the adapter is bound to vm.dataList, so the loaded
            // items reach the list.
            vm.getData()
        }

        dialog.setContentView(binding.root)
        dialog.show()
    }

    override fun initView(db: ActivityRecordInfoBinding) {
        // The guard avoids registering twice, since EventBus throws if one subscriber is
        // registered again.
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this)
        // Sign-state observers and click listeners are attached before the data loads start.
        initListener()
        db.selectImgRec.apply {
            // Pictures show in a three-column grid with a transparent 10-unit divider.
            layoutManager = GridLayoutManager(mContext, 3)
            adapter = imgSelectAdapter
            addItemDecoration(
                AppDividerItemDecoration(
                    mContext,
                    RecyclerView.VERTICAL,
                    10,
                    ContextCompat.getColor(mContext, R.color.transparent)
                )
            )
        }
        db.residentRec.apply {
            layoutManager = LinearLayoutManager(mContext)
            adapter = residentAdapter
        }
        db.teamRec.apply {
            layoutManager = LinearLayoutManager(mContext)
            adapter = doctorAdapter
        }
        // The binding gets the VM before the loads so that two-way bound fields and LiveData have
        // a target.
        db.vm = mVm
        mVm.getRemindData()
        mVm.getData()
        // Both free-text fields are checked on each change against a 200-character limit.
        mVm.serviceRecordString.observeForever {
            textLengthRemindToast(it)
        }
        mVm.dealSuggestString.observeForever {
            textLengthRemindToast(it)
        }
        initStatusObser()
    }
    private fun textLengthRemindToast(text:String){
        if (!TextUtils.isEmpty(text) && text.length>=200){
        }
    }
    private fun initStatusObser() {
        // The screen closes once the VM reports that the record was created.
        mVm.orderCreateComplete.observeForever {
            if (it) finish()
        }
        // Any state other than Loading dismisses the status dialog, so it never stays open after
        // an error or a success.
        mVm.loadingState.observeForever {
            when (it) {
                BaseVM.LoadingState.Loading -> StatusDialog.statusLoading("提交数据中")
                else -> StatusDialog.statusLoadingDismiss()
            }
        }
    }

    private fun initListener() {
        // Shows the sign dialog that fits the VM's check result; other results show nothing. The
        // WeChat dialog gets the QR image path, or an empty string while none is loaded.
        mVm.signType.observeForever {
            when (it) {
                SignCheckType.unBindWechat -> {
                    SignDialog.buildWeChatCodeDialog(
                        this@RecordInfoActivity,
                        mContext,
                        mVm.qrCodeImgPath.value ?: ""
                    )
                }
                // The waiting dialog passes the signature image path it collects to signNow, which
                // submits it.
                SignCheckType.wattingSign ->
                    SignDialog.buildWaitingExecSignDialog(this@RecordInfoActivity, mContext,
                        mVm.orderId ?: "",0){ imgPath->
                        mVm.signNow(imgPath)
                    }
                else -> {

                }
            }
        }
        // Click listeners are only set when the binding exists.
        mDb?.let {
            it.pushSign.setOnClickListener { _ ->
                mVm.getPushSignData(mContext)
            }
            // Opens the signing screen with business type "3" and an empty business id.
            it.watingSign.setOnClickListener { _ ->
                startActivity(
                    Intent(
                        mContext,
                        SignActivity::class.java
                    ).putExtra("businessId", "")
                        .putExtra("businessType", "3")
                )
            }
        }
    }

    override fun initTitleName(): String {
        return "履约服务登记"
    }

    override fun setLayoutId(): Int {
        return R.layout.activity_record_info
    }


    /**
     * Receives the signature bitmap that the signing screen posts.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(bmp: Bitmap) {
        mVm.qySignBmp.value=bmp
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(hos: HospitalRecordItem) {
        // The VM changes organization only when the id differs, while the list is always redrawn.
        if (mVm.curHos.value?.id != hos.id) {
            mVm.changeHos(hos)
        }
        doctorAdapter.notifyDataSetChanged()
    }

    /**
     * EventBus matches subscribers by the event's class, and the Pair type arguments are erased at
     * runtime, so this method is picked for posted Pair objects.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(doctor: Pair<String, DoctorListItem>) {
        LogUtils.d("Pair<String, DoctorListItem> first : ${doctor.first} second : ${doctor.second}")
        mVm.changeDoctor(doctor)
        doctorAdapter.notifyDataSetChanged()
    }


    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the registration in initView, so no events reach this screen after it is
        // destroyed.
        EventBus.getDefault().unregister(this)
    }

}
