/*
 * Shows the prescriptions recorded for one clinic visit, in one of two modes chosen by the
 * "isMedShop" intent extra. In med-shop mode the list uses MedShopRxListAdapter and is filled by
 * findMedShopClinicAndRxDetail. Otherwise it uses RxListAdapter and is filled by
 * findClinicDetailByInqId. initView sets up visibility, pull-to-refresh, the adapter and the add
 * button, and initData loads the data and sets the age, the hospital id and the shared operating
 * doctor. Row taps and the add button open other prescription screens for a result, and the list
 * reloads on refresh and on resume when hasPause is set.
 */
package com.health.exk.home.v2.activity

import android.content.Intent
import by.kirich1409.viewbindingdelegate.viewBinding
import com.alibaba.android.arouter.launcher.ARouter
import com.base.base.BaseActivity
import com.base.http.utils.HomeNetUtils
import com.base.util.click
import com.base.util.trueGone
import com.blankj.utilcode.util.CollectionUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ToastUtils
import com.health.commonlibrary.bean.Rp
import com.health.commonlibrary.constants.MedicalRecordConstants
import com.health.commonlibrary.databinding.ItemNoDataBinding
import com.health.commonlibrary.widget.CommonDialog
import com.health.exk.home.R
import com.health.exk.home.aty.ClinicDrugActivity
import com.health.exk.home.aty.EPrescribingActivity
import com.health.exk.home.aty.MedEPrescribingActivity
import com.health.exk.home.bean.Rx
import com.health.exk.home.databinding.HomeConsultationAndPrescriptionActivityBinding
import com.health.exk.home.model.HomeViewModel
import com.health.exk.home.v2.adapter.MedShopRxListAdapter
import com.health.exk.home.v2.adapter.RxListAdapter
import com.health.exk.home.v2.utils.PrescriptionConstants
import com.scwang.smartrefresh.header.MaterialHeader
import com.scwang.smartrefresh.layout.footer.BallPulseFooter

class PrescriptionRecordActivity : BaseActivity() {

    companion object {
        /**
         * Lives in the companion, so every instance shares one value that outlives this screen;
         * each successful initData overwrites it, and it is "" until the first load.
         */
        var mOperateDoctor: String = ""
    }

    private val mBinding by viewBinding(HomeConsultationAndPrescriptionActivityBinding::bind)
    override fun getLayoutId(): Int = R.layout.home_consultation_and_prescription_activity
     /**
      * Stays 0 until data arrives, so a tap on the add button before loading meets 0 < 6 and shows
      * the under-six dialog.
      */
     private var mAge: Int = 0

    private val mViewModel: HomeViewModel by lazy {
        HomeNetUtils.getViewModel(this, HomeViewModel::class.java)
    }

    private val rxListAdapter by lazy {
        RxListAdapter()
    }

    private val mMedShopRxListAdapter by lazy {
        MedShopRxListAdapter().also {
            val emptyBinding = ItemNoDataBinding.inflate(layoutInflater, null, false)
            emptyBinding.tvRemind.text = "暂无处方"
            it.setEmptyView(emptyBinding.root)
            it.addChildClickViewIds(R.id.rxLayout)
            // Status -1 opens PrescriptionOperationActivity with operateType 1, the row position
            // and isMedShop true, for request 10010. Any other status opens
            // MedEPrescribingActivity with the id as a Long, or 0 when the id is null.
            it.setOnItemChildClickListener { adapter, view, position ->
                val dto = it.data[position] as Rp
                if (dto.status == -1) {
                    val intent = Intent(this, PrescriptionOperationActivity::class.java)
                    intent.putExtra("type", "0")
                    intent.putExtra("operateType", 1)
                    intent.putExtra("position", position)
                    intent.putExtra("rxId", dto.id)
                    intent.putExtra("isMedShop", true)
                    startActivityForResult(intent, 10010)
                }else {
                    MedEPrescribingActivity.start(this, dto.id?.toLong()?:0, false)
                }
            }
        }
    }

    /**
     * Each flag is read from the intent once, on first use, and is false when the extra or the
     * intent is missing.
     */
    private val mIsMedShop by lazy {
        intent?.getBooleanExtra("isMedShop", false) ?: false
    }

    private val mIcdEmpty by lazy {
        intent?.getBooleanExtra("icdEmpty", false) ?: false
    }
    private val mBbEmpty by lazy {
        intent?.getBooleanExtra("bbEmpty", false) ?: false
    }
    private val mBzEmpty by lazy {
        intent?.getBooleanExtra("bzEmpty", false) ?: false
    }
    /**
     * Remains "" until initData fills it, so the Chinese-medicine route and the med-shop add flow
     * pass an empty hospital id if used before loading.
     */
    private var mHospitalId = ""

    override fun initView() {

        mBinding.llWestChinese.trueGone(mIsMedShop)
        mBinding.tvWest.trueGone(mIcdEmpty)
        // Chinese medicine takes a combined flag, so either the bbEmpty or the bzEmpty extra alone
        // sets it.
        mBinding.tvChinese.trueGone(mBbEmpty || mBzEmpty)
        mBinding.tvWest.click {
            // Delegates to the add button so that the same flow runs, including the age check and
            // the V2/legacy branch.
            mBinding.btnAddRx.performClick()
        }
        mBinding.tvChinese.click {
            ARouter.getInstance().build("/consultancy/v2/chineseMed/clinic")
                .withString("hospitalId", mHospitalId)
                .navigation()
        }

        if (mIsMedShop){
            mBinding.rlAddRx.trueGone(true)
            mBinding.btnAddRx.trueGone(true)
        }else {
            mBinding.rlAddRx.trueGone(false)
            mBinding.btnAddRx.trueGone(true)
        }

        mBinding.srlRefreshLayout.run {
            setEnableLoadMore(false)
            setRefreshHeader(MaterialHeader(this@PrescriptionRecordActivity).setShowBezierWave(false))
            setRefreshFooter(BallPulseFooter(this@PrescriptionRecordActivity))
            // Load-more is off, so the whole list is refetched on refresh; initData's callbacks
            // call finishRefresh to stop the spinner.
            setOnRefreshListener { initData() }
        }
        mBinding.rvRxList.run {
            // The adapter is fixed for the screen's lifetime by mIsMedShop. The plain adapter gets
            // its empty view and row-click handler here, while the med-shop adapter sets up its
            // own in its lazy initializer.
            adapter = if (mIsMedShop) {
                mMedShopRxListAdapter
            } else {
                val emptyBinding = ItemNoDataBinding.inflate(layoutInflater, null, false)
                emptyBinding.tvRemind.text = "暂无处方"
                rxListAdapter.run {
                    setEmptyView(emptyBinding.root)
                    addChildClickViewIds(R.id.rxLayout)
                    setOnItemChildClickListener { _, _, position ->
                        startEPrescribingActivity(rxListAdapter.data[position], position)
                    }
                }
                rxListAdapter
            }
        }

        mBinding.btnAddRx.click {
            if (PrescriptionConstants.isV2) {
                if (mAge < 6) {
                    CommonDialog(this, getString(R.string.hint_title_age_below_six), getString(R.string.add_drug_hint_string), 2).show()
                } else {
                    val intent = Intent(this, PrescriptionOperationActivity::class.java)
                    intent.putExtra("type", "0")
                    intent.putExtra("operateType", 1)
                    if (mIsMedShop){
                        // Reusing the "operateType" key replaces the 1 set above, so med-shop mode
                        // sends 3 along with the hospital id.
                        intent.putExtra("operateType", 3)
                        intent.putExtra("hospitalId", mHospitalId)
                    }
                    startActivityForResult(intent, 10010)
                }
            } else {
                // The limit counts Rx entries in the adapter, not drugs, and it is checked before
                // the age.
                if (rxListAdapter.data.size >= 5) {
                    ToastUtils.showShort("同一张处方不允许超过五种药品")
                } else if (mAge < 6) {
                    CommonDialog(this, getString(R.string.hint_title_age_below_six), getString(R.string.add_drug_hint_string), 2).show()
                } else {
                    val drugsCodeArray = mutableListOf<String>()
                    // Flattens the drug ids of every bill in every prescription. For example, two
                    // Rx with two and one bills give three codes, which go to ClinicDrugActivity
                    // as a String array under request code 1.
                    rxListAdapter.data.forEach { rx ->
                        rx.billList.forEach { dto ->
                            drugsCodeArray.add("${dto.drugId}")
                        }
                    }
                    val intent = Intent(this,ClinicDrugActivity::class.java)
                    intent.putExtra("drugsCodeArray", drugsCodeArray.toTypedArray())
                    startActivityForResult(intent,1)
                }
            }
        }
    }

    /**
     * Status "0" opens an editor: type 2 goes to the Chinese-medicine route with the whole Rx
     * serialized to JSON, and other types go to PrescriptionOperationActivity for request 10010.
     * Any other status opens EPrescribingActivity, with the ids converted to Long and defaulting
     * to 0 when null.
     */
    private fun startEPrescribingActivity(rx: Rx, position: Int) {
        val status = rx.status
        if (status == "0") {
            when (rx.type) {
                2 -> {
                    val rxStr = GsonUtils.toJson(rx)
                    ARouter.getInstance()
                        .build("/consultancy/v2/chineseMed/clinic")
                        .withString("hospitalId", mHospitalId)
                        .withString("medinsJson", rxStr)
                        .withString("rxId", rx.id)
                        .navigation()
                }
                else -> {
                    val intent = Intent(this, PrescriptionOperationActivity::class.java)
                    intent.putExtra("type", rx.type.toString()) //处方类型
                    intent.putExtra("operateType", 1)
                    intent.putExtra("position", position)
                    intent.putExtra("rxId", rx.id)
                    startActivityForResult(intent, 10010)
                }
            }

        } else {
            EPrescribingActivity.goToActivity(this, status, rx.id?.toLong()?:0, rx.clinicId?.toLong()?:0,
                0, rx.type, false, false, false, false, position)
        }
    }

    override fun initData() {
        if (mIsMedShop){
            mViewModel.findMedShopClinicAndRxDetail(getClinicId()){
               // The refresh stops before the null checks, so a null result or a missing clinic
               // leaves the list and fields as they were while still ending the spinner.
               mBinding.srlRefreshLayout.finishRefresh()
                if (it != null ){
                    it.clinic?.let { clinic ->
                        mAge = clinic.age?.toInt()?:0
                        mOperateDoctor = clinic.doctorName?:""
                        mMedShopRxListAdapter.setList(it.rps)
                        mHospitalId = clinic.hospitalId?:""
                    }
                }
            }
        }else {
            mViewModel.findClinicDetailByInqId(getClinicId(), getInqId()) {
                mAge = it.inq.age
                mOperateDoctor = it.operator
                mBinding.srlRefreshLayout.finishRefresh()
                mHospitalId = it.hospitalId ?: ""
                rxListAdapter.setUseRecordTitle(true)
                rxListAdapter.setChronicPrescription(it.inq.inqType == 2)
                // When both lists are empty the screen closes itself instead of showing the empty
                // view.
                if (CollectionUtils.isEmpty(it.rxList) && CollectionUtils.isEmpty(it.rxZyList)) {
                    finish()
                } else {
                    // A null list counts as empty, so either list alone is enough to show the
                    // screen.
                    val dataList = (it.rxList ?: emptyList<Rx>()) + (it.rxZyList ?: emptyList())
                    // newest prescriptions first
                    val sortedList = dataList.sortedWith(object : Comparator<Rx> {
                        override fun compare(o1: Rx?, o2: Rx?): Int {
                            return compareValues(o2?.createTime, o1?.createTime)
                        }
                    })
                    rxListAdapter.setList(sortedList)
                }
            }
        }
    }

    private fun getClinicId(): String {
        // Once the stored id is non-empty it is returned as is, and MedicalRecordConstants is not
        // read again.
        if (PrescriptionConstants.clinicId.isEmpty()) {
            PrescriptionConstants.clinicId = MedicalRecordConstants.clinicId
        }
        return PrescriptionConstants.clinicId
    }

    private fun getInqId(): String {
        // Works like getClinicId: the value is copied into PrescriptionConstants only when the
        // stored inquiry id is empty.
        if (PrescriptionConstants.inqId.isEmpty()) {
            PrescriptionConstants.inqId = MedicalRecordConstants.inqId
        }
        return PrescriptionConstants.inqId
    }

    override fun onResume() {
        super.onResume()
        // Refetches only after the screen has been paused, so returning from a launched editor
        // shows the changed list without loading twice on first start.
        if (hasPause) {
            initData()
        }
    }

}
