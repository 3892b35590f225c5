// Stand-in for com.haibin:calendarview 3.7.x (not served here): only the members this app calls, written from its callers.
package com.haibin.calendarview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewpager.widget.ViewPager;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A week bar over pages of months. The month view class comes from the layout's month_view attribute
 * (a MonthView subclass with a (Context) constructor). Today is selected at first. Tapping a day selects
 * it (onCalendarSelect with isClick true; a day of another month also turns to that month); turning to
 * another month selects its first day, or today in today's month (onCalendarSelect with isClick false)
 * and reports onMonthChange.
 */
public class CalendarView extends LinearLayout {
    public interface OnCalendarSelectListener {
        /**
         * The stub keeps no minimum or maximum date, so it never calls this. The library calls it
         * when a tapped day lies outside its configured range.
         */
        void onCalendarOutOfRange(Calendar calendar);

        void onCalendarSelect(Calendar calendar, boolean isClick);
    }

    public interface OnMonthChangeListener {
        void onMonthChange(int year, int month);
    }

    private final int curYear, curMonth, curDay;
    private String monthViewClass;
    private final MonthViewPager pager;
    private final Map<String, Calendar> schemes = new HashMap<>();
    private Calendar selected;
    private OnCalendarSelectListener selectListener;
    private OnMonthChangeListener monthChangeListener;

    public CalendarView(Context context) {
        this(context, null);
    }

    /**
     * month_view is matched by its bare attribute name in the raw attribute set, so any namespace
     * prefix matches. The library's other style attributes, such as colours, sizes and the year
     * range, are read nowhere here and so have no effect.
     */
    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        if (attrs != null) {
            for (int i = 0; i < attrs.getAttributeCount(); i++) {
                if ("month_view".equals(attrs.getAttributeName(i))) monthViewClass = attrs.getAttributeValue(i);
            }
        }
        java.util.Calendar now = java.util.Calendar.getInstance();
        curYear = now.get(java.util.Calendar.YEAR);
        curMonth = now.get(java.util.Calendar.MONTH) + 1;
        curDay = now.get(java.util.Calendar.DAY_OF_MONTH);
        selected = day(curYear, curMonth, curDay);

        LinearLayout weekBar = new LinearLayout(context);
        int pad = (int) (8 * getResources().getDisplayMetrics().density);
        for (String w : new String[]{"日", "一", "二", "三", "四", "五", "六"}) {
            TextView tv = new TextView(context);
            tv.setText(w);
            tv.setGravity(Gravity.CENTER);
            tv.setPadding(0, pad, 0, pad);
            weekBar.addView(tv, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
        addView(weekBar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        pager = new MonthViewPager(context, this);
        pager.setCurrentItem(MonthViewPager.positionOf(curYear, curMonth), false);
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                int year = MonthViewPager.MIN_YEAR + position / 12;
                int month = position % 12 + 1;
                if (selected == null || selected.getYear() != year || selected.getMonth() != month) {
                    selected = day(year, month, year == curYear && month == curMonth ? curDay : 1);
                    refresh();
                    if (selectListener != null) selectListener.onCalendarSelect(selected, false);
                }
                if (monthChangeListener != null) monthChangeListener.onMonthChange(year, month);
            }
        });
        addView(pager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    private Calendar day(int year, int month, int day) {
        java.util.Calendar c = java.util.Calendar.getInstance();
        c.clear();
        c.set(year, month - 1, day);
        Calendar d = new Calendar();
        d.setYear(year);
        d.setMonth(month);
        d.setDay(day);
        d.setWeek(c.get(java.util.Calendar.DAY_OF_WEEK) - 1);
        d.setCurrentMonth(true);
        d.setCurrentDay(year == curYear && month == curMonth && day == curDay);
        d.setLunar(LunarUtil.lunarText(year, month, day));
        Calendar scheme = schemeFor(d);
        if (scheme != null) d.setScheme(scheme.getScheme());
        return d;
    }

    MonthView newMonthView() {
        if (monthViewClass != null) {
            try {
                return (MonthView) Class.forName(monthViewClass).getConstructor(Context.class).newInstance(getContext());
            } catch (ReflectiveOperationException | ClassCastException e) {
                throw new IllegalStateException("month_view " + monthViewClass + " is not a MonthView with a (Context) constructor", e);
            }
        }
        return new MonthView.DefaultMonthView(getContext());
    }

    Calendar schemeFor(Calendar day) {
        return schemes.get(day.toString());
    }

    Calendar getSelectedCalendar() {
        return selected;
    }

    void onDayClicked(Calendar day) {
        Calendar picked = day(day.getYear(), day.getMonth(), day.getDay());
        selected = picked;
        refresh();
        if (selectListener != null) selectListener.onCalendarSelect(picked, true);
        if (!day.isCurrentMonth()) pager.setCurrentItem(MonthViewPager.positionOf(day.getYear(), day.getMonth()), true);
    }

    private void refresh() {
        for (int i = 0; i < pager.getChildCount(); i++) {
            if (pager.getChildAt(i) instanceof MonthView) ((MonthView) pager.getChildAt(i)).applySchemes();
        }
    }

    public int getCurYear() { return curYear; }

    public int getCurMonth() { return curMonth; }

    public int getCurDay() { return curDay; }

    public MonthViewPager getMonthViewPager() { return pager; }

    public void setOnCalendarSelectListener(OnCalendarSelectListener listener) {
        selectListener = listener;
    }

    public void setOnMonthChangeListener(OnMonthChangeListener listener) {
        monthChangeListener = listener;
    }

    /** The days of the month shown now. */
    public List<Calendar> getCurrentMonthCalendars() {
        int position = pager.getCurrentItem();
        int year = MonthViewPager.MIN_YEAR + position / 12;
        int month = position % 12 + 1;
        List<Calendar> days = new ArrayList<>();
        java.util.Calendar c = java.util.Calendar.getInstance();
        c.clear();
        c.set(year, month - 1, 1);
        int n = c.getActualMaximum(java.util.Calendar.DAY_OF_MONTH);
        for (int d = 1; d <= n; d++) days.add(day(year, month, d));
        return days;
    }

    /** Adds scheme marks, keyed by the date's yyyyMMdd text; a later mark for a date replaces the earlier. */
    public void addSchemeDate(Map<String, Calendar> map) {
        if (map == null) return;
        schemes.putAll(map);
        if (selected != null) {
            Calendar s = schemeFor(selected);
            selected.setScheme(s == null ? null : s.getScheme());
        }
        refresh();
    }
}
