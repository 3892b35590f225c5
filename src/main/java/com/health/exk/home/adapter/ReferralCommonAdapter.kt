/*
 * Binds one referral application record into an item_referral row: direction icon, a patient line,
 * a status label, hospital, department and doctor, arrival time, and two small badges for urgency
 * and reception type. BaseQuickAdapter calls convert once for each row it shows, and the view
 * binding is created fresh from the holder's view on every call.
 */
package com.health.exk.home.adapter

import com.base.util.gone
import com.base.util.visible
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.health.exk.home.R
import com.health.exk.home.databinding.ItemReferralBinding
import com.health.exk.home.referral.bean.ReferralApplyItem
import com.health.exk.home.referral.utils.ReferralTimeUtil

/**
 * @description 首页转诊公用Adapter
 */
class ReferralCommonAdapter :
    BaseQuickAdapter<ReferralApplyItem, BaseViewHolder>(R.layout.item_referral) {

    override fun convert(holder: BaseViewHolder, item: ReferralApplyItem) {
        val binding = ItemReferralBinding.bind(holder.itemView)
        // A tranType of 0 shows the up icon. Any other value shows the down icon.
        binding.referralImg.setImageResource(if (item.tranType == 0) R.mipmap.ic_up_clinic else R.mipmap.ic_down_clinic)

        val stringBuffer = StringBuilder()
        stringBuffer.append("${item.memberName}\t")
        // Gender codes 1, 2 and 9 are mapped here. Any other value becomes an empty string but
        // keeps its tab, for example "name\t\t30岁".
        val gender = when (item.gender) {
            "1" -> "男"
            "2" -> "女"
            "9" -> "其他"
            else -> ""
        }
        stringBuffer.append("$gender\t")
        stringBuffer.append("${item.age}岁")
        binding.patientInfo.text = stringBuffer

        // Status codes 1 through 10 each have a label. Anything else shows "其他".
        binding.referralStatus.text = when (item.tranStatus) {
            1 -> "待提交"
            2 -> "已撤销"
            3 -> "待审核"
            4 -> "已拒绝"
            5 -> "待接诊"
            6 -> "已接诊"
            7 -> "爽约"
            8 -> "已到诊"
            9 -> "已完诊"
            10 -> "已关闭"
            else -> "其他"
        }
        // Null hospital, department or doctor names print as empty text after the label.
        binding.referralHos.text = "转诊医院：${item.tranHospitalName ?: ""}"
        binding.referralDept.text = "转诊科室：${item.tranDeptName ?: ""}\t${item.receiveDoctor ?: ""}"

        // A null tranTime is passed to ReferralTimeUtil.formatTime as an empty string.
        binding.arrivalTime.text = "到诊时间：${ReferralTimeUtil.formatTime(item.tranTime ?: "")}"
        // When conType is null, this badge's text and visibility are not touched here. A code of 0
        // hides the badge, and any other code shows "急".
        if (item.conType != null) {
            binding.emeTreImg.text = if (item.conType == 0) {
                binding.emeTreImg.gone()
                "平"
            } else {
                binding.emeTreImg.visible()
                "急"
            }
        }
        if (item.receiveType != null) {
            binding.recTreImg.text = when (item.receiveType) {
                0 -> "门"
                else -> "院"
            }
        }
        // The badge is visible exactly when receiveType is non-null. A code of 0 shows "门", and
        // any other code shows "院".
        if (item.receiveType == null) binding.recTreImg.gone() else binding.recTreImg.visible()
    }
}
