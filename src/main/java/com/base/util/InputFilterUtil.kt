package com.base.util

import android.text.InputFilter
import java.util.regex.Pattern

object InputFilterUtil {
    /** Filters that drop any typed or pasted text the pattern matches. */
    fun getSpecialCharacterFilter(regex: String): Array<InputFilter> {
        val pattern = Pattern.compile(regex)
        return arrayOf(InputFilter { source, _, _, _, _, _ ->
            if (pattern.matcher(source).find()) "" else null
        })
    }
}
