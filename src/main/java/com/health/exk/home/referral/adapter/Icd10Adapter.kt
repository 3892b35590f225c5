package com.health.exk.home.referral.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.health.exk.home.R
import com.health.exk.home.bean.Icd
import com.health.exk.home.databinding.HomeIcdBinding

/**
 * The layout defaults to R.layout.home_icd but can be replaced; any replacement must still contain
 * the views that HomeIcdBinding binds.
 */
class Icd10Adapter(layoutResId: Int = R.layout.home_icd) : BaseQuickAdapter<Icd, BaseViewHolder>(layoutResId) {
    override fun convert(holder: BaseViewHolder, item: Icd) {
        HomeIcdBinding.bind(holder.itemView).icdName.text = item.diseaseName
    }
}
