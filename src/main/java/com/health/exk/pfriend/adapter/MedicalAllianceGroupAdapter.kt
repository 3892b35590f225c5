/*
 * Binds a medical alliance group row with its name and a brief that falls back to fixed text when
 * content is null. The group picture is loaded through Glide from a small-size URL, with one
 * drawable used both while loading and on failure.
 */
package com.health.exk.pfriend.adapter

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.health.commonlibrary.utils.AppUtils
import com.health.exk.pfriend.R
import com.health.exk.pfriend.bean.MedicalAllianceGroupEntity
import com.health.exk.pfriend.databinding.PfItemMedicalAllianceGroupBinding

class MedicalAllianceGroupAdapter : BaseQuickAdapter<MedicalAllianceGroupEntity, BaseViewHolder>(R.layout.pf_item_medical_alliance_group) {

    override fun convert(holder: BaseViewHolder, item: MedicalAllianceGroupEntity) {
        val binding = PfItemMedicalAllianceGroupBinding.bind(holder.itemView)
        binding.groupName.text = item.name
        // Only null triggers the fallback; an empty content string is shown as an empty brief.
        binding.groupBrief.text = item.content ?: "暂无"
        Glide.with(context).load(AppUtils.loadSmallUrl(item.pic)).apply(
            RequestOptions()
                .placeholder(R.drawable.ic_doc_h_d)//加载中图
                .error(R.drawable.ic_doc_h_d)//加载失败图
                .fitCenter()
        ).into(binding.groupPhoto)
    }
}
