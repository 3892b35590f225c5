/*
 * Binds each appointment Record into a list row, turning numeric item-type, gender and status
 * codes into display text. The constructor's status string controls whether the date and status
 * rows appear: they show only when it equals "2", so one adapter instance treats every row the
 * same way.
 */
package com.health.exk.home.v2.adapter

import androidx.core.view.isVisible
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.health.exk.home.R
import com.health.exk.home.bean.Record
import com.health.exk.home.databinding.HomeItemAppointmentBinding

/**
 * 预约记录的adapter
 */
class AppointmentAdapter(val status: String) :
    BaseQuickAdapter<Record, BaseViewHolder>(R.layout.home_item_appointment) {

    override fun convert(holder: BaseViewHolder, item: Record) {
        val view = HomeItemAppointmentBinding.bind(holder.itemView)
        // Type 1 is a lab test and 2 is an examination. Any other value, including an unknown
        // code, shows as a physical-exam item.
        view.tvPro.text = when (item.itemType) {
            1 -> "检验项目"
            2 -> "检查项目"
            else -> "体检项目"
        }
        view.patientInfo.text = StringBuilder().apply {
            append("患者信息：${item.memberName}\t")
            // Only gender 1 shows as male. Every other value, including 0, shows as female.
            if (item.memberGender == 1) {
                append("男\t")
            } else {
                append("女\t")
            }
            append("${item.memberAge}岁")
        }
        view.proName.text = "项目名称：${item.itemName}"
        view.departRoom.text = "就诊科室：${item.deptName}"
        view.appointDate.isVisible = status == "2"
        // This must follow the previous line because it copies the date row's visibility.
        view.appointStatus.isVisible = view.appointDate.isVisible
        // Status codes other than 0, 2, 9 and 99 leave the label empty.
        view.appointStatus.text = when (item.curStatus) {
            0 -> "取消预约"
            2 -> "预约成功"
            9 -> "已爽约"
            99 -> "手动核销"
            else -> ""
        }
        view.appointDate.text = StringBuilder().apply {
            append("预约时间：")
            when (item.curStatus) {
                // Only statuses 2, 9 and 99 show a real time, written as yydate, a tab, then
                // startTime-endTime. For example, 08:00 and 09:00 give "08:00-09:00" after the
                // date. Every other status shows "--".
                2, 9, 99 -> {
                    append("${item.yydate}\t")
                    append("${item.startTime}-")
                    append(item.endTime)
                }

                else -> append("--")
            }

        }
    }
}
