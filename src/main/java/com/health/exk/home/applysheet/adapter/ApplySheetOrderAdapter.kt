/*
 * Binds apply-sheet order summaries in a list: creation time, the status text colored by
 * getStatusColorRes, the item summary split onto separate lines, and the total fee drawn in one
 * color by buildFeeText. Colors are read from resources through the adapter's context.
 */
package com.health.exk.home.applysheet.adapter

import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.health.exk.home.R
import com.health.exk.home.bean.ApplySheetOrderResponseEntity
import com.health.exk.home.databinding.HomeItemApplySheetOrderBinding

class ApplySheetOrderAdapter :
    BaseQuickAdapter<ApplySheetOrderResponseEntity, BaseViewHolder>(R.layout.home_item_apply_sheet_order) {

    override fun convert(holder: BaseViewHolder, item: ApplySheetOrderResponseEntity) {
        val binding = HomeItemApplySheetOrderBinding.bind(holder.itemView)

        binding.tvOrderName.text = "开单时间：${item.createTime.ifBlank { "--" }}"
        binding.tvStatus.text = item.displayStatus.ifBlank { "--" }
        // The color is picked from the raw displayStatus, so a blank status shows "--" in
        // main_color.
        binding.tvStatus.setTextColor(
            ContextCompat.getColor(context, getStatusColorRes(item.displayStatus))
        )
        // The summary uses 、 as its separator, so "A、B" is shown on two lines.
        binding.tvItems.text = item.itemSummaryForList
            .ifBlank { "--" }
            .replace("、", "\n")
        binding.tvFee.text = buildFeeText(item.totalFeeText())
    }

    /**
     * 预约单状态映射为文字颜色。
     */
    @ColorRes
    private fun getStatusColorRes(status: String): Int {
        // Matching is by exact string: the four listed states use red_color, and every other
        // status, including unknown ones, uses main_color.
        return when (status) {
            "已中止", "已取消", "已退费", "服务超时" -> R.color.red_color
            else -> R.color.main_color
        }
    }

    /**
     * 费用文本整段使用合计颜色。
     */
    private fun buildFeeText(feeText: String): SpannableString {
        // The span runs from 0 to the text's length, so it colors the whole fee string.
        return SpannableString(feeText).apply {
            setSpan(
                ForegroundColorSpan(ContextCompat.getColor(context, R.color.home_apply_sheet_total_fee)),
                0,
                feeText.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
    }
}
