/*
 * Copies a TextView's text, or a provider's text, to the clipboard on long press, trimmed, and
 * confirms the copy with a short toast.
 */
package com.health.exk.personal.utils

import android.widget.TextView
import com.blankj.utilcode.util.ClipboardUtils
import com.blankj.utilcode.util.ToastUtils

/**
 * 长按复制文本（会清理首尾空白，空内容不会触发复制）
 *
 * @param copyTextProvider 自定义复制内容；为空时默认复制当前 TextView 文本
 */
fun TextView.enableLongClickCopy(copyTextProvider: (() -> CharSequence?)? = null) {
    isLongClickable = true
    setOnLongClickListener {
        // If the provider returns null, the view's own text is used instead.
        val rawText = copyTextProvider?.invoke() ?: text
        val copyText = rawText?.toString()?.trim().orEmpty()
        if (copyText.isBlank()) {
            // Returning true still marks the long press as handled, even though nothing is copied.
            return@setOnLongClickListener true
        }
        ClipboardUtils.copyText(copyText)
        ToastUtils.showShort("已复制")
        true
    }
}
