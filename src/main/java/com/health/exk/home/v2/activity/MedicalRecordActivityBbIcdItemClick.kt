/*
 * Toggles the selection of a tapped ICD diagnosis row. Selected rows are counted afresh from the
 * adapter's data on each tap, so no more than five can be selected.
 */
package com.health.exk.home.v2.activity

import android.view.View
import com.base.util.StatusDialog
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.health.exk.home.v2.adapter.ChineseMedIcd10Adapter

/**
 * 选择ICD诊断，最多五个
 */
class MedicalRecordActivityBbIcdItemClick(private val chineseMedIcd10Adapter: ChineseMedIcd10Adapter) :
    OnItemClickListener {
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        //如果已经选择了5个项目了
        val alreadyFiver = chineseMedIcd10Adapter.data.filter { it.isSelect }.size < 5
        val item = chineseMedIcd10Adapter.data[position]
        // A toggle is allowed below five selections, or to clear a selected row. With five
        // selected, a selected row drops the count to four, and an unselected one only shows the
        // failure message.
        if (alreadyFiver || (!alreadyFiver && item.isSelect)) {
            item.isSelect = !item.isSelect
            chineseMedIcd10Adapter.notifyDataSetChanged()
        } else {
            StatusDialog.fail("最多选五种ICD诊断")
        }

    }
}
