// Stand-in for com.haibin:calendarview 3.7.x (not served here): only the members this app calls, written from its callers.
package com.haibin.calendarview;

import android.icu.util.ChineseCalendar;
import java.util.GregorianCalendar;
import java.util.TimeZone;

/** Gregorian to Chinese lunar dates, through ICU's Chinese calendar. */
public final class LunarUtil {
    private static final String[] MONTHS = {"正月", "二月", "三月", "四月", "五月", "六月", "七月", "八月", "九月", "十月", "冬月", "腊月"};
    private static final String[] TENS = {"初", "十", "廿", "三"};
    private static final String[] UNITS = {"十", "一", "二", "三", "四", "五", "六", "七", "八", "九"};

    private LunarUtil() {
    }

    /**
     * The lunar date of a Gregorian day (month 1 to 12): {lunar year, lunar month 1 to 12, lunar day,
     * 1 if the month is a leap month else 0}.
     */
    public static int[] solarToLunar(int year, int month, int day) {
        GregorianCalendar g = new GregorianCalendar(TimeZone.getTimeZone("GMT+8"));
        g.clear();
        g.set(year, month - 1, day, 12, 0, 0);
        ChineseCalendar c = new ChineseCalendar();
        c.setTimeZone(android.icu.util.TimeZone.getTimeZone("GMT+8"));
        c.setTimeInMillis(g.getTimeInMillis());
        int lunarMonth = c.get(ChineseCalendar.MONTH) + 1;
        int lunarDay = c.get(ChineseCalendar.DAY_OF_MONTH);
        int leap = c.get(ChineseCalendar.IS_LEAP_MONTH);
        int lunarYear = c.get(ChineseCalendar.EXTENDED_YEAR) - 2637;
        return new int[]{lunarYear, lunarMonth, lunarDay, leap};
    }

    /** The text shown under a day: the lunar month's name on its first day, else the day ("初五", "廿一"). */
    static String lunarText(int year, int month, int day) {
        int[] l = solarToLunar(year, month, day);
        if (l[2] == 1) return (l[3] == 1 ? "闰" : "") + MONTHS[l[1] - 1];
        if (l[2] == 10) return "初十";
        if (l[2] == 20) return "二十";
        if (l[2] == 30) return "三十";
        return TENS[l[2] / 10] + UNITS[l[2] % 10];
    }
}
