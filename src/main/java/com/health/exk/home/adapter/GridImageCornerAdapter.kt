/*
 * Binds image address strings into grid cells. Each address is passed through AppUtils.getAdaptUrl
 * and loaded by Glide as a center-cropped bitmap with 4 dp rounded corners. A delete icon is shown
 * on every cell or on none, depending on isCanDel.
 */
package com.health.exk.home.adapter

import com.base.util.trueVisible
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.SizeUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.health.commonlibrary.utils.AppUtils
import com.health.exk.home.R
import com.health.exk.home.databinding.HomeItemGridviewBinding

class GridImageCornerAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.home_item_gridview) {

    /**
     * Read on each bind. After changing it, rows need to be bound again before their delete icon
     * matches.
     */
    var isCanDel = true

    override fun convert(holder: BaseViewHolder, item: String) {
        val imageUrl = AppUtils.getAdaptUrl(item, true)
        LogUtils.d("GridImageCornerAdapter imageUrl : $imageUrl")
        with(HomeItemGridviewBinding.bind(holder.itemView)) {
            icDelete.trueVisible(isCanDel)
            // The request skips Glide's memory cache, so every bind reloads the bitmap. The 4 dp
            // corner radius is converted to pixels for the current screen density.
            Glide.with(context)
                .asBitmap()
                .skipMemoryCache(true)
                .load(imageUrl)
                .apply(
                    RequestOptions()
                        .transform(CenterCrop(), RoundedCorners(SizeUtils.dp2px(4f)))
                )
                .placeholder(R.drawable.ic_pic_default)
                .error(R.drawable.ic_pic_default)
                .into(ivImg)
        }
    }

}
