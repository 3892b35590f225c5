/*
 * Holds a content child at full width with menu children in a row past its right edge, and reveals
 * them by scrolling the layout horizontally. onMeasure sizes the menus to the content's height and
 * onLayout places the children side by side. menuWidth sums the menus so that scrolling can be
 * clamped between 0 and that width. onInterceptTouchEvent takes over a gesture once it is mainly
 * horizontal, onTouchEvent follows the finger and snaps open or closed on release, and
 * dispatchTouchEvent closes the menu after a tap on it. The touch methods share the down position,
 * the scroll at down and the dragging flag.
 */
package com.health.commonlibrary.widget.swipemenu;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

/**
 * A list row whose first child is the content and whose other children are menu buttons laid out
 * past its right edge; a left swipe reveals them, a right swipe (or a menu click) hides them.
 */
public class SwipeMenuLayout extends ViewGroup {

    private boolean enableSwipe = true;
    private boolean enableLeftMenu = false;
    private boolean clickMenuAndClose = true;
    private SwipeMenuStateListener stateListener;
    /**
     * The system's distance a finger must move before the move counts as a drag.
     */
    private final int touchSlop;
    private float downX;
    private float downY;
    /**
     * Scroll offset when the gesture started; moves are applied relative to it.
     */
    private int downScroll;
    /**
     * Set once a horizontal drag is claimed, so its release is not taken as a tap on a menu.
     */
    private boolean dragging;

    public SwipeMenuLayout(Context context) {
        this(context, null);
    }

    public SwipeMenuLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public SwipeMenuLayout setEnableSwipe(boolean enable) {
        enableSwipe = enable;
        return this;
    }

    /** Left menus are not laid out here; false keeps the menus on the right. */
    public SwipeMenuLayout setEnableLeftMenu(boolean enable) {
        enableLeftMenu = enable;
        return this;
    }

    public SwipeMenuLayout setClickMenuAndClose(boolean close) {
        clickMenuAndClose = close;
        return this;
    }

    public void setSwipeMenuStateListener(SwipeMenuStateListener listener) {
        stateListener = listener;
    }

    /**
     * Sum of the widths of all children after the first. It is valid only after measuring, and it
     * is 0 when there are no menus.
     */
    private int menuWidth() {
        int w = 0;
        for (int i = 1; i < getChildCount(); i++) {
            w += getChildAt(i).getMeasuredWidth();
        }
        return w;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = 0;
        if (getChildCount() > 0) {
            View content = getChildAt(0);
            // Content fills the given width exactly. Its height comes from its own layout params
            // and then sets the height of the menus.
            content.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY), getChildMeasureSpec(heightMeasureSpec, 0, content.getLayoutParams().height));
            height = content.getMeasuredHeight();
        }
        for (int i = 1; i < getChildCount(); i++) {
            View menu = getChildAt(i);
            LayoutParams lp = menu.getLayoutParams();
            // A positive width in the menu's layout params is used as is; otherwise the menu is
            // measured at its own natural width.
            int ws = lp.width > 0 ? MeasureSpec.makeMeasureSpec(lp.width, MeasureSpec.EXACTLY) : MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
            menu.measure(ws, MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
        }
        setMeasuredDimension(width, resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int x = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // Children sit left to right: with a width of 1080 and two menus 180 wide, the content
            // spans 0 to 1080 and the menus 1080 to 1260 and 1260 to 1440.
            child.layout(x, 0, x + child.getMeasuredWidth(), child.getMeasuredHeight());
            x += child.getMeasuredWidth();
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_UP && clickMenuAndClose && getScrollX() > 0 && !dragging) {
            // a tap on a menu button runs it, then the menu closes
            boolean handled = super.dispatchTouchEvent(ev);
            // The tap is checked in content coordinates. With scrollX 360 and width 1080, a tap at
            // x 800 lands at 1160, past the content, so the menu closes after super has run the
            // button's click. A tap at x 600 lands at 960 and leaves the menu open.
            if (ev.getX() + getScrollX() >= getWidth()) {
                smoothClose();
            }
            return handled;
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (!enableSwipe) {
            return false;
        }
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Down is recorded but not intercepted, so children still get it and can handle a
                // plain tap.
                downX = ev.getX();
                downY = ev.getY();
                downScroll = getScrollX();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = ev.getX() - downX;
                // Only a move beyond the slop that is more horizontal than vertical is claimed;
                // vertical moves stay with the parent so it can keep scrolling.
                if (Math.abs(dx) > touchSlop && Math.abs(dx) > Math.abs(ev.getY() - downY)) {
                    dragging = true;
                    // Stops the parent from taking the rest of this gesture once the row owns it.
                    getParent().requestDisallowInterceptTouchEvent(true);
                    return true;
                }
                break;
            default:
                break;
        }
        return false;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!enableSwipe) {
            return super.onTouchEvent(ev);
        }
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Reached when no child took the down; returning true makes the following moves
                // come here.
                downX = ev.getX();
                downY = ev.getY();
                downScroll = getScrollX();
                return true;
            case MotionEvent.ACTION_MOVE:
                // Moving the finger left raises the scroll: from downScroll 0, a 100 pixel left
                // drag gives 100, which is then clamped between 0 and menuWidth.
                int x = (int) (downScroll - (ev.getX() - downX));
                scrollTo(Math.max(0, Math.min(menuWidth(), x)), 0);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragging = false;
                // Snaps at the halfway point: with menus 360 wide, a scroll of 200 opens and a
                // scroll of 180 or less closes.
                if (getScrollX() > menuWidth() / 2) {
                    smoothOpen();
                } else {
                    smoothClose();
                }
                return true;
            default:
                return super.onTouchEvent(ev);
        }
    }

    public void smoothOpen() {
        // Scrolls at once so that the whole menu shows, and reports the state on every call, even
        // when the menu is already open.
        scrollTo(menuWidth(), 0);
        if (stateListener != null) {
            stateListener.menuIsOpen(true);
        }
    }

    public void smoothClose() {
        scrollTo(0, 0);
        if (stateListener != null) {
            stateListener.menuIsOpen(false);
        }
    }
}
