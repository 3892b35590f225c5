/*
 * Adds swipe-to-reveal menus to rows. onInterceptTouchEvent records the row under the down and
 * sums the widths of its children after the first into menuWidth. It takes over the gesture once a
 * horizontal move beats both the touch slop and the vertical distance. onTouchEvent then scrolls
 * that row with scrollTo between 0 and menuWidth, and on release snaps it fully open or shut. The
 * gesture fields are shared by the two methods and reset on each ACTION_DOWN; a down on another
 * row while a menu is open only closes that menu.
 */
package com.health.commonlibrary.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/**
 * RecyclerView whose rows slide left to show a menu: each row is a ViewGroup whose first child is
 * the content and whose following children (the menu buttons) sit past its right edge.
 */
public class SlideRecyclerView extends RecyclerView {

    /**
     * Minimum horizontal move in px before a drag counts as sliding.
     */
    private final int touchSlop;
    private ViewGroup flingView;
    private int menuWidth;
    private float downX;
    private float downY;
    /**
     * The row's scrollX at the down, so dragging an already open row continues from its open
     * offset.
     */
    private int downScroll;
    private boolean sliding;

    public SlideRecyclerView(@NonNull Context context) {
        this(context, null);
    }

    public SlideRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        switch (e.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = e.getX();
                downY = e.getY();
                View row = findChildViewUnder(e.getX(), e.getY());
                // A down on any row other than the open one closes the open menu and is consumed,
                // so that row never receives it.
                if (flingView != null && flingView != row && flingView.getScrollX() != 0) {
                    closeMenu();
                    return true;
                }
                flingView = row instanceof ViewGroup ? (ViewGroup) row : null;
                menuWidth = 0;
                if (flingView != null) {
                    // Starts at 1 because child 0 is the content; e.g. two 180 px buttons give
                    // menuWidth 360. These are laid-out widths, so the buttons must already be
                    // measured.
                    for (int i = 1; i < flingView.getChildCount(); i++) {
                        menuWidth += flingView.getChildAt(i).getWidth();
                    }
                    downScroll = flingView.getScrollX();
                }
                sliding = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = e.getX() - downX;
                // Only clearly horizontal drags on a row that has a menu are claimed; other moves
                // fall through to normal RecyclerView scrolling.
                if (flingView != null && menuWidth > 0 && Math.abs(dx) > touchSlop && Math.abs(dx) > Math.abs(e.getY() - downY)) {
                    sliding = true;
                    return true;
                }
                break;
            case MotionEvent.ACTION_UP:
                if (flingView != null && flingView.getScrollX() != 0) {
                    // a tap outside the open menu closes it
                    Rect r = new Rect();
                    flingView.getHitRect(r);
                    // r.right - menuWidth is where the menu begins on a fully open row. An up to
                    // the left of it closes the menu and is consumed, so the content gets no
                    // click.
                    if (e.getX() < r.right - menuWidth) {
                        closeMenu();
                        return true;
                    }
                }
                break;
            default:
                break;
        }
        return super.onInterceptTouchEvent(e);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent e) {
        if (sliding && flingView != null) {
            switch (e.getAction()) {
                case MotionEvent.ACTION_MOVE:
                    // A leftward drag (negative dx) raises scrollX; e.g. downScroll 0 and a 100 px
                    // left drag give 100. The value is clamped to 0..menuWidth.
                    int x = (int) (downScroll - (e.getX() - downX));
                    flingView.scrollTo(Math.max(0, Math.min(menuWidth, x)), 0);
                    return true;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    sliding = false;
                    // The row opens once scrolled past half the menu: with menuWidth 360, scrollX
                    // 200 snaps to 360 and 150 snaps to 0. The jump is immediate, without
                    // animation.
                    flingView.scrollTo(flingView.getScrollX() > menuWidth / 2 ? menuWidth : 0, 0);
                    return true;
                default:
                    // Other actions during a slide are consumed so the list itself does not
                    // scroll.
                    return true;
            }
        }
        return super.onTouchEvent(e);
    }

    public void closeMenu() {
        if (flingView != null) {
            // Acts only on the row last touched; does nothing if no row has been touched.
            flingView.scrollTo(0, 0);
        }
    }
}
