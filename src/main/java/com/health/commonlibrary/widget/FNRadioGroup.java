/*
 * Walks its children recursively to find RadioButtons, gives each an id and a shared listener, and
 * through that listener unchecks every other button in the tree when one becomes checked.
 * checkedId tracks the current choice, and updating stops the unchecks from being handled as new
 * choices.
 */
package com.health.commonlibrary.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;

/**
 * A radio group whose RadioButtons may sit inside nested layouts: checking one unchecks the others.
 */
public class FNRadioGroup extends LinearLayout {

    private int checkedId = View.NO_ID;
    private boolean updating;

    /**
     * With A checked and B tapped: B's call sets updating; unchecking A re-enters here with
     * isChecked false and clears checkedId; then checkedId becomes B.
     */
    private final CompoundButton.OnCheckedChangeListener childListener = (button, isChecked) -> {
        if (updating || !isChecked) {
            if (!isChecked && button.getId() == checkedId) {
                checkedId = View.NO_ID;
            }
            return;
        }
        updating = true;
        uncheckOthers(this, button.getId());
        updating = false;
        checkedId = button.getId();
    };

    public FNRadioGroup(Context context) {
        super(context);
    }

    public FNRadioGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        super.addView(child, index, params);
        hook(child);
    }

    private void hook(View view) {
        if (view instanceof RadioButton) {
            RadioButton rb = (RadioButton) view;
            // uncheckOthers compares ids, so a button without one gets a fresh id; otherwise two
            // id-less buttons would both match the kept id.
            if (rb.getId() == View.NO_ID) {
                rb.setId(View.generateViewId());
            }
            if (rb.isChecked()) {
                // If several buttons start checked, the last one found is recorded.
                checkedId = rb.getId();
            }
            rb.setOnCheckedChangeListener(childListener);
        } else if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                hook(group.getChildAt(i));
            }
        }
    }

    private void uncheckOthers(View view, int keepId) {
        if (view instanceof RadioButton) {
            if (view.getId() != keepId) {
                ((RadioButton) view).setChecked(false);
            }
        } else if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                uncheckOthers(group.getChildAt(i), keepId);
            }
        }
    }

    @Override
    protected void onFinishInflate() {
        // Hooks the inflated children again; setting the same listener twice has no further
        // effect.
        super.onFinishInflate();
        for (int i = 0; i < getChildCount(); i++) {
            hook(getChildAt(i));
        }
    }

    public void check(int id) {
        // Also finds buttons inside nested layouts, and checking one lets the shared listener
        // uncheck the rest; an unknown id or a view that is not a RadioButton does nothing.
        View v = findViewById(id);
        if (v instanceof RadioButton) {
            ((RadioButton) v).setChecked(true);
        }
    }

    public int getCheckedRadioButtonId() {
        return checkedId;
    }
}
