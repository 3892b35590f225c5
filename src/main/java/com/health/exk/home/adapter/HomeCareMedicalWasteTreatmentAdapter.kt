/*
 * Shows medical waste records as labeled text lines: name, quantity, handling time, position and
 * remark. The quantity loses a trailing ".00", and an empty remark is replaced by a fixed
 * placeholder. The picture field is parsed from JSON into a CaseImageBean on each bind.
 */
package com.health.exk.home.adapter

import android.text.TextUtils
import com.blankj.utilcode.util.GsonUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.health.exk.home.R
import com.health.exk.home.bean.CaseImageBean
import com.health.exk.home.databinding.ItemHomeCareMedicalWasterTreatmentBinding
import com.health.exk.home.v2.entity.MedicalWastes

class HomeCareMedicalWasteTreatmentAdapter : BaseQuickAdapter<MedicalWastes, BaseViewHolder>
    (R.layout.item_home_care_medical_waster_treatment) {
    override fun convert(holder: BaseViewHolder, item: MedicalWastes) {
        val bean = GsonUtils.getGson().fromJson(item.picture,CaseImageBean::class.java)
        with(ItemHomeCareMedicalWasterTreatmentBinding.bind(holder.itemView)){
            // drop a ".00" fraction from the quantity
            val number = if (TextUtils.isEmpty(item.number))
                ""
            else {
                var num = item.number!!
                // Only an exact "00" fraction is dropped. For example "12.00" becomes "12", while
                // "12.50", "12.000" and "12." stay as they are.
                if (num.contains(".")){
                    val split = num.split(".")
                    if (split.size>1){
                        if (split[1]=="00"){
                            split[0]
                        }else{
                            num
                        }
                    }else{
                        split[0]
                    }
                }else{
                    num
                }
            }

            // String concatenation turns a null field into the text "null", and this applies to
            // the name, time and position lines.
            tvName.text = "医废名称：" + item.medicalWasteName
            tvNum.text = "数量：" + number
            tvDealTime.text = "处理时间：" + item.createTime
            tvLocation.text = "跟踪定位：" + item.position
            // A null or empty remark both show the placeholder.
            tvRemark.text = "备注：" + if (TextUtils.isEmpty(item.remark))
                "暂无"
            else
                item.remark
        }
    }
}
