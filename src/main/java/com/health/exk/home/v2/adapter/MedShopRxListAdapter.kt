/*
 * Binds each prescription Rp to a row with diagnosis, doctor, date, type name and a status label.
 * The doctor name comes from a static field on PrescriptionRecordActivity rather than the item, so
 * every row shows the same doctor. Status visibility follows the adapter-wide isStatusVisible
 * flag.
 */
package com.health.exk.home.v2.adapter

import androidx.core.content.ContextCompat
import com.base.util.trueVisible
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.health.commonlibrary.bean.Icds
import com.health.commonlibrary.bean.Rp
import com.health.exk.home.R
import com.health.exk.home.databinding.HomeItemRxBinding
import com.health.exk.home.v2.activity.PrescriptionRecordActivity
import com.health.exk.home.v2.utils.PrescriptionConstants

class MedShopRxListAdapter :
    BaseQuickAdapter<Rp, BaseViewHolder>(R.layout.home_item_rx) {
    val icdList = arrayListOf<Icds>()
    var isStatusVisible = true
    override fun convert(holder: BaseViewHolder, item: Rp) {
        val itemRxBinding = HomeItemRxBinding.bind(holder.itemView)
        itemRxBinding.tvDia.text = "主要诊断：${item.icdName}"
        itemRxBinding.tvDocName.text = "开方医生：${PrescriptionRecordActivity.mOperateDoctor}"
        itemRxBinding.tvDate.text = item.createTime.toString()
        val text = PrescriptionConstants.getMedShopStatus(item.status.toString())
        itemRxBinding.tvRxStatus.text = text
        itemRxBinding.tvRxStatus.trueVisible(flag = isStatusVisible)
        // Status 99 colours the label red; any other status uses the main colour.
        val color = if (item.status == 99) {
            R.color.red_color
        } else {
            R.color.main_color
        }
        itemRxBinding.tvRxStatus.setTextColor(
            ContextCompat.getColor(
                context,
                color
            )
        )
        // medType "998" marks a chronic-disease prescription; any other value, including null,
        // shows the plain prescription title.
        itemRxBinding.tvRxName.text = if ("998" == item.medType) "慢病处方" else "处方"
    }

}
