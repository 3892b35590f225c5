/*
 * Keeps its own copy of the texts and a self-rescheduling Runnable on a main-thread Handler. Each
 * run shows the next text and posts itself again after period ms, until the list is empty or the
 * view is detached.
 */
package com.health.commonlibrary.widget;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextSwitcher;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Rolls through a list of one-line texts (notices), one every period ms.
 */
public class CustomTextSwitcher extends TextSwitcher {

    private final List<String> data = new ArrayList<>();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private int index = -1;
    private long period = 3000;
    /**
     * The index wraps around: with three texts it goes -1, 0, 1, 2, 0. An empty list ends the loop
     * without rescheduling.
     */
    private final Runnable next = new Runnable() {
        @Override
        public void run() {
            if (data.isEmpty()) {
                return;
            }
            index = (index + 1) % data.size();
            setText(data.get(index));
            handler.postDelayed(this, period);
        }
    };

    public CustomTextSwitcher(Context context) {
        this(context, null);
    }

    public CustomTextSwitcher(Context context, AttributeSet attrs) {
        super(context, attrs);
        // TextSwitcher builds each of its two child TextViews from this factory, so both get the
        // same single-line, ellipsized style.
        setFactory(() -> {
            TextView tv = new TextView(getContext());
            tv.setSingleLine(true);
            tv.setEllipsize(TextUtils.TruncateAt.END);
            tv.setTextColor(Color.parseColor("#333333"));
            tv.setTextSize(14);
            tv.setGravity(Gravity.CENTER_VERTICAL);
            return tv;
        });
    }

    public CustomTextSwitcher setInAnimation(int animRes) {
        super.setInAnimation(getContext(), animRes);
        return this;
    }

    public CustomTextSwitcher setOutAnimation(int animRes) {
        super.setOutAnimation(getContext(), animRes);
        return this;
    }

    public CustomTextSwitcher bindData(List<String> list) {
        data.clear();
        if (list != null) {
            data.addAll(list);
        }
        // -1 makes the next run show the first text; a loop that is already running continues with
        // the new list.
        index = -1;
        return this;
    }

    public void startSwitch(long periodMs) {
        period = periodMs;
        // Removing any pending run first stops a repeated startSwitch from starting a second loop;
        // the first text then shows at once rather than after periodMs.
        handler.removeCallbacks(next);
        next.run();
    }

    /** Index of the text shown. */
    public int getCurrentIndex() {
        return index;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        handler.removeCallbacks(next);
    }
}
