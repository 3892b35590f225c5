/*
 * Binds a list of dispatch doctors; each row shows its select label, and the row whose id equals
 * selectedDoctorId is highlighted.
 */
package com.health.exk.home.applysheet.adapter

import android.graphics.Color
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.health.exk.home.R
import com.health.exk.home.applysheet.entity.ApplySheetDispatchDoctor

/**
 * 预约单指定派单医生选择列表适配。
 */
class ApplySheetDispatchDoctorSelectAdapter :
    BaseQuickAdapter<ApplySheetDispatchDoctor, BaseViewHolder>(R.layout.home_item_apply_sheet_dispatch_doctor) {

    /**
     * Unlike the region adapter's selectedId, setting this does not notify the adapter, so the
     * caller must refresh the rows to show a new selection.
     */
    var selectedDoctorId: String = ""

    /**
     * 逐条渲染医生文案和选中态。
     */
    override fun convert(holder: BaseViewHolder, item: ApplySheetDispatchDoctor) {
        holder.setText(R.id.tvDoctorInfo, item.displaySelectLabel)
        holder.itemView.setBackgroundColor(
            if (item.id == selectedDoctorId) {
                android.graphics.Color.parseColor("#DCEBFF")
            } else {
                android.graphics.Color.WHITE
            }
        )
    }
}
