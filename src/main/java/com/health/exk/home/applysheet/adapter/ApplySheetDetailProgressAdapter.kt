/*
 * Renders each service-progress step of an apply sheet as a timeline row, binding title, time and
 * location onto the recycled item view. convert first picks a base style: a last row without an id
 * is drawn as a greyed pending step by typeNextGrey, and every other row is drawn by typeNormal.
 * Later checks then override that style: a title containing 中止 (termination), or one that
 * ApplySheetWorkbenchUtil flags as an exception, is restyled by typeError. The connector line is
 * set last, so the final row hides it whichever style ran.
 */
package com.health.exk.home.applysheet.adapter

import android.content.res.ColorStateList
import android.graphics.Color
import androidx.core.content.ContextCompat
import com.base.util.gone
import com.base.util.visible
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.health.exk.home.R
import com.health.exk.home.applysheet.entity.ApplySheetServiceProgress
import com.health.exk.home.applysheet.utils.ApplySheetWorkbenchUtil
import com.health.exk.home.databinding.ItemHomeCareDetailQueryProgressBinding

class ApplySheetDetailProgressAdapter : BaseQuickAdapter<ApplySheetServiceProgress, BaseViewHolder>(R.layout.item_home_care_detail_query_progress) {
    override fun convert(holder: BaseViewHolder, item: ApplySheetServiceProgress) {
        // Index of this item in the adapter's data, compared with lastIndex below to detect the
        // final row.
        val position = data.indexOf(item)
        // Blank names become "--", and the prefix, termination and exception checks below all see
        // that placeholder.
        val progressName = item.progressName.ifBlank { "--" }
        val displayTime = item.getDisplayTime()
        // The time label is a prefix chosen from the step name, followed by the item's display
        // time.
        val displayTimeText = "${ApplySheetWorkbenchUtil.getProgressTimePrefix(progressName)}$displayTime"

        val binding = ItemHomeCareDetailQueryProgressBinding.bind(holder.itemView)
        binding.tvTitle.text = progressName
        binding.tvTime.text = displayTimeText
        binding.tvLocation.text = ApplySheetWorkbenchUtil.buildProgressLocation(item)
        binding.ivLocationIcon.setImageResource(R.mipmap.icon_black_location)
        when {
            // A row counts as pending only if it is the last row and its id is null or empty; a
            // last row that has an id gets the normal style.
            position == data.lastIndex && item.id.isNullOrEmpty() -> typeNextGrey(binding)
            else -> typeNormal(binding, progressName)
        }
        // This check runs after typeNormal, which may have hidden the location area, so it forces
        // that area visible again to hold the termination reason.
        if (progressName.contains("中止")) {
            typeError(binding)
            binding.llLocation.visible()
            // cancelType "0" gives the 主动中止 prefix and any other value gives 客户中止, each followed
            // by progressContent on a new line.
            binding.tvLocation.text = if (item.cancelType == "0") {
                "主动中止\n${item.progressContent}"
            } else {
                "客户中止\n${item.progressContent}"
            }
        }
        // This check runs after the termination branch, so a name matching both ends with the
        // error style and the location hidden.
        if (ApplySheetWorkbenchUtil.isExceptionProgress(progressName)) {
            typeError(binding)
            binding.llLocation.gone()
        }
        // Decided last because typeNormal and typeError both show the connector line.
        if (position == data.lastIndex) {
            binding.vCopyLine.gone()
        } else {
            binding.vCopyLine.visible()
        }
    }

    /**
     * Base style for reached steps; shouldHideProgressLocation decides from the name whether the
     * location row shows.
     */
    private fun typeNormal(binding: ItemHomeCareDetailQueryProgressBinding, progressName: String) {
        binding.ivIcon.setImageResource(R.mipmap.icon_home_care_progress_select)
        binding.vCopyLine.visible()
        binding.llContent.visible()
        if (ApplySheetWorkbenchUtil.shouldHideProgressLocation(progressName)) {
            binding.llLocation.gone()
        } else {
            binding.llLocation.visible()
        }
        binding.vHolder.visible()
        binding.llContent.backgroundTintList = ColorStateList.valueOf(Color.parseColor("#FFFFFFFF"))
        binding.tvTitle.setTextColor(ContextCompat.getColor(context, R.color.main_blue))
    }

    /**
     * Resets the icon, tint, title color and visibility of every view it touches, so it fully
     * replaces whichever base style ran before it.
     */
    private fun typeError(binding: ItemHomeCareDetailQueryProgressBinding) {
        binding.vCopyLine.visible()
        binding.llContent.visible()
        binding.llLocation.visible()
        binding.ivIcon.setImageResource(R.mipmap.icon_circle_error)
        binding.vHolder.visible()
        binding.llContent.backgroundTintList = ColorStateList.valueOf(Color.parseColor("#FFFFF1F1"))
        binding.tvTitle.setTextColor(Color.parseColor("#FFFB2525"))
    }

    /**
     * Hides the content card and spacer, leaving only the grey icon and the title.
     */
    private fun typeNextGrey(binding: ItemHomeCareDetailQueryProgressBinding) {
        binding.ivIcon.setImageResource(R.mipmap.icon_home_care_progress_normal)
        binding.vCopyLine.gone()
        binding.llContent.gone()
        binding.vHolder.gone()
        binding.tvTitle.setTextColor(ContextCompat.getColor(context, R.color.font_gray_9d9d9d))
    }
}
