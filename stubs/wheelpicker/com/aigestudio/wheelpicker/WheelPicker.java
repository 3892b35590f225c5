// Stand-in for cn.aigestudio.wheelpicker:WheelPicker 1.1.x (not served here): only the members this app calls.
package com.aigestudio.wheelpicker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import java.util.ArrayList;
import java.util.List;

/**
 * A vertical wheel of items with the current one in the middle. Dragging turns the wheel; on release it
 * settles on the nearest item and, if that changed, tells the listener. With cyclic on the items wrap
 * around. setSelectedItemPosition moves the wheel without telling the listener.
 */
public class WheelPicker extends View {
    public interface OnItemSelectedListener {
        void onItemSelected(WheelPicker picker, Object data, int position);
    }

    private static final int VISIBLE = 7;

    private List<?> data = new ArrayList<>();
    private int current;
    private boolean cyclic;
    private boolean curved;
    private boolean indicator;
    private int indicatorColor = 0xFFEE3333;
    private boolean atmospheric;
    private int itemSpace;
    private int textColor = 0xFF888888;
    private int selectedTextColor = Color.BLACK;
    private OnItemSelectedListener listener;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float scrollOffset;
    private float downY;

    public WheelPicker(Context context) {
        this(context, null);
    }

    public WheelPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        paint.setTextSize(15 * density);
        paint.setTextAlign(Paint.Align.CENTER);
        itemSpace = (int) (12 * density);
    }

    public void setData(List data) {
        this.data = data != null ? data : new ArrayList<>();
        if (current > this.data.size() - 1) current = Math.max(0, this.data.size() - 1);
        scrollOffset = 0;
        requestLayout();
        invalidate();
    }

    public void setCyclic(boolean cyclic) { this.cyclic = cyclic; invalidate(); }

    public void setCurved(boolean curved) { this.curved = curved; invalidate(); }

    public void setIndicator(boolean indicator) { this.indicator = indicator; invalidate(); }

    public void setIndicatorColor(int color) { indicatorColor = color; invalidate(); }

    public void setAtmospheric(boolean atmospheric) { this.atmospheric = atmospheric; invalidate(); }

    public void setItemSpace(int space) { itemSpace = space; requestLayout(); invalidate(); }

    public void setItemTextSize(int size) { paint.setTextSize(size); requestLayout(); invalidate(); }

    public void setSelectedItemTextColor(int color) { selectedTextColor = color; invalidate(); }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) { this.listener = listener; }

    public void setSelectedItemPosition(int position) {
        current = Math.max(0, Math.min(data.size() - 1, position));
        scrollOffset = 0;
        invalidate();
    }

    public int getCurrentItemPosition() { return current; }

    private float itemHeight() {
        Paint.FontMetrics fm = paint.getFontMetrics();
        return fm.descent - fm.ascent + itemSpace;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float widest = 0;
        for (Object o : data) widest = Math.max(widest, paint.measureText(String.valueOf(o)));
        int w = (int) widest + getPaddingLeft() + getPaddingRight() + itemSpace;
        int h = (int) (itemHeight() * VISIBLE) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(w, widthMeasureSpec), resolveSize(h, heightMeasureSpec));
    }

    /**
     * With curved on, items far from the middle are only squeezed vertically, by up to 30 percent;
     * the library's WheelPicker tilts them with a Camera rotation about the X axis instead.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        if (data.isEmpty()) return;
        float ih = itemHeight();
        float cy = getHeight() / 2f;
        float cx = getWidth() / 2f;
        Paint.FontMetrics fm = paint.getFontMetrics();
        float baseline = -(fm.ascent + fm.descent) / 2f;
        int shift = (int) Math.floor(-scrollOffset / ih + 0.5f);
        for (int k = -VISIBLE / 2 - 1; k <= VISIBLE / 2 + 1; k++) {
            int index = current + shift + k;
            if (cyclic) index = ((index % data.size()) + data.size()) % data.size();
            else if (index < 0 || index >= data.size()) continue;
            float y = cy + (shift + k) * ih + scrollOffset;
            float distance = Math.abs(y - cy) / (ih * (VISIBLE / 2f + 1));
            if (distance > 1) continue;
            boolean middle = Math.abs(y - cy) < ih / 2;
            paint.setColor(middle ? selectedTextColor : textColor);
            if (atmospheric) paint.setAlpha((int) (255 * (1 - distance)));
            float scale = curved ? 1 - distance * 0.3f : 1f;
            canvas.save();
            canvas.scale(1f, scale, cx, y);
            canvas.drawText(String.valueOf(data.get(index)), cx, y + baseline, paint);
            canvas.restore();
        }
        paint.setAlpha(255);
        if (indicator) {
            paint.setColor(indicatorColor);
            canvas.drawRect(0, cy - ih / 2 - 1, getWidth(), cy - ih / 2 + 1, paint);
            canvas.drawRect(0, cy + ih / 2 - 1, getWidth(), cy + ih / 2 + 1, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (data.isEmpty()) return false;
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downY = event.getY() - scrollOffset;
                if (getParent() != null) getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                scrollOffset = event.getY() - downY;
                invalidate();
                return true;
            // Release jumps straight to the target item, however fast the drag; the library's
            // WheelPicker flings with a Scroller, animates the settle and tells the listener once
            // scrolling stops.
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                float moved = event.getAction() == MotionEvent.ACTION_UP ? event.getY() - downY : scrollOffset;
                // Unlike here, the library's WheelPicker treats a release within touch slop as a
                // click and leaves the wheel where it is.
                if (Math.abs(moved) < itemHeight() / 3 && event.getAction() == MotionEvent.ACTION_UP) {
                    // a tap above or below the middle steps to that item
                    moved = (getHeight() / 2f - event.getY());
                }
                int steps = Math.round(-moved / itemHeight());
                int target = current + steps;
                if (cyclic) target = ((target % data.size()) + data.size()) % data.size();
                else target = Math.max(0, Math.min(data.size() - 1, target));
                scrollOffset = 0;
                boolean changed = target != current;
                current = target;
                invalidate();
                if (changed && listener != null) listener.onItemSelected(this, data.get(current), current);
                performClick();
                return true;
        }
        return super.onTouchEvent(event);
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }
}
