/*
 * Keeps prescription-flow state in a companion object that any caller can read or write: the
 * current clinic member, group bills, diagnosis lists, ids, a drug review entity and flags.
 * clear() resets part of that state between flows. newInstance builds fragments whose arguments
 * use the three key constants. The other functions turn status and type codes into Chinese display
 * labels, and map review scores to icons through two parallel lists.
 */
package com.health.exk.home.v2.utils

import android.os.Bundle
import com.base.base.BaseFragment
import com.blankj.utilcode.util.LogUtils
import com.health.exk.home.R
import com.health.exk.home.bean.ClinicMember
import com.health.exk.home.bean.GroupBillEntity
import com.health.exk.home.bean.Icd
import com.health.exk.home.v2.entity.DrugReviewEntity

class PrescriptionConstants {
    companion object {

        var clinicMember: ClinicMember? = null

        val groupBills = arrayListOf<GroupBillEntity>()
        val icds = arrayListOf<Icd>()

        /**
         * Replaces the contents rather than the reference, because icds is a val; anyone holding
         * the list sees the new entries.
         */
        fun setIcds(icd: List<Icd>) {
            icds.clear()
            icds.addAll(icd)
        }

        var clinicId: String = ""
        var payType: String = ""

        var assessmentcontent: String = ""

        val prescriptionIcds = arrayListOf<ArrayList<Icd>>()

        var currentPosition = -1

        var isV2 = true

        const val SERVICE_TYPE = "serviceType"

        const val APP_STATUS = "appStatus"

        const val SEARCH_STATUS = "searchStatus"

        var inqId = ""

        /**
         * Parallel to scoreImageList: the score at index i selects the icon at index i.
         */
        val scoreList = arrayListOf(90, 80, 60, 40, 20, 0)

        /**
         * The last entry, 0, pairs with score 0 and stands for no image.
         */
        val scoreImageList = arrayListOf<Int>(
            R.mipmap.icon_prescription_disabled,
            R.mipmap.icon_prescription_not_applicable,
            R.mipmap.icon_prescription_use_with_caution,
            R.mipmap.icon_prescription_pay_close_attention,
            R.mipmap.icon_prescription_attention,
            0
        )

        var ePrescriptionEnter = -1

        /***
         * 创建Fragment，并设置serviceType、appStatus、searchStatus参数
         */
        inline fun <reified T : BaseFragment> newInstance(
            serviceType: String,
            appStatus: String,
            searchStatus: Boolean = false
        ): T {
            // Reflection needs T to have an accessible no-argument constructor, or this call
            // throws.
            val f: T = T::class.java.newInstance()
            val bundle = Bundle()
            bundle.putString(SERVICE_TYPE, serviceType)
            bundle.putString(APP_STATUS, appStatus)
            LogUtils.d("searchStatus : $searchStatus")
            bundle.putBoolean(SEARCH_STATUS, searchStatus)
            f.arguments = bundle
            return f
        }

        /**
         * Leaves clinicId, payType, assessmentcontent, ePrescriptionEnter and drugReviewEntity
         * unchanged.
         */
        fun clear() {
            currentPosition = -1
            isV2 = true
            clinicMember = null
            groupBills.clear()
            icds.clear()
            prescriptionIcds.clear()
            inqId = ""
        }


        /**
         * Example: score 60 is at index 2, so it returns the use-with-caution icon. The score must
         * be one of the listed values, because any other value gives index -1 and the list lookup
         * throws.
         */
        fun getDrugReviewImage(score: Int): Int {
            val indexOf = scoreList.indexOf(score)
            return scoreImageList[indexOf]
        }

        var drugReviewEntity: DrugReviewEntity? = null

        /**
         * A null or unlisted code falls to else and reads as paid.
         */
        fun getRxStatus(status: String?): String {

//        0-待提交  1-已驳回  2-待审核  3-待复审  4-待支付  5-待取药
//          6-待配送  7-待收货  8-已完成   9-已作废  10-无效处方  11-已退费
//          12-审核中  13-超时未支付
            return when (status) {
                "0" -> "待提交"
                "1" -> "已驳回"
                "2" -> "待审核"
                "3" -> "待复审"
                "4" -> "待支付"
                "5" -> "待取药"
                "6" -> "待配送"
                "7" -> "待收货"
                "8" -> "已完成"
                "9" -> "已作废"
                "10" -> "无效处方"
                "11" -> "已退费"
                "12" -> "审核中"
                "13" -> "超时未支付"
                else -> "已支付"
            }
        }


        /**
         * The same strings mean different states than in getRxStatus; for example "0" is awaiting
         * review here. Null or unknown codes read as paid.
         */
        fun getMedShopStatus(status: String?): String {
            return when (status) {
                "-1" -> "待提交"
                "99" -> "挂起"
                "0" -> "待审核"
                "1" -> "审核中"
                "2" -> "待收款(待支付)"
                "3" -> "已支付"
                "4" -> "已作废"
                "5" -> "已退费"
                "6" -> "已驳回"
                "7" -> "已完成"
                else -> "已支付"
            }
        }

        /**
         * Any value other than 1 or 2 is treated as self-pay.
         */
        fun getInqType(inqType: Int) = when (inqType) {
            1 -> "普通职工医保"
            2 -> "门诊慢特病"
            else -> "自费"
        }


        /**
         * Code 99 has its own label, and any unlisted code reads as rejected.
         */
        fun getMedExtendRxStatus(status: Int): String {
            return when (status) {
                0 -> {
                    "待提交"
                }
                1 -> {
                    "已驳回"
                }
                2 -> {
                    "待审核"
                }
                3 -> {
                    "待结算"
                }
                4 -> "已完成"
                5 -> "已退费"
                6 -> "已作废"
                99 -> "双通道超时处方"
                else -> "已驳回"
            }
        }

        /**
         * For -1 to 5 this matches getMedShopStatus, but it takes Int codes, and every other
         * value, including 6, 7 and 99, reads as rejected.
         */
        fun getMedRxStatus(status: Int): String {
            return when (status) {
                -1 -> "待提交"
                0 -> "待审核"
                1 -> "审核中"
                2 -> "待支付"
                3 -> "已支付"
                4 -> "已作废"
                5 -> "已退费"
                else -> "已驳回"
            }
        }
    }
}
