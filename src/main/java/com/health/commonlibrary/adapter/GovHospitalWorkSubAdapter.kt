/*
 * Binds each child tile: the menu name as text, the icon loaded by Glide from the URL that
 * AppUtils builds out of menuicon, and the red dot view passed to trueVisible with whether iread
 * equals 1. Each bound item is also logged.
 */
package com.health.commonlibrary.adapter

import android.widget.ImageView
import com.base.util.trueVisible
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.health.commonlibrary.R
import com.health.commonlibrary.bean.GovWorkTileChildEntity
import com.health.commonlibrary.utils.AppUtils
import com.health.commonlibrary.utils.LogUtils

class GovHospitalWorkSubAdapter : BaseQuickAdapter<GovWorkTileChildEntity, BaseViewHolder>(R.layout.item_hospital_work_tile_sub) {
    override fun convert(holder: BaseViewHolder, item: GovWorkTileChildEntity) {
        LogUtils.d("GovHospitalWorkSubAdapter item :" + item )
        holder.setText(R.id.tv_text, item.menuName)
        val ivIcon = holder.getView<ImageView>(R.id.iv_icon)
        Glide.with(context).load(AppUtils.appendImageUrl(item.menuicon)).into(ivIcon)
        // Only the value 1 counts; any other iread value passes false.
        holder.getView<ImageView>(R.id.iv_red_dot).trueVisible(item.iread == 1)
    }
}
