/*
 * Binds each Prescription to a row with an avatar, patient name, gender and age, creation time,
 * dictName text and a status label. Tapping a row opens the prescription detail screen. Two
 * adapter-wide fields affect every row. isGone is read at bind time and hides the status label
 * while keeping its space. position is read when a row is tapped and is sent as the screen's
 * "type". Set isGone before binding, or refresh the adapter after changing it.
 */
package com.health.exk.home.v2.adapter

import android.os.Bundle
import com.base.util.invisible
import com.base.util.visible
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.health.commonlibrary.arouter.ARouterUtils
import com.health.exk.home.R
import com.health.exk.home.bean.Prescription
import com.health.exk.home.databinding.ItemPrescriptionExamSubBinding

class PrescriptionExamineAdapter : BaseQuickAdapter<Prescription, BaseViewHolder>(R.layout.item_prescription_exam_sub) {

    /**
     * Passed as "type" to the prescription detail screen.
     */
    var position = 0
    var isGone = true
    override fun convert(holder: BaseViewHolder, item: Prescription) {

        val binding = ItemPrescriptionExamSubBinding.bind(holder.itemView)

        // The default avatar shows while the image loads and also replaces it if loading fails.
        Glide.with(context).load(item.avatar).placeholder(R.mipmap.icon_avatar_default).error(R.mipmap.icon_avatar_default).into(binding.ivAvatar)

        // Names longer than five characters are cut to their first five plus "...", so a
        // seven-character name shows five characters and the ellipsis. Gender 0 shows "女", and any
        // other value shows "男".
        binding.tvInfo.text = (if ((item.name?.length ?: 0) > 5) item.name?.substring(0, 5) + "..." else item.name) + "   " +
                (if (item.gender == 0) "女" else "男") + "   " + item.age + "岁"


        binding.tvTime.text = item.createTime

        binding.tvDesc.text = item.dictName

        if (isGone) {
            binding.tvStatus.invisible()
        } else {
            binding.tvStatus.visible()
        }

        // Unlike PrescriptionAdapter, status here is an integer, and code 13 reads "支付超时". Any
        // code outside 0–13 gives empty text.
        binding.tvStatus.text = when (item.status) {
            0 -> "诊疗中"
            1 -> "驳回"
            2 -> "待审核"
            3 -> "待复审"
            4 -> "待支付"
            5 -> "待取药"
            6 -> "待配送"
            7 -> "待收货"
            8 -> "已完成"
            9 -> "已作废"
            10 -> "无效处方"
            11 -> "已退费"
            12 -> "审核中"
            13 -> "支付超时"
            else -> ""
        }

        holder.itemView.setOnClickListener {
            val bundle = Bundle()
            bundle.putLong("rxId", item.rxId)
            bundle.putLong("clinicId", item.clinicId)
            bundle.putBoolean("isV2", true)
            // This sends the adapter-wide position field, not the tapped row's index, so every row
            // sends the same value.
            bundle.putInt("type", position)
            ARouterUtils.navigation("/home/PrescriptionInfoActivity", bundle)
        }
    }
}
