/*
 * Lists FileEntity items, one row per entity, showing each file's name.
 */
package net.cyvofen.familydoctor.gov.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import net.cyvofen.familydoctor.R
import net.cyvofen.familydoctor.gov.entity.FileEntity

/**
 * Files attached to a new document; rl_file_delete removes a row.
 */
class GovFileNameAdapter : BaseQuickAdapter<FileEntity, BaseViewHolder>(R.layout.item_file_name) {
    /**
     * Only the name text is set for each row.
     */
    override fun convert(holder: BaseViewHolder, item: FileEntity) {
        holder.setText(R.id.tv_file_name, item.fileName)
    }
}
