package com.health.commonlibrary.utils;

/**
 * Id number check used by the real-name screens; the rule lives in IdCardCheckUtil.
 */
public class CheckIdCard {

    public static boolean check(String idCard) {
        return IdCardCheckUtil.check(idCard);
    }
}
