/*
 * Base activity that styles the status bar and owns one loading dialog per instance. onCreate
 * first makes the status bar translucent when isSetStatusBar returns true, then applies the
 * dark-theme flag, then creates the dialog. showLoadingDialog and closeLoadingDialog toggle that
 * dialog, and onDestroy closes it. Each touch-down event goes to AppUtils before normal dispatch.
 */
package com.health.commonlibrary.base;

import android.os.Bundle;
import android.view.MotionEvent;

import com.health.commonlibrary.utils.AppUtils;
import com.health.commonlibrary.utils.StatusBarUtil;
import com.health.commonlibrary.widget.LoadingView;

public abstract class BaseStatusAty extends BaseActivity {

    /**
     * In milliseconds: 15 * 1000 = 15000, passed to createTimerDialog.
     */
    private long time = 15 * 1000;
    private LoadingView loadingView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (isSetStatusBar()) {
            initStatusBar();
        }
        StatusBarUtil.setStatusBarDarkTheme(this, darkTheme());
        // The callback cancels whichever dialog it is given.
        loadingView = LoadingView.createTimerDialog(this, time, (dialog) -> {
            dialog.cancel();
        });
    }

    /**
     * 初始化沉浸式
     */
    private void initStatusBar() {
        StatusBarUtil.setRootViewFitsSystemWindows(this, false);
        StatusBarUtil.setTranslucentStatus(this);
    }

    public abstract boolean isSetStatusBar();

    public abstract boolean darkTheme();

    public abstract boolean fitSystem();


    public void showLoadingDialog() {
        // The null and isShowing checks turn a repeated show, or a call made before onCreate, into
        // a no-op.
        if (null != loadingView && !loadingView.isShowing()) {
            loadingView.show();
        }
    }

    public void closeLoadingDialog() {
        if (null != loadingView && loadingView.isShowing()) {
            loadingView.dismiss();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        closeLoadingDialog();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            // Only on ACTION_DOWN, so this runs once per gesture rather than for every move event.
            AppUtils.hideKeyboard(ev, getCurrentFocus(), this);// 调用方法判断是否需要隐藏键盘
        }
        // The event is always passed on, so views still receive the touch.
        return super.dispatchTouchEvent(ev);
    }

    /**
     * Becomes true at the first onPause and is not cleared in this class.
     */
    public boolean hasPause;
    @Override
    protected void onPause() {
        super.onPause();
        hasPause = true;
    }
}
