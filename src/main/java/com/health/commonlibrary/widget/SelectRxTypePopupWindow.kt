/*
 * A centred popup offering two choices; tapping either option runs its matching callback and then
 * dismisses the popup. A touch outside it also closes it.
 */
package com.health.commonlibrary.widget

import android.content.Context
import android.view.Gravity
import android.view.View

import com.base.util.click
import com.health.commonlibrary.R
import com.health.commonlibrary.databinding.DialogSelectRxTypeBinding

import razerdp.basepopup.BasePopupWindow

class SelectRxTypePopupWindow(context: Context, val west: () -> Unit, val chinese: () -> Unit) :
    BasePopupWindow(context) {

    init {
        setOutSideDismiss(true)
        setPopupGravity(Gravity.CENTER)
        setContentView(R.layout.dialog_select_rx_type)
    }

    override fun onViewCreated(view: View) {
        super.onViewCreated(view)
        // The binding is built on the view passed in, which is the content set in init.
        val bind = DialogSelectRxTypeBinding.bind(view)

        bind.tvWest.click { west.invoke(); dismiss() }
        bind.tvChinese.click { chinese.invoke(); dismiss() }
    }
}
