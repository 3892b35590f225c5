/*
 * Shows each URL string as a thumbnail. Glide center-crops the image, rounds the corners by 4 dp
 * converted to pixels, and shows the same default drawable while loading and on failure.
 */
package com.health.exk.home.v2.adapter

import com.blankj.utilcode.util.SizeUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.health.exk.home.R
import com.health.exk.home.databinding.ItemImageBinding

class ImageAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_image) {

    override fun convert(holder: BaseViewHolder, item: String) {
        val binding = ItemImageBinding.bind(holder.itemView)
        // The transforms run in order, so the corners are rounded on the already-cropped image.
        Glide.with(context).load(item).apply(
            RequestOptions().transform(CenterCrop(), RoundedCorners(SizeUtils.dp2px(4f)))
        ).placeholder(R.drawable.ic_pic_default).error(R.drawable.ic_pic_default)
            .into(binding.ivImage)
    }

}
