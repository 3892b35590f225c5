package net.cyvofen.familydoctor.widget

import android.text.Editable
import android.text.TextWatcher

/**
 * For the fields that are not summed: any edit only asks for the draft to be cached.
 */
class TextWatcherOverride : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

    override fun afterTextChanged(s: Editable?) {
        sendCacheMessage()
    }
}
