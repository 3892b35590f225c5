/*
 * Lists ICD entries with a select mark and a delete button. Both are driven by two flags the
 * caller sets. convert reads the flags at bind time, so a change affects only rows bound
 * afterwards.
 */
package com.health.exk.home.v2.adapter

import com.base.util.trueGone
import com.base.util.trueVisible
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.health.commonlibrary.bean.ChineseMedICDEntity
import com.health.exk.home.R
import com.health.exk.home.databinding.ItemPrescriptionIcd10Binding

/**
 * 选中的ICD
 */
class ChineseMedIcd10Adapter :
    BaseQuickAdapter<ChineseMedICDEntity, BaseViewHolder>(R.layout.item_prescription_icd10) {
    var isCanDel: Boolean = false //是否可删除
    var isSelectMode: Boolean = false //是否是选择模式
    override fun convert(holder: BaseViewHolder, item: ChineseMedICDEntity) {
        ItemPrescriptionIcd10Binding.bind(holder.itemView).apply {
            tvIcdName.text = item.dictName
            // The select mark depends only on isSelectMode.
            ivSelect.trueGone(!isSelectMode)
            // In select mode the delete button is suppressed even when isCanDel is true.
            tvDelete.trueVisible(isCanDel && !isSelectMode)
            ivSelect.isSelected = item.isSelect
        }
    }
}
