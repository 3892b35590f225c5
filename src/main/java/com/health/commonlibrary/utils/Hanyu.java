/*
 * Converts Chinese text to toneless pinyin with pinyin4j, one char at a time. The constructor sets
 * up a single output format without tone marks, and every lookup reuses it. getStringPinYin calls
 * getCharacterPinYin for each char and keeps any char with no reading unchanged, e.g. "中a" becomes
 * "zhonga".
 */
package com.health.commonlibrary.utils;

import net.sourceforge.pinyin4j.PinyinHelper;
import net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat;
import net.sourceforge.pinyin4j.format.HanyuPinyinToneType;
import net.sourceforge.pinyin4j.format.exception.BadHanyuPinyinOutputFormatCombination;

public class Hanyu {

    private HanyuPinyinOutputFormat format = null;
    /**
     * Holds the readings from the most recent lookup and is overwritten on each call.
     */
    private String[] pinyin;

    public Hanyu() {
        format = new HanyuPinyinOutputFormat();
        format.setToneType(HanyuPinyinToneType.WITHOUT_TONE);
        pinyin = null;
    }

    public String getCharacterPinYin(char c) {
        try {
            pinyin = PinyinHelper.toHanyuPinyinStringArray(c, format);
        } catch (BadHanyuPinyinOutputFormatCombination e) {
            e.printStackTrace();
        }
        // A char with no reading gives null here. A char with several readings returns only the
        // first array entry.
        if (pinyin == null)
            return null;
        // 只取一个发音，如果是多音字，仅取第一个发音
        if (pinyin.length == 0)
            return null;
        else
            return pinyin[0];
    }

    /**
     * str must not be null, since str.length() would throw. An empty string returns "".
     */
    public String getStringPinYin(String str) {
        StringBuilder sb = new StringBuilder();
        String tempPinyin;
        for (int i = 0; i < str.length(); ++i) {
            tempPinyin = getCharacterPinYin(str.charAt(i));
            if (tempPinyin == null) {
                // 如果str.charAt(i)非汉字，则保持原样
                sb.append(str.charAt(i));
            } else {
                sb.append(tempPinyin);
            }
        }
        return sb.toString();
    }
}
