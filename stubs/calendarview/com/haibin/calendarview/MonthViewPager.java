// Stand-in for com.haibin:calendarview 3.7.x (not served here): only the members this app calls, written from its callers.
package com.haibin.calendarview;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

/** The pages of months, one a page, from January 1971 to December 2100. */
public class MonthViewPager extends ViewPager {
    /**
     * The range is fixed in this stub, unlike the library, which takes its year range from the
     * calendar's attributes or setRange.
     */
    static final int MIN_YEAR = 1971;
    static final int COUNT = (2100 - MIN_YEAR + 1) * 12;

    private final CalendarView calendarView;

    MonthViewPager(Context context, CalendarView calendarView) {
        super(context);
        this.calendarView = calendarView;
        setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return COUNT;
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                MonthView view = calendarView.newMonthView();
                view.setup(calendarView, MIN_YEAR + position / 12, position % 12 + 1);
                view.setTag(position);
                container.addView(view);
                return view;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);
            }
        });
    }

    static int positionOf(int year, int month) {
        return (year - MIN_YEAR) * 12 + month - 1;
    }

    MonthView findMonthView(int position) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof MonthView && Integer.valueOf(position).equals(child.getTag())) return (MonthView) child;
        }
        return null;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // six rows of 56dp, or less when the calendar is given less room
        int height = 6 * (int) (56 * getResources().getDisplayMetrics().density);
        if (MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.UNSPECIFIED) height = Math.min(height, MeasureSpec.getSize(heightMeasureSpec));
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
    }
}
