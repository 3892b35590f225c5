/*
 * Binds consultation entries: it shows the avatar, patient info, a status label with a matching
 * time line, and an unread dot. A tap writes the entry's id and clinic id into the shared
 * PrescriptionConstants and then navigates to "/nim/ImActivity" with the patient details in a
 * Bundle. As a result, those shared values hold the most recently tapped row.
 */
package com.health.exk.home.v2.adapter

import android.os.Bundle
import com.base.util.gone
import com.base.util.visible
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.health.commonlibrary.arouter.ARouterUtils
import com.health.commonlibrary.bean.FindInqPageChildEntity
import com.health.commonlibrary.utils.AppUtils
import com.health.exk.home.R
import com.health.exk.home.databinding.ItemConsulV2SubBinding
import com.health.exk.home.v2.utils.PrescriptionConstants

class ConsulSubAdapterV2 :
    BaseQuickAdapter<FindInqPageChildEntity, BaseViewHolder>(R.layout.item_consul_v2_sub) {
    /**
     * A value of 1 makes the tap pass isMedShop as true. The default 0 passes false.
     */
    var pageSetting = 0

    override fun convert(holder: BaseViewHolder, item: FindInqPageChildEntity) {
        val binding = ItemConsulV2SubBinding.bind(holder.itemView)
        Glide.with(context).load(item.avatar)
            .placeholder(R.mipmap.icon_avatar_default)
            .error(R.mipmap.icon_avatar_default)
            .into(binding.ivAvatar)
        binding.tvInfo.text = "${item.patientName}   ${AppUtils.getGender(item.gender)}   ${item.age}岁"
        // These defaults stay for any status outside 0 to 5: an empty label and "--".
        var status = ""
        var time = "--"
        val receiveDate = item.receiveDate
        when (item.status) {
            0 -> {
                status = " 待接诊 "
                time = "预约时间：${item.timeStart} - ${item.timeEnd}"
            }
            // In-progress and finished entries show the receive time only when receiveDate is not
            // blank. Otherwise the time stays "--", as it does for refused, no-show and cancelled
            // entries.
            1 -> {
                status = " 就诊中 "
                if (!receiveDate.isNullOrBlank()) {
                    time = "接诊时间：$receiveDate"
                }
            }
            2 -> {
                status = " 已结诊 "
                if (!receiveDate.isNullOrBlank()) {
                    time = "接诊时间：$receiveDate"
                }
            }
            3 -> {
                status = " 拒绝接诊 "
            }
            4 -> {
                status = " 爽约 "
            }
            5 -> {
                status = " 已取消 "
            }
        }
        binding.tvStatus.text = status
        // Both branches are needed because recycled rows keep the previous item's visibility.
        if (item.unreadStatus) {
            binding.vReadStatus.visible()
        } else {
            binding.vReadStatus.gone()
        }
        binding.tvTime.text = time
        holder.itemView.setOnClickListener {
            val bundle = Bundle()
            PrescriptionConstants.inqId = item.id
            // A null clinicid is stored here as an empty string. The bundle below still gets the
            // raw nullable value.
            PrescriptionConstants.clinicId = item.clinicid ?: ""
            bundle.putInt("serviceType", item.inqType)
            bundle.putString("clinicid", item.clinicid)
            bundle.putLong("serviceId", item.id.toLong())
            bundle.putLong("memberId", item.pid.toLong())
            bundle.putString("memberName", item.patientName)
            bundle.putInt("gender", item.gender)
            bundle.putInt("age", item.age)
            bundle.putInt("status", item.status)
            bundle.putBoolean("isMedShop", pageSetting == 1) //药店跳过来
            ARouterUtils.navigation("/nim/ImActivity", bundle)
        }
    }
}
