package com.health.commonlibrary.widget;

import android.content.Context;
import android.os.CountDownTimer;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import java.util.Locale;

/**
 * "Get code" text: after a code is sent it counts the seconds down (prefix + time + suffix), then
 * shows its normal text again and tells the finish listener.
 */
public class CountDownTextView extends AppCompatTextView {

    public interface OnCountDownFinishListener {
        void onFinish();
    }

    private CharSequence normalText = "";
    private String countDownPrefix = "";
    private String countDownSuffix = "";
    private boolean countDownClickable = true;
    private boolean closeKeepCountDown;
    private boolean showFormatTime;
    private OnCountDownFinishListener finishListener;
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

    public CountDownTextView setCountDownText(String prefix, String suffix) {
        countDownPrefix = prefix == null ? "" : prefix;
        countDownSuffix = suffix == null ? "" : suffix;
        return this;
    }

    /** Whether the countdown keeps running when the view leaves the window. */
    public CountDownTextView setCloseKeepCountDown(boolean keep) {
        closeKeepCountDown = keep;
        return this;
    }

    /** Whether the view can be clicked while it counts down. */
    public CountDownTextView setCountDownClickable(boolean clickable) {
        countDownClickable = clickable;
        setClickable(timer == null || clickable);
        return this;
    }

    /** true: the time shows as mm:ss; false: as seconds with "s" left to the suffix. */
    public CountDownTextView setShowFormatTime(boolean show) {
        showFormatTime = show;
        return this;
    }

    public CountDownTextView setOnCountDownFinishListener(OnCountDownFinishListener listener) {
        finishListener = listener;
        return this;
    }

    public void startCountDown(long seconds) {
        stopTimer();
        setClickable(countDownClickable);
        timer = new CountDownTimer(seconds * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                long left = (millisUntilFinished + 999) / 1000;
                String time = showFormatTime ? String.format(Locale.ROOT, "%02d:%02d", left / 60, left % 60) : String.valueOf(left);
                setText(countDownPrefix + time + countDownSuffix);
            }

            @Override
            public void onFinish() {
                timer = null;
                setText(normalText);
                setClickable(true);
                if (finishListener != null) {
                    finishListener.onFinish();
                }
            }
        };
        timer.start();
    }

    /** Stops a running countdown and shows the normal text. */
    public void cancel() {
        stopTimer();
        setText(normalText);
        setClickable(true);
    }

    private void stopTimer() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (!closeKeepCountDown) {
            stopTimer();
        }
    }
}
