/*
 * Binds each String item to the item_consul_v2_sub layout. It hides the hospital name and fills
 * the info, time and status views with fixed text, so the item value itself is never read.
 */
package com.health.exk.home.v2.fragment

import com.base.util.gone
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.health.exk.home.R
import com.health.exk.home.databinding.ItemConsulV2SubBinding

class MedicalRecordListAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_consul_v2_sub) {
    override fun convert(holder: BaseViewHolder, item: String) {
        ItemConsulV2SubBinding.bind(holder.itemView).apply {
            tvHosName.gone()
            tvInfo.text = "张三 示例医院 骨科一"
            tvTime.text = "2019-08-01"
            tvStatus.text = "急诊"
        }
    }
}
