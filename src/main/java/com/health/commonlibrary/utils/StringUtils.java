package com.health.commonlibrary.utils;

/**
 * String checks and masking.
 */
public class StringUtils {

    public static boolean isEmpty(CharSequence s) {
        return s == null || s.toString().trim().length() == 0 || "null".contentEquals(s);
    }

    /** Keeps the first front and last back characters and stars the rest: mask("13812345678", 3, 4) = "138****5678". */
    public static String mask(String s, int front, int back) {
        if (s == null || s.length() <= front + back) {
            return s;
        }
        StringBuilder sb = new StringBuilder(s.substring(0, front));
        for (int i = front; i < s.length() - back; i++) {
            sb.append('*');
        }
        return sb.append(s.substring(s.length() - back)).toString();
    }
}
