/*
 * Handles a tap on a child view of an ICD diagnosis row. The row is removed only when its del flag
 * equals "1"; any other row stays, and a notice dialog is shown on the activity.
 */
package com.health.exk.home.v2.activity

import android.app.AlertDialog
import android.text.TextUtils
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.health.exk.home.v2.adapter.ChineseMedIcd10Adapter

/**
 * 删除ICD
 */
class MedicalRecordActivityBzIcdItemChildClick(
    private val chineseMedIcd10Adapter: ChineseMedIcd10Adapter,
    private val activity: MedicalRecordActivity
) : OnItemChildClickListener {
    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // A null del, or any value other than "1", makes this false and leads to the dialog, whose
        // confirm button only closes it.
        if (TextUtils.equals(chineseMedIcd10Adapter.getItem(position).del, "1")) {
            chineseMedIcd10Adapter.removeAt(position)
            chineseMedIcd10Adapter.notifyDataSetChanged()
        } else {
            AlertDialog.Builder(activity)
                .setTitle("提示")
                .setMessage("该诊断已关联处方，不能删除")
                .setPositiveButton("确定", null)
                .show()
        }
    }
}
