// Stand-in for com.kongzue.dialog_v3x TipDialog (not served here): only the members this app calls.
package com.kongzue.dialog.v3;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.TextView;
import android.app.Activity;

/** A small dark tip box in the middle of the screen that closes itself after its tip time (1.5 s by default). */
public class TipDialog {
    public enum TYPE { SUCCESS, WARNING, ERROR }

    private final Dialog dialog;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable dismiss;

    private TipDialog(Activity context, String message, TYPE type) {
        dialog = new Dialog(context);
        TextView text = new TextView(context);
        String mark = type == TYPE.SUCCESS ? "✓ " : type == TYPE.ERROR ? "✕ " : "! ";
        text.setText(mark + message);
        text.setTextColor(Color.WHITE);
        text.setGravity(Gravity.CENTER);
        int pad = (int) (16 * context.getResources().getDisplayMetrics().density);
        text.setPadding(pad, pad, pad, pad);
        GradientDrawable background = new GradientDrawable();
        background.setColor(0xE0333333);
        background.setCornerRadius(pad / 2f);
        text.setBackground(background);
        dialog.setContentView(text);
        if (dialog.getWindow() != null) dialog.getWindow().setBackgroundDrawable(new GradientDrawable());
        dismiss = () -> {
            if (dialog.isShowing()) dialog.dismiss();
        };
    }

    public static TipDialog show(Activity context, String message, TYPE type) {
        TipDialog tip = new TipDialog(context, message, type);
        tip.dialog.show();
        tip.handler.postDelayed(tip.dismiss, 1500);
        return tip;
    }

    /** Closes the tip this many milliseconds from now instead. */
    public TipDialog setTipTime(int millis) {
        handler.removeCallbacks(dismiss);
        handler.postDelayed(dismiss, millis);
        return this;
    }
}
