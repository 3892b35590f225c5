/*
 * Wraps a plain string in a new SpannableString carrying one style over the characters from start
 * inclusive to end exclusive.
 */
package com.base.util

import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan

class Span {
    companion object{
        fun addForeColorSpan(str: String,start:Int,end:Int,color:Int): SpannableString{
            val spannableString = SpannableString(str)
            // EXCLUSIVE_EXCLUSIVE leaves text inserted later at either boundary unstyled; setSpan
            // throws unless 0 <= start <= end <= str.length.
            spannableString.setSpan(
                ForegroundColorSpan(color), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            return spannableString
        }

        fun addTextSizeSpan(str: String,start:Int,end:Int,textSize:Int): SpannableString{
            val spannableString = SpannableString(str)
            // The true flag makes textSize a dp value.
            spannableString.setSpan(
                AbsoluteSizeSpan(textSize, true), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            return spannableString
        }
    }
}
