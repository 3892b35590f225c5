/*
 * Shows each Risk as a row with its level, its description and a colored tag. The tag color
 * depends on where the risk's score sits in PrescriptionConstants.scoreList. Tapping the info text
 * opens a dialog with the risk's type, description, tracing source and evidence.
 */
package com.health.exk.home.v2.adapter

import android.graphics.Color
import com.base.util.click
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.health.commonlibrary.utils.DialogUtilsKt
import com.health.exk.home.R
import com.health.exk.home.databinding.ItemPrescriptionSubLevelBinding
import com.health.exk.home.v2.entity.Risk
import com.health.exk.home.v2.utils.PrescriptionConstants

class PrescriptionSubLevelAdapter : BaseQuickAdapter<Risk, BaseViewHolder>(R.layout.item_prescription_sub_level) {
    val DISABLE = "#F52042"
    val NOT_APPLICABLE = "#FF4E00"
    val USE_WITH_CAUTION = "#F5C300"
    val PAY_CLOSE_ATTENTION = "#2689FF"
    val ATTENTION = "#0BCDFF"

    // Index in the score list -> tag color
    val colorMap by lazy {
        HashMap<Int, String>().apply {
            put(0, DISABLE)
            put(1, NOT_APPLICABLE)
            put(2, USE_WITH_CAUTION)
            put(3, PAY_CLOSE_ATTENTION)
            put(4, ATTENTION)
        }
    }

    override fun convert(holder: BaseViewHolder, item: Risk) {
        val binding = ItemPrescriptionSubLevelBinding.bind(holder.itemView)
        // The score is converted to Int before the lookup, so only an exact integer match in
        // scoreList selects a color.
        val score = item.score.toInt()
        binding.tvTitle.text = item.level
        binding.tvDesc.text = item.describe
        // For example, a score found at index 2 of scoreList gives the tag "#F5C300".
        val index = PrescriptionConstants.scoreList.indexOf(score)
        binding.ivTag.setColorFilter(Color.parseColor(colorMap[index]))

        binding.tvInfo.click {
            // A null or blank source or evidence is replaced by "暂无", so the dialog never shows an
            // empty field.
            val sourceStr = if (item.tracingSource.isNullOrBlank()) {
                "暂无"
            } else {
                item.tracingSource
            }

            val evidenceStr = if (item.evidence.isNullOrBlank()) {
                "暂无"
            } else {
                item.evidence
            }
            DialogUtilsKt.showDrugReviewBaseInfoDialog(
                context, item.type, item.describe, sourceStr, evidenceStr
            )
        }
    }
}
