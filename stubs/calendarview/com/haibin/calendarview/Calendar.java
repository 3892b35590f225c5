// Stand-in for com.haibin:calendarview 3.7.x (not served here): only the members this app calls, written from its callers.
package com.haibin.calendarview;

import android.text.TextUtils;
import java.io.Serializable;

/** One day of the calendar grid, with its lunar text and the app's scheme mark. */
public class Calendar implements Serializable {
    private int year;
    private int month;
    private int day;
    private int week;
    private boolean currentMonth;
    private boolean currentDay;
    private String lunar;
    private String scheme;

    public int getYear() { return year; }

    public void setYear(int year) { this.year = year; }

    /** 1 to 12. */
    public int getMonth() { return month; }

    public void setMonth(int month) { this.month = month; }

    public int getDay() { return day; }

    public void setDay(int day) { this.day = day; }

    /** Day of the week, 0 for Sunday to 6 for Saturday. */
    public int getWeek() { return week; }

    public void setWeek(int week) { this.week = week; }

    /** Whether the day belongs to the month its grid shows. */
    public boolean isCurrentMonth() { return currentMonth; }

    public void setCurrentMonth(boolean currentMonth) { this.currentMonth = currentMonth; }

    public boolean isCurrentDay() { return currentDay; }

    public void setCurrentDay(boolean currentDay) { this.currentDay = currentDay; }

    public String getLunar() { return lunar; }

    public void setLunar(String lunar) { this.lunar = lunar; }

    public String getScheme() { return scheme; }

    public void setScheme(String scheme) { this.scheme = scheme; }

    public boolean hasScheme() { return !TextUtils.isEmpty(scheme); }

    boolean sameDay(Calendar other) {
        return other != null && other.year == year && other.month == month && other.day == day;
    }

    /** The date as yyyyMMdd, e.g. "20240307": the key under which schemes are added. */
    @Override
    public String toString() {
        return year + (month < 10 ? "0" + month : String.valueOf(month)) + (day < 10 ? "0" + day : String.valueOf(day));
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Calendar && sameDay((Calendar) o);
    }

    @Override
    public int hashCode() {
        return toString().hashCode();
    }
}
