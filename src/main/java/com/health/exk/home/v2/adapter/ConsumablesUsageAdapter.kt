/*
 * Shows consumables used in a service with name, price, specification, quantity and a thumbnail.
 * The thumbnail's file name is parsed from a JSON string in materialPicture and turned into a URL
 * by AppUtils.getImageUrl.
 */
package com.health.exk.home.v2.adapter

import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.SizeUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.health.commonlibrary.utils.AppUtils
import com.health.exk.home.R
import com.health.exk.home.bean.CaseImageBean
import com.health.exk.home.databinding.ItemConsumablesUsageBinding
import com.health.exk.home.v2.entity.ServiceMaterial

class ConsumablesUsageAdapter :
    BaseQuickAdapter<ServiceMaterial, BaseViewHolder>(R.layout.item_consumables_usage) {
    override fun convert(holder: BaseViewHolder, item: ServiceMaterial) {
        ItemConsumablesUsageBinding.bind(holder.itemView).apply {
            tvUsageName.text = item.materialName
            val materialPrice = item.materialPrice
            // A whole price drops its decimals, so 12.0 shows as "12" while 12.5 stays "12.5". A
            // null price never equals floor(0.0), so it takes the else branch and never reaches
            // the !!.
            val price =
                if (Math.floor(materialPrice ?: 0.0) == materialPrice) {
                    materialPrice!!.toInt().toString()
                } else {
                    materialPrice.toString()
                }
            tvUsageInfo.text = "价格：${price}元  规格：${item.materialSpecs}"
            tvUsageNum.text = "数量：${item.materialNumber}"
            // Gson returns null for a null or empty string. That case falls back to an empty file
            // name.
            val caseImage: CaseImageBean? =
                GsonUtils.getGson().fromJson(item.materialPicture, CaseImageBean::class.java)
            val url = AppUtils.getImageUrl(if (caseImage != null) caseImage.fileName else "")
            // The image is center-cropped and then given 4dp rounded corners. The same default
            // drawable serves as placeholder and error image.
            Glide.with(context).load(url)
                .apply(
                    RequestOptions()
                        .transform(
                            CenterCrop(),
                            RoundedCorners(SizeUtils.dp2px(4f))
                        )
                )
                .placeholder(R.drawable.ic_pic_default)
                .error(R.drawable.ic_pic_default)
                .into(ivImage)
        }
    }

}
