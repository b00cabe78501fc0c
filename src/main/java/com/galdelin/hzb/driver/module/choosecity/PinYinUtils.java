/*
 * Converts Chinese text to toneless pinyin using pinyin4j. The constructor sets the output format
 * once, getCharPinYin looks up a single char, and getStringPinYin joins the per-char results,
 * copying through any char that has no reading.
 */
package com.galdelin.hzb.driver.module.choosecity;

import net.sourceforge.pinyin4j.PinyinHelper;
import net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat;
import net.sourceforge.pinyin4j.format.HanyuPinyinToneType;
import net.sourceforge.pinyin4j.format.exception.BadHanyuPinyinOutputFormatCombination;

/**
 * 汉子转化为拼音的工具类
 *
 */
public class PinYinUtils {

    private HanyuPinyinOutputFormat format = null;
    /**
     * Holds the array from the last lookup between calls, so all calls on one instance share it.
     */
    private String[] pinyin;

    public PinYinUtils() {
        format = new HanyuPinyinOutputFormat();
        format.setToneType(HanyuPinyinToneType.WITHOUT_TONE);//不带声调
        pinyin = null;
    }

    /**
     * 将单个汉子转化为字符拼音，若不是汉字则返回null
     */
    public String getCharPinYin(char input) {
        try {
            // pinyin4j returns null for a non-Chinese char and one entry per reading otherwise;
            // only the first entry is used below.
            pinyin = PinyinHelper.toHanyuPinyinStringArray(input, format);
        } catch (BadHanyuPinyinOutputFormatCombination e) {
            e.printStackTrace();
        }
        if (pinyin == null) {
            return null;
        }

        return pinyin[0];
    }

    /**
     * 将字符串转换为拼音
     */
    public String getStringPinYin(String input) {
        StringBuffer buffer = new StringBuffer();
        // For example, 北京A becomes beijingA, with the A copied through unchanged.
        for (int i = 0; i < input.length(); i++) {
            String output = getCharPinYin(input.charAt(i));

            if (output == null) {
                buffer.append(input.charAt(i));
            } else {
                buffer.append(output);
            }
        }
        return buffer.toString();
    }
}
