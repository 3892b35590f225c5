/*
 * Shows a read-only detail screen for one apply-sheet order. It first renders the serialized order
 * passed in the launch intent, then asks the view model to fetch the same order by id and renders
 * again when the callback delivers it. Both paths go through renderOrder. currentOrder keeps the
 * latest copy, so its id can still be used when the id extra is missing. Launch the screen through
 * start, which puts both the order and its id into the intent.
 */
package com.health.exk.home.applysheet.activity

import android.content.Context
import android.content.Intent
import androidx.core.content.ContextCompat
import by.kirich1409.viewbindingdelegate.viewBinding
import com.base.base.BaseActivity
import com.base.http.utils.HomeNetUtils
import com.health.commonlibrary.utils.AppUtils
import com.health.exk.home.R
import com.health.exk.home.applysheet.utils.ApplySheetWorkbenchUtil
import com.health.exk.home.bean.ApplySheetOrderResponseEntity
import com.health.exk.home.databinding.HomeAtyApplySheetDetailBinding
import com.health.exk.home.model.HomeViewModel

/**
 * 旧版申请单详情
 */
class ApplySheetLegacyDetailActivity : BaseActivity() {

    private val binding by viewBinding(HomeAtyApplySheetDetailBinding::bind)
    private val mViewModel: HomeViewModel by lazy { HomeNetUtils.getViewModel(this, HomeViewModel::class.java) }
    /**
     * Null until initData reads the intent, then replaced by each order the fetch delivers.
     */
    private var currentOrder: ApplySheetOrderResponseEntity? = null

    override fun getLayoutId(): Int = R.layout.home_aty_apply_sheet_detail

    override fun initView() {
        binding.titleBar.setTitle("申请单")
    }

    override fun initData() {
        @Suppress("DEPRECATION")
        currentOrder = intent?.getSerializableExtra(EXTRA_ORDER) as? ApplySheetOrderResponseEntity
        // Renders the passed order at once, so the screen is filled before any fetched result
        // arrives.
        currentOrder?.let { renderOrder(it) }
        refreshOrderDetail()
    }

    private fun refreshOrderDetail() {
        // Uses the explicit id extra first; a missing or blank extra falls back to the id of the
        // order already read.
        val orderId = intent?.getStringExtra(EXTRA_ORDER_ID).orEmpty().ifBlank {
            currentOrder?.id.orEmpty()
        }
        // With no id from either source, no request is made and the screen keeps whatever was
        // rendered, which may be nothing.
        if (orderId.isBlank()) return
        mViewModel.findApplySheetOrderById(orderId, { order ->
            currentOrder = order
            renderOrder(order)
        })
    }

    private fun renderOrder(order: ApplySheetOrderResponseEntity) {
        binding.tvStatus.text = order.displayStatus.ifBlank { "" }
        binding.tvStatus.setTextColor(ContextCompat.getColor(this, getStatusColorRes(order.displayStatus)))
        binding.tvPatient.text = buildPatientInfo(order)
        binding.tvServiceTime.text = ApplySheetWorkbenchUtil.formatAppointTime(order).ifBlank { "" }
        binding.tvServiceAddress.text = order.serviceAddress.ifBlank { "" }
        binding.tvDiagnosis.text =
            order.icdList.map { it.icdName }.filterNot { it.isNullOrBlank() }.joinToString("、").ifBlank { "" }
        binding.tvServiceItems.text = order.itemSummaryForList.ifBlank { "" }
        binding.tvTreatmentFee.text = order.treatmentFeeText()
        binding.tvVisitFee.text = order.visitFeeText()
        binding.tvDoctorName.text = order.displayDoctorName.ifBlank { "" }
        binding.tvCreateTime.text = order.createTime.ifBlank { "" }
    }

    private fun buildPatientInfo(order: ApplySheetOrderResponseEntity): String {
        // A non-positive age such as 0 gives an empty segment, so the text becomes "name | gender
        // | " with both separators kept.
        val age = if (order.patientAge > 0) "${order.patientAge}岁" else ""
        val name = order.patientName.ifBlank { "" }
        val gender = AppUtils.getGender(order.gender)
        return "$name | $gender | $age"
    }

    private fun getStatusColorRes(status: String): Int {
        // Matching is on the exact label text: these four labels use red_color, and any other
        // text, including an empty status, uses main_color.
        return when (status) {
            "已中止", "已取消", "已退费", "服务超时" -> R.color.red_color
            else -> R.color.main_color
        }
    }

    companion object {
        private const val EXTRA_ORDER = "applySheetOrder"
        private const val EXTRA_ORDER_ID = "applySheetOrderId"

        fun start(context: Context, order: ApplySheetOrderResponseEntity) {
            val intent = Intent(context, ApplySheetLegacyDetailActivity::class.java)
            intent.putExtra(EXTRA_ORDER, order)
            // The id is also sent as its own extra, which refreshOrderDetail reads before it falls
            // back to the order object.
            intent.putExtra(EXTRA_ORDER_ID, order.id)
            context.startActivity(intent)
        }
    }
}
