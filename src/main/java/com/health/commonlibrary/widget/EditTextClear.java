/*
 * A TextWatcher shows a clear drawable at the end of the field while it holds text and hides it
 * when empty. A touch released over that drawable empties the text.
 */
package com.health.commonlibrary.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.content.ContextCompat;

/**
 * EditText with a clear mark at its end while it holds text; tapping the mark empties it.
 */
public class EditTextClear extends AppCompatEditText {

    private final Drawable clearDrawable;

    public EditTextClear(Context context) {
        this(context, null);
    }

    public EditTextClear(Context context, AttributeSet attrs) {
        super(context, attrs);
        clearDrawable = ContextCompat.getDrawable(context, android.R.drawable.ic_menu_close_clear_cancel);
        if (clearDrawable != null) {
            // setCompoundDrawables uses these bounds as they are, so the mark is 18 dp square,
            // e.g. 54 px at density 3.
            int size = (int) (18 * getResources().getDisplayMetrics().density);
            clearDrawable.setBounds(0, 0, size, size);
        }
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                updateClear();
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        updateClear();
    }

    private void updateClear() {
        Drawable[] d = getCompoundDrawables();
        // Keeps the left, top and bottom drawables and shows the mark only while the field holds
        // text; clearing the field hides it again through the watcher.
        setCompoundDrawables(d[0], d[1], length() > 0 ? clearDrawable : null, d[3]);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The hit area runs from the mark's left edge to the view's right edge; with width 600,
        // right padding 20 and a 54 px mark, any x from 526 clears the text and consumes the
        // event.
        if (event.getAction() == MotionEvent.ACTION_UP && length() > 0 && clearDrawable != null
                && event.getX() >= getWidth() - getPaddingRight() - clearDrawable.getBounds().width()) {
            setText("");
            return true;
        }
        return super.onTouchEvent(event);
    }
}
