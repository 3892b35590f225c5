/*
 * Orders DoctorBean objects by a key built from their names, so Chinese names sort by their Hanyu
 * Pinyin reading. Both arguments are cast to DoctorBean, so any other type makes compare throw a
 * ClassCastException.
 */
package com.health.exk.dgroup.adapter;

import android.util.Log;

import com.health.exk.dgroup.bean.DoctorBean;

import java.util.Comparator;

import net.sourceforge.pinyin4j.PinyinHelper;
import net.sourceforge.pinyin4j.format.HanyuPinyinCaseType;
import net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat;
import net.sourceforge.pinyin4j.format.HanyuPinyinToneType;
import net.sourceforge.pinyin4j.format.HanyuPinyinVCharType;

public class PinyinComparator implements Comparator<Object> {

    @Override
    public int compare(Object o1, Object o2) {
        DoctorBean t1 = (DoctorBean)o1;
        DoctorBean t2 = (DoctorBean)o2;
        String str1 = getPingYin(t1.getName());
        String str2 = getPingYin(t2.getName());
        return str1.compareTo(str2);
    }

    /**
     * Builds the key character by character, so a name with characters outside the handled ranges
     * still adds those characters to the key. If an exception occurs partway, the key built so far
     * is returned.
     */
    private String getPingYin(String inputString) {
        HanyuPinyinOutputFormat format = new HanyuPinyinOutputFormat();
        format.setCaseType(HanyuPinyinCaseType.LOWERCASE);
        format.setToneType(HanyuPinyinToneType.WITHOUT_TONE);
        format.setVCharType(HanyuPinyinVCharType.WITH_V);

        char[] input = inputString.trim().toCharArray();
        String output = "";
        try {
            for (int i = 0; i < input.length; i++) {
                if (java.lang.Character.toString(input[i]).matches("[\\u4E00-\\u9FA5]+")) {
                    // A character in U+4E00 to U+9FA5 adds its first listed reading, lowercase,
                    // without tone and with ü written as v.
                    String[] temp = PinyinHelper.toHanyuPinyinStringArray(input[i], format);
                    output += temp[0];
                }else if(input[i]>='A' && input[i]<='Z'){
                    output += java.lang.Character.toString(input[i]);
                    // This lowercases the whole key so far, including earlier original characters;
                    // for example "AB" gives "aA", then "aAB" becomes "aab", and the final "B"
                    // makes "aabB".
                    output = output.toLowerCase();
                }
                //原字符总是追加在末尾
                output += java.lang.Character.toString(input[i]);
            }
        } catch (Exception e) {
            Log.e("Exception", e.toString());
        }
        return output;
    }
}
