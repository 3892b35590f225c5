/*
 * Draws five rows of a string list around a selected index and turns vertical drags into index
 * changes. setDataList fills data and clamps selected. Touch events build up offset and call move
 * once per half row dragged. move wraps or clamps the index and reports it to the listener, and
 * onDraw paints the rows shifted by offset. setCanScroll reads the list size when it is called, so
 * it should come after setDataList.
 */
package com.health.commonlibrary.widget.datepicker;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * One wheel column of the date picker: the selected item in the middle, its neighbours above and
 * below; dragging up or down moves the selection item by item (wrapping when loop is on).
 */
public class PickerView extends View {

    public interface OnSelectListener {
        void onSelect(View view, String selected);
    }

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final List<String> data = new ArrayList<>();
    /**
     * Index into data of the middle row; setDataList, setSelected and move keep it inside the
     * list.
     */
    private int selected;
    private boolean canScroll = true;
    private boolean loop = true;
    private OnSelectListener listener;
    private float lastY;
    /**
     * Pixels of drag not yet turned into a step. It shifts every drawn row and goes back to 0 on
     * down, up and cancel, so a released wheel snaps onto the selected row.
     */
    private float offset;

    public PickerView(Context context) {
        this(context, null);
    }

    public PickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextAlign(Paint.Align.CENTER);
    }

    public void setOnSelectListener(OnSelectListener listener) {
        this.listener = listener;
    }

    public void setDataList(List<String> list) {
        data.clear();
        data.addAll(list);
        // Keeps the old index when it still fits: selected 30 with a new list of 28 items becomes
        // 27, and an empty list gives 0.
        selected = Math.min(selected, Math.max(0, data.size() - 1));
        invalidate();
    }

    public void setSelected(int index) {
        if (index >= 0 && index < data.size()) {
            selected = index;
            invalidate();
        }
    }

    public void setSelected(String value) {
        // A value not in the list gives -1, which the range check above ignores.
        setSelected(data.indexOf(value));
    }

    public String getSelectedItem() {
        return data.isEmpty() ? null : data.get(selected);
    }

    public void setCanScroll(boolean canScroll) {
        // With one item or none, scrolling stays off whatever is asked.
        this.canScroll = canScroll && data.size() > 1;
    }

    public void setCanScrollLoop(boolean loop) {
        this.loop = loop;
    }

    public void setCanShowAnim(boolean show) {
        // selection moves item by item; there is no separate animation
    }

    private float itemHeight() {
        // A fifth of the height, since onDraw paints rows -2 to 2 around the middle.
        return getHeight() / 5f;
    }

    private void move(int step) {
        int next = selected + step;
        if (loop && !data.isEmpty()) {
            // Floor modulo so that negative steps wrap: with 12 items, 0 minus 1 gives ((-1 % 12)
            // + 12) % 12 = 11.
            next = ((next % data.size()) + data.size()) % data.size();
        } else {
            next = Math.max(0, Math.min(data.size() - 1, next));
        }
        // The listener fires only on a real change, so dragging past the end of a non-looping list
        // stays silent.
        if (next != selected) {
            selected = next;
            if (listener != null) {
                listener.onSelect(this, data.get(selected));
            }
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (data.isEmpty()) {
            return;
        }
        float h = itemHeight();
        // Side rows use 16sp; the middle row is drawn 1.2 times larger, at 19.2sp.
        float base = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16, getResources().getDisplayMetrics());
        for (int i = -2; i <= 2; i++) {
            int index = selected + i;
            if (loop) {
                index = ((index % data.size()) + data.size()) % data.size();
            } else if (index < 0 || index >= data.size()) {
                continue;
            }
            float y = getHeight() / 2f + i * h + offset;
            paint.setTextSize(i == 0 ? base * 1.2f : base);
            paint.setColor(i == 0 ? Color.parseColor("#3679FF") : Color.parseColor("#999999"));
            // Subtracting half of ascent plus descent puts the text's visual centre on y rather
            // than its baseline.
            canvas.drawText(data.get(index), getWidth() / 2f, y - (paint.ascent() + paint.descent()) / 2, paint);
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!canScroll) {
            return false;
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                lastY = event.getY();
                offset = 0;
                return true;
            case MotionEvent.ACTION_MOVE:
                offset += event.getY() - lastY;
                lastY = event.getY();
                // The 1 pixel floor keeps the loops below from spinning forever on a view not yet
                // laid out, where the height is 0 and subtracting h would never shrink offset.
                float h = Math.max(1f, itemHeight());
                // Dragging down shows earlier items: with rows 100 pixels tall, a 60 pixel drag
                // passes half a row, steps back one and leaves offset at -40.
                while (offset > h / 2) {
                    move(-1);
                    offset -= h;
                }
                while (offset < -h / 2) {
                    move(1);
                    offset += h;
                }
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                offset = 0;
                invalidate();
                return true;
            default:
                return true;
        }
    }
}
