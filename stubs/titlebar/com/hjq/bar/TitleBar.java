// Stand-in for TitleBar 8.x and before (com.github.getActivity:TitleBar is not served here): a bar with
// a left view (a back arrow unless the layout gives another icon), a centred title, a right view shown
// while it has text or an icon, and a bottom line. Layout attributes (values/attrs_stubs_common.xml):
// title, titleColor, leftTitle, leftIcon, rightTitle, rightTitleColor, rightIcon, lineVisible.
package com.hjq.bar;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import org.xmlpull.v1.XmlPullParser;

public class TitleBar extends FrameLayout implements View.OnClickListener {
    private static final String ANDROID_NS = "http://schemas.android.com/apk/res/android";

    private final TextView mLeftView;
    private final TextView mTitleView;
    private final TextView mRightView;
    private final View mLineView;
    private OnTitleBarListener mListener;

    public TitleBar(Context context) {
        this(context, null);
    }

    public TitleBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TitleBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        int padding = dp(12);
        mLeftView = side(context, Gravity.START | Gravity.CENTER_VERTICAL, padding);
        mTitleView = new TextView(context);
        mTitleView.setGravity(Gravity.CENTER);
        mTitleView.setSingleLine(true);
        mTitleView.setEllipsize(TextUtils.TruncateAt.END);
        mTitleView.setTextColor(Color.parseColor("#222222"));
        mTitleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        mTitleView.setPadding(dp(56), 0, dp(56), 0);
        mRightView = side(context, Gravity.END | Gravity.CENTER_VERTICAL, padding);
        mLineView = new View(context);
        mLineView.setBackgroundColor(Color.parseColor("#ECECEC"));

        addView(mTitleView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER));
        addView(mLeftView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT,
                Gravity.START | Gravity.CENTER_VERTICAL));
        addView(mRightView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT,
                Gravity.END | Gravity.CENTER_VERTICAL));
        addView(mLineView, new LayoutParams(LayoutParams.MATCH_PARENT, 1, Gravity.BOTTOM));
        setMinimumHeight(dp(48));

        int backIcon = context.getResources().getIdentifier("bar_arrows_left_black", "drawable",
                context.getPackageName());
        Drawable leftIcon = backIcon == 0 ? null : ContextCompat.getDrawable(context, backIcon);
        // With no title attribute the title stays empty here, while the library's TitleBar, placed
        // in an Activity, takes that Activity's label as its title when it differs from the app's
        // name.
        readAttributes(context, attrs, leftIcon);
        mLeftView.setOnClickListener(this);
        mTitleView.setOnClickListener(this);
        mRightView.setOnClickListener(this);
        updateRightVisibility();
    }

    private TextView side(Context context, int gravity, int padding) {
        TextView view = new TextView(context);
        view.setGravity(gravity);
        view.setSingleLine(true);
        view.setPadding(padding, 0, padding, 0);
        view.setTextColor(Color.parseColor("#666666"));
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        view.setCompoundDrawablePadding(dp(4));
        return view;
    }

    /**
     * Only attributes written on the tag itself are read, matched by name, so values from a style
     * or theme never apply; the library reads them through obtainStyledAttributes, where they do.
     */
    private void readAttributes(Context context, AttributeSet attrs, Drawable leftIcon) {
        if (attrs != null) {
            for (int i = 0; i < attrs.getAttributeCount(); i++) {
                if (attrs instanceof XmlPullParser
                        && ANDROID_NS.equals(((XmlPullParser) attrs).getAttributeNamespace(i))) {
                    continue;
                }
                String name = attrs.getAttributeName(i);
                switch (name) {
                    case "title": mTitleView.setText(text(context, attrs, i)); break;
                    case "titleColor": mTitleView.setTextColor(color(context, attrs, i)); break;
                    case "leftTitle": mLeftView.setText(text(context, attrs, i)); break;
                    case "leftIcon": leftIcon = drawable(context, attrs, i); break;
                    case "rightTitle": mRightView.setText(text(context, attrs, i)); break;
                    case "rightTitleColor": mRightView.setTextColor(color(context, attrs, i)); break;
                    case "rightIcon": setDrawable(mRightView, drawable(context, attrs, i)); break;
                    case "lineVisible":
                        mLineView.setVisibility(attrs.getAttributeBooleanValue(i, true) ? VISIBLE : GONE);
                        break;
                    default:
                }
            }
        }
        setDrawable(mLeftView, leftIcon);
    }

    private static CharSequence text(Context context, AttributeSet attrs, int i) {
        int res = attrs.getAttributeResourceValue(i, 0);
        return res != 0 ? context.getText(res) : attrs.getAttributeValue(i);
    }

    private static int color(Context context, AttributeSet attrs, int i) {
        int res = attrs.getAttributeResourceValue(i, 0);
        return res != 0 ? ContextCompat.getColor(context, res) : attrs.getAttributeIntValue(i, Color.BLACK);
    }

    private static Drawable drawable(Context context, AttributeSet attrs, int i) {
        int res = attrs.getAttributeResourceValue(i, 0);
        return res != 0 ? ContextCompat.getDrawable(context, res) : null;
    }

    private static void setDrawable(TextView view, Drawable drawable) {
        view.setCompoundDrawablesRelativeWithIntrinsicBounds(drawable, null, null, null);
    }

    private int dp(int value) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                getResources().getDisplayMetrics()));
    }

    private void updateRightVisibility() {
        boolean hasIcon = mRightView.getCompoundDrawablesRelative()[0] != null;
        mRightView.setVisibility(TextUtils.isEmpty(mRightView.getText()) && !hasIcon ? INVISIBLE : VISIBLE);
    }

    @Override
    public void onClick(View v) {
        if (mListener == null) {
            return;
        }
        if (v == mLeftView) {
            mListener.onLeftClick(v);
        } else if (v == mTitleView) {
            mListener.onTitleClick(v);
        } else if (v == mRightView) {
            mListener.onRightClick(v);
        }
    }

    public TitleBar setOnTitleBarListener(OnTitleBarListener listener) {
        mListener = listener;
        return this;
    }

    public TitleBar setTitle(CharSequence title) {
        mTitleView.setText(title);
        return this;
    }

    public CharSequence getTitle() {
        return mTitleView.getText();
    }

    public TitleBar setRightTitle(CharSequence text) {
        mRightView.setText(text);
        updateRightVisibility();
        return this;
    }

    public CharSequence getRightTitle() {
        return mRightView.getText();
    }

    public TitleBar setRightTitleColor(int color) {
        mRightView.setTextColor(color);
        return this;
    }

    public TitleBar setLeftIcon(int id) {
        setDrawable(mLeftView, id == 0 ? null : ContextCompat.getDrawable(getContext(), id));
        return this;
    }

    public TitleBar setRightIcon(int id) {
        return setRightIcon(id == 0 ? null : ContextCompat.getDrawable(getContext(), id));
    }

    public TitleBar setRightIcon(Drawable drawable) {
        setDrawable(mRightView, drawable);
        updateRightVisibility();
        return this;
    }

    public TextView getLeftView() {
        return mLeftView;
    }

    public TextView getRightView() {
        return mRightView;
    }
}
