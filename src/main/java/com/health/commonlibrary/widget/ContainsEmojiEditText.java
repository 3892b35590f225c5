/*
 * Appends an input filter that strips surrogate and symbol characters from every edit, typed or
 * pasted.
 */
package com.health.commonlibrary.widget;

import android.content.Context;
import android.text.InputFilter;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * EditText that drops emoji (surrogate pairs and symbol characters) from what is typed or pasted.
 */
public class ContainsEmojiEditText extends AppCompatEditText {

    public ContainsEmojiEditText(Context context) {
        this(context, null);
    }

    public ContainsEmojiEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        InputFilter emojiFilter = (source, start, end, dest, dstart, dend) -> {
            StringBuilder sb = new StringBuilder();
            boolean dropped = false;
            for (int i = start; i < end; i++) {
                char c = source.charAt(i);
                // Both halves of any supplementary character are surrogates, so every character
                // outside the basic plane is removed, together with single characters of type
                // OTHER_SYMBOL.
                if (Character.isSurrogate(c) || Character.getType(c) == Character.OTHER_SYMBOL) {
                    dropped = true;
                } else {
                    sb.append(c);
                }
            }
            // null keeps the source untouched, spans included, when nothing was removed.
            return dropped ? sb.toString() : null;
        };
        // Appending keeps the filters already set from the layout, such as a maximum length, and
        // those run before this one.
        InputFilter[] old = getFilters();
        InputFilter[] filters = new InputFilter[old.length + 1];
        System.arraycopy(old, 0, filters, 0, old.length);
        filters[old.length] = emojiFilter;
        setFilters(filters);
    }
}
