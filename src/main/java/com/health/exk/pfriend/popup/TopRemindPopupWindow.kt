/*
 * A dialog that shows the remind text at the top of the screen. The layout and top gravity are set
 * at construction, and the text is filled in onCreate, which runs when the dialog is first shown.
 */
package com.health.exk.pfriend.popup

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.widget.TextView
import com.base.base.R

class TopRemindPopupWindow(context: Context, var remind: String = "") :
    Dialog(context,R.style.TopDialogStyle) {

    init {
        setContentView(R.layout.pop_top_remind)
        window?.attributes = window?.attributes?.apply {
            gravity = Gravity.TOP
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        findViewById<TextView>(R.id.tvRemind).text = remind
    }

    companion object {
        /**
         * No reference is kept, so the caller cannot dismiss this dialog later.
         */
        fun show(context: Context, remind: String = "") {
            TopRemindPopupWindow(context,remind).show()
        }
    }
}
