package com.health.exk.home.referral.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.health.exk.home.R
import com.health.exk.home.databinding.HomeIcdBinding

/**
 * The referral's diseases on the medical record page, one name a row (read only: no delete).
 */
class MedRecIcd10Adapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.home_icd) {
    override fun convert(holder: BaseViewHolder, item: String) {
        HomeIcdBinding.bind(holder.itemView).apply {
            icdDel.visibility = android.view.View.GONE
            icdName.text = item
        }
    }
}
