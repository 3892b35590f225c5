/*
 * Returns a SpannableStringBuilder copy of a text with spans added: a foreground colour on one
 * index range, or colour and bold on every occurrence of the given labels.
 */
package com.health.commonlibrary.utils;

import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;

import androidx.core.content.ContextCompat;

/**
 * Coloured and bold parts of a text.
 */
public class StringDesignUtil {

    /** text with [start, end) in color (a colour value, or a colour resource id). */
    public static SpannableStringBuilder getSpannableStringBuilder(CharSequence text, int color, int start, int end) {
        SpannableStringBuilder builder = new SpannableStringBuilder(text);
        // A value whose top byte is 0x7f is taken as an app resource id, since app resource ids
        // carry that package byte, and is resolved through the context. Any other value is used
        // directly as a colour.
        int value = (color >>> 24) == 0x7f && Utils.getContext() != null ? ContextCompat.getColor(Utils.getContext(), color) : color;
        int s = Math.max(0, Math.min(start, builder.length()));
        // Both ends are clamped to the text. For a 10-character text, start -3 and end 100 give
        // the range 0 to 10, and an end below start gives an empty span.
        int e = Math.max(s, Math.min(end, builder.length()));
        builder.setSpan(new ForegroundColorSpan(value), s, e, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return builder;
    }

    /** text with every occurrence of each label in color and bold. */
    public static SpannableStringBuilder getColorLabelAndBold(String text, String[] labels, int color) {
        SpannableStringBuilder builder = new SpannableStringBuilder(text);
        for (String label : labels) {
            int from = 0;
            int index;
            // Empty labels are skipped, since indexOf would match at the same place forever. The
            // search resumes after each match, so matches never overlap: the label "aa" in "aaa"
            // is marked once, at 0.
            while (label.length() > 0 && (index = text.indexOf(label, from)) >= 0) {
                builder.setSpan(new ForegroundColorSpan(color), index, index + label.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                builder.setSpan(new StyleSpan(Typeface.BOLD), index, index + label.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                from = index + label.length();
            }
        }
        return builder;
    }
}
