// Stand-in for Toaster (com.github.getActivity:Toaster is not served here): what one toast shows.
package com.hjq.toast;

import android.widget.Toast;

import com.hjq.toast.config.IToastStyle;

public class ToastParams {
    public CharSequence text;
    /** Toast.LENGTH_SHORT or Toast.LENGTH_LONG; -1 picks by the text's length. */
    public int duration = -1;
    /** null: a plain text toast. */
    public IToastStyle<?> style;

    int resolvedDuration() {
        if (duration != -1) {
            return duration;
        }
        return text != null && text.length() > 20 ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT;
    }
}
