/*
 * Shows a bottom-anchored popup that lists the medical waste dictionary entries given to the
 * constructor and reports the entry the user picks. The constructor sets dismissal behaviour and
 * gravity and inflates the layout. onViewCreated then fills the adapter and attaches it to the
 * RecyclerView, and a tap on an entry's name passes that entry to medWasTreListener and closes the
 * popup.
 */
package com.health.exk.home.v2.popup

import android.content.Context
import android.view.Gravity
import android.view.View
import com.health.exk.home.R
import com.health.exk.home.databinding.PopupMedicalWasteTreamentBinding
import com.health.exk.home.v2.adapter.MedicalWasteDictAdapter
import com.health.exk.home.v2.entity.MedicalWasteDict
import razerdp.basepopup.BasePopupWindow

/**
 *
 * 描述  医废处置弹窗
 */
class MedicalWasteTreatmentPopup(context: Context,private val medicalWasteDictList: List<MedicalWasteDict>) : BasePopupWindow(context) {


    private val mAdapter by lazy {
        MedicalWasteDictAdapter()
    }

    /**
     * Assigned by the caller to receive the chosen entry; while it is null, a tap only closes the
     * popup.
     */
    var medWasTreListener: ((MedicalWasteDict) -> Unit)? = null


    init {
        setBackground(0)
        setBackPressEnable(true)                         // 支持返回建关闭Popup
        setOutSideDismiss(true)                          // 支持点外关闭Popup
        setTouchable(true)
        setOutSideTouchable(true)
        popupGravity = Gravity.BOTTOM                    // 从底部弹出
        setContentView(createPopupById(R.layout.popup_medical_waste_treament))
    }


    override fun onViewCreated(contentView: View) {
        super.onViewCreated(contentView)
        PopupMedicalWasteTreamentBinding.bind(contentView).apply {
            // 医废处置字典adapter
            mAdapter.apply {
                // Only the name view is registered for child clicks, so taps elsewhere in a row
                // select nothing.
                addChildClickViewIds(R.id.tvMedicalWasteName)
                setOnItemChildClickListener { _, _, position ->
                    medWasTreListener?.invoke(data[position])
                    dismiss()
                }
                addData(medicalWasteDictList)
            }
            rvMedWasDicList.adapter = mAdapter
        }

    }

}
