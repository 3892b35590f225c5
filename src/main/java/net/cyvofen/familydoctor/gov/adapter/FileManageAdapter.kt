/*
 * Binds file-manager rows with the name, a creator and update line, and an icon that is a fixed
 * resource when isFile is "1" and otherwise comes from FileIconUtils using the name's extension.
 */
package net.cyvofen.familydoctor.gov.adapter

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import net.cyvofen.familydoctor.R
import net.cyvofen.familydoctor.gov.entity.FileEntity
import net.cyvofen.familydoctor.gov.utils.FileIconUtils

class FileManageAdapter : BaseQuickAdapter<FileEntity, BaseViewHolder>(R.layout.item_file_manage) {

    override fun convert(holder: BaseViewHolder, item: FileEntity) {
        holder.setText(R.id.tv_folder_name, item.fileName)
        holder.setText(R.id.tv_author, "创建人：${item.userName}      更新于 ${item.createTime}")
        val moduleLogo = holder.getView<ImageView>(R.id.iv_file_icon)

        // Typed Any because the branches give an Int resource id, whatever getAdaptIcon returns,
        // or a String, and each is passed to Glide as the load model.
        val url: Any =
            if ("1" == item.isFile) {
                //文件
                R.mipmap.icon_gov_file_select
            } else {
                //显示文件icon
                val endIndex = item.fileName.lastIndexOf(".")
                if (endIndex != -1) {
                    // The extension keeps its dot: for "report.pdf", lastIndexOf returns 6 and the
                    // substring is ".pdf".
                    val type2 = item.fileName.substring(endIndex, item.fileName.length)
                    FileIconUtils.getAdaptIcon(type2)
                } else {
                    ""
                }
            }
        Glide.with(context).load(url).into(moduleLogo)
    }
}
