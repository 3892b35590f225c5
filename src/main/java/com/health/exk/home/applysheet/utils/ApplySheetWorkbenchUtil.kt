/*
 * Stateless helpers that turn an ApplySheetOrderResponseEntity and its progress entries into
 * workbench display text and UI decisions. Action button labels are chosen by serviceTypeCode,
 * while time-label prefixes, location hiding and exception marking are chosen by substring matches
 * on progress names. Scanned QR text is also checked against a required prefix before it is passed
 * on. The event-name constants give callers shared keys, and the only internal dependency is
 * formatAppointTime on timeRange.
 */
package com.health.exk.home.applysheet.utils

import android.text.TextUtils

import com.blankj.utilcode.util.ToastUtils
import com.health.exk.home.applysheet.entity.ApplySheetActionState
import com.health.exk.home.applysheet.entity.ApplySheetServiceProgress
import com.health.exk.home.applysheet.entity.ApplySheetWasteRecord
import com.health.exk.home.bean.ApplySheetOrderResponseEntity
import com.health.exk.home.v2.utils.HomeCareUtil

object ApplySheetWorkbenchUtil {
    const val APPLY_SHEET_DETAIL_EVENT = "apply_sheet_detail_event"
    const val APPLY_SHEET_PROGRESS_EVENT = "apply_sheet_progress_event"
    const val APPLY_SHEET_SERVICE_RECORD_EVENT = "apply_sheet_service_record_event"
    const val APPLY_SHEET_WASTE_EVENT = "apply_sheet_waste_event"
    const val REFRESH_APPLY_SHEET_WORKBENCH = "refresh_apply_sheet_workbench"

    fun getProgressText(item: ApplySheetOrderResponseEntity): String {
        // A blank or whitespace-only status falls back to the "待派单" label.
        return item.displayStatus.ifBlank { "待派单" }
    }

    /**
     * Codes 0 and 2 give two buttons with no middle one, and any other unlisted code, 6 included,
     * gets only the details button; for example, code 4 yields details, stop service and
     * scan-to-verify.
     */
    fun getActionState(item: ApplySheetOrderResponseEntity): ApplySheetActionState {
        return when (item.serviceTypeCode) {
            0, 2 -> ApplySheetActionState(leftText = "转派订单", rightText = "确认接单")
            1 -> ApplySheetActionState(leftText = "查看详情", midText = "放弃订单", rightText = "确认接单")
            3 -> ApplySheetActionState(leftText = "查看详情", midText = "放弃订单", rightText = "确认出发")
            4 -> ApplySheetActionState(leftText = "查看详情", midText = "中止服务", rightText = "扫码核销")
            5 -> ApplySheetActionState(leftText = "查看详情", midText = "中止服务", rightText = "完成服务")
            else -> ApplySheetActionState(leftText = "查看详情")
        }
    }

    /**
     * Blank parts are dropped before joining, so there are no stray spaces; for example,
     * appointmentTime "A" with 09:00 to 10:00 gives "A 09:00 - 10:00".
     */
    fun formatAppointTime(item: ApplySheetOrderResponseEntity): String {
        return listOf(item.appointmentTime, timeRange(item.timeStart, item.timeEnd))
            .filter { it.isNotBlank() }
            .joinToString(" ")
    }

    fun buildReasonText(item: ApplySheetOrderResponseEntity): String {
        // The last matching entry in list order wins, and with no stop, cancel or abandon entry
        // the result is "".
        val progress = item.serviceProgressList.lastOrNull {
            it.progressName.contains("中止") ||
                it.progressName.contains("取消") ||
                it.progressName.contains("放弃")
        } ?: return ""
        // Branch order matters, so a name containing both "中止" and "取消" is treated as a stop. For
        // a stop, cancelType "1" means customer-initiated and any other value means
        // self-initiated.
        val reason = when {
            progress.progressName.contains("中止") -> if (progress.cancelType == "1") "客户中止" else "主动中止"
            progress.progressName.contains("取消") -> "取消订单"
            progress.progressName.contains("放弃") -> "放弃订单"
            else -> progress.progressName
        }
        // When the entry has content, it is appended after a colon.
        return if (progress.progressContent.isNotBlank()) {
            "$reason: ${progress.progressContent}"
        } else {
            reason
        }
    }

    /**
     * Null or empty content and content without the QRCODE_KEY prefix each show a toast instead of
     * calling invoke. On success, invoke receives the text with the prefix stripped.
     */
    fun scanApplySheetQrCode(content: String?, invoke: (String) -> Unit) {
        if (!TextUtils.isEmpty(content)) {
            if (content?.startsWith(HomeCareUtil.QRCODE_KEY) == true) {
                invoke(content.removePrefix(HomeCareUtil.QRCODE_KEY))
            } else {
                ToastUtils.showShort("请扫描正确的核销码")
            }
        } else {
            ToastUtils.showShort("扫码错误")
        }
    }

    /**
     * The tab shows for code 6 or when the item's own wasteList is non-empty.
     */
    fun shouldShowWasteTab(item: ApplySheetOrderResponseEntity): Boolean {
        return item.serviceTypeCode == 6 || item.wasteList.isNotEmpty()
    }

    /**
     * This overload checks the separately supplied list rather than item.wasteList, and with a
     * null item only that list decides.
     */
    fun shouldShowWasteTab(item: ApplySheetOrderResponseEntity?, wasteList: List<ApplySheetWasteRecord>): Boolean {
        return when {
            item == null -> wasteList.isNotEmpty()
            item.serviceTypeCode == 6 || wasteList.isNotEmpty() -> true
            else -> false
        }
    }

    /**
     * The first matching branch wins, so "取消派单" matches "派单" and returns the dispatch prefix
     * rather than the cancel one. An unmatched name returns "".
     */
    fun getProgressTimePrefix(progressName: String): String {
        return when {
            progressName.contains("开具") || progressName.contains("开单") -> "开单时间："
            progressName.contains("支付") -> "支付时间："
            progressName.contains("派单") -> "派单时间："
            progressName.contains("接单") -> "接单时间："
            progressName.contains("出发") -> "出发时间："
            progressName.contains("核销") -> "核销时间："
            progressName.contains("开始") || progressName.contains("进行中") -> "开始时间："
            progressName.contains("完成") -> "完成时间："
            progressName.contains("取消") || progressName.contains("退款") -> "取消时间："
            progressName.contains("中止") || progressName.contains("放弃") -> "中止时间："
            progressName.contains("超时") -> "结束时间："
            else -> ""
        }
    }

    /**
     * Location is hidden for creation, payment, dispatch, acceptance, cancel and refund stages.
     */
    fun shouldHideProgressLocation(progressName: String): Boolean {
        return progressName.contains("开具") ||
            progressName.contains("开单") ||
            progressName.contains("支付") ||
            progressName.contains("派单") ||
            progressName.contains("接单") ||
            progressName.contains("取消") ||
            progressName.contains("退款")
    }

    fun isExceptionProgress(progressName: String): Boolean {
        return progressName.contains("取消") ||
            progressName.contains("退款") ||
            progressName.contains("中止") ||
            progressName.contains("放弃") ||
            progressName.contains("超时")
    }

    /**
     * Content comes first and address second, joined by a newline with blanks skipped, so two
     * blanks give "".
     */
    fun buildProgressLocation(progress: ApplySheetServiceProgress): String {
        return listOf(progress.progressContent, progress.address)
            .filter { it.isNotBlank() }
            .joinToString("\n")
    }

    /**
     * Only end gives end, and equal start and end are shown once; "09:00" with "10:00" gives
     * "09:00 - 10:00".
     */
    private fun timeRange(start: String, end: String): String {
        return when {
            start.isBlank() && end.isBlank() -> ""
            start.isBlank() -> end
            end.isBlank() || start == end -> start
            else -> "$start - $end"
        }
    }
}
