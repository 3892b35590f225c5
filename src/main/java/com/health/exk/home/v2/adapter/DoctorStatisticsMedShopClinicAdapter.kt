/*
 * Binds one pharmacy-service consultation record to the shared consultation row layout. It uses a
 * fixed default avatar, shows the hospital name only when one exists and shows the creation time
 * as the service time. On tap it stores the record id in PrescriptionConstants and routes to
 * "/nim/ImActivity". The bundle marks the record as a pharmacy service, carries the video flag and
 * accId, and sends a status remapped into the inquiry codes.
 */
package com.health.exk.home.v2.adapter

import android.os.Bundle

import com.base.util.gone
import com.base.util.trueVisible
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.health.commonlibrary.arouter.ARouterUtils
import com.health.commonlibrary.bean.MedShopClinicRecordEntity
import com.health.commonlibrary.utils.AppUtils
import com.health.exk.home.R
import com.health.exk.home.databinding.ItemConsulV2SubBinding
import com.health.exk.home.v2.utils.PrescriptionConstants

class DoctorStatisticsMedShopClinicAdapter(
    private val menuServiceType: String,
    private val clinicBrowseMode: Boolean
) : BaseQuickAdapter<MedShopClinicRecordEntity, BaseViewHolder>(R.layout.item_consul_v2_sub) {

    override fun convert(holder: BaseViewHolder, item: MedShopClinicRecordEntity) {
        val binding = ItemConsulV2SubBinding.bind(holder.itemView)

        // The default avatar is always loaded here; the record's own fields play no part in it.
        Glide.with(context)
            .load(R.mipmap.icon_avatar_default)
            .placeholder(R.mipmap.icon_avatar_default)
            .error(R.mipmap.icon_avatar_default)
            .into(binding.ivAvatar)

        binding.tvInfo.text =
            "${item.name}   ${AppUtils.getGender(item.gender)}   ${item.age}岁"
        binding.tvHosName.text = item.hospitalName
        // The hospital name is visible only when it is non-null and non-empty.
        binding.tvHosName.trueVisible(!item.hospitalName.isNullOrEmpty())
        binding.tvStatus.text = when (item.status) {
            0 -> " 进行中 "
            1 -> " 已完成 "
            else -> ""
        }
        // As in the inquiry list, the status text is set but the view is hidden.
        binding.tvStatus.gone()
        binding.tvTime.text = "问诊服务：${item.createTime}"
        binding.vReadStatus.gone()

        binding.root.setOnClickListener {
            PrescriptionConstants.inqId = item.id
            // The record id fills both shared fields.
            PrescriptionConstants.clinicId = item.id

            val bundle = Bundle().apply {
                // The service type is always 1 for these records.
                putInt("serviceType", 1)
                putString("clinicid", item.id)
                putLong("serviceId", item.id.toLong())
                putString("memberName", item.name)
                putInt("gender", item.gender)
                // Age arrives as a String. A value that is not numeric is sent as 0.
                putInt("age", item.age.toIntOrNull() ?: 0)
                // A null video flag is sent as 0.
                putInt("iopenVideo", item.iopenVideo ?: 0)
                putString("accId", item.accId)
                putString("menuServiceType", menuServiceType)
                // Status 0 (in progress) becomes 1 and status 1 (completed) becomes 2. This
                // matches the inquiry list, where 1 means in consultation and 2 means finished.
                // Any other status passes through unchanged.
                val serviceStatus = when (item.status) {
                    0 -> 1
                    1 -> 2
                    else -> item.status
                }
                putInt("status", serviceStatus)
                putBoolean("isMedShop", true)
                putBoolean("clinicBrowseMode", clinicBrowseMode)
            }
            ARouterUtils.navigation("/nim/ImActivity", bundle)
        }
    }
}
