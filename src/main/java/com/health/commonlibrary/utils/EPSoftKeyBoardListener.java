/*
 * Watches the decor view's global layouts and compares the visible window height with the last
 * recorded one. The first layout only records the height. After that, a drop of more than 200 px
 * is reported as keyBoardShow and a rise of more than 200 px as keyBoardHide, each with the size
 * of the change, and the new height becomes the baseline.
 */
package com.health.commonlibrary.utils;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;

/**
 * Tells when the soft keyboard shows or hides, from changes of the window's visible height.
 */
public class EPSoftKeyBoardListener {

    public interface OnSoftKeyBoardChangeListener {
        void keyBoardShow(int height);

        void keyBoardHide(int height);
    }

    private final View rootView;
    private int rootViewVisibleHeight;
    private OnSoftKeyBoardChangeListener listener;

    private EPSoftKeyBoardListener(Activity activity) {
        rootView = activity.getWindow().getDecorView();
        rootView.getViewTreeObserver().addOnGlobalLayoutListener(() -> {
            Rect r = new Rect();
            rootView.getWindowVisibleDisplayFrame(r);
            int visibleHeight = r.height();
            // Example: with a baseline of 1800, a visible height of 1000 gives keyBoardShow(800),
            // and going back to 1800 gives keyBoardHide(800). A change of 200 px or less is
            // ignored and leaves the baseline unchanged.
            if (rootViewVisibleHeight == 0) {
                rootViewVisibleHeight = visibleHeight;
                return;
            }
            if (rootViewVisibleHeight == visibleHeight) {
                return;
            }
            if (rootViewVisibleHeight - visibleHeight > 200) {
                if (listener != null) {
                    listener.keyBoardShow(rootViewVisibleHeight - visibleHeight);
                }
                rootViewVisibleHeight = visibleHeight;
            } else if (visibleHeight - rootViewVisibleHeight > 200) {
                if (listener != null) {
                    listener.keyBoardHide(visibleHeight - rootViewVisibleHeight);
                }
                rootViewVisibleHeight = visibleHeight;
            }
        });
    }

    public static void setListener(Activity activity, OnSoftKeyBoardChangeListener listener) {
        // Each call registers another layout listener. The listener field is assigned right after
        // registration, before later layout callbacks on the main thread read it.
        new EPSoftKeyBoardListener(activity).listener = listener;
    }
}
