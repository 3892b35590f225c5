/*
 * Holds one apply-sheet order as a serializable value, with a default for every field so that
 * missing data becomes an empty string, zero or an empty list. Its computed properties give the
 * order's own fields priority and fall back to the nested clinic record when they are blank or
 * zero. A numeric status is worked out from several status fields and then turned into a display
 * label. Fees are shown as yuan text with two decimals.
 */
package com.health.exk.home.bean

import com.health.exk.home.applysheet.entity.ApplySheetDispatchRecord
import com.health.exk.home.applysheet.entity.ApplySheetServiceProgress
import com.health.exk.home.applysheet.entity.ApplySheetWasteRecord
import java.io.Serializable
import java.util.Locale

data class ApplySheetOrderResponseEntity(
    val id: String = "",
    val hospitalId: String = "",
    val clinicId: String = "",
    val orderId: String = "",
    val serviceName: String = "",
    val serviceType: String = "",
    val visiTime: String = "",
    val orderQrCode: String = "",
    val orderQrCodeStatus: String = "",
    val treatmentFee: Double = 0.0,
    val doorstepFee: Double = 0.0,
    val totalPrice: Double = 0.0,
    val payType: Int = 0,
    val payStatus: Int = 0,
    val payTime: String = "",
    val payOrderNo: String = "",
    val appointmentTime: String = "",
    val timeStart: String = "",
    val timeEnd: String = "",
    val createTime: String = "",
    val memberId: String = "",
    val memberName: String = "",
    val memberPhone: String = "",
    val sex: Int = 0,
    val age: Int = 0,
    val doctorId: String = "",
    val doctorName: String = "",
    val doctorPhone: String = "",
    val serviceDoctorId: String = "",
    val serviceDoctorName: String = "",
    val serviceDoctorPhone: String = "",
    val address: String = "",
    val description: String = "",
    val recordsPhoto: String = "",
    val patid: String = "",
    val cardNumber: String = "",
    val idelete: Int = 0,
    val evaluateStatus: String = "",
    val followStatus: String = "",
    val updateTime: String = "",
    val serviceProgress: Int = 0,
    val serviceStatus: Int = 0,
    val startServiceTime: String = "",
    val endServiceTime: String = "",
    val agreeSign: String = "",
    val agreeSignHos: String = "",
    val agreeSignRelationship: String = "",
    val question: String = "",
    val agreeSignTime: String = "",
    val agreeSignHosTime: String = "",
    val advice: String = "",
    val servicePic: String = "",
    val questionTime: String = "",
    val clinic: ApplySheetClinicEntity? = null,
    val icdList: List<ApplySheetIcdItem> = emptyList(),
    val serviceItemList: List<ApplySheetServiceItem> = emptyList(),
    val serviceProgressList: List<ApplySheetServiceProgress> = emptyList(),
    val dispatchList: List<ApplySheetDispatchRecord> = emptyList(),
    val wasteList: List<ApplySheetWasteRecord> = emptyList()
) : Serializable {
    // A blank member name falls back to the clinic's name, and to an empty string when there is no
    // clinic.
    val patientName: String
        get() = memberName.ifBlank { clinic?.name.orEmpty() }

    val patientPhone: String
        get() = memberPhone.ifBlank { clinic?.telephone.orEmpty() }

    // A sex value of 0 counts as unset, so the clinic's gender is used, and 0 again if there is no
    // clinic.
    val gender: Int
        get() = sex.takeIf { it != 0 } ?: clinic?.gender ?: 0

    // The clinic's age is text: a value such as "42" becomes 42, while blank or non-numeric text
    // gives 0.
    val patientAge: Int
        get() = if (age > 0) age else clinic?.age?.toIntOrNull() ?: 0

    val serviceTime: String
        get() = when {
            // With start "09:00" and end "10:00" this gives "09:00-10:00". When the two are equal,
            // only the start is shown. When only the end is set, the end is returned.
            timeStart.isNotBlank() && timeEnd.isNotBlank() && timeStart != timeEnd -> "$timeStart-$timeEnd"
            timeStart.isNotBlank() -> timeStart
            appointmentTime.isNotBlank() -> appointmentTime
            else -> timeEnd
        }

    val itemSummary: String
        get() = serviceName.ifBlank {
            // Blank item names are skipped and the rest are joined with "、". An empty list gives
            // an empty string.
            serviceItemList.mapNotNull { it.displayName.takeIf { value -> value.isNotBlank() } }
                .joinToString("、")
        }

    val itemSummaryForList: String
        get() = itemSummary

    val serviceAddress: String
        get() = address

    val displayDoctorName: String
        get() = doctorName.ifBlank { clinic?.operator.orEmpty() }

    val chiefComplaintText: String
        get() = clinic?.mainsuit.orEmpty()

    val presentIllnessText: String
        get() = clinic?.presentillnessdesc.orEmpty()

    val pastIllnessText: String
        get() = clinic?.pastillnessdesc.orEmpty()

    val familyHistoryText: String
        get() = clinic?.familyillnesshistorydesc.orEmpty()

    val allergyHistoryText: String
        get() = clinic?.allergyhistorydesc.orEmpty()

    val diagnosisSummary: String
        get() = icdList.mapNotNull { it.icdName.takeIf { name -> name.isNotBlank() } }
            .joinToString("、")

    // Uses the order description first, then the clinic's assessment, then the clinic's disease
    // description, and last the joined diagnosis names.
    val diagnosisDescriptionText: String
        get() = description.ifBlank {
            clinic?.assessmentcontent.orEmpty().ifBlank {
                clinic?.diseaseDescription.orEmpty().ifBlank {
                    diagnosisSummary
                }
            }
        }

    val treatmentSuggestionText: String
        get() = advice.ifBlank { clinic?.handlingOpinions.orEmpty() }

    val diseaseDescriptionText: String
        get() = diagnosisDescriptionText.ifBlank {
            clinic?.diseaseDescription.orEmpty().ifBlank {
                chiefComplaintText.ifBlank { presentIllnessText }
            }
        }

    val serviceTypeCode: Int
        get() = serviceType.toIntOrNull() ?: when {
            idelete == 1 -> 9
            payStatus == 0 -> -1
            serviceStatus > 0 -> serviceStatus
            serviceProgress == 3 -> 9
            serviceProgress > 0 -> serviceProgress
            else -> 0
        }

    val displayStatus: String
        get() = mapApplySheetStatus(serviceTypeCode.toString())

    val displayTreatmentFee: Double
        get() = treatmentFee

    val displayTotalFee: Double
        get() = totalPrice

    fun treatmentFeeText(): String = formatPrice(displayTreatmentFee)

    fun visitFeeText(): String = formatPrice(doorstepFee)

    fun totalFeeText(): String = formatPrice(displayTotalFee)

    // Locale.CHINA keeps the decimal point fixed, so 12.5 becomes "¥12.50".
    private fun formatPrice(value: Double): String = String.format(Locale.CHINA, "¥%.2f", value)

    private fun mapApplySheetStatus(status: String): String {
        // A code outside -1 to 10 has no label, so it is returned unchanged as its digits.
        return when (status) {
            "-1" -> "待支付"
            "0" -> "待派单"
            "1" -> "已派单"
            "2" -> "待重新派单"
            "3" -> "已接单"
            "4" -> "已出发"
            "5" -> "进行中"
            "6" -> "已完成"
            "7" -> "服务中止"
            "8" -> "服务超时"
            "9" -> "已取消"
            "10" -> "已退费"
            else -> status
        }
    }
}
