/*
 * Orders strings by the pinyin reading of their characters, position by position, using pinyin4j,
 * with the shorter string first when one is a prefix of the other.
 */
package com.health.commonlibrary.utils;

import java.util.Comparator;

import net.sourceforge.pinyin4j.PinyinHelper;

/**
 * 描述:实现按照拼音进行排序
 */
public class PinyinComparator implements Comparator<String> {

    @Override
    public int compare(String lhs, String rhs) {
        String left;
        String right;
        for (int i = 0; i < lhs.length() && i < rhs.length(); i++) {
            int leftCodeInt = lhs.charAt(i);
            int rightCodeInt = rhs.charAt(i);
            // 处理增补字符
            if (Character.isSupplementaryCodePoint(leftCodeInt) || Character.isSupplementaryCodePoint(rightCodeInt)) {
                i++;
            }
            // 如果相同
            if (leftCodeInt == rightCodeInt) {
                continue;
            }
            // 增补字符直接按编码比较
            if (Character.isSupplementaryCodePoint(leftCodeInt) || Character.isSupplementaryCodePoint(rightCodeInt)) {
                return leftCodeInt - rightCodeInt;
            }
            // Readings keep their tone digit, so "李" vs "张" compares "li3" with "zhang1" and "李"
            // sorts first; polyphonic characters use only their first reading.
            right = pinyin((char) rightCodeInt);
            left = pinyin((char) leftCodeInt);
            if (left == null || right == null) {
                return leftCodeInt - rightCodeInt;
            }
            // Homophones and characters that both lack a reading (both "#") tie here, so the loop
            // moves to the next position.
            if (!left.equals(right)) {
                return left.compareTo(right);
            }
        }
        return lhs.length() - rhs.length();
    }

    private String pinyin(char c) {
        String[] strings = PinyinHelper.toHanyuPinyinStringArray(c);
        if (strings == null) {
            // "#" sorts before any letter, so a character without a reading orders ahead of a
            // Chinese one.
            return "#";
        }
        return strings[0];
    }
}
