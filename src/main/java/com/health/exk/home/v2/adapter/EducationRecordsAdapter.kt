/*
 * Shows an education record's title and date plus a summary line: the member names joined by "、",
 * followed by the patient count from personNumber.
 */
package com.health.exk.home.v2.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.health.exk.home.R
import com.health.exk.home.databinding.HomeEduRecordsItemBinding
import com.health.exk.home.v2.entity.Record

class EducationRecordsAdapter :
    BaseQuickAdapter<Record, BaseViewHolder>(R.layout.home_edu_records_item) {
    override fun convert(holder: BaseViewHolder, item: Record) {
        val itemBinding = HomeEduRecordsItemBinding.bind(holder.itemView)
        val memberNameList: List<String?>? = item.memberNameList

        itemBinding.tvCon.text = item.title
        itemBinding.tvDate.text = item.createTime

        val sb = StringBuilder()
        memberNameList?.let {
            if (it.isNotEmpty()) {
                // Null, empty and literal "null" names are skipped, and the last index gets no
                // separator. For example, ["A", "B"] with personNumber 2 gives "A、B等2位患者".
                for ((index, name) in memberNameList.withIndex()) {
                    if (memberNameList.size > 1) {
                        if (index == memberNameList.size - 1) {
                            if (name != "null" && !name.isNullOrEmpty()) {
                                sb.append(name)
                            }
                        } else {
                            if (name != "null" && !name.isNullOrEmpty()) {
                                sb.append("${name}、")
                            }
                        }
                    } else {
                        if (name != "null" && !name.isNullOrEmpty()) {
                            sb.append(name)
                        }
                    }
                }
            }
        }
        // The count suffix is always appended, so a null or empty name list still shows "等3位患者"
        // for personNumber 3.
        sb.append("等${item.personNumber}位患者")
        itemBinding.tvTit.text = sb
    }

}
