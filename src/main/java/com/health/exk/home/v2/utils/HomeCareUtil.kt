/*
 * Helpers for home care service orders: they turn progress step names and numeric status codes
 * into display labels, group steps by whether they show a location or count as exceptions, read
 * verification QR codes, format an elapsed service timer, and keep one shared list of Timers that
 * callers fill with putTimer and stop together with cancelTimers.
 */
package com.health.exk.home.v2.utils

import android.text.TextUtils

import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils

import java.text.MessageFormat
import java.util.Timer

object HomeCareUtil {

    /**
     * Shared by every caller of this object; entries stay until cancelTimers runs, and a timer
     * added twice is cancelled twice.
     */
    var timerList = ArrayList<Timer>()

    /**
     * Unknown step names give an empty prefix; submission and refund request share the same prefix
     * text.
     */
    fun getServiceProgressTimePrefix(progressName: String):String{
        return when(progressName){
            PROGRESS_STATUS.SUBMIT_APPOINTMENT -> "提交时间："
            PROGRESS_STATUS.ORDERS_NURSING_STAFF_RECEIVING -> "接单时间："
            PROGRESS_STATUS.NURSING_SIGN -> "签到时间："
            PROGRESS_STATUS.ORDERS_ORG_DISPATCH -> "派单时间："
            PROGRESS_STATUS.NURSING_SETOUT -> "出发时间："
            PROGRESS_STATUS.SERVICE_CANCEL -> "取消时间："
            PROGRESS_STATUS.SERVICE_SUSPEND -> "中止时间："
            PROGRESS_STATUS.SERVICE_COMPLETE -> "完成时间："
            PROGRESS_STATUS.SERVICE_START -> "开始时间："
            PROGRESS_STATUS.SERVICE_TIMEOUT -> "结束时间："
            PROGRESS_STATUS.REQUEST_REFUND -> "提交时间："
            else -> ""
        }
    }

    /**
     * Each call builds a new list; SERVICE_CANCEL is also in progressException.
     */
    fun progressNoLocationView(): ArrayList<String> {
        return arrayListOf(
            PROGRESS_STATUS.SUBMIT_APPOINTMENT,
            PROGRESS_STATUS.ORDERS_ORG_DISPATCH,
            PROGRESS_STATUS.ORDERS_NURSING_STAFF_RECEIVING,
            PROGRESS_STATUS.SERVICE_CANCEL
        )
    }

    fun progressHasLocationView(): ArrayList<String> {
        return arrayListOf(
            PROGRESS_STATUS.NURSING_SETOUT,
            PROGRESS_STATUS.NURSING_SIGN,
            PROGRESS_STATUS.SERVICE_START,
            PROGRESS_STATUS.SERVICE_COMPLETE
        )
    }

    fun progressException(): ArrayList<String> {
        return arrayListOf(
            PROGRESS_STATUS.SERVICE_CANCEL,
            PROGRESS_STATUS.SERVICE_TIMEOUT
        )
    }

    fun putTimer(timer: Timer) {
        timerList.add(timer)
    }

    fun cancelTimers() {
        for (timer in timerList) {
            timer.cancel()
        }
        // Clearing after cancelling stops later calls from reaching timers that are already
        // cancelled, and keeps the list from growing.
        timerList.clear()
    }

    /**
     *  Prefix of door care verification QR codes
     */
    val QRCODE_KEY = "XKORDER:"

    /**
     * Null or empty content shows an error toast; otherwise content must start with QRCODE_KEY,
     * and only the text after it reaches invoke, e.g. XKORDER:123 passes 123.
     */
    fun scanDoorCareQrCode(content: String?, invoke: (String) -> Unit) {
        if (TextUtils.isEmpty(content)) {
            ToastUtils.showShort("扫码错误")
            return
        }

        if (content?.startsWith(QRCODE_KEY) == true) {
            val qrContent = content.removePrefix(QRCODE_KEY)
            LogUtils.d("qrContent : $qrContent")
            invoke(qrContent)
        } else {
            ToastUtils.showShort("请扫描正确的核销码")
            return
        }

    }

    /**
     * Leading zero units are dropped: (0, 5, 7) gives 05分07秒 and (0, 0, 7) gives 07秒, but (1, 0,
     * 7) keeps 00分. Negative hours or minutes are handled like zero.
     */
    fun getServiceTiming(hours: Int, minutes: Int, seconds: Int): String {
        LogUtils.d("getServiceTiming hours : $hours minutes : $minutes seconds : $seconds")
        val format = if (hours > 0) {
            "${timeFormat(hours)}时${timeFormat(minutes)}分${timeFormat(seconds)}秒"
        } else {
            if (minutes > 0) {
                "${timeFormat(minutes)}分${timeFormat(seconds)}秒"
            } else {
                "${timeFormat(seconds)}秒"
            }
        }
        return MessageFormat.format("服务计时: {0}", format)
    }

    fun timeFormat(time: Int): String {
        // Pads to at least two digits, so 7 becomes 07 while 120 stays 120.
        val result = String.format("%02d", time)
        LogUtils.d("time : $time format : $result")
        return result
    }

    fun getServiceProgress(serviceStatus: Int): String {
        // Codes 0 to 7 have labels; any other value, negatives included, falls to the
        // abandoned-order label.
        return when (serviceStatus) {
            0 -> "已派单"
            1 -> "已接单"
            2 -> "已出发"
            3 -> "已签到"
            4 -> "进行中"
            5 -> "已完成"
            6 -> "服务中止"
            7 -> "服务超时"
            else -> "放弃订单"
        }
    }

    /**
     * A source-only annotation used as a namespace; its string values are compared in
     * getServiceProgressTimePrefix and put in the grouping lists, so editing one changes matching.
     */
    @Retention(AnnotationRetention.SOURCE)
    annotation class PROGRESS_STATUS {
        companion object {
            const val SUBMIT_APPOINTMENT = "患者提交预约"
            const val ORDERS_NURSING_STAFF_RECEIVING = "护理人员接单"
            const val ORDERS_ORG_DISPATCH = "机构评估派单"
            const val NURSING_SIGN = "护理人员签到"
            const val SERVICE_START = "服务开始"
            const val SERVICE_COMPLETE = "服务完成"
            const val NURSING_SETOUT = "护理人员出发"
            const val SERVICE_CANCEL = "取消预约"
            const val SERVICE_TIMEOUT = "服务超时"
            const val SERVICE_SUSPEND = "服务中止"
            const val REQUEST_REFUND = "申请退款"
        }
    }
}
