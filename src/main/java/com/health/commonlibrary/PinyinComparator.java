/*
 * Orders PatientBean objects by a sort key built from each name with pinyin4j. Each character in
 * U+4E00–U+9FA5 is converted to its first reading in lowercase pinyin without tones, and the two
 * keys are compared with String.compareTo. Because compare casts both arguments, any other type
 * fails with ClassCastException.
 */
package com.health.commonlibrary;

import android.util.Log;

import com.health.commonlibrary.bean.PatientBean;

import java.util.Comparator;

import net.sourceforge.pinyin4j.PinyinHelper;
import net.sourceforge.pinyin4j.format.HanyuPinyinCaseType;
import net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat;
import net.sourceforge.pinyin4j.format.HanyuPinyinToneType;
import net.sourceforge.pinyin4j.format.HanyuPinyinVCharType;

public class PinyinComparator implements Comparator {
    @Override
    public int compare(Object o1, Object o2) {
        PatientBean ca1 = (PatientBean) o1;
        PatientBean ca2 = (PatientBean) o2;
        String strA = ca1.getName();
        String strB = ca2.getName();
        String py1 = getPingYin(strA);
        String py2 = getPingYin(strB);
        return py1.compareTo(py2);
    }

    private String getPingYin(String inputString) {
        HanyuPinyinOutputFormat format = new HanyuPinyinOutputFormat();
        format.setCaseType(HanyuPinyinCaseType.LOWERCASE);
        format.setToneType(HanyuPinyinToneType.WITHOUT_TONE);
        // With WITH_V, a ü in a reading is written as "v".
        format.setVCharType(HanyuPinyinVCharType.WITH_V);

        // getName must not return null, because it is trimmed here.
        char[] input = inputString.trim().toCharArray();
        String output = "";

        // An exception during conversion is logged, and the key built so far is returned.
        try {
            for (char curchar : input) {
                if (java.lang.Character.toString(curchar).matches("[\\u4E00-\\u9FA5]+")) {
                    // Characters with several readings return more than one entry, and only the
                    // first entry is used.
                    String[] temp = PinyinHelper.toHanyuPinyinStringArray(curchar, format);
                    output += temp[0];
                } else if(curchar>'A'&&curchar<'Z'){
                    output += java.lang.Character.toString(curchar);
                    output     = output.toLowerCase();
                }


                output += java.lang.Character.toString(curchar);
            }

        } catch (Exception e) {
            Log.e("Exception", e.toString());
        }

        return output;
    }
}
