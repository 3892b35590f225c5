/*
 * Binds one finished order per row: picture, service name, visitor, address, appointment time,
 * progress, and a reason line that appears only when ApplySheetWorkbenchUtil.buildReasonText
 * returns non-blank text. ApplySheetWorkbenchUtil does the formatting of time, progress and
 * reason, and this adapter only places the results into views.
 */
package com.health.exk.home.applysheet.adapter

import com.base.util.gone
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.health.commonlibrary.utils.AppUtils
import com.health.exk.home.R
import com.health.exk.home.applysheet.utils.ApplySheetWorkbenchUtil
import com.health.exk.home.bean.ApplySheetOrderResponseEntity
import com.health.exk.home.databinding.ItemHomeCareCompletedBinding
import com.base.util.visible

class ApplySheetWorkbenchCompletedAdapter : BaseQuickAdapter<ApplySheetOrderResponseEntity, BaseViewHolder>(R.layout.item_home_care_completed) {
    override fun convert(holder: BaseViewHolder, item: ApplySheetOrderResponseEntity) {
        val binding = ItemHomeCareCompletedBinding.bind(holder.itemView)
        // A null or blank picture path skips Glide and goes straight to the default icon. Setting
        // the icon explicitly also replaces any picture that a recycled row still shows.
        if (!item.servicePic.isNullOrBlank()) {
            Glide.with(holder.itemView.context)
                .load(AppUtils.loadUrl(item.servicePic))
                .placeholder(R.mipmap.ic_service_name)
                .error(R.mipmap.ic_service_name)
                .into(binding.ivServiceImage)
        } else {
            binding.ivServiceImage.setImageResource(R.mipmap.ic_service_name)
        }
        // A null or blank name falls back to the fixed label 申请单.
        binding.tvServiceName.text = item.serviceName.takeIf { !it.isNullOrBlank() } ?: "申请单"
        binding.tvVisitor.text = item.memberName
        binding.tvServiceAddress.text = item.address
        binding.tvAppointTime.text = ApplySheetWorkbenchUtil.formatAppointTime(item)
        binding.tvServiceProgress.text = ApplySheetWorkbenchUtil.getProgressText(item)
        val reasonText = ApplySheetWorkbenchUtil.buildReasonText(item)
        // The reason line is hidden rather than left empty, so rows without a reason take no
        // space.
        if (reasonText.isNullOrBlank()) {
            binding.tvReason.gone()
        } else {
            binding.tvReason.visible()
            binding.tvReason.text = reasonText
        }
    }
}
