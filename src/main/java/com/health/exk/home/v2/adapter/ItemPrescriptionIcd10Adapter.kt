/*
 * Binds each Icd to a row showing its name, switching every row between select mode and delete
 * mode by one adapter-wide flag.
 */
package com.health.exk.home.v2.adapter

import com.base.util.trueGone
import com.base.util.trueVisible
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.health.exk.home.R
import com.health.exk.home.bean.Icd
import com.health.exk.home.databinding.ItemPrescriptionIcd10Binding

class ItemPrescriptionIcd10Adapter : BaseQuickAdapter<Icd, BaseViewHolder>(R.layout.item_prescription_icd10) {

    //当前是否为配置处方，配置处方需显示删除按钮，并不需要选中按钮
    var isMedShop = false

    override fun convert(holder: BaseViewHolder, item: Icd) {
        val bind = ItemPrescriptionIcd10Binding.bind(holder.itemView)
        bind.tvIcdName.text = item.icdName
        // True hides the select icon and shows delete; false does the reverse. The flag is only
        // read here, so changing it needs a rebind to take effect.
        bind.ivSelect.trueGone(isMedShop)
        bind.tvDelete.trueVisible(isMedShop)
        bind.ivSelect.isSelected = item.isSelect
    }
}
