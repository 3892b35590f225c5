/*
 * Maps a numeric service type, plus a menu name for some types, to the ConsulStrategy that
 * describes a screen. It also records the last requested type in a shared companion field. Each
 * call builds a new strategy object.
 */
package com.health.exk.home.v2.strategy

import com.health.exk.home.applysheet.strategy.ApplySheetStrategy

class StrategyCenter {
    companion object {
        /**
         * Shared by every caller and overwritten by each getStrategy call. It holds 1 until the
         * first call.
         */
        var mServiceType: Int = 1

        /**
         * Only some strategies receive serviceType or menuName, and the rest take no arguments.
         * For example, getStrategy(86, any name) returns a ReferralExamineStrategy and sets
         * mServiceType to 86. Any unlisted code, such as 5, falls back to ConsultationStrategy,
         * the same class used for 7.
         */
        fun getStrategy(serviceType: Int, menuName: String): ConsulStrategy {
            mServiceType = serviceType
            return when (serviceType) {
                30 -> PharmacyStrategy(serviceType)
                0 -> ZxConsulStrategy(serviceType)
                7 -> ConsultationStrategy(serviceType)
                145 -> MedShopExtendReviewStrategy()
                148 -> MedShopFollowUpRxStrategy(
                    serviceType,
                    menuName
                )
                31 ->
                    DiagnosisStrategy()
                // Codes 106 and 149 both map to MedDiaReviewStrategy, which receives the actual
                // code.
                106,
                149 ->
                    MedDiaReviewStrategy(serviceType, menuName)
                151 ->
                    ApplySheetStrategy()
                138 ->
                    HomeCareStrategy()
                26 ->
                    OutHospitalStrategy()
                10010 ->
                    MedicalRecordDetailsStrategy(menuName)
                10011 ->
                    MedicalRecordDetailStrategy(menuName)
                27 ->
                    OnlinePrescriptionStrategy()
                70 ->
                    AppointmentCenterStrategy()
                // 电子处方预审
                9 ->
                    PrescriptionCheckStrategy(serviceType, menuName)
                // 转诊申请
                85 ->
                    ReferralApplyStrategy()
                // 转诊审核
                86 ->
                    ReferralExamineStrategy()
                // 转诊接诊
                87 ->
                    ReferralReceiveStrategy()
                // 转诊完诊
                88 ->
                    ReferralCompleteStrategy()
                // 医药店配药中心
                89 ->
                    MedShopReceivePatientTreatmentStrategy(serviceType, menuName)
                else -> ConsultationStrategy(serviceType)
            }
        }
    }
}
