// Stand-in for XUI (com.github.xuexiangjys:XUI is not served here): a red number badge at the top end corner of
// the target view: inside the target when it is a layout, else over it in a FrameLayout put in its place.
package com.xuexiang.xui.widget.textview.badge;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

public class BadgeView extends TextView implements Badge {
    public BadgeView(Context context) {
        super(context);
        setTextColor(Color.WHITE);
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
        setGravity(Gravity.CENTER);
        int pad = dp(4);
        setPadding(pad, 0, pad, 0);
        setMinWidth(dp(16));
        setMinHeight(dp(16));
        GradientDrawable background = new GradientDrawable();
        background.setColor(Color.parseColor("#E84E40"));
        background.setCornerRadius(dp(8));
        setBackground(background);
        setVisibility(GONE);
    }

    private int dp(int value) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                getResources().getDisplayMetrics()));
    }

    public Badge bindTarget(View targetView) {
        if (targetView instanceof ViewGroup) {
            ((ViewGroup) targetView).addView(this, cornerParams((ViewGroup) targetView));
            return this;
        }
        ViewGroup parent = (ViewGroup) targetView.getParent();
        if (parent == null) {
            throw new IllegalStateException("The badge's target view must have a parent");
        }
        int index = parent.indexOfChild(targetView);
        ViewGroup.LayoutParams params = targetView.getLayoutParams();
        parent.removeViewAt(index);
        FrameLayout holder = new FrameLayout(getContext());
        parent.addView(holder, index, params);
        holder.addView(targetView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        holder.addView(this, cornerParams(holder));
        return this;
    }

    private static ViewGroup.LayoutParams cornerParams(ViewGroup target) {
        int wrap = ViewGroup.LayoutParams.WRAP_CONTENT;
        if (target instanceof RelativeLayout) {
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(wrap, wrap);
            params.addRule(RelativeLayout.ALIGN_PARENT_TOP);
            params.addRule(RelativeLayout.ALIGN_PARENT_END);
            return params;
        }
        if (target instanceof FrameLayout) {
            return new FrameLayout.LayoutParams(wrap, wrap, Gravity.TOP | Gravity.END);
        }
        return new ViewGroup.LayoutParams(wrap, wrap);
    }

    @Override
    public Badge setBadgeNumber(int badgeNum) {
        // Negative numbers hide the badge here, while XUI's badge shows a small dot with no number
        // for them.
        if (badgeNum <= 0) {
            setVisibility(GONE);
        } else {
            setText(badgeNum > 99 ? "99+" : String.valueOf(badgeNum));
            setVisibility(VISIBLE);
        }
        return this;
    }
}
