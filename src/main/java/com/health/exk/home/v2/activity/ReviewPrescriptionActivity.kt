/*
 * Lists a clinic's prescriptions for review and gathers one review decision per prescription.
 * initData loads the list and puts the same items into both the adapter and prescriptionList.
 * Tapping a row stores its position in index and opens the prescribing screen. The decision made
 * there comes back as an AGREE_PRESCRIPTION or REJECT_PRESCRIPTION bus event. Either event updates
 * the row at index and inserts or replaces an entry in hashMapList, whose maps hold rxId, id (the
 * record id) and status, plus firstReport and reportType for rejections. An intent flag decides
 * whether the bottom confirm button is shown.
 */
package com.health.exk.home.v2.activity

import android.view.View
import by.kirich1409.viewbindingdelegate.viewBinding
import com.base.base.BaseActivity
import com.base.bus.LiveEventBus
import com.base.http.utils.HomeNetUtils
import com.base.util.click
import com.blankj.utilcode.util.ActivityUtils
import com.health.exk.home.R
import com.health.exk.home.aty.EPrescribingActivity
import com.health.exk.home.bean.RejectEntity
import com.health.exk.home.databinding.ActivityReviewPrescriptionBinding
import com.health.exk.home.model.HomeViewModel
import com.health.exk.home.v2.adapter.ReviewPrescriptionAdapter
import com.health.exk.home.v2.entity.ReviewPrescriptionEntity
import java.util.HashMap

class ReviewPrescriptionActivity : BaseActivity() {

    private val binding: ActivityReviewPrescriptionBinding by viewBinding(ActivityReviewPrescriptionBinding::bind)
    private val reviewPrescriptionAdapter by lazy {
        ReviewPrescriptionAdapter()
    }

    private val viewModel: HomeViewModel by lazy {
        HomeNetUtils.getViewModel(this, HomeViewModel::class.java)
    }

    private val clinicId by lazy {
        // A missing extra falls back to an empty clinic id.
        intent.getStringExtra("clinicId") ?: ""
    }

    //是否显示同意开单的底部布局
    private val showBottomLayout by lazy {
        // When the extra is absent, the bottom layout is shown.
        intent.getBooleanExtra("showBottomLayout", true)
    }

    private val hashMapList = arrayListOf<HashMap<String, Any>>()

    //处方列表
    private val prescriptionList = arrayListOf<ReviewPrescriptionEntity>()

    // 当前操作对象的角标
    private var index: Int = 0
    override fun getLayoutId(): Int {
        return R.layout.activity_review_prescription
    }

    /**
     * Both observers below act on index, so each event is applied to the row tapped most recently.
     */
    override fun initView() {
        // On agree, the row is reset to order status and report type "-1" with an empty first
        // report, and the event's string is stored as the status.
        LiveEventBus.get().with("AGREE_PRESCRIPTION", String::class.java).observe(this@ReviewPrescriptionActivity) {
            val entity = reviewPrescriptionAdapter.data[index]
            entity.orderStatus = "-1"
            entity.reportType = "-1"
            entity.firstReport = ""
            reviewPrescriptionAdapter.notifyItemChanged(index)
            // Each map is matched when any of its values equals this prescription's id, not only
            // its rxId.
            val firstOrNull = hashMapList.firstOrNull { it.values.contains(prescriptionList[index].id) }
            if (firstOrNull == null) {
                hashMapList.add(hashMapOf("rxId" to prescriptionList[index].id, "id" to prescriptionList[index].recordId, "status" to it))
            } else {
                // Replacing the entry in place keeps one map per prescription, so a second review
                // overwrites the first.
                hashMapList[hashMapList.indexOf(firstOrNull)] = hashMapOf("rxId" to prescriptionList[index].id, "id" to prescriptionList[index].recordId, "status" to it)
            }
        }

        // On reject, the event's status, report type and first report are copied into both the row
        // and the stored map.
        LiveEventBus.get().with("REJECT_PRESCRIPTION", RejectEntity::class.java).observe(this@ReviewPrescriptionActivity) {
            val entity = reviewPrescriptionAdapter.data[index]
            entity.orderStatus = it.status
            entity.reportType = it.reportType
            entity.firstReport = it.firstReport
            reviewPrescriptionAdapter.notifyItemChanged(index)

            val firstOrNull = hashMapList.firstOrNull { list -> list.values.contains(prescriptionList[index].id) }
            if (firstOrNull == null) {
                hashMapList.add(hashMapOf("rxId" to prescriptionList[index].id, "id" to prescriptionList[index].recordId, "status" to it.status, "firstReport" to it.firstReport, "reportType" to it.reportType))
            } else {
                hashMapList[hashMapList.indexOf(firstOrNull)] = hashMapOf("rxId" to prescriptionList[index].id, "id" to prescriptionList[index].recordId, "status" to it.status, "firstReport" to it.firstReport, "reportType" to it.reportType)
            }
        }

        binding.recList.adapter = reviewPrescriptionAdapter
        // The listener fires only for taps on the row's rootView child.
        reviewPrescriptionAdapter.addChildClickViewIds(R.id.rootView)
        reviewPrescriptionAdapter.setOnItemChildClickListener { adapter, view, position ->
            index = position
            // as? gives null for items of any other type, and those taps are ignored.
            val entity = adapter.data[position] as? ReviewPrescriptionEntity
            if (entity != null) {
                // id and clinicId are converted with toLong, which throws NumberFormatException on
                // non-numeric strings; showBottomLayout is passed through to the next screen.
                EPrescribingActivity.goToActivity(ActivityUtils.getTopActivity(), entity.status, entity.id.toLong(), entity.clinicId.toLong(), 0L, entity.type, true, false, false, showBottomLayout)
            }
        }

        if (!showBottomLayout) {
            binding.tvConfirm.visibility = View.GONE
        } else {
            binding.tvConfirm.visibility = View.VISIBLE
        }
        binding.tvConfirm.click {
        }
    }

    override fun initData() {
        // Filling both lists from the same result keeps adapter positions and prescriptionList
        // positions equal, which the observers depend on when they index both with index.
        viewModel.findRxByClinic(clinicId) {
            reviewPrescriptionAdapter.setList(it)
            prescriptionList.addAll(it)
        }
    }
}
