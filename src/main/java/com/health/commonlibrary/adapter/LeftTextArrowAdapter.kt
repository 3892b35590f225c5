/*
 * Shows each entry's key as the row text, or an empty string when the key is null.
 */
package com.health.commonlibrary.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.health.commonlibrary.R
import com.health.commonlibrary.bean.KeyValueEntity

class LeftTextArrowAdapter : BaseQuickAdapter<KeyValueEntity, BaseViewHolder>(R.layout.item_end_text){
    override fun convert(holder: BaseViewHolder, item: KeyValueEntity) {
        holder.setText(R.id.tvName, item.key ?: "")
    }
}
