package com.health.commonlibrary.utils

import net.sourceforge.pinyin4j.PinyinHelper
import net.sourceforge.pinyin4j.format.HanyuPinyinCaseType
import net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat
import net.sourceforge.pinyin4j.format.HanyuPinyinToneType

/**
 * Index letter of a name: the upper-case first letter of its pinyin, "#" for anything else.
 */
object PinYinUtils {

    /** The object itself, so that Kotlin callers may also write PinYinUtils.INSTANCE as Java does. */
    val INSTANCE: PinYinUtils
        get() = this

    private val format = HanyuPinyinOutputFormat().apply {
        caseType = HanyuPinyinCaseType.UPPERCASE
        toneType = HanyuPinyinToneType.WITHOUT_TONE
    }

    fun getPinYinFirstUpperLetter(name: String?): String {
        val c = name?.trim()?.firstOrNull() ?: return "#"
        val letter = if (c in 'a'..'z' || c in 'A'..'Z') {
            c.uppercaseChar()
        } else {
            try {
                PinyinHelper.toHanyuPinyinStringArray(c, format)?.firstOrNull()?.firstOrNull()
            } catch (e: Exception) {
                null
            }
        }
        return if (letter != null && letter in 'A'..'Z') letter.toString() else "#"
    }
}
