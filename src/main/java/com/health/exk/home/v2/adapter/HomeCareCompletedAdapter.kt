/*
 * Fills each completed home-care order row. It loads the service picture through AppUtils.loadUrl
 * and Glide, shows the service, visitor, address and appointment window, and turns the numeric
 * serviceStatus into a label through HomeCareUtil. Only status 6 shows an extra reason line; every
 * other status hides it so recycled rows don't keep old text.
 */
package com.health.exk.home.v2.adapter

import android.text.TextUtils
import com.base.util.gone
import com.base.util.visible
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.health.commonlibrary.utils.AppUtils
import com.health.exk.home.R
import com.health.exk.home.databinding.ItemHomeCareCompletedBinding
import com.health.exk.home.v2.entity.OrderRecord
import com.health.exk.home.v2.utils.HomeCareUtil

class HomeCareCompletedAdapter :
    BaseQuickAdapter<OrderRecord, BaseViewHolder>(R.layout.item_home_care_completed) {

    override fun convert(holder: BaseViewHolder, item: OrderRecord) {
        val binding = ItemHomeCareCompletedBinding.bind(holder.itemView)
        Glide.with(holder.itemView.context).load(AppUtils.loadUrl(item.servicePic))
            .into(binding.ivServiceImage)
        binding.tvServiceName.text = item.serviceName
        binding.tvVisitor.text = item.memberName
        binding.tvServiceAddress.text = item.address
        // Shows the appointment as "date start - end".
        binding.tvAppointTime.text =
            item.appointmentTime + " " + item.timeStart + " - " + item.timeEnd
        binding.tvServiceProgress.text = HomeCareUtil.getServiceProgress(item.serviceStatus)
        // For status 6, a cancelType of "0" picks the first stop label, and any other value,
        // including null, picks the second. progressContent is added after a colon only when it is
        // not empty.
        if (item.serviceStatus == 6) {
            binding.tvReason.visible()
            binding.tvReason.text = (if (item.cancelType == "0") "主动中止" else "客户中止") +
                    (if (TextUtils.isEmpty(item.progressContent)) "" else ": ${item.progressContent}")
        } else {
            binding.tvReason.gone()
        }
    }
}
