/*
 * Builds one text line per herbal drug from its ypmc, an optional production method in
 * parentheses, and the amount taken from attr1.
 */
package com.health.exk.home.v2.adapter

import android.text.TextUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.health.exk.home.R
import com.health.exk.home.bean.AddUseDrugBean
import com.health.exk.home.databinding.ItemChineseMedBinding

/**
 * 中草药适配器
 */
class ChineseMedAdapter : BaseQuickAdapter<AddUseDrugBean, BaseViewHolder>
    (R.layout.item_chinese_med) {

    override fun convert(holder: BaseViewHolder, item: AddUseDrugBean) {
        ItemChineseMedBinding.bind(holder.itemView).apply {
            val str = StringBuffer()
            str.append(item.ypmc)
            // A null or empty production method adds nothing.
            if (!TextUtils.isEmpty(item.productionMethods)) {
                str.append("  (${item.productionMethods})")
            }
            // If attr1 is "12", the line gets "12g". A value toInt cannot parse, such as "12.5",
            // throws here and is appended unchanged without the "g".
            try {
                str.append("  ${item.attr1.toInt()}g")
            }catch (e: Exception){
                str.append("  ${item.attr1}")
            }
            tvName.text = str.toString()
        }
    }
}
