/*
 * Builds the app's confirm, input and loading dialogs. The popup helpers create a new centered
 * BasePopupWindow from a layout on each call and fill in the title and button texts. Confirm runs
 * the caller's callback, then dismisses; cancel only dismisses, plus onDismiss in the returning
 * variant. The loading helpers inflate loading_view with the message and wrap it in a
 * MaterialDialog. They either show it at once, bound to an optional lifecycle owner, or return it
 * unshown.
 */
package net.cyvofen.sunbase

import android.content.Context
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner

import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.lifecycle.lifecycleOwner
import com.base.util.StatusDialog
import com.base.util.gone
import com.base.util.visible
import com.blankj.utilcode.util.LogUtils

import razerdp.basepopup.BasePopupWindow

object AlertDialog {

    /**
     * basePopWindow 的弹窗
     */
    fun sureAndCancelAlert(
        owner: LifecycleOwner,
        context: Context,
        title: String,
        info: String,
        cancelText: String = "取消",
        sure: () -> Unit
    ) {
        // A new window on each call; nothing is kept between calls.
        val basePopWindow = object : BasePopupWindow(context) {}
        basePopWindow.setContentView(R.layout.dialog_sure)
        basePopWindow.popupGravity = Gravity.CENTER
        basePopWindow.setBackPressEnable(true)
        basePopWindow.setOutSideDismiss(true)
        basePopWindow.isOutSideTouchable = true
        val viewHolder = basePopWindow.getContentView()
        val titleText = viewHolder.findViewById<TextView>(R.id.title_text)
        // An empty or whitespace-only title hides the title view; the text is set either way.
        if (title.isBlank()) {
            titleText.gone()
        } else {
            titleText.visible()
        }
        titleText.setText(title)
        viewHolder.findViewById<TextView>(R.id.info_text).setText(info)
        viewHolder.findViewById<TextView>(R.id.cancel_click).setText(cancelText)
        viewHolder.findViewById<TextView>(R.id.sure_click).setOnClickListener {
            // The callback runs before dismiss, so if it throws the popup stays open.
            sure()
            basePopWindow.dismiss()
        }
        viewHolder.findViewById<TextView>(R.id.cancel_click).setOnClickListener { basePopWindow.dismiss() }
        // Returns at once; the result arrives only through sure.
        basePopWindow.showPopupWindow()
    }




    /**
     * Neither the back key nor an outside touch closes it, so the caller must dismiss the returned
     * dialog.
     */
    fun showLoadingDialog(context: Context, owner: LifecycleOwner? = null, msg: String): MaterialDialog {
        val loadingView = LayoutInflater.from(context)
            .inflate(R.layout.loading_view, null, false)
        loadingView.findViewById<TextView>(R.id.loading_msg).setText(msg)
        return MaterialDialog(context).cancelOnTouchOutside(false).cancelable(false).run {
            setContentView(loadingView)
            lifecycleOwner(owner)
            show()
            this
        }
    }

    /**
     * Returned unshown; the caller calls show(). cancel covers only the back key, since outside
     * touches never cancel it.
     */
    fun getLoadingDialog(context: Context, msg: String, cancel : Boolean = false): MaterialDialog {
        val loadingView = LayoutInflater.from(context)
            .inflate(R.layout.loading_view, null, false)
        loadingView.findViewById<TextView>(R.id.loading_msg).setText(msg)
        return MaterialDialog(context).cancelOnTouchOutside(false).cancelable(cancel).run {
            setContentView(loadingView)
            this
        }
    }

    /**
     * Both the back key and an outside touch close this one.
     */
    fun showLoadingDialogCanCancel(context: Context, owner: LifecycleOwner? = null, msg: String): MaterialDialog {
        val loadingView = LayoutInflater.from(context)
            .inflate(R.layout.loading_view, null, false)
        loadingView.findViewById<TextView>(R.id.loading_msg).setText(msg)
        return MaterialDialog(context).cancelOnTouchOutside(true).cancelable(true).run {
            setContentView(loadingView)
            lifecycleOwner(owner)
            show()
            this
        }
    }

    fun sureAndCancelInputAlert(
        owner: LifecycleOwner,
        context: Context,
        title: String,
        cancelText: String = "取消",
        sure: (String) -> Unit
    ) {
        val basePopWindow = object : BasePopupWindow(context) {}
        basePopWindow.setContentView(R.layout.dialog_sure_input)
        basePopWindow.popupGravity = Gravity.CENTER
        basePopWindow.setBackPressEnable(true)
        basePopWindow.setOutSideDismiss(true)
        basePopWindow.isOutSideTouchable = true
        val viewHolder = basePopWindow.getContentView()
        viewHolder.findViewById<TextView>(R.id.title_text).setText(title)
        viewHolder.findViewById<TextView>(R.id.cancel_click).setText(cancelText)
        viewHolder.findViewById<TextView>(R.id.sure_click).setOnClickListener {
            // The input is read at click time and passed on even when empty.
            sure(viewHolder.findViewById<EditText>(R.id.info_text).text.toString())
            basePopWindow.dismiss()
        }
        viewHolder.findViewById<TextView>(R.id.cancel_click).setOnClickListener { basePopWindow.dismiss() }
        basePopWindow.showPopupWindow()
    }

    fun sureAndCancelInputAlert(
        context: Context,
        title: String,
        hintText: String,
        isCancel: Boolean,
        cancelText: String = "取消",
        sure: (String) -> Unit,
        onDismiss: () -> Unit
    ): BasePopupWindow {
        val basePopWindow = object : BasePopupWindow(context) {}
        basePopWindow.setContentView(R.layout.dialog_sure_input)
        basePopWindow.popupGravity = Gravity.CENTER
        // isCancel controls back-key dismissal, outside-tap dismissal and outside touchability
        // together.
        basePopWindow.setBackPressEnable(isCancel)
        basePopWindow.setOutSideDismiss(isCancel)
        basePopWindow.isOutSideTouchable = isCancel
        val viewHolder = basePopWindow.getContentView()
        viewHolder.findViewById<TextView>(R.id.title_text).setText(title)
        viewHolder.findViewById<TextView>(R.id.cancel_click).setText(cancelText)
        viewHolder.findViewById<EditText>(R.id.info_text).setHint(hintText)
        viewHolder.findViewById<EditText>(R.id.info_text)
            .setTextColor(ContextCompat.getColor(context, R.color.color_black_333333))
        viewHolder.findViewById<TextView>(R.id.sure_click).setOnClickListener {
            val inputValue = viewHolder.findViewById<EditText>(R.id.info_text).text.toString()
            // Empty input shows a failure status and keeps the popup open. Whitespace counts as
            // input, since nothing is trimmed.
            if (TextUtils.isEmpty(inputValue)) {
                StatusDialog.fail("请输入内容")
            } else {
                sure(inputValue)
                basePopWindow.dismiss()
            }
        }
        // onDismiss runs only from the cancel button, not on back, outside tap or confirm.
        viewHolder.findViewById<TextView>(R.id.cancel_click).setOnClickListener { LogUtils.d("setOnClickListener dismiss"); onDismiss();basePopWindow.dismiss() }
        basePopWindow.showPopupWindow()
        return basePopWindow
    }

}
