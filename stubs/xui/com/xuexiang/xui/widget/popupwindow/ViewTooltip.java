// Stand-in for XUI (com.github.xuexiangjys:XUI is not served here): a coloured tooltip with a text,
// shown in a popup beside an anchor view until it is closed.
package com.xuexiang.xui.widget.popupwindow;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

public class ViewTooltip {
    public enum Position { LEFT, RIGHT, TOP, BOTTOM }

    public enum ALIGN { START, CENTER, END }

    private final View anchor;
    private final TextView textView;
    private int color = Color.BLACK;
    private Position position = Position.TOP;
    private ALIGN align = ALIGN.CENTER;
    private PopupWindow popup;

    private ViewTooltip(View anchor) {
        this.anchor = anchor;
        textView = new TextView(anchor.getContext());
        textView.setTextColor(Color.WHITE);
    }

    public static ViewTooltip on(View view) {
        return new ViewTooltip(view);
    }

    public ViewTooltip color(int color) {
        this.color = color;
        return this;
    }

    public ViewTooltip padding(int left, int top, int right, int bottom) {
        textView.setPadding(left, top, right, bottom);
        return this;
    }

    public ViewTooltip position(Position position) {
        this.position = position;
        return this;
    }

    public ViewTooltip align(ALIGN align) {
        this.align = align;
        return this;
    }

    public ViewTooltip text(String text) {
        textView.setText(text);
        return this;
    }

    /**
     * Unlike XUI's tooltip, this one draws no arrow pointing at the anchor; the popup is a plain
     * rounded box.
     */
    public void show() {
        GradientDrawable background = new GradientDrawable();
        background.setColor(color);
        background.setCornerRadius(8f * anchor.getResources().getDisplayMetrics().density);
        textView.setBackground(background);
        int wrap = ViewGroup.LayoutParams.WRAP_CONTENT;
        textView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        int w = textView.getMeasuredWidth();
        int h = textView.getMeasuredHeight();
        int x;
        int y;
        switch (position) {
            case LEFT: x = -w; y = aligned(anchor.getHeight(), h) - anchor.getHeight(); break;
            case RIGHT: x = anchor.getWidth(); y = aligned(anchor.getHeight(), h) - anchor.getHeight(); break;
            case TOP: x = aligned(anchor.getWidth(), w); y = -anchor.getHeight() - h; break;
            default: x = aligned(anchor.getWidth(), w); y = 0;
        }
        popup = new PopupWindow(textView, wrap, wrap, false);
        popup.showAsDropDown(anchor, x, y);
    }

    private int aligned(int anchorSize, int size) {
        switch (align) {
            case START: return 0;
            case END: return anchorSize - size;
            default: return (anchorSize - size) / 2;
        }
    }

    public void close() {
        if (popup != null) {
            popup.dismiss();
            popup = null;
        }
    }
}
