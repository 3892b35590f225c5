/*
 * Caps a group of numeric EditTexts so that they add up to at most 100. After each edit of
 * targetView, it rewrites the text in canonical integer form, so "007" becomes "7". It then lowers
 * the value to 100 minus the sum of the other fields in editTextList, and posts the cache signal.
 * Empty fields count as 0 and are never rewritten.
 */
package net.cyvofen.familydoctor.widget

import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.widget.EditText

import java.util.ArrayList

class TextWatchWithView(var targetView: EditText, var editTextList: ArrayList<EditText>) : TextWatcher {

    override fun afterTextChanged(s: Editable?) {
        val v = s.toString().trim()
        val cv = v
        if (!TextUtils.isEmpty(cv)) {
            val value = Integer.valueOf(v)
            if (!TextUtils.equals(value.toString(), cv)) {
                targetView.setText(value.toString())
                // setText would otherwise leave the cursor elsewhere; this puts it after the last
                // digit.
                targetView.setSelection(value.toString().length)
            }
        }
        calculate()
        sendCacheMessage()

    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

    }

    fun calculate() {
        val targetValue = targetView.text.toString().trim()
        val editTextListCopy = ArrayList<EditText>(editTextList)
        // Removes targetView by reference so it does not count itself.
        editTextListCopy.remove(targetView)
        val sourceValue = editTextListCopy.sumBy {
            it.text.toString().trim().run {
                this
            }.let { trim -> if (TextUtils.isEmpty(trim)) 0 else Integer.valueOf(trim) }
        }
        if (!TextUtils.isEmpty(targetValue)) {
            val targetValueInt = Integer.valueOf(targetValue)
            // Example: other fields 30 and 50 give temp 20, so typing 35 becomes "20". If the
            // others already pass 100, temp is negative.
            val temp = 100 - sourceValue
            if (temp < targetValueInt) {
                targetView.setText("${temp}")
            }
        }
    }
}
