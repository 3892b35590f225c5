/*
 * Shows a loading dialog with an animated image that cannot be cancelled by the user, and can
 * dismiss itself after a timeout. onStart starts a java.util.Timer for the set timeout and onStop
 * cancels it. When the timer fires on its own thread, it posts to mHandler, so the timeout
 * listener and dismiss run on the thread whose looper created the dialog.
 */
package com.health.commonlibrary.widget;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.health.commonlibrary.R;
import com.health.commonlibrary.base.BaseApplication;

import java.util.Timer;
import java.util.TimerTask;

public class LoadingView extends AlertDialog {

    private long mTimeOut = 0;
    private Context context;
    private OnTimeOutListener mTimeOutListener = null;
    private Timer mTimer = null;
    /**
     * Created with the looper of the thread that builds the dialog, which moves the timer callback
     * off the timer thread. Without a timeout listener the message is ignored and the dialog stays
     * open.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (mTimeOutListener != null) {
                mTimeOutListener.onTimeOut(LoadingView.this);
                dismiss();
            }
        }
    };
    private Animation operatingAnim;
    private ImageView iv_round;

    public LoadingView(Context context) {
        super(context);
    }

    /**
     * Only this constructor stores the context; the factory method uses it with the CustomDialog
     * style.
     */
    public LoadingView(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.view_loading);
        init(context);
        iv_round = findViewById(R.id.iv_round);
        // The GIF is loaded with the application instance from BaseApplication instead of the
        // dialog's context.
        Glide.with(BaseApplication.getIns()).
                load(R.drawable.ic_gif_view_1).into(iv_round);
    }

    /**
     * The Context parameter is not read; the method only blocks back-press and outside-touch
     * cancelling and wraps the window to its content.
     */
    private void init(Context context) {
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.width = WindowManager.LayoutParams.WRAP_CONTENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        getWindow().setAttributes(params);
    }

    @Override
    public void show() {
        super.show();
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    public void setTimeOut(long timeout, OnTimeOutListener timeoutListener) {
        this.mTimeOut = timeout;
        // A null listener keeps any earlier listener, while the timeout is always replaced.
        if (timeoutListener != null) {
            this.mTimeOutListener = timeoutListener;
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Cancelling here stops a dismissed dialog from firing its timeout later; it is cleared so
        // the next onStart creates a new Timer.
        if (mTimer != null) {
            mTimer.cancel();
            mTimer = null;
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Zero or a negative value means no timer. With 3000, the listener runs and the dialog is
        // dismissed 3000 ms after each onStart unless onStop comes first.
        if (mTimeOut > 0) {
            mTimer = new Timer();
            mTimer.schedule(new TimerTask() {
                @Override
                public void run() {

                    Message xMessage = mHandler.obtainMessage();
                    mHandler.sendMessage(xMessage);
                }
            }, mTimeOut);
        }
    }

    static public LoadingView createTimerDialog(Context context, long timeOut, OnTimeOutListener timeOutListener) {
        LoadingView Dialog = new LoadingView(context, R.style.CustomDialog);
        // A timeout of 0 skips setTimeOut, so the listener is dropped and no timer starts; a
        // negative timeout is stored but onStart ignores it.
        if (timeOut != 0) {
            Dialog.setTimeOut(timeOut, timeOutListener);
        }
        return Dialog;
    }

    public interface OnTimeOutListener {
        void onTimeOut(AlertDialog dialog);
    }
}
