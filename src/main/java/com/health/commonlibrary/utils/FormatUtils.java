package com.health.commonlibrary.utils;

import android.text.TextUtils;
import android.widget.TextView;

import java.util.Locale;

/**
 * Display formatting of server values: empty checks with a default, padding, money, id-card dates.
 */
public class FormatUtils {

    /** Empty text for null, "" and "null"; otherwise the value as text. */
    public static String checkEmpty(Object value) {
        return checkEmpty(value, "");
    }

    public static String checkEmpty(Object value, String defaultValue) {
        if (value == null) {
            return defaultValue;
        }
        String s = value.toString();
        if (TextUtils.isEmpty(s.trim()) || "null".equals(s)) {
            return defaultValue;
        }
        return s;
    }

    /** True when the view shows no text (spaces only count as empty). */
    public static boolean isEmpty(TextView textView) {
        return textView == null || TextUtils.isEmpty(textView.getText().toString().trim());
    }

    /** Left-pads code with zeros to num digits: autoGenericCode("7", 2) = "07". */
    public static String autoGenericCode(String code, int num) {
        StringBuilder sb = new StringBuilder(code == null ? "" : code);
        while (sb.length() < num) {
            sb.insert(0, '0');
        }
        return sb.toString();
    }

    /** "2021-03-04 10:00:00" -> "2021-03-04"; empty stays empty. */
    public static String formatString2YMD(String date) {
        String s = checkEmpty(date);
        return s.length() > 10 ? s.substring(0, 10) : s;
    }

    public static String money_CN(Double money) {
        return String.format(Locale.CHINA, "¥%.2f", money == null ? 0d : money);
    }

    /** The first len characters, with "..." when the text is longer. */
    public static String subStringCN(String text, int len) {
        String s = checkEmpty(text);
        return s.length() > len ? s.substring(0, len) + "..." : s;
    }

    /** Long hospital titles are shown on two lines. */
    public static String formatHospitalName(String name) {
        String s = checkEmpty(name);
        if (s.length() <= 15) {
            return s;
        }
        int half = (s.length() + 1) / 2;
        return s.substring(0, half) + "\n" + s.substring(half);
    }

    public static boolean isIdCard(String idCard) {
        return IdCardCheckUtil.check(idCard);
    }

    /** Birth date of an 18-digit id card as yyyy-MM-dd, or "" when the number is not one. */
    public static String extractYearMonthDayOfIdCard(String idCard) {
        if (idCard == null || idCard.length() != 18) {
            return "";
        }
        return idCard.substring(6, 10) + "-" + idCard.substring(10, 12) + "-" + idCard.substring(12, 14);
    }
}
