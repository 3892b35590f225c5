/*
 * Builder collects the popup settings. build(context) inflates the layout, creates a focusable
 * PopupWindow with those settings, and hands the popup and its root view to the listener so
 * callers can wire clicks. The show methods can dim the host Activity by lowering its window
 * alpha. The dismiss listener restores alpha 1, so the dimming is undone however the popup closes.
 * The context given to build is kept for that dimming.
 */
package com.health.commonlibrary.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;

/**
 * PopupWindow built from a layout: CommonPopWindow.newBuilder().setView(layout)...build(context).showAsBottom(anchor).
 * The ViewClickListener gets the popup and its inflated view to wire the clicks.
 */
public class CommonPopWindow {

    public interface ViewClickListener {
        void getChildView(PopupWindow mPopupWindow, View view, int mLayoutResId);
    }

    private final Builder builder;
    private PopupWindow popupWindow;
    private Context context;

    private CommonPopWindow(Builder builder) {
        this.builder = builder;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public PopupWindow getPopupWindow() {
        return popupWindow;
    }

    private CommonPopWindow create(Context context) {
        this.context = context;
        // Inflating with no parent drops the root layout's own size params; the popup size comes
        // from Builder width and height instead.
        View view = LayoutInflater.from(context).inflate(builder.layoutResId, null);
        // The last argument makes the popup focusable, so it takes key and touch focus while
        // shown.
        popupWindow = new PopupWindow(view, builder.width, builder.height, true);
        // Zero leaves the platform's default animation in place.
        if (builder.animationStyle != 0) {
            popupWindow.setAnimationStyle(builder.animationStyle);
        }
        if (builder.background != null) {
            popupWindow.setBackgroundDrawable(builder.background);
        }
        popupWindow.setOutsideTouchable(builder.outsideTouchable);
        // Runs on every close, whether through dismiss or an outside touch, and puts the window
        // back to full opacity.
        popupWindow.setOnDismissListener(() -> setWindowAlpha(1f));
        if (builder.listener != null) {
            // Called once, after the popup is configured but before it is shown, so the listener
            // can look up views in the inflated root and keep the popup to close it later.
            builder.listener.getChildView(popupWindow, view, builder.layoutResId);
        }
        return this;
    }

    private void setWindowAlpha(float alpha) {
        // Dims only when dimming is enabled and the context is an Activity; with the default alpha
        // of 1, enabling alone changes nothing, so setBackgroundAlpha must also be given a value
        // such as 0.5.
        if (builder.darkEnable && context instanceof Activity) {
            WindowManager.LayoutParams lp = ((Activity) context).getWindow().getAttributes();
            lp.alpha = alpha;
            ((Activity) context).getWindow().setAttributes(lp);
        }
    }

    /** Shows the popup at the bottom of the anchor's window, dimming the screen when asked. */
    public CommonPopWindow showAsBottom(View anchor) {
        setWindowAlpha(builder.alpha);
        // Gravity.BOTTOM with zero offsets places the popup at the bottom edge of the window that
        // holds the anchor, not next to the anchor itself.
        popupWindow.showAtLocation(anchor, Gravity.BOTTOM, 0, 0);
        return this;
    }

    public CommonPopWindow showAsDown(View anchor) {
        setWindowAlpha(builder.alpha);
        // Shows the popup directly below the anchor view.
        popupWindow.showAsDropDown(anchor);
        return this;
    }

    public void dismiss() {
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
    }

    /**
     * Defaults are wrap-content size, no animation or background, outside touch on, alpha 1 and no
     * dimming; setView must be given, because create inflates layoutResId.
     */
    public static class Builder {
        private int layoutResId;
        private int width = ViewGroup.LayoutParams.WRAP_CONTENT;
        private int height = ViewGroup.LayoutParams.WRAP_CONTENT;
        private int animationStyle;
        private Drawable background;
        private boolean outsideTouchable = true;
        private boolean darkEnable;
        private float alpha = 1f;
        private ViewClickListener listener;

        public Builder setView(int layoutResId) {
            this.layoutResId = layoutResId;
            return this;
        }

        public Builder setSize(int width, int height) {
            this.width = width;
            this.height = height;
            return this;
        }

        public Builder setAnimationStyle(int animationStyle) {
            this.animationStyle = animationStyle;
            return this;
        }

        public Builder setBackgroundDrawable(Drawable background) {
            this.background = background;
            return this;
        }

        public Builder setOutsideTouchable(boolean touchable) {
            this.outsideTouchable = touchable;
            return this;
        }

        public Builder setBackgroundDarkEnable(boolean enable) {
            this.darkEnable = enable;
            return this;
        }

        public Builder setBackgroundAlpha(float alpha) {
            this.alpha = alpha;
            return this;
        }

        public Builder setViewOnClickListener(ViewClickListener listener) {
            this.listener = listener;
            return this;
        }

        public CommonPopWindow build(Context context) {
            return new CommonPopWindow(this).create(context);
        }
    }
}
