// Stand-in for Toaster (com.github.getActivity:Toaster is not served here): shows a toast in the given
// style, on the main thread. The app never calls Toaster.init, so the application comes from
// utilcode's Utils.getApp().
package com.hjq.toast;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.blankj.utilcode.util.Utils;

public final class Toaster {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private Toaster() {
    }

    public static void show(final ToastParams params) {
        if (params == null || TextUtils.isEmpty(params.text)) {
            return;
        }
        if (Looper.myLooper() != Looper.getMainLooper()) {
            MAIN.post(() -> show(params));
            return;
        }
        Context context = Utils.getApp();
        int duration = params.resolvedDuration();
        if (params.style == null) {
            Toast.makeText(context, params.text, duration).show();
            return;
        }
        View view = params.style.createView(context);
        TextView message = view instanceof TextView ? (TextView) view : view.findViewById(android.R.id.message);
        if (message == null) {
            throw new IllegalArgumentException("The toast view needs a TextView with id android.R.id.message");
        }
        message.setText(params.text);
        // Styled toasts here are platform Toasts with setView, which Android 11+ hides for
        // background apps targeting API 30; Toaster can instead draw them in the foreground
        // activity's window.
        Toast toast = new Toast(context);
        toast.setView(view);
        toast.setDuration(duration);
        toast.setGravity(params.style.getGravity(), params.style.getXOffset(), params.style.getYOffset());
        toast.setMargin(params.style.getHorizontalMargin(), params.style.getVerticalMargin());
        toast.show();
    }
}
