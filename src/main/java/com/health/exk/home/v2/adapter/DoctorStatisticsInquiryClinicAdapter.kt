/*
 * Binds one inquiry record to the shared consultation row layout. It shows the avatar, patient
 * info, a time line chosen by status and no read marker. Tapping a row with a usable id stores
 * that id in PrescriptionConstants and then routes to "/nim/ImActivity" with a bundle of the
 * patient's and service's details. clinicBrowseMode comes in through the constructor and is passed
 * along unchanged on every tap.
 */
package com.health.exk.home.v2.adapter

import android.os.Bundle

import com.base.util.gone
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.health.commonlibrary.arouter.ARouterUtils
import com.health.commonlibrary.bean.FindInqPageChildEntity
import com.health.commonlibrary.utils.AppUtils
import com.health.exk.home.R
import com.health.exk.home.databinding.ItemConsulV2SubBinding
import com.health.exk.home.v2.utils.PrescriptionConstants

class DoctorStatisticsInquiryClinicAdapter(
    private val clinicBrowseMode: Boolean
) : BaseQuickAdapter<FindInqPageChildEntity, BaseViewHolder>(R.layout.item_consul_v2_sub) {

    override fun convert(holder: BaseViewHolder, item: FindInqPageChildEntity) {
        val binding = ItemConsulV2SubBinding.bind(holder.itemView)

        Glide.with(context)
            .load(item.avatar)
            .placeholder(R.mipmap.icon_avatar_default)
            .error(R.mipmap.icon_avatar_default)
            .into(binding.ivAvatar)

        binding.tvInfo.text =
            "${item.patientName}   ${AppUtils.getGender(item.gender)}   ${item.age}岁"

        // Both null and blank receive dates become "--".
        val receiveDate = item.receiveDate.takeIf { !it.isNullOrBlank() } ?: "--"
        binding.tvStatus.text = when (item.status) {
            0 -> " 待接诊 "
            1 -> " 就诊中 "
            2 -> " 已结诊 "
            3 -> " 拒绝接诊 "
            4 -> " 爽约 "
            5 -> " 已取消 "
            else -> ""
        }
        // The status label is filled in but then hidden, so the text is never shown in this list.
        binding.tvStatus.gone()
        binding.tvTime.text = when (item.status) {
            0 -> "预约时间：${item.timeStart} - ${item.timeEnd}"
            // Status 0 shows the appointment range. Statuses 1 and 2 show the receive time, or
            // just "--" when it is missing. Every other status shows "--".
            1, 2 -> if (receiveDate == "--") receiveDate else "接诊时间：$receiveDate"
            else -> "--"
        }

        binding.vReadStatus.gone()

        binding.root.setOnClickListener {
            // A null or blank id shows a toast and stops here, before PrescriptionConstants is
            // written or navigation happens.
            val clinicId = item.id.takeIf { !it.isNullOrBlank() }
            if (clinicId == null) {
                ToastUtils.showShort("诊室信息缺失")
                return@setOnClickListener
            }

            // Both shared fields get the same id. They are set before navigation so that they are
            // already in place when the next screen opens.
            PrescriptionConstants.inqId = item.id
            PrescriptionConstants.clinicId = clinicId

            val bundle = Bundle().apply {
                putInt("serviceType", item.inqType)
                putString("clinicid", clinicId)
                // The same id goes in twice, as the String "clinicid" and parsed into the Long
                // "serviceId". The pid is parsed into "memberId".
                putLong("serviceId", clinicId.toLong())
                putLong("memberId", item.pid.toLong())
                putString("memberName", item.patientName)
                putInt("gender", item.gender)
                putInt("age", item.age)
                putInt("status", item.status)
                putBoolean("isMedShop", false)
                putBoolean("clinicBrowseMode", clinicBrowseMode)
            }
            ARouterUtils.navigation("/nim/ImActivity", bundle)
        }
    }
}
