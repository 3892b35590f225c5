/*
 * Rewrites a space-separated date-time string into Chinese-labelled text. The dash-split date part
 * gets year, month and day suffixes, and only the hour and minute of the colon-split time part are
 * kept. For example, "A-B-C H:M:S" becomes "A年B月C日\tH:M", and empty input gives an empty builder.
 */
package com.health.exk.home.referral.utils

object ReferralTimeUtil {

    /**
     * 时间格式化
     */
    fun formatTime(inputString: String): StringBuilder {
        val spannableString = StringBuilder()
        if (inputString.isNotEmpty()) {
            val strings = inputString.split(" ").toTypedArray()
            if (strings.isNotEmpty()) {
                val dateArray = strings[0].split("-").toTypedArray()
                var i = 0
                // Every date field after the second gets 日 and a tab, so extra dash fields each
                // repeat that suffix.
                for (s: String in dateArray) {
                    spannableString.append(
                        s + when (i) {
                            0 -> "年"
                            1 -> "月"
                            else -> "日\t"
                        }
                    )
                    i++
                }
            }
            if (strings.size > 1) {
                val dateArray = strings[1].split(":").toTypedArray()
                var i = 0
                // Fields after the minute are dropped, and a lone hour field "H" comes out as "H:"
                // with a trailing colon.
                for (s: String in dateArray) {
                    spannableString.append(
                        when (i) {
                            0 -> "$s:"
                            1 -> s
                            else -> ""
                        }
                    )
                    i++

                }
            }

        }
        return spannableString
    }
}
