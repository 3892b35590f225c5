/*
 * Builds bottom-anchored list dialogs from strings and reports the tapped row's index to a
 * callback. Each method inflates a layout and fills its ListView through an ArrayAdapter. A row
 * click calls the callback and then cancels the dialog. The window is then set to full width at
 * the bottom with a slide animation and shown. The titled variant adds a cancel button. The
 * content-only variant closes on an outside touch and caps its height for long lists.
 */
package com.health.commonlibrary.utils

import android.app.Dialog
import android.content.Context
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.ArrayAdapter
import android.widget.ListView
import android.widget.TextView
import com.health.commonlibrary.R

class BottomSheetDialogUtils {
    companion object {
        fun showButtonSelectDialog(
            context: Context?,
            data: List<String>,
            title: String?,
            invoke: (Int) -> Unit = {}
        ) {
            // A null context fails here with a NullPointerException before anything is inflated.
            val dialog = Dialog(context!!, R.style.dialog)
            val inflate = View.inflate(context, R.layout.dialog_buttom, null)
            val listView = inflate.findViewById<View>(R.id.list) as ListView
            val cancel = inflate.findViewById<View>(R.id.tv_cancel) as TextView
            val tvTitle = inflate.findViewById<View>(R.id.tv_dialog_title) as TextView
            // TextUtils.isEmpty treats null and "" alike, so both remove the title row.
            if (TextUtils.isEmpty(title)) {
                tvTitle.visibility = View.GONE
            } else {
                tvTitle.visibility = View.VISIBLE
                tvTitle.text = title
            }
            cancel.setOnClickListener { dialog.cancel() }
            listView.adapter =
                ArrayAdapter<String>(context, R.layout.dialog_buttom_select_item, data)
            // The callback runs before the dialog is cancelled and gets the zero-based position;
            // e.g. tapping the third string passes 2.
            listView.setOnItemClickListener { _, _, position, _ ->
                invoke(position)
                dialog.cancel()
            }
            dialog.setContentView(inflate)
            val window = dialog.window!!
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
            window.setGravity(Gravity.BOTTOM)
            window.setWindowAnimations(R.style.AnimBottom)
            dialog.show()
        }

        fun showButtonSelectDialogOnlyConent(
            context: Context?,
            data: List<String>,
            invoke: (Int) -> Unit = {}
        ) {
            val dialog = Dialog(context!!, R.style.dialog_match_screen)
            dialog.setCanceledOnTouchOutside(true)
            val inflate = View.inflate(context, R.layout.dialog_buttom_quick_replay, null)
            val listView = inflate.findViewById<View>(R.id.list) as ListView
            listView.adapter =
                ArrayAdapter<String>(context, R.layout.dialog_buttom_quick_replay_select_item, data)
            listView.setOnItemClickListener { _, _, position, _ ->
                invoke(position)
                dialog.cancel()
            }
            dialog.setContentView(inflate)
            val window = dialog.window
            // 选项较多时限制弹窗高度
            if (data.size < 9) {
                window!!.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
            } else {
                window!!.setLayout(WindowManager.LayoutParams.MATCH_PARENT, 600)
            }
            window.setGravity(Gravity.BOTTOM)
            window.setWindowAnimations(R.style.AnimBottom)
            dialog.show()
        }

        fun showButtonSelectDialogOnlyConent4Java(
            context: Context,
            strings: ArrayList<String>,
            function: (Int) -> Unit
        ) {
            // Forwards to the content-only dialog, passing the ArrayList as the List that dialog
            // expects.
            showButtonSelectDialogOnlyConent(context, strings, function)
        }
    }
}
