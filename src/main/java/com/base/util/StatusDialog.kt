/*
 * Shows QMUI tip dialogs for loading, failure and success states, attached to the activity on top
 * at call time (loading alone accepts another context). One loading dialog is kept in a companion
 * field. statusLoading reuses it while visible, statusLoadingDismiss hides and forgets it, and
 * statusLoadingDismissPre calls the two in turn to force a fresh one. Failure dialogs, and success
 * dialogs by default, close themselves from a Timer after 1500 ms.
 */
package com.base.util

import android.content.Context
import com.base.base.BaseWApplication
import com.blankj.utilcode.util.LogUtils
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog
import java.util.Timer
import java.util.TimerTask

class StatusDialog {

    companion object{
        /**
         * Set by statusLoading and statusLoadingDismissPre; cleared by statusLoadingDismiss or
         * when found hidden.
         */
        private var statusLoading: QMUITipDialog? = null

        /**
         * The default context is evaluated on each call, so it is whichever activity is on top at
         * that moment; back press can cancel the dialog.
         */
        fun loading(remind: String="加载中...", context: Context? = BaseWApplication.getTopActivity()): QMUITipDialog{
            val dialog = QMUITipDialog.Builder(context)
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord(remind).create(true)
            dialog.setCancelable(true)
            dialog.show()
            return dialog
        }

        /**
         * Same as loading, but the caller decides when to show it.
         */
        fun loadingNotShow(remind: String="加载中...") : QMUITipDialog{
            val dialog = QMUITipDialog.Builder(BaseWApplication.getTopActivity())
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord(remind).create(true)
            dialog.setCancelable(true)
            return dialog
        }

        // Reuses the shared loading dialog while it is showing, otherwise creates a new one
        fun statusLoading(remind: String="加载中..."): QMUITipDialog{
            LogUtils.d("statusLoading statusLoading statusLoading : $statusLoading")
            // also returns the non-null dialog, so the elvis branch runs only when the field was
            // null. A hidden dialog, for example one cancelled with back, is dropped, and the
            // recursive call takes the null branch to create and show a new one, which the field
            // then holds. A dialog still showing is returned with its old text even if remind
            // differs.
            statusLoading
                ?.also {
                    LogUtils.d("statusLoading statusLoading statusLoading : 111 isShowing : ${it.isShowing}")
                    if(!it.isShowing){
                        statusLoading = null
                        statusLoading(remind)
                    }
                }
                ?:let {
                    LogUtils.d("statusLoading statusLoading statusLoading : 222")
                    statusLoading = loading(remind)
                }
            return statusLoading!!
        }


        fun statusLoadingDismissPre(remind: String="加载中..."): QMUITipDialog{
            LogUtils.d("statusLoading statusLoading statusLoading : $statusLoading")
            // Dismissing first always leaves the field null, so the elvis branch below creates a
            // new dialog on every call and the also branch does not run.
            statusLoadingDismiss()
            statusLoading
                ?.also {
                    LogUtils.d("statusLoading statusLoading statusLoading : 111 isShowing : ${it.isShowing}")
                    if(!it.isShowing){
                        statusLoading = null
                        statusLoading(remind)
                    }
                }
                ?:let {
                    LogUtils.d("statusLoading statusLoading statusLoading : 222")
                    statusLoading = loading(remind)
                }
            return statusLoading!!
        }

        /**
         * Clears the field even when the dialog was already hidden, so the next statusLoading
         * creates a new one.
         */
        fun statusLoadingDismiss(){
            LogUtils.d("statusLoading statusLoadingDismiss statusLoading : $statusLoading isShow : ${statusLoading?.isShowing}")
            statusLoading?.also {
                if(it.isShowing)it.dismiss()
                statusLoading = null
            }
        }

        fun fail(remind: String) {
            val dialog = QMUITipDialog.Builder(BaseWApplication.getTopActivity())
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_FAIL)
                .setTipWord(remind).create(true)
            dialog.show()
            // The Timer runs its task on its own background thread 1500 ms later; the isShowing
            // check skips a dialog already dismissed.
            Timer().schedule(object : TimerTask() {
                override fun run() {
                    if (dialog.isShowing) {
                        dialog.dismiss()
                    }
                }
            }, 1500)
        }

        fun success(remind: String, autoDismiss: Boolean = true, onDismiss: () -> Unit = {}) {
            val dialog = QMUITipDialog.Builder(BaseWApplication.getTopActivity())
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_SUCCESS)
                .setTipWord(remind).create(true)
            // With autoDismiss the user cannot close the dialog by back or outside touch and the
            // timer closes it; without it, only those user actions close it, since the dialog is
            // not returned.
            dialog.setCancelable(!autoDismiss)
            dialog.setCanceledOnTouchOutside(!autoDismiss)
            // Guards onDismiss so it runs at most once for this dialog even if the dismiss
            // listener fires again.
            var dismissedCallbackInvoked = false
            dialog.setOnDismissListener {
                if (!dismissedCallbackInvoked) {
                    dismissedCallbackInvoked = true
                    onDismiss.invoke()
                }
            }
            dialog.show()
            if (autoDismiss) {
                Timer().schedule(object : TimerTask() {
                    override fun run() {
                        if (dialog.isShowing) {
                            dialog.dismiss()
                        }
                    }
                }, 1500)
            }
        }
    }
}
