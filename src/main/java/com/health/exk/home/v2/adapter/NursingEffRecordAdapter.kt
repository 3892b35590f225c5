/*
 * Shows nursing effect images in which the string "0" is a placeholder slot with the upload icon.
 * Any other string is loaded by Glide as an image source and gets a delete control.
 */
package com.health.exk.home.v2.adapter

import com.base.util.click
import com.base.util.invisible
import com.base.util.visible
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.health.exk.home.R
import com.health.exk.home.databinding.HomeItemNursingEffBinding

class NursingEffRecordAdapter :
    BaseQuickAdapter<String, BaseViewHolder>(R.layout.home_item_nursing_eff) {

    override fun convert(holder: BaseViewHolder, item: String) {
        val binding = HomeItemNursingEffBinding.bind(holder.itemView)
        if (item == "0") {
            Glide.with(holder.itemView.context)
                .load(R.mipmap.ic_upload_img)
                .into(binding.ivNursingEff)

            // Invisible rather than gone, so the placeholder's delete icon still keeps its space
            // in the layout.
            binding.ivDelImg.invisible()
        } else {
            binding.ivDelImg.visible()
            Glide.with(holder.itemView.context)
                .load(item)
                .into(binding.ivNursingEff)

            binding.ivDelImg.click {
                // Removes by value rather than position, so the bound string is looked up again at
                // click time even after the list shifts.
                this@NursingEffRecordAdapter.remove(item)
            }
        }
    }
}
