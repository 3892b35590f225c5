/*
 * Shows the service address, patient, appointment time and medical history fields of one
 * apply-sheet order. The order is cached in currentOrder and drawn by renderOrder only once the
 * view exists. If bindOrder arrives before the view exists, initView draws it later; otherwise it
 * is drawn at once. request() uses the host ApplySheetDetailActivity's currentOrder when nothing
 * has been bound yet.
 */
package com.health.exk.home.applysheet.fragment

import android.view.View
import by.kirich1409.viewbindingdelegate.viewBinding
import com.base.base.BaseFragment
import com.health.exk.home.R
import com.health.exk.home.applysheet.activity.ApplySheetDetailActivity
import com.health.exk.home.applysheet.utils.ApplySheetWorkbenchUtil
import com.health.exk.home.bean.ApplySheetOrderResponseEntity
import com.health.exk.home.databinding.FragmentApplySheetServiceInfoBinding

class ApplySheetServiceInfoFragment : BaseFragment() {

    /**
     * Holds the last order given, so it can be drawn after the view is created.
     */
    private var currentOrder: ApplySheetOrderResponseEntity? = null
    private val binding: FragmentApplySheetServiceInfoBinding by viewBinding(FragmentApplySheetServiceInfoBinding::bind)

    override fun getLayoutId(): Int {
        return R.layout.fragment_apply_sheet_service_info
    }

    override fun initView(view: View) {
        currentOrder?.let { renderOrder(it) }
    }

    fun bindOrder(order: ApplySheetOrderResponseEntity) {
        currentOrder = order
        // binding is only available once the view exists, so rendering waits for initView.
        if (view != null) {
            renderOrder(order)
        }
    }

    private fun renderOrder(order: ApplySheetOrderResponseEntity) {
        // Null or blank address, name, phone and appointment time show "--".
        binding.tvServiceAddress.text = order.serviceAddress.orEmpty().ifBlank { "--" }
        binding.tvPatientName.text = buildPatientInfo(order)
        binding.tvPatientPhoneNo.text = order.patientPhone.orEmpty().ifBlank { "--" }
        binding.tvAppointmentTime.text = ApplySheetWorkbenchUtil.formatAppointTime(order).orEmpty().ifBlank { "--" }
        // Medical text fields show an empty string instead of "--".
        binding.tvChiefComplaint.text = emptyMedicalText(order.chiefComplaintText)
        binding.tvPresentIllness.text = emptyMedicalText(order.presentIllnessText)
        binding.tvPastIllness.text = emptyMedicalText(order.pastIllnessText)
        binding.tvFamilyHistory.text = emptyMedicalText(order.familyHistoryText)
        binding.tvAllergyHistory.text = emptyMedicalText(order.allergyHistoryText)
        binding.tvDiagnosisDescription.text = emptyMedicalText(order.diagnosisDescriptionText)
        binding.tvTreatmentSuggestion.text = emptyMedicalText(order.treatmentSuggestionText)
    }

    private fun buildPatientInfo(order: ApplySheetOrderResponseEntity): String {
        return order.patientName.orEmpty().ifBlank { "--" }
    }

    // Blank medical text is shown as an empty field
    private fun emptyMedicalText(text: String): String {
        // Whitespace-only text also becomes "".
        return text.ifBlank { "" }
    }

    override fun request() {
        super.request()
        // An order already cached takes precedence over the activity's; a null here leaves the
        // screen unchanged.
        val order = currentOrder ?: (activity as? ApplySheetDetailActivity)?.currentOrder
        if (order != null) {
            currentOrder = order
            if (view != null) {
                renderOrder(order)
            }
        }
    }

    override fun lazyLoad() {
    }

    override fun invalidate() {
    }
}
