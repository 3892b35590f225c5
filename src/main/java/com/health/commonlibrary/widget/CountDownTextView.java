package com.health.commonlibrary.widget;

import android.content.Context;
import android.os.CountDownTimer;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * "Get code" text that counts down seconds after a code is sent and then shows its normal text again.
 */
public class CountDownTextView extends AppCompatTextView {

    private CharSequence normalText = "";
    private boolean countDownClickable = true;
    private CountDownTimer timer;

    public CountDownTextView(Context context) {
        super(context);
    }

    public CountDownTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CountDownTextView setNormalText(CharSequence text) {
        normalText = text;
        if (timer == null) {
            setText(text);
        }
        return this;
    }

    /** Whether the view can be clicked while counting down. */
    public CountDownTextView setCountDownClickable(boolean clickable) {
        countDownClickable = clickable;
        if (timer != null || !clickable) {
            setEnabled(clickable);
        }
        return this;
    }

    public void startCountDown(long seconds) {
        cancel();
        setEnabled(countDownClickable);
        timer = new CountDownTimer(seconds * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                setText((millisUntilFinished + 999) / 1000 + "s");
            }

            @Override
            public void onFinish() {
                timer = null;
                setText(normalText);
                setEnabled(true);
            }
        };
        timer.start();
    }

    public void cancel() {
        if (timer != null) {
            timer.cancel();
            timer = null;
            setText(normalText);
            setEnabled(true);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        cancel();
    }
}
