package net.cyvofen.familydoctor.gov.model

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.base.http.entity.HttpResultK
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog

/**
 * The tip text of a loading dialog from StatusDialog.loading (the first text view of its content;
 * a detached one while the dialog has no content yet).
 */
val QMUITipDialog.tipTextView: TextView
    get() = window?.decorView?.let { firstTextView(it) } ?: TextView(context)

private fun firstTextView(view: View): TextView? = when (view) {
    is TextView -> view
    is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { firstTextView(view.getChildAt(it)) }
    else -> null
}

/** The server's message of a reply. */
val HttpResultK<*>.resultMsg: String?
    get() = message
