/*
 * Renders each workbench tile as a title over a nested four-column grid of child menus. On every
 * bind it builds a new GovHospitalWorkSubAdapter and GridLayoutManager for the tile's
 * RecyclerView. A tap on a child is sent to MenuDelegate.MenuClick with that child's id, iopen
 * flag, pathUrl and name.
 */
package com.health.exk.home.adapter

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.LogUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.health.commonlibrary.adapter.GovHospitalWorkSubAdapter
import com.health.commonlibrary.bean.GovWorkTileEntity
import com.health.exk.home.R
import com.health.exk.home.delegate.MenuDelegate

/**
 * @description 工作台Adapter
 */
class WorkAdapter :
    BaseQuickAdapter<GovWorkTileEntity, BaseViewHolder>(R.layout.item_work_tile) {

    override fun convert(holder: BaseViewHolder, item: GovWorkTileEntity) {
        LogUtils.d("GovHospitalWorkAdapter item :$item")
        holder.setText(R.id.tv_title, item.menuName)

        val recyclerContent = holder.getView<RecyclerView>(R.id.rec_content)
        val subAdapter = GovHospitalWorkSubAdapter()
        // A null childList gives an empty grid. Otherwise the sub adapter gets its own mutable
        // copy of the list.
        subAdapter.setList(item.childList?.toMutableList() ?: ArrayList())

        // The click position indexes item.childList, which has the same order as the list given to
        // the sub adapter.
        subAdapter.setOnItemClickListener { _, _, position ->
            item.childList?.get(position)?.let { childItem ->
                MenuDelegate(context).MenuClick(
                    childItem.id.toInt(),
                    childItem.iopen,
                    childItem.pathUrl,
                    childItem.menuName
                )
            }
        }

        recyclerContent.adapter = subAdapter

        // Four columns, so seven children take two rows: four, then three.
        val layoutManager = GridLayoutManager(recyclerContent.context, 4)
        layoutManager.isSmoothScrollbarEnabled = false
        recyclerContent.layoutManager = layoutManager
    }

    /**
     * Builds the WebActivity route with the path as the "path" string extra, navigates there, and
     * returns whatever navigation() returns.
     */
    private fun toWeb(path: String): Any? {
        return ARouter.getInstance()
            .build("/com/health/exk/home/aty/WebActivity").withString("path", path).navigation()
    }
}
