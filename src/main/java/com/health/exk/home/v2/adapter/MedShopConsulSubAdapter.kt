/*
 * Binds each clinic consultation record to a row with patient info, hospital, status, unread
 * marker and time, and makes the row open the IM chat screen. On click it writes the record id
 * into shared PrescriptionConstants state and hands the router a Bundle of patient and service
 * details. serviceType is set by the owner and forwarded unchanged as menuServiceType.
 */
package com.health.exk.home.v2.adapter

import android.os.Bundle
import android.text.TextUtils
import com.base.util.gone
import com.base.util.trueVisible
import com.base.util.visible
import com.blankj.utilcode.util.LogUtils
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.health.commonlibrary.arouter.ARouterUtils
import com.health.commonlibrary.bean.MedShopClinicRecordEntity
import com.health.commonlibrary.utils.AppUtils
import com.health.exk.home.R
import com.health.exk.home.databinding.ItemConsulV2SubBinding
import com.health.exk.home.v2.utils.PrescriptionConstants

class MedShopConsulSubAdapter :
    BaseQuickAdapter<MedShopClinicRecordEntity, BaseViewHolder>(R.layout.item_consul_v2_sub) {
    var pageSetting = 0
    var serviceType = ""
    override fun convert(holder: BaseViewHolder, item: MedShopClinicRecordEntity) {
        val item_consul_v2_sub = ItemConsulV2SubBinding.bind(holder.itemView)
        // Always loads the default avatar resource, so every row shows the same image whatever the
        // record.
        Glide.with(context)
            .load(R.mipmap.icon_avatar_default)
            .placeholder(R.mipmap.icon_avatar_default)
            .error(R.mipmap.icon_avatar_default)
            .into(item_consul_v2_sub.ivAvatar)
        item_consul_v2_sub.tvInfo.text = item.name + "   " + AppUtils.getGender(item.gender) + "   " + item.age + "岁"
        item_consul_v2_sub.tvHosName.text = item.hospitalName
        if (!TextUtils.isEmpty(item.hospitalName))
            item_consul_v2_sub.tvHosName.trueVisible(true)
        LogUtils.d("info ${item_consul_v2_sub.tvInfo.text} status : ${item.status}")
        item_consul_v2_sub.tvStatus.text = when (item.status) {
            0 -> " 进行中 "
            1 -> " 已完成 "
            else -> ""
        }
        if (item.unreadStatus)
            item_consul_v2_sub.vReadStatus.visible()
        else item_consul_v2_sub.vReadStatus.gone()
        // Both known statuses give the same prefixed creation time; any other status leaves the
        // time empty.
        val timeStr = when (item.status) {
            0 -> "问诊服务：${item.createTime}"
            1 -> "问诊服务：${item.createTime}"
            else -> ""
        }
        item_consul_v2_sub.tvTime.text = timeStr
        holder.itemView.setOnClickListener {
            val bundle = Bundle()
            // Set before navigation so the record's id sits in shared state when the next screen
            // opens; a null id becomes an empty clinicId.
            PrescriptionConstants.inqId = item.id
            PrescriptionConstants.clinicId = item.id ?: ""
            bundle.putInt("serviceType", 1)
            bundle.putString("clinicid", item.id)
            bundle.putLong("serviceId", item.id.toLong())
            bundle.putString("memberName", item.name)
            bundle.putInt("gender", item.gender)
            bundle.putInt("age", item.age.toInt())
            bundle.putInt("iopenVideo", item.iopenVideo ?: 0)
            bundle.putString("accId", item.accId)
            bundle.putString("menuServiceType", serviceType)
            // Status is shifted for the chat screen: 0 becomes 1, 1 becomes 2, and any other value
            // passes through, so a record in progress sends 1.
            bundle.putInt(
                "status", when (item.status) {
                    0 -> 1
                    1 -> 2
                    else -> item.status
                }
            )
            bundle.putBoolean(
                "isMedShop",
                true
            )
            ARouterUtils.navigation("/nim/ImActivity", bundle)
        }
    }
}
