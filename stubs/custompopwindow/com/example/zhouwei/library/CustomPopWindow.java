// Stand-in for CustomPopwindow (com.github.pinguo-zhouwei, not served here): only the members this app calls.
package com.example.zhouwei.library;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.PopupWindow;

/**
 * A popup window around a view, built with PopupWindowBuilder. With the background dimmed, the
 * activity's window is darkened to the given alpha while the popup shows.
 */
public class CustomPopWindow {
    private final Context context;
    private final PopupWindow popupWindow;
    private final boolean backgroundDark;
    private final float darkAlpha;
    private Window dimmed;

    private CustomPopWindow(PopupWindowBuilder b) {
        context = b.context;
        backgroundDark = b.backgroundDark;
        darkAlpha = b.darkAlpha;
        popupWindow = new PopupWindow(b.view, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.setOutsideTouchable(true);
        popupWindow.setOnDismissListener(this::restoreBackground);
    }

    public CustomPopWindow showAsDropDown(View anchor, int xOff, int yOff) {
        darken();
        popupWindow.showAsDropDown(anchor, xOff, yOff);
        return this;
    }

    /** Closes the popup (the library's own spelling). */
    public void dissmiss() {
        popupWindow.dismiss();
    }

    private void darken() {
        if (!backgroundDark || !(context instanceof Activity)) return;
        dimmed = ((Activity) context).getWindow();
        WindowManager.LayoutParams lp = dimmed.getAttributes();
        // Sets the given alpha as it is, while the library's builder falls back to 0.7 when the
        // alpha is not strictly between 0 and 1, so a value such as 0 or 1.5 dims the window
        // differently here.
        lp.alpha = darkAlpha;
        dimmed.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        dimmed.setAttributes(lp);
    }

    private void restoreBackground() {
        if (dimmed == null) return;
        WindowManager.LayoutParams lp = dimmed.getAttributes();
        lp.alpha = 1f;
        dimmed.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        dimmed.setAttributes(lp);
        dimmed = null;
    }

    public static class PopupWindowBuilder {
        private final Context context;
        private View view;
        private boolean backgroundDark;
        private float darkAlpha = 0.7f;

        public PopupWindowBuilder(Context context) {
            this.context = context;
        }

        public PopupWindowBuilder setView(View view) {
            this.view = view;
            return this;
        }

        public PopupWindowBuilder enableBackgroundDark(boolean dark) {
            backgroundDark = dark;
            return this;
        }

        public PopupWindowBuilder setBgDarkAlpha(float alpha) {
            darkAlpha = alpha;
            return this;
        }

        public CustomPopWindow create() {
            return new CustomPopWindow(this);
        }
    }
}
