/*
 * Static date and time helpers built on SimpleDateFormat and Calendar. They parse and reformat
 * date strings between the PATTERN_ constants or caller-given patterns, shift dates by minutes,
 * days, months or years, compute ages and day differences, and build relative or chat-style
 * labels. Each formatter is created inside the method that uses it, and the shared state is the
 * public pattern strings that several converters read. Most parsing methods catch ParseException,
 * print the trace and fall back to an empty string, zero or null, while the two parse overloads
 * pass the exception on. Two methods drive a java.util.Timer that updates a TextView once per
 * second through the Activity's UI thread, and one reads the clock from a web server's response
 * header.
 */
package com.health.commonlibrary.utils;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.widget.TextView;

import com.blankj.utilcode.util.LogUtils;

import java.net.URL;
import java.net.URLConnection;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Locale;
import java.util.Timer;
import java.util.TimerTask;

public class TimeUtils {
    // 毫秒与秒的倍数
    private static final int TIME_MILLISECONDS = 1000;
    // 分钟与秒或者小时与分钟的倍数
    private static final int TIME_NUMBERS = 60;

    /**
     * Hours per day. With the two constants above it forms the millisecond bounds in getDiffTime,
     * e.g. 60*60*24*1000 = 86,400,000, which still fits in an int.
     */
    private static final int TIME_HOURS = 24;


    /**
     * Turns the gap between now and modifyTime (epoch milliseconds) into a coarse label. The gap
     * is absolute, so a future time gets the same label as one equally far in the past. The gap
     * falls into one of four bands: under a minute, under an hour, under a day, or longer.
     */
    public static String getDiffTime(long modifyTime) {
        String timesString;
        long d = new Date().getTime(); // 当前时间总计毫秒数
        long diff = Math.abs(d - modifyTime);

        if (diff < TIME_NUMBERS * TIME_MILLISECONDS) {
            timesString = "刚刚";
        } else if (TIME_NUMBERS * TIME_MILLISECONDS <= diff && diff < TIME_NUMBERS * TIME_NUMBERS * TIME_MILLISECONDS) {
            // Whole minutes, truncated. The label rounds up to the next bucket boundary: a
            // 10-minute gap (600,000 ms) gives minu 10 and the 15-minute label, and 45 minutes
            // falls to the one-hour label.
            int minu = (int) ((diff / TIME_MILLISECONDS) / TIME_NUMBERS);
            if ((minu >= 0) && (minu < 5)) {
                timesString = "5分钟前";
            } else if ((minu >= 5) && (minu < 15)) {
                timesString = "15分钟前";
            } else if ((minu >= 15) && (minu < 30)) {
                timesString = "半小时前";
            } else {
                timesString = "1小时前";
            }
        } else if (TIME_NUMBERS * TIME_NUMBERS * TIME_MILLISECONDS <= diff && diff < TIME_NUMBERS * TIME_NUMBERS * TIME_HOURS * TIME_MILLISECONDS) {
            // Whole hours, truncated, so a gap of 5 h 59 min gives 5.
            int hour = (int) (((diff / TIME_MILLISECONDS) / TIME_NUMBERS) / TIME_NUMBERS);
            timesString = hour + "小时前";
        } else {
            // Whole days. Only 0 to 6 days get a day label, and since diff is at least one day in
            // this branch, fday starts at 1.
            int fday = (int) (((diff / TIME_MILLISECONDS) / TIME_NUMBERS) / TIME_NUMBERS / TIME_HOURS);
            if (fday <= 6) {
                timesString = fday + "天前";
            } else {
                // Weeks are days/7, truncated, so 7–13 days read as 1 week and 14–20 days as 2.
                // From 21 days on, the fixed long-ago text is used.
                int fweek = (int) (((diff / TIME_MILLISECONDS) / TIME_NUMBERS) / TIME_NUMBERS / TIME_HOURS / 7);
                if (fweek < 3)
                    timesString = fweek + "周前";
                else
                    timesString = "很久很久以前";
            }
        }
        return timesString;
    }

    /***
     * "yyyy-MM-dd HH:mm:ss" 转Long
     *
     * @param dataStr
     */
    public static long stringDateConvertToLong(String dataStr) {
        // Stays 0 when parsing fails, so a caller cannot tell a parse error from the epoch instant
        // itself.
        Long longDate = 0L;
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date date = simpleDateFormat.parse(dataStr);
            // The Calendar round trip yields the same instant as date.getTime(). The string was
            // already read in the default time zone during parsing.
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(date);
            longDate = calendar.getTimeInMillis();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return longDate;
    }


    /***
     * 根据时间戳获取计算时间差
     *
     * @param time  时间
     * @param distance 用于判断是否取绝对值， 0 不取绝对值   1 取绝对值
     * @return
     */
    public static String getTimeDiff(long time, int distance) {
        String timeDiff = null;
        // Positive when time is in the past. With distance 0 a future time leaves this negative,
        // and the three parts below turn negative too. Both branch tests then fail, and only a
        // negative minute count is returned.
        long timeConsuming = new Date().getTime() - time;
        if (distance == 1) timeConsuming = Math.abs(timeConsuming);
        // Splits the gap into days, the hours left within that day, and the minutes left within
        // that hour. For example, 90,061,000 ms gives 1 day, 1 hour and 1 minute. Seconds are
        // dropped.
        long dayInt = timeConsuming / (1000 * 60 * 60 * 24);
        long hourInt = (timeConsuming % (1000 * 60 * 60 * 24)) / (1000 * 60 * 60);
        long min = timeConsuming % (1000 * 60 * 60) / (1000 * 60);
        // Leading zero units are left out, but inner ones stay: 1 day and 0 hours still prints the
        // 0-hour part.
        if (dayInt > 0) {
            timeDiff = dayInt + "天" + hourInt + "小时" + min + "分钟";
        } else if (hourInt > 0) {
            timeDiff = hourInt + "小时" + min + "分钟";
        } else {
            timeDiff = min + "分钟";
        }
        return timeDiff;
    }

    /**
     * 用来进行日期格式的相互转换
     * 如: 2017-01-04 11:50:10 --> 2017-01-04
     *
     * @param dateString
     * @return
     */
    public static String convertDateStringToYYYYMMdd(String dateString) {
        // Null or empty input gives an empty string before any parsing. A string that does not
        // match PATTERN_1 also ends as an empty string, because result keeps its initial value.
        if (TextUtils.isEmpty(dateString)) return "";
        // PATTERN_1 and PATTERN_3 are read at call time, so reassigning those public fields
        // changes this conversion.
        SimpleDateFormat simpleDateFormatSource = new SimpleDateFormat(PATTERN_1);
        SimpleDateFormat simpleDateFormatTarget = new SimpleDateFormat(PATTERN_3);

        String result = "";
        try {
            Date target = simpleDateFormatSource.parse(dateString);
            result = simpleDateFormatTarget.format(target);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * 用来进行日期格式的相互转换
     * 如: 2017-01-04 11:50:10 --> 2017-01-04 11:50
     *
     * @param dateString
     * @return
     */
    public static String convertDateStringToYYYYMMddhm(String dateString) {
        // Same empty-string rules as convertDateStringToYYYYMMdd; only the target pattern differs
        // (PATTERN_5).
        if (TextUtils.isEmpty(dateString)) return "";
        SimpleDateFormat simpleDateFormatSource = new SimpleDateFormat(PATTERN_1);
        SimpleDateFormat simpleDateFormatTarget = new SimpleDateFormat(PATTERN_5);

        String result = "";
        try {
            Date target = simpleDateFormatSource.parse(dateString);
            result = simpleDateFormatTarget.format(target);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * 用来进行日期格式的相互转换
     * 如: 2017-01-04 11:50:10 -->01-04 11:50
     *
     * @param dateString
     * @return
     */
    public static String convertDateStringToMMddhm(String dateString) {
        // Same empty-string rules as the other converters. The target PATTERN_6 drops the year and
        // the seconds.
        if (TextUtils.isEmpty(dateString)) return "";
        SimpleDateFormat simpleDateFormatSource = new SimpleDateFormat(PATTERN_1);
        SimpleDateFormat simpleDateFormatTarget = new SimpleDateFormat(PATTERN_6);

        String result = "";
        try {
            Date target = simpleDateFormatSource.parse(dateString);
            result = simpleDateFormatTarget.format(target);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * 通用的日期时间格式的相互转换
     *
     * @param dateString
     * @return
     */
    public static String convertDateString(String dateString, String originPattern, String afterPattern) {
        // General form of the converters above, with both patterns supplied by the caller. Null or
        // empty input, or a string not matching originPattern, yields an empty string.
        // SimpleDateFormat parses leniently by default, so out-of-range fields such as month 13
        // roll over instead of failing.
        if (TextUtils.isEmpty(dateString)) return "";
        SimpleDateFormat simpleDateFormatSource = new SimpleDateFormat(originPattern);
        SimpleDateFormat simpleDateFormatTarget = new SimpleDateFormat(afterPattern);

        String result = "";
        try {
            Date target = simpleDateFormatSource.parse(dateString);
            result = simpleDateFormatTarget.format(target);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return result;
    }


    /*****
     * 日期格式
     */
    public static String PATTERN_1 = "yyyy-MM-dd HH:mm:ss";
    /**
     * These pattern fields are public and not final, so any code may reassign them, and every
     * method that reads one then uses the new value.
     */
    public static String PATTERN_20 = "yyyyMMddHHmmss";
    /**
     * PATTERN_11 and PATTERN_3 hold the same pattern; the converters here read PATTERN_3.
     */
    public static String PATTERN_11 = "yyyy-MM-dd";
    public static String PATTERN_2 = "HH:mm";
    public static String PATTERN_3 = "yyyy-MM-dd";
    /**
     * mm is minutes and ss is seconds, with no hour field. PATTERN_8 repeats the same pattern.
     */
    public static String PATTERN_4 = "mm:ss";
    public static String PATTERN_5 = "yyyy-MM-dd HH:mm";
    public static String PATTERN_6 = "MM-dd HH:mm";
    public static String PATTERN_7 = "MM月dd日 HH:mm";
    public static String PATTERN_8 = "mm:ss";
    public static String PATTERN_9 = "yyyyMMdd";
    public static String PATTERN_10 = "yyyy.MM.dd";
    public static String PATTERN_12 = "yyyy年MM月dd日";

    /**
     * Used by getHourMinuteSecond to keep only the time part of a PATTERN_1 string.
     */
    public static String PATTERN_13 = "HH:mm:ss";

    /**
     * 获取时分秒 23:15:33
     * @param time  2018-12-12 23:15:33
     * @return
     */
    public static String getHourMinuteSecond(String time){
        // Delegates to convertDateString, so empty or unparseable input returns an empty string.
        return convertDateString(time,PATTERN_1,PATTERN_13);
    }

    /**
     * 用来进行日期格式的相互转换
     * 如: 2017-01-04 11:50:10 --> 20170104115010
     *
     * @param dateString
     * @return
     */
    public static String convertDateStringToyyyyMMddHHmmss(String dateString) {
        // Same empty-string rules as the other converters, writing PATTERN_20 with no separators.
        if (TextUtils.isEmpty(dateString)) return "";
        SimpleDateFormat simpleDateFormatSource = new SimpleDateFormat(PATTERN_1);
        SimpleDateFormat simpleDateFormatTarget = new SimpleDateFormat(PATTERN_20);

        String result = "";
        try {
            Date target = simpleDateFormatSource.parse(dateString);
            result = simpleDateFormatTarget.format(target);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * 获取当先日期
     *
     * @return "yyyy年MM月dd日"
     */
    public static String getYearMonthDay() {
        // Formats the current instant in the default time zone with PATTERN_12.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(PATTERN_12);
        Date date = new Date();
        String dateNow = simpleDateFormat.format(date);
        return dateNow;
    }


    /**
     * @return "yyyy-MM-dd"
     */
    public static String getDataNow() {
        // Uses its own literal pattern, equal to PATTERN_3, so reassigning PATTERN_3 does not
        // affect it.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        Date date = new Date();
        String dateNow = simpleDateFormat.format(date);
        return dateNow;
    }

    /**
     * @return "yyyy-MM-dd HH:mm:ss"
     */
    public static String getDataNow2() {
        // Literal pattern equal to PATTERN_1, applied to the current time in the default time
        // zone.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date date = new Date();
        String dateNow = simpleDateFormat.format(date);
        return dateNow;
    }
    /**
     * @return "yyyy-MM-dd HH:mm"
     */
    public static String getDataNow3() {
        // Literal pattern equal to PATTERN_5, so seconds are left out.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        Date date = new Date();
        String dateNow = simpleDateFormat.format(date);
        return dateNow;
    }


    /**
     * mm:ss
     * 指定格式转换：
     *
     * @param time 毫秒
     * @return
     */
    public static String getMinuteAndSeconds(long time) {
        // Treats time as an instant, not a duration, and prints only its minute and second fields.
        // Values of an hour or more therefore wrap: 125,000 ms gives 02:05, and 3,725,000 ms also
        // gives 02:05.
        Date date = new Date(time);
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(PATTERN_4);
        return simpleDateFormat.format(date);
    }

    /**
     * 指定格式转换：
     *
     * @param time 毫秒
     * @return
     */
    public static String getYearMonthDayHourMinute(long time) {
        // Locale.CHINA fixes the formatting locale, but the time zone is still the device default.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(PATTERN_5, Locale.CHINA);
        return simpleDateFormat.format(new Date(time));
    }

    /**
     * yyyy-MM-dd HH:mm:ss
     * 指定格式转换：
     *
     * @param time 毫秒
     * @return
     */
    public static String getYearMonthDayHourMinuteSecond(long time) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(PATTERN_1, Locale.CHINA);
        return simpleDateFormat.format(new Date(time));
    }

    /*****
     * 根据所选时间，上下午，年份，结束日期
     *
     * @param data 日期
     * @param apm  上下午
     */
    public static String getAppointTime(String data, int apm) {
        // apmT is never changed, so any apm other than 1 or 2 returns data followed by a single
        // trailing space.
        String apmT = "";
        // 1 appends the morning label and 2 the afternoon label, each after a space.
        switch (apm) {
            case 1:
                return data + " 上午";
            case 2:
                return data + " 下午";
        }
        return data + " " + apmT;
    }

    /*****
     * 获取指定时间的结束时间
     *
     * @param month 0   12个月
     *              1   24个月
     *              2   36个月
     * @return
     */
    public static String getEndData(String start, int month) {
        // Parses and formats with PATTERN_3, so any time of day in start is dropped from the
        // result.
        java.text.SimpleDateFormat sdf = new java.text.SimpleDateFormat(PATTERN_3);
        Date date = null;
        try {
            date = sdf.parse(start);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        Calendar c = Calendar.getInstance();
        c.setTime(date);
        // month picks how much to add: 0 adds 12 months, 1 adds 24, and 2 adds 36. Any other value
        // returns start reformatted but unchanged. Calendar.add clamps the day, so a start of 29
        // February plus 12 months ends on 28 February.
        switch (month) {
            case 0:
                c.add(c.MONTH, 12);//+1今天的时间加一个月，-1今天的时间减一个月
                break;
            case 1:
                c.add(c.MONTH, 12 * 2);//+1今天的时间加一个月，-1今天的时间减一个月
                break;
            case 2:
                c.add(c.MONTH, 12 * 3);//+1今天的时间加一个月，-1今天的时间减一个月
                break;
            default:
                break;
        }
        return sdf.format(new Date(c.getTimeInMillis()));
    }


    /***
     * 身份证得到年龄
     * @param idcard
     * @return
     */
    public static int getAgeByIdCard(String idcard) {
        // A null or empty id yields age 0 without touching the string.
        if (TextUtils.isEmpty(idcard)) {
            return 0;
        }
        // The characters at indexes 6 to 13 are read as the birth date in yyyyMMdd. An id shorter
        // than 14 characters makes substring throw StringIndexOutOfBoundsException.
        String strNum = idcard.substring(6, 14);
        LogUtils.d("getAgeByIdCard : " + strNum);
        // Delegates to getAgeByBirth, which returns 0 if those eight characters do not parse with
        // the given pattern.
        return getAgeByBirth(strNum, "yyyyMMdd");
    }


    /**
     * 根据出生日期算龄,年龄由日期算出,计算截止日为当天 获取年龄
     */
    public static int getAgeByBirth(String birth, String format) {
        // Starts at 0 and is returned unchanged when the birth date is in the future or when
        // parsing throws, since the catch returns it.
        int iage = 0;
        int year;
        int month;
        int day;
        try {
            Calendar cal = Calendar.getInstance();
            cal.setTime(new Date());

            Calendar c = Calendar.getInstance();
            c.setTime(parse(birth, format));
            // A birth instant later than now gives 0 instead of a negative age.
            if (c.after(cal)) {
                return iage;
            }
            int yearNow = cal.get(Calendar.YEAR);
            int monthNow = cal.get(Calendar.MONTH);
            int dayOfMonthNow = cal.get(Calendar.DAY_OF_MONTH);

            int yearBirth = c.get(Calendar.YEAR);
            int monthBirth = c.get(Calendar.MONTH);
            int dayOfMonthBirth = c.get(Calendar.DAY_OF_MONTH);

            // Raw year difference. It is lowered by one below when this year's birthday has not
            // come yet.
            year = yearNow - yearBirth; // 计算整岁数
            month = monthNow - monthBirth;//计算月份
            day = dayOfMonthNow - dayOfMonthBirth;// 计算当前日期是否达到生日

            // Example: with now in month index 3, day 10, a birth in month index 5 gives month -2,
            // so the age is year - 1. In the same month, birth day 12 gives day -2 and also year -
            // 1. Birth day 10 gives day 0 and the full year difference.
            if (month < 0) {
                iage = year - 1;
            } else if (month == 0) {
                if (day < 0) {
                    iage = year - 1;
                } else {
                    iage = year;
                }
            } else {
                iage = year;
            }
        } catch (Exception e) {
            return iage;
        }
        return iage;
    }

    /**
     * 根据出生日期算龄,年龄由日期算出,计算截止日为当天 获取年龄
     *
     * @param birth 默认格式 yyyy-MM-dd
     * @return iage
     */
    public static int getAgeByBirth(String birth) {
        // Same computation as getAgeByBirth(birth, format), but birth is parsed as yyyy-MM-dd
        // through parse(String); a mismatch returns 0.
        int iage = 0;
        int year;
        int month;
        int day;
        try {
            Calendar cal = Calendar.getInstance();
            cal.setTime(new Date());

            Calendar c = Calendar.getInstance();
            // A ParseException thrown here is caught below and turned into the initial 0.
            c.setTime(parse(birth));
            if (c.after(cal)) {
                return iage;
            }
            int yearNow = cal.get(Calendar.YEAR);
            int monthNow = cal.get(Calendar.MONTH);
            int dayOfMonthNow = cal.get(Calendar.DAY_OF_MONTH);

            int yearBirth = c.get(Calendar.YEAR);
            int monthBirth = c.get(Calendar.MONTH);
            int dayOfMonthBirth = c.get(Calendar.DAY_OF_MONTH);

            year = yearNow - yearBirth; // 计算整岁数
            month = monthNow - monthBirth;//计算月份
            day = dayOfMonthNow - dayOfMonthBirth;// 计算当前日期是否达到生日

            if (month < 0) {
                iage = year - 1;
            } else if (month == 0) {
                if (day < 0) {
                    iage = year - 1;
                } else {
                    iage = year;
                }
            } else {
                iage = year;
            }
        } catch (Exception e) {
            return iage;
        }
        return iage;
    }

    /**
     * 默认格式：yyyy-MM-dd
     *
     * @param strDate
     * @return
     * @throws ParseException
     */
    public static Date parse(String strDate) throws ParseException {
        // Unlike most methods here, a mismatch is thrown to the caller as ParseException rather
        // than swallowed.
        SimpleDateFormat myFmt = new SimpleDateFormat("yyyy-MM-dd");
        return myFmt.parse(strDate);
    }

    public static Date parse(String strDate, String pattern)
            throws ParseException {
        // pattern is used as given. An invalid pattern string makes the SimpleDateFormat
        // constructor throw IllegalArgumentException, which is not caught here.
        SimpleDateFormat myFmt = new SimpleDateFormat(pattern);
        return myFmt.parse(strDate);
    }

    /**
     * Returns the weekday label for time parsed with format. It tests DAY_OF_WEEK against 1
     * (Sunday) through 7 (Saturday), and each match appends one character to the prefix. If
     * parsing fails, the calendar keeps the current instant, so today's weekday is returned.
     */
    public static String getWeek(String time, String format) {
        String Week = "周";
        SimpleDateFormat sdf = new SimpleDateFormat(format);
        Calendar c = Calendar.getInstance();
        try {
            c.setTime(sdf.parse(time));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        if (c.get(Calendar.DAY_OF_WEEK) == 1) {
            Week += "日";
        }
        if (c.get(Calendar.DAY_OF_WEEK) == 2) {
            Week += "一";
        }
        if (c.get(Calendar.DAY_OF_WEEK) == 3) {
            Week += "二";
        }
        if (c.get(Calendar.DAY_OF_WEEK) == 4) {
            Week += "三";
        }
        if (c.get(Calendar.DAY_OF_WEEK) == 5) {
            Week += "四";
        }
        if (c.get(Calendar.DAY_OF_WEEK) == 6) {
            Week += "五";
        }
        if (c.get(Calendar.DAY_OF_WEEK) == 7) {
            Week += "六";
        }
        return Week;
    }

    /**
     * 格式化时间
     *
     * @param time
     * @return
     */
    public static String formatTime(String time) {
        // Drops the seconds part only when the string has exactly two colons. 11:50:10 gives
        // 11:50, while 11:50, or a value with more colons, comes back unchanged.
        if (TextUtils.isEmpty(time)) return "";
        String[] strs = time.split(":");
        if (strs.length == 3) {
            return strs[0] + ":" + strs[1];
        }
        return time;
    }

    /**
     * 把毫秒数转换为yyyy-MM-dd HH:mm:ss格式的时间
     *
     * @param millisecond
     * @return
     */
    public static String getDateTimeFromMillisecond(Long millisecond) {

        // Null and 0 both give an empty string. Unboxing happens only after the null check,
        // because || stops at the first true operand.
        if ((millisecond == null) || (millisecond == 0))
            return "";

        String dateTime = " ";
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date date = new Date(millisecond);
        dateTime = simpleDateFormat.format(date);
        return dateTime;
    }

    /**
     * 把yyyy-MM-dd HH:mm:ss字符串转换为时间戳
     *
     * @param time
     * @return
     */
    public static Long timeStrToSecond(String time) {
        // The result is epoch milliseconds. Any exception, including a parse failure, returns -1
        // rather than 0.
        Long timeStr = 0L;
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            timeStr = simpleDateFormat.parse(time).getTime();
        } catch (Exception e) {
            timeStr = -1L;
            e.printStackTrace();
        }
        return timeStr;
    }

    /**
     * 将时间字符串转换为星期
     *
     * @param datetime 时间字符串
     * @return yyyy-MM-dd 字符串代表的星期
     */
    public static String dateToWeek(String datetime) {
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd");
        // Indexed by DAY_OF_WEEK - 1, since Calendar numbers Sunday as 1 and Saturday as 7, giving
        // indexes 0 to 6.
        String[] weekDays = {"周日", "周一", "周二", "周三", "周四", "周五", "周六"};
        Calendar cal = Calendar.getInstance(); // 获得一个日历
        Date datet = null;
        try {
            // If parsing fails, the calendar keeps the current time, so today's weekday is
            // returned instead of an error.
            datet = f.parse(datetime);
            cal.setTime(datet);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        int w = cal.get(Calendar.DAY_OF_WEEK) - 1; // 指示一个星期中的某天。
        if (w < 0)
            w = 0;
        return weekDays[w];
    }

    /***
     * 获取指定日期 增加的分钟数
     *
     * @param startDate 源时间
     * @param after     增加的几分钟
     * @return
     */
    public static String timeAfterMinute(String startDate, int after) {
        // Parsing and output share the yyyy-MM-dd HH:mm format, so seconds in startDate are
        // ignored and the result has none.
        DateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        Date date = null;
        try {
            date = format.parse(startDate);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        Calendar cal = Calendar.getInstance();
        cal.setTime(date);
        // Calendar.add carries into larger fields: 23:50 plus 15 minutes becomes 00:05 of the next
        // day. A negative after moves backward.
        cal.add(cal.MINUTE, after);
        return format.format(cal.getTime());
    }

    /****
     * 获取指定日期 增加天数
     *
     * @param startDate 源时间
     * @param after     增加的几天
     * @return
     */
    public static String dateAfterNum(String startDate, int after) {
        // Date-only pattern, so any time text after the date is ignored when parsing and left out
        // of the result.
        DateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        Date date = null;
        try {
            date = format.parse(startDate);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        Calendar cal = Calendar.getInstance();
        cal.setTime(date);
        // Adding days carries across month and year ends, so the last day of a month plus 1
        // becomes the first day of the next month.
        cal.add(cal.DATE, after);
        return format.format(cal.getTime());
    }

    /****
     * 获取指定日期 增加天数
     *
     * @param startDate 源时间
     * @param after     增加的几天
     * @return
     */
    public static String dateAfterNum(String startDate, int after, String pattern) {
        // Same as the two-argument form, but the caller's pattern is used for both parsing and
        // output.
        DateFormat format = new SimpleDateFormat(pattern);
        Date date = null;
        try {
            date = format.parse(startDate);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        Calendar cal = Calendar.getInstance();
        cal.setTime(date);
        cal.add(cal.DATE, after);
        return format.format(cal.getTime());
    }

    /****
     * 获取指定日期 增加的月份
     *
     * @param startDate 源时间
     * @param after     增加的几个月
     * @return
     */
    public static String monthAfterNum(String startDate, int after) {
        // Uses yyyy-MM-dd HH:mm for both parsing and output, unlike the date-only pattern of
        // dateAfterNum.
        DateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        Date date = null;
        try {
            date = format.parse(startDate);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        Calendar cal = Calendar.getInstance();
        cal.setTime(date);
        // Month addition clamps the day to the target month's length, so the 31st plus one month
        // lands on the 30th, or on the last day of February.
        cal.add(cal.MONTH, after);
        return format.format(cal.getTime());
    }

    /****
     * 获取指定日期 增加的月份
     *
     * @param startDate 源时间
     * @param after     增加的几个月
     * @param pattern   指定的格式
     * @return
     */
    public static String monthAfterNum(String startDate, int after, String pattern) {
        // Same month arithmetic as above, with the caller's pattern for both parsing and output.
        DateFormat format = new SimpleDateFormat(pattern);
        Date date = null;
        try {
            date = format.parse(startDate);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        Calendar cal = Calendar.getInstance();
        cal.setTime(date);
        cal.add(cal.MONTH, after);
        return format.format(cal.getTime());
    }

    /****
     * 获取指定日期 增加的年份
     *
     * @param startDate 源时间
     * @param after     增加的年份
     * @return
     */
    public static String yearAfterNum(String startDate, int after) {
        // Same yyyy-MM-dd HH:mm format as monthAfterNum.
        DateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        Date date = null;
        try {
            date = format.parse(startDate);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        Calendar cal = Calendar.getInstance();
        cal.setTime(date);
        // Adding years from 29 February to a year without that day clamps the result to 28
        // February.
        cal.add(cal.YEAR, after);
        return format.format(cal.getTime());
    }

    /****
     * 获取指定日期 增加的年份
     *
     * @param startDate 源时间
     * @param after     增加的年份
     * @param pattern   指定的格式
     * @return
     */
    public static String yearAfterNum(String startDate, int after, String pattern) {
        // Same year arithmetic as above, with the caller's pattern for both parsing and output.
        DateFormat format = new SimpleDateFormat(pattern);
        Date date = null;
        try {
            date = format.parse(startDate);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        Calendar cal = Calendar.getInstance();
        cal.setTime(date);
        cal.add(cal.YEAR, after);
        return format.format(cal.getTime());
    }

    /***
     * 时间不带年份
     *
     * @param strDate
     * @return
     */
    public static String dateFormat(String strDate) {
        String retStr = "";
        // Parses a yyyy-MM-dd string and rewrites it as MM-dd, dropping the year. Any trailing
        // time text is ignored by the parser.
        DateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        SimpleDateFormat format2 = new SimpleDateFormat("MM-dd");
        Date date = null;
        try {
            date = format.parse(strDate);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        retStr = format2.format(date);
        return retStr;
    }

    /***
     * 时间不带年份
     *
     * @param strDate
     * @return
     */
    public static String dateFormat2(String strDate) {
        String retStr = "";
        DateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        // Same as dateFormat, but with a dot between month and day.
        SimpleDateFormat format2 = new SimpleDateFormat("MM.dd");
        Date date = null;
        try {
            date = format.parse(strDate);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        retStr = format2.format(date);
        return retStr;
    }

    /**
     * 获取系统当前时间 指定的格式 年月日
     *
     * @return
     */
    public static String getCurrentDateForYMD() {
        String currentDate = "";
        // Same output as getDataNow, taken from System.currentTimeMillis through PATTERN_3.
        SimpleDateFormat format = new SimpleDateFormat(PATTERN_3);
        currentDate = format.format(new Date(System.currentTimeMillis()));
        return currentDate;
    }

    /*****
     * 获取两个时间差
     *
     * @param date1
     * @param date2
     * @return 返回天
     */
    public static long getCountBetweenDays(String date1, String date2) {
        // Both strings are read as PATTERN_3, so the count is whole days from date1 to date2. It
        // is positive when date2 is later and negative when earlier. The millisecond gap is
        // divided down and truncated toward zero.
        SimpleDateFormat smf = new SimpleDateFormat(PATTERN_3);
        Calendar cal1 = new GregorianCalendar();
        Calendar cal2 = new GregorianCalendar();
        try {
            Date dt1 = smf.parse(date1);
            Date dt2 = smf.parse(date2);

            cal1.setTime(dt1);
            cal2.setTime(dt2);
            long n = (cal2.getTime().getTime() - cal1.getTime().getTime()) / 1000 / 60 / 60 / 24;
            return n;
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // Reached only when either string fails to parse, so 0 also stands for an error.
        return 0;
    }

    /***
     * 获取年龄 根据时间
     *
     * @param birthTimeString 出生日期
     * @return
     */
    public static int getAgeFromBirthTime(Date birthTimeString) {
        // A null birth date gives 0.
        int age = 0;
        if (birthTimeString != null) {
            // 得到当前时间的年、月、日
            Calendar cal = Calendar.getInstance();
            int yearNow = cal.get(Calendar.YEAR);
            // Months are shifted to 1-12 here. The shift cancels out in the difference, so it does
            // not change the result.
            int monthNow = cal.get(Calendar.MONTH) + 1;
            int dayNow = cal.get(Calendar.DATE);

            cal.setTime(birthTimeString);
            int yearBirth = cal.get(Calendar.YEAR);
            int monthBirth = cal.get(Calendar.MONTH) + 1;
            int dayBirth = cal.get(Calendar.DATE);

            int yearMinus = yearNow - yearBirth;
            int monthMinus = monthNow - monthBirth;
            int dayMinus = dayNow - dayBirth;

            // age takes the year difference only when it is positive; otherwise it stays 0 before
            // the birthday check below.
            if (yearMinus > 0) {
                age = yearMinus;
            }
            // 今年生日未到，年龄减一
            if (monthMinus < 0 || (monthMinus == 0 && dayMinus < 0)) {
                age--;
            }
        }
        return age;
    }


    /**
     * @param date yyyy-MM-dd
     * @return
     */

    public static Date getDateFromString(String date) {

        // Returns null when the string does not match yyyy-MM-dd, so callers must check the result
        // before use.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        Date result = null;
        try {
            result = format.parse(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Same null-on-failure rule, with a caller-chosen pattern.
     */
    public static Date getDateFromString(String date, String pattern) {

        SimpleDateFormat format = new SimpleDateFormat(pattern);
        Date result = null;
        try {
            result = format.parse(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return result;
    }

    /***
     * 获取month 月天数
     *
     * @param year
     * @param month
     * @return
     */
    public static int getDay(int year, int month) {
        // Month numbers here run 1-12, unlike Calendar's 0-11.
        int day = 30;
        boolean flag = false;
        // A year divisible by 4 gives February 29 days, and any other year gives 28. A month
        // outside 1-12 falls to the default of 30.
        switch (year % 4) {
            case 0:
                flag = true;
                break;
            default:
                flag = false;
                break;
        }
        switch (month) {
            case 1:
            case 3:
            case 5:
            case 7:
            case 8:
            case 10:
            case 12:
                day = 31;
                break;
            case 2:
                day = flag ? 29 : 28;
                break;
            default:
                day = 30;
                break;
        }
        return day;
    }

    /***
     * 倒计时
     *
     * @param context
     * @param targetDate
     * @param textView
     */
    public static void countDown(Context context, String targetDate,
                                 final TextView textView) {
        // A null or empty target leaves the TextView untouched and starts no timer.
        if (targetDate == null || "".equals(targetDate)) {
            return;
        }
        // A one-element array, so the anonymous TimerTask can change the remaining seconds, which
        // a captured local variable cannot.
        final long[] midTime = new long[1]; // 时间差，单位秒
        DateFormat format = new SimpleDateFormat("yyyy-MM-dd hh:mm");
        Date date = null;
        try {
            date = format.parse(targetDate);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        Calendar cal = Calendar.getInstance();
        cal.setTime(date);

        Date nowDate = new Date();
        // Seconds from now to the target, truncated; negative once the target has passed.
        midTime[0] = (date.getTime() - nowDate.getTime()) / 1000;
        final Timer[] timer = new Timer[]{new Timer()};
        // Runs at once and then every 1000 ms on the Timer's own background thread. Each tick
        // lowers midTime by one before deriving the fields, so the first text shown is already one
        // second less.
        timer[0].schedule(new TimerTask() {
            public void run() {
                midTime[0] = midTime[0] - 1;
                // Splits the seconds into days, hours, minutes and seconds: 90,061 s gives 1, 1, 1
                // and 1.
                final long dd = midTime[0] / (24 * 60 * 60);
                final long hh = midTime[0] % (24 * 60 * 60) / (60 * 60);
                final long mm = (midTime[0] % (24 * 60 * 60)) % (60 * 60) / 60;
                final long ss = (midTime[0] % (24 * 60 * 60)) % (60 * 60) % 60;

                ((Activity) context).runOnUiThread(new Runnable() {
                    @Override
                    public void run() {

                        // context must be an Activity, because it is cast to post this update to
                        // the UI thread, where the TextView may be changed. Once the count reaches
                        // zero or below, the fixed starting-soon text is set on every later tick.
                        if (midTime[0] > 0) {
                            // Days are shown only while at least one full day remains. Every field
                            // is padded to two digits with %02d.
                            if (dd > 0) {
                                textView.setText("直播倒计时: " + String.format("%02d", dd)
                                        + "天 " + String.format("%02d", hh) + "："
                                        + String.format("%02d", mm) + "："
                                        + String.format("%02d", ss));
                            } else {
                                textView.setText("直播倒计时: " + String.format("%02d", hh)
                                        + "：" + String.format("%02d", mm) + "："
                                        + String.format("%02d", ss));
                            }

                        } else {
                            textView.setText("即将开始");
                        }
                    }
                });

            }
        }, 0, 1000); // 每秒执行一次
    }

    /***
     * 时间
     *
     * @param context
     * @param targetDate 截止时间
     * @param textView
     * @param distance   1 顺数时间     其他 倒数时间
     */
    public static void Timer(Context context, String targetDate,
                             final TextView textView, final int distance) {
        // Same setup as countDown. distance 1 counts up from the absolute gap; any other value
        // counts down toward the target.
        if (targetDate == null || "".equals(targetDate)) {
            return;
        }
        final long[] midTime = new long[1]; // 时间差，单位秒
        DateFormat format = new SimpleDateFormat("yyyy-MM-dd hh:mm");
        Date date = null;
        try {
            date = format.parse(targetDate);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        Calendar cal = Calendar.getInstance();
        cal.setTime(date);

        Date nowDate = new Date();
        midTime[0] = (date.getTime() - nowDate.getTime()) / 1000;
        if (distance == 1) {
            // For counting up, the gap is made positive, so a past target shows the elapsed time.
            midTime[0] = Math.abs(midTime[0]);
        }
        // Held in an array so the UI runnable can reach this Timer and cancel it.
        final Timer[] timer = new Timer[]{new Timer()};
        timer[0].schedule(new TimerTask() {
            public void run() {
                // Counting up adds a second per tick; counting down subtracts one.
                if (distance == 1) {
                    midTime[0] = midTime[0] + 1;
                } else {
                    midTime[0] = midTime[0] - 1;
                }

                final long dd = midTime[0] / (24 * 60 * 60);
                final long hh = midTime[0] % (24 * 60 * 60) / (60 * 60);
                final long mm = (midTime[0] % (24 * 60 * 60)) % (60 * 60) / 60;
                final long ss = (midTime[0] % (24 * 60 * 60)) % (60 * 60) % 60;

                ((Activity) context).runOnUiThread(new Runnable() {
                    @Override
                    public void run() {

                        // In count-up mode the value only grows from a non-negative start, so this
                        // else branch and its cancel are reached only when counting down.
                        if (midTime[0] > 0) {
                            if (dd > 0) {
                                textView.setText(String.format("%02d", dd)
                                        + "天 " + String.format("%02d", hh) + "："
                                        + String.format("%02d", mm) + "："
                                        + String.format("%02d", ss));
                            } else {
                                textView.setText(String.format("%02d", hh)
                                        + "：" + String.format("%02d", mm) + "："
                                        + String.format("%02d", ss));
                            }

                        } else {
                            textView.setText("即将开始");
                            // Stops further ticks once the countdown reaches zero.
                            timer[0].cancel();
                        }
                    }
                });

            }
        }, 0, 1000); // 每秒执行一次
    }

    /***
     * 天数差
     *
     * @param startTime
     * @param endTime
     * @param format    yyyy-MM-dd  or yyyy-MM-dd HH:mm:ss
     * @return
     */
    public static long dateDiff(String startTime, String endTime,
                                String format) {
        // 按照传入的格式生成一个simpledateformate对象
        SimpleDateFormat sd = new SimpleDateFormat(format);
        // Milliseconds per day: 86,400,000, within int range before widening to long.
        long nd = 1000 * 24 * 60 * 60;
        // 一天的毫秒数
        long diff;
        // 获得两个时间的毫秒时间差异
        long day = 0;
        try {
            // endTime minus startTime, so the result is negative when endTime is earlier. Division
            // truncates, so a 36-hour gap gives 1 day.
            diff = sd.parse(endTime).getTime()
                    - sd.parse(startTime).getTime();
            day = diff / nd;
            // 计算差多少天
        } catch (ParseException e) {
            e.printStackTrace();
        }

        // Stays 0 when either string fails to parse.
        return day;
    }

    /***
     * 获取年龄
     *
     * @param mBirthday
     * @return
     * @throws Exception
     */
    public static int getAge(Date mBirthday) throws Exception {

        // A null birthday gives 0.
        if (mBirthday == null)
            return 0;

        Calendar now = Calendar.getInstance();
        if (now.before(mBirthday)) {// 出生日期晚于当前时间，无法计算
            return 0;
        }
        int yearNow = now.get(Calendar.YEAR); // 当前年份
        int monthNow = now.get(Calendar.MONTH); // 当前月份
        int dayOfMonthNow = now.get(Calendar.DAY_OF_MONTH); // 当前日期

        // Reuses the same Calendar for the birth fields after the current fields have been read,
        // so the read order matters.
        now.setTime(mBirthday);
        int yearBirth = now.get(Calendar.YEAR);
        int monthBirth = now.get(Calendar.MONTH);
        int dayOfMonthBirth = now.get(Calendar.DAY_OF_MONTH);

        int age = yearNow
                - yearBirth;// 计算整岁数

        // Lowers the year difference by one when the birth month is later, or when it is the same
        // month with a later day.
        if (monthNow <= monthBirth) {
            if (monthNow == monthBirth) {
                if (dayOfMonthNow < dayOfMonthBirth) {
                    age--;// 当前日期在生日之前，年龄减一
                }
            } else {
                age--;// 当前月份在生日之前，年龄减一
            }
        }
        return age;
    }


    /**
     * chat类中的时间处理
     *
     * @param timeStamp
     * @return
     */

    public static String getChatTimeStr(long timeStamp) {
        // 0 means no time and returns an empty string.
        if (timeStamp == 0) {
            return "";
        }
        Calendar mCalendarTime = Calendar.getInstance();
        // 10位秒级时间戳转为毫秒
        if (("" + timeStamp).length() == 10) {
            // A 10-digit value is taken as seconds and scaled to milliseconds, e.g. 1,600,000,000
            // becomes 1,600,000,000,000. Values of any other length are used as milliseconds.
            timeStamp = timeStamp * 1000;
        }
        mCalendarTime.setTimeInMillis(timeStamp);
        Date date = mCalendarTime.getTime();
        Calendar mCalendar = Calendar.getInstance();
        // mCalendar becomes today's midnight, the lower bound for the today test.
        mCalendar.set(Calendar.HOUR_OF_DAY, 0);
        mCalendar.set(Calendar.MINUTE, 0);
        mCalendar.set(Calendar.SECOND, 0);
        mCalendar.set(Calendar.MILLISECOND, 0);

        //今天
        if (mCalendar.before(mCalendarTime)) {
            // Times after today's midnight, including future ones, show only a 12-hour h:mm with a
            // period prefix from timeFormatStr.
            String time = new SimpleDateFormat("h:mm")
                    .format(date);
            time = timeFormatStr(mCalendarTime, time);
            return time;
        }

        //昨天
        mCalendar.add(Calendar.DAY_OF_MONTH, -1);
        // The bound has moved back one day, so anything after yesterday's midnight gets the
        // yesterday prefix.
        if (mCalendar.before(mCalendarTime)) {
            String time = new SimpleDateFormat("h:mm")
                    .format(date);
            time = timeFormatStr(mCalendarTime, time);
            return "昨天 " + time;
        }
        //今年
        mCalendar.set(Calendar.DAY_OF_MONTH, 1);
        // Moves the bound to 1 January of the bound's year, so earlier dates in that year show
        // month and day before the time.
        mCalendar.set(Calendar.MONTH, 0);
        if (mCalendar.before(mCalendarTime)) {
            String time = new SimpleDateFormat("h:mm")
                    .format(date);
            time = timeFormatStr(mCalendarTime, time);
            return new SimpleDateFormat("M月d日").format(date) + time;
        }
        // Everything older also gets the year, followed by the prefixed time.
        String time = new SimpleDateFormat("h:mm")
                .format(date);
        time = timeFormatStr(mCalendarTime, time);
        return new SimpleDateFormat("yyyy年M月d日").format(date) + time;
    }


    /**
     * Chooses the period word from the calendar's 24-hour HOUR_OF_DAY, not from strDay. Hours 0-4,
     * 5-7, 8-11, 12-18 and 19-23 each get their own prefix, so 14:30, formatted as 2:30, gets the
     * afternoon prefix.
     */
    public static String timeFormatStr(Calendar calendar, String strDay) {
        int hour = calendar.get(Calendar.HOUR_OF_DAY);
        String newStr = "";
        if (hour < 5) {
            newStr = "凌晨 " + strDay;
        } else if (hour < 8) {
            newStr = "早上 " + strDay;
        } else if (hour < 12) {
            newStr = "上午 " + strDay;
        } else if (hour < 19) {
            newStr = "下午 " + strDay;
        } else {
            newStr = "晚上 " + strDay;
        }
        return newStr;
    }

    /**
     * Returns the server-reported time in epoch milliseconds, falling back to the device clock
     * when anything throws. It does blocking network I/O, so on Android it must run off the main
     * thread; otherwise the platform's exception is caught and the local time returned.
     */
    public static long getNetTime() {  //百度时间
        URL url = null;//取得资源对象
        long time = System.currentTimeMillis();
        try {
            url = new URL("http://www.baidu.com");
            URLConnection uc = url.openConnection();//生成连接对象
            uc.connect(); //发出连接
            // URLConnection.getDate reads the response's Date header and gives 0 when the header
            // is absent, and that 0 is returned as is.
            time = uc.getDate(); //取得网站日期时间
            final Calendar c = Calendar.getInstance();
            DateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            c.setTimeInMillis(time);
            // Logs the fetched time formatted in the default time zone; the returned value is
            // unaffected.
            Log.d("-->", "Net time:" + formatter.format(c.getTime()));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return time;
    }


}
