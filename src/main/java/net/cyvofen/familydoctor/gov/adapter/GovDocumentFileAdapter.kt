package net.cyvofen.familydoctor.gov.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import net.cyvofen.familydoctor.R
import net.cyvofen.familydoctor.gov.entity.FileEntity

/**
 * Files of a document's detail; a tap downloads and opens the file.
 */
class GovDocumentFileAdapter :
    BaseQuickAdapter<FileEntity, BaseViewHolder>(R.layout.item_gov_document_detail_file) {
    override fun convert(holder: BaseViewHolder, item: FileEntity) {
        holder.setText(R.id.tv_file_name, item.fileName)
    }
}
