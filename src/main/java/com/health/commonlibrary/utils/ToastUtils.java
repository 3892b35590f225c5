/*
 * Shows short toasts through the application context held by Utils. The plain form must run on the
 * main thread. The safe form calls it directly on the main thread and otherwise posts it to a
 * main-looper Handler. showShort only forwards to the safe form.
 */
package com.health.commonlibrary.utils;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.Toast;

/**
 * Short toasts with the application context; the "Safe" form may be called from any thread.
 */
public class ToastUtils {

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    public static void showShortToast(CharSequence msg) {
        // Empty text, or no context because Utils.init has not run, shows nothing.
        if (TextUtils.isEmpty(msg) || Utils.getContext() == null) {
            return;
        }
        Toast.makeText(Utils.getContext(), msg, Toast.LENGTH_SHORT).show();
    }

    public static void showShortToastSafe(final CharSequence msg) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            showShortToast(msg);
        } else {
            MAIN.post(() -> showShortToast(msg));
        }
    }

    public static void showShort(CharSequence msg) {
        showShortToastSafe(msg);
    }
}
