/*
 * Keeps the Application passed to init for the process and answers context, debug-flag and string
 * lookups from it; the other methods are standalone checks on typed input and dates.
 */
package com.health.commonlibrary.utils;

import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.text.InputFilter;
import android.widget.EditText;

import java.util.Calendar;
import java.util.Date;
import java.util.regex.Pattern;

/**
 * Holds the application context (set by BaseApplication) and small input checks.
 */
public class Utils {

    private static Application sApp;

    public static void init(Application app) {
        sApp = app;
    }

    public static Context getContext() {
        return sApp;
    }

    public static boolean isAppDebug() {
        return sApp != null && (sApp.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }

    /**
     * Requires init to have run first, since sApp is read without a null check.
     */
    public static String getString(int resId) {
        return sApp.getString(resId);
    }

    /** Drops Chinese characters typed or pasted into the field. */
    public static void setEditTextNotChinese(EditText editText) {
        // Returning null keeps the source as typed; returning the filtered copy replaces it, so
        // typing or pasting "a中b" enters "ab".
        InputFilter filter = (source, start, end, dest, dstart, dend) -> {
            StringBuilder sb = new StringBuilder();
            for (int i = start; i < end; i++) {
                char c = source.charAt(i);
                if (!isChinese(c)) {
                    sb.append(c);
                }
            }
            return sb.length() == end - start ? null : sb.toString();
        };
        // Replaces any filters the field already had, such as a length limit from the layout.
        editText.setFilters(new InputFilter[]{filter});
    }

    private static boolean isChinese(char c) {
        Character.UnicodeBlock ub = Character.UnicodeBlock.of(c);
        // Besides ideographs this also drops CJK punctuation, general punctuation and the whole
        // full-width forms block, which includes full-width Latin letters and digits.
        return ub == Character.UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS
                || ub == Character.UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS_EXTENSION_A
                || ub == Character.UnicodeBlock.CJK_COMPATIBILITY_IDEOGRAPHS
                || ub == Character.UnicodeBlock.CJK_SYMBOLS_AND_PUNCTUATION
                || ub == Character.UnicodeBlock.HALFWIDTH_AND_FULLWIDTH_FORMS
                || ub == Character.UnicodeBlock.GENERAL_PUNCTUATION;
    }

    /** Whole units of field (Calendar.DATE, HOUR, MINUTE, SECOND) from start to end. */
    public static long dateDiff(Date start, Date end, int field) {
        // Integer division truncates toward zero: a 90-minute span gives 1 for HOUR and 0 for
        // DATE, an end before start gives a negative count, and any other field returns raw
        // milliseconds.
        long diff = end.getTime() - start.getTime();
        switch (field) {
            case Calendar.DATE:
                return diff / (24L * 60 * 60 * 1000);
            case Calendar.HOUR:
            case Calendar.HOUR_OF_DAY:
                return diff / (60L * 60 * 1000);
            case Calendar.MINUTE:
                return diff / (60L * 1000);
            case Calendar.SECOND:
                return diff / 1000L;
            default:
                return diff;
        }
    }

    /** A person's name: 2-20 Chinese characters, letters or the middle dot. */
    public static boolean isRuleName(String name) {
        return name != null && Pattern.matches("^[\\u4e00-\\u9fa5A-Za-z·•]{2,20}$", name);
    }

    /** A password: 6-20 characters with both letters and digits. */
    public static boolean isRulePwd(String pwd) {
        // The lookaheads demand at least one digit and one letter, and every character must be
        // visible ASCII without space, so "abc123" passes while "abcdef" and "abc 123" fail.
        return pwd != null && Pattern.matches("^(?=.*[0-9])(?=.*[A-Za-z])[\\x21-\\x7e]{6,20}$", pwd);
    }

    /** A mainland mobile number (11 digits starting with 1) or a landline like 0571-88888888. */
    public static boolean isPhoneNumber(String phone) {
        // The mobile pattern needs a second digit of 3 to 9; the landline hyphen is optional, so
        // "057188888888" matches too.
        return phone != null && (Pattern.matches("^1[3-9]\\d{9}$", phone)
                || Pattern.matches("^0\\d{2,3}-?\\d{7,8}$", phone));
    }
}
