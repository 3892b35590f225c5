/*
 * Binds a grid cell for an image or video entry. It shows the record icon and uses smallFileName
 * when type is not 0, otherwise fileName, and resolves the path to a full URL. Glide centre-crops
 * it and rounds the corners to 4 dp, showing the default picture while loading and on error. A
 * delete icon is shown based on isCanDel.
 */
package com.health.commonlibrary.adapter

import com.base.util.trueVisible
import com.blankj.utilcode.util.SizeUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.health.commonlibrary.R
import com.health.commonlibrary.bean.CaseImageBean
import com.health.commonlibrary.databinding.ItemGridImageOrVideoBinding
import com.health.commonlibrary.utils.AppUtils

class GridImageOrVideoCornerAdapter : BaseQuickAdapter<CaseImageBean, BaseViewHolder>(R.layout.item_grid_image_or_video) {

    var isCanDel = true;
    /**
     * Renamed for the JVM because the property isCanDel already generates a setter named
     * setCanDel, and the two signatures would clash.
     */
    @JvmName("canDel") fun setCanDel(canDel: Boolean) { isCanDel = canDel }
    override fun convert(holder: BaseViewHolder, item: CaseImageBean) {
        val binding = ItemGridImageOrVideoBinding.bind(holder.itemView)
        // Every nonzero type is treated like a video; only 0 uses the full file and hides the
        // record icon.
        val path = if(item.type != 0) {
            holder.setVisible(R.id.ivRecord, true)
            item.smallFileName
        } else {
            holder.setVisible(R.id.ivRecord, false)
            item.fileName
        }
        val allUrl = AppUtils.getAllUrl(path)

        binding.icDelete.trueVisible(isCanDel)

        Glide.with(context).asBitmap().load(allUrl).apply(RequestOptions().transform(
            CenterCrop(), RoundedCorners(SizeUtils.dp2px(4f)))).placeholder(R.drawable.ic_pic_default).error(
            R.drawable.ic_pic_default
        ).into(binding.ivImg)
    }
}
