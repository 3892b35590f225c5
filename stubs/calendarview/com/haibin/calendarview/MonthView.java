// Stand-in for com.haibin:calendarview 3.7.x (not served here): only the members this app calls, written from its callers.
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;
import java.util.ArrayList;
import java.util.List;

/**
 * One month as a grid of 7 columns and 6 rows, the first row starting on Sunday; days of the months
 * before and after fill the empty cells. Subclasses draw each cell: the selection (onDrawSelected),
 * the scheme mark (onDrawScheme, for days with a scheme) and the text (onDrawText), in that order.
 * A tap selects the day through the CalendarView.
 */
public abstract class MonthView extends View {
    protected Paint mCurMonthTextPaint = new Paint();
    protected Paint mOtherMonthTextPaint = new Paint();
    protected Paint mCurMonthLunarTextPaint = new Paint();
    protected Paint mOtherMonthLunarTextPaint = new Paint();
    protected Paint mSchemeTextPaint = new Paint();
    protected Paint mSchemeLunarTextPaint = new Paint();
    protected Paint mSelectTextPaint = new Paint();
    protected Paint mSelectedLunarTextPaint = new Paint();
    protected Paint mCurDayTextPaint = new Paint();
    protected Paint mCurDayLunarTextPaint = new Paint();
    protected Paint mSelectedPaint = new Paint();
    protected int mItemWidth;
    protected int mItemHeight;
    protected float mTextBaseLine;

    private CalendarView parent;
    private int year;
    private int month;
    private final List<Calendar> items = new ArrayList<>();

    public MonthView(Context context) {
        super(context);
        // Sizes and colors are fixed in this stub, unlike the library, where the text and
        // selection paints take their colors and sizes from the CalendarView's attributes and
        // setters.
        float sp = context.getResources().getDisplayMetrics().scaledDensity;
        mItemHeight = (int) (56 * context.getResources().getDisplayMetrics().density);
        text(mCurMonthTextPaint, 0xFF111111, 16 * sp);
        text(mOtherMonthTextPaint, 0xFFE1E1E1, 16 * sp);
        text(mCurMonthLunarTextPaint, 0xFF999999, 10 * sp);
        text(mOtherMonthLunarTextPaint, 0xFFE1E1E1, 10 * sp);
        text(mSchemeTextPaint, 0xFF111111, 16 * sp);
        text(mSchemeLunarTextPaint, 0xFF999999, 10 * sp);
        text(mSelectTextPaint, Color.WHITE, 16 * sp);
        text(mSelectedLunarTextPaint, Color.WHITE, 10 * sp);
        text(mCurDayTextPaint, Color.RED, 16 * sp);
        text(mCurDayLunarTextPaint, Color.RED, 10 * sp);
        mSelectedPaint.setAntiAlias(true);
        mSelectedPaint.setStyle(Paint.Style.FILL);
        mSelectedPaint.setColor(0x5046cbe7);
    }

    private static void text(Paint p, int color, float size) {
        p.setAntiAlias(true);
        p.setTextAlign(Paint.Align.CENTER);
        p.setColor(color);
        p.setTextSize(size);
    }

    /** Called once the view belongs to a calendar, before it is drawn: subclasses set up their paints. */
    protected void initPaint() {
    }

    protected abstract boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme);

    protected abstract void onDrawScheme(Canvas canvas, Calendar calendar, int x, int y);

    protected abstract void onDrawText(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected);

    void setup(CalendarView parent, int year, int month) {
        this.parent = parent;
        this.year = year;
        this.month = month;
        items.clear();
        java.util.Calendar c = java.util.Calendar.getInstance();
        c.clear();
        c.set(year, month - 1, 1);
        // Weeks always start on Sunday in this stub, so the first cell is the Sunday on or before
        // the 1st; the library can also start weeks on another day, such as Monday.
        c.add(java.util.Calendar.DAY_OF_MONTH, -(c.get(java.util.Calendar.DAY_OF_WEEK) - 1));
        for (int i = 0; i < 42; i++) {
            Calendar day = new Calendar();
            day.setYear(c.get(java.util.Calendar.YEAR));
            day.setMonth(c.get(java.util.Calendar.MONTH) + 1);
            day.setDay(c.get(java.util.Calendar.DAY_OF_MONTH));
            day.setWeek(c.get(java.util.Calendar.DAY_OF_WEEK) - 1);
            day.setCurrentMonth(day.getYear() == year && day.getMonth() == month);
            day.setCurrentDay(day.getYear() == parent.getCurYear() && day.getMonth() == parent.getCurMonth() && day.getDay() == parent.getCurDay());
            // The lunar text here is only the lunar month's name or the day, unlike the library,
            // which puts a solar term or festival in its place on days that have one.
            day.setLunar(LunarUtil.lunarText(day.getYear(), day.getMonth(), day.getDay()));
            items.add(day);
            c.add(java.util.Calendar.DAY_OF_MONTH, 1);
        }
        initPaint();
        applySchemes();
    }

    int getYear() { return year; }

    int getMonth() { return month; }

    List<Calendar> getItems() { return items; }

    /** Copies the calendar's schemes onto the days shown, then redraws. */
    void applySchemes() {
        if (parent == null) return;
        for (Calendar day : items) {
            Calendar scheme = parent.schemeFor(day);
            day.setScheme(scheme == null ? null : scheme.getScheme());
        }
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.EXACTLY ? MeasureSpec.getSize(heightMeasureSpec) : 6 * mItemHeight;
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (parent == null) return;
        mItemWidth = getWidth() / 7;
        mItemHeight = getHeight() / 6;
        Paint.FontMetrics m = mCurMonthTextPaint.getFontMetrics();
        mTextBaseLine = mItemHeight / 2f - m.descent + (m.bottom - m.top) / 2;
        Calendar selected = parent.getSelectedCalendar();
        for (int i = 0; i < items.size(); i++) {
            Calendar day = items.get(i);
            int x = (i % 7) * mItemWidth;
            int y = (i / 7) * mItemHeight;
            boolean isSelected = day.sameDay(selected);
            boolean hasScheme = day.hasScheme();
            if (hasScheme) {
                boolean drawScheme = true;
                if (isSelected) drawScheme = onDrawSelected(canvas, day, x, y, true);
                if (drawScheme || !isSelected) onDrawScheme(canvas, day, x, y);
            } else if (isSelected) {
                onDrawSelected(canvas, day, x, y, false);
            }
            onDrawText(canvas, day, x, y, hasScheme, isSelected);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP && parent != null && mItemWidth > 0 && mItemHeight > 0) {
            int col = Math.min(6, (int) (event.getX() / mItemWidth));
            int row = Math.min(5, (int) (event.getY() / mItemHeight));
            parent.onDayClicked(items.get(row * 7 + col));
            performClick();
        }
        return true;
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    /** The plain month view used when the layout names none: a filled circle for the selection, a dot for a scheme. */
    static class DefaultMonthView extends MonthView {
        DefaultMonthView(Context context) {
            super(context);
        }

        @Override
        protected boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme) {
            canvas.drawCircle(x + mItemWidth / 2f, y + mItemHeight / 2f, Math.min(mItemWidth, mItemHeight) / 2f - 4, mSelectedPaint);
            return true;
        }

        @Override
        protected void onDrawScheme(Canvas canvas, Calendar calendar, int x, int y) {
            canvas.drawCircle(x + mItemWidth / 2f, y + mItemHeight - 8, 5, mSchemeTextPaint);
        }

        @Override
        protected void onDrawText(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected) {
            float cx = x + mItemWidth / 2f;
            float top = y - mItemHeight / 6f;
            Paint day = isSelected ? mSelectTextPaint : calendar.isCurrentDay() ? mCurDayTextPaint
                    : calendar.isCurrentMonth() ? (hasScheme ? mSchemeTextPaint : mCurMonthTextPaint) : mOtherMonthTextPaint;
            Paint lunar = isSelected ? mSelectedLunarTextPaint : calendar.isCurrentDay() ? mCurDayLunarTextPaint
                    : calendar.isCurrentMonth() ? mCurMonthLunarTextPaint : mOtherMonthLunarTextPaint;
            canvas.drawText(String.valueOf(calendar.getDay()), cx, mTextBaseLine + top, day);
            canvas.drawText(calendar.getLunar(), cx, mTextBaseLine + y + mItemHeight / 10f, lunar);
        }
    }
}
