/*
 * Submits the prescription being edited. It first checks every drug row for blank required fields.
 * Only when no row has a blank field does it send the rows, diagnosis codes and review score
 * through viewModel.insertMedShopRx. A successful response is then signed through
 * CaUtils.caSignFlow, and a non-negative signing result calls onSubmitRxSuccess. The activity's
 * isSubmitting flag blocks double submission: it is set before the request and cleared on a
 * request error, a failed response or a negative signing result.
 */
package com.health.exk.home.v2.activity

import com.base.util.StatusDialog
import com.blankj.utilcode.util.LogUtils
import com.health.commonlibrary.bean.DiseEntity
import com.health.commonlibrary.utils.ToastUtils
import com.health.exk.home.v2.utils.PrescriptionConstants
import com.xk.calib.utils.CaUtils

/**
 * 提交处方操作
 */
class SubmitPrescriptionAction(
    private val activity: PrescriptionOperationActivity
) : () -> Unit {

    override fun invoke() {
        with(activity) {
            // 收集存在必填项为空的药品下标
            val positions = mutableListOf<Int>()
            // A row counts as incomplete if any of the eight listed fields is null or empty; its
            // zero-based index is recorded.
            mItemPrescriptionOperationAdapter.data.forEachIndexed { index, item ->
                val patientInfoComplete = listOf(
                    item.itemspec,
                    item.dose,
                    item.itemdoseunit,
                    item.itemroute,
                    item.itemsingledose,
                    item.itemsingledoseunit,
                    item.itemfrequency,
                    item.itemperiod
                ).none { it.isNullOrEmpty() }
                if (!patientInfoComplete) {
                    positions.add(index)
                }
            }
            if (positions.isEmpty()) {
                // A second tap while a submission is pending returns here without sending
                // anything.
                if (isSubmitting) return@with
                isSubmitting = true

                // map is used only for its side effect. Each row's num, numDoseUnit, singleDose
                // and singleDoseUnit are copied from dose, doseunit, itemsingledose and
                // itemsingledoseunit before the rows are sent.
                mItemPrescriptionOperationAdapter.data.map {
                    it.num = it.dose
                    it.numDoseUnit = it.doseunit
                    it.singleDose = it.itemsingledose
                    it.singleDoseUnit = it.itemsingledoseunit
                }

                // Without a selected diagnosis, an entity with empty code and name is sent.
                val selectedDise = getSelectedDiseEntity() ?: DiseEntity("", "")

                val icd10Items = mItemPrescriptionIcd10Adapter.data
                // Each ICD-10 row becomes a one-entry map keyed "icdCode".
                val diserRestids: List<HashMap<String?, String?>> = icd10Items.map {
                    val map: HashMap<String?, String?> = HashMap()
                    map["icdCode"] = it.icdCode
                    map
                }

                viewModel.insertMedShopRx(
                    msgId = bodyBean.msgId ?: "",
                    certificateId = bodyBean.certificateId ?: "",
                    clinicId = PrescriptionConstants.clinicId,
                    rp = mItemPrescriptionOperationAdapter.data,
                    hospitalId = mHospitalId,
                    icds = diserRestids,
                    code = selectedDise.code ?: "",
                    name = selectedDise.name ?: "",
                    medType = resolveSubmitMedType(),
                    hlyyLevelCode = PrescriptionConstants.drugReviewEntity?.data?.score ?: "",
                    onRequestError = { isSubmitting = false },
                    invoke = { httpResult ->
                        if (httpResult.isOriginSuccess()) {
                            // Signing starts only after an origin-successful response, using the
                            // response's object.
                            CaUtils.caSignFlow(
                                activity,
                                httpResult.`object`,
                                5,
                                1
                            ) { result, callbackModel ->
                                val hasRealCaError = result < 0 && callbackModel != null &&
                                    !callbackModel.isSuccess && callbackModel.message.isNotBlank()
                                LogUtils.d(
                                    "CaSignFlow",
                                    "PrescriptionOperation callback: result=$result, caSuccess=${callbackModel?.isSuccess}, message=${callbackModel?.message}, shouldShowCaError=$hasRealCaError"
                                )
                                // A result of 0 or above counts as success; -1, for example, ends
                                // in failure and re-enables submission.
                                if (result > -1) {
                                    onSubmitRxSuccess()
                                } else {
                                    // A toast appears only for a non-null, unsuccessful callback
                                    // model with a non-blank message. For example, result -1 with
                                    // an empty message shows nothing.
                                    if (hasRealCaError && callbackModel != null) {
                                        ToastUtils.showShortToast(callbackModel.message)
                                    }
                                    isSubmitting = false
                                }
                            }
                        } else {
                            // A response that is not an origin success only re-enables submission,
                            // with no message from here.
                            isSubmitting = false
                        }
                    }
                )
            } else {
                // Indices are shown one-based, so incomplete rows 0 and 2 produce
                // "第[1,3]个药品，存在必填项未填写".
                StatusDialog.fail(
                    "第${
                        positions.joinToString(
                            separator = ",",
                            prefix = "[",
                            postfix = "]"
                        ) { "${it + 1}" }
                    }个药品，存在必填项未填写"
                )
            }
        }
    }
}
