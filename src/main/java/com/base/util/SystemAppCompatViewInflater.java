/*
 * Switches on the bare tag name and calls the matching protected factory method inherited from
 * AppCompatViewInflater, which builds the AppCompat subclass of that widget.
 */
package com.base.util;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.app.AppCompatViewInflater;

/**
 * Makes the AppCompat widget for a framework widget name, as AppCompat's own inflater does, for a
 * LayoutInflater factory that stands in for it. Other names give null, so the inflater makes them.
 */
public class SystemAppCompatViewInflater extends AppCompatViewInflater {

    /**
     * Names are matched exactly and case-sensitively, so a qualified tag such as
     * android.widget.TextView, or any custom view, reaches the default branch.
     */
    public View createView(View parent, String name, Context context, AttributeSet attrs,
                           boolean inheritContext, boolean readAndroidTheme, boolean readAppTheme,
                           boolean wrapContext) {
        // With inheritContext the new widget takes its parent view's context, so it is built under
        // the same theme as that parent; without a parent the given context stays.
        if (inheritContext && parent != null) {
            context = parent.getContext();
        }
        // A switch on a String compares with equals, so a null name throws here rather than
        // reaching default.
        switch (name) {
            // For example, TextView becomes an AppCompatTextView that reads its compat attributes,
            // such as tint, from attrs.
            case "TextView":
                return createTextView(context, attrs);
            case "ImageView":
                return createImageView(context, attrs);
            case "Button":
                return createButton(context, attrs);
            case "EditText":
                return createEditText(context, attrs);
            case "Spinner":
                return createSpinner(context, attrs);
            case "ImageButton":
                return createImageButton(context, attrs);
            case "CheckBox":
                return createCheckBox(context, attrs);
            case "RadioButton":
                return createRadioButton(context, attrs);
            case "CheckedTextView":
                return createCheckedTextView(context, attrs);
            case "AutoCompleteTextView":
                return createAutoCompleteTextView(context, attrs);
            case "MultiAutoCompleteTextView":
                return createMultiAutoCompleteTextView(context, attrs);
            case "RatingBar":
                return createRatingBar(context, attrs);
            case "SeekBar":
                return createSeekBar(context, attrs);
            case "ToggleButton":
                return createToggleButton(context, attrs);
            default:
                return null;
        }
    }
}
