/*
 * Orders CityBean items by their sort letters: "@" comes before every other group, "#" after every
 * other group, and plain string order applies in between.
 */
package com.galdelin.hzb.driver.module.choosecity;

import com.galdelin.hzb.driver.module.goodssource.bean.CityBean;

import java.util.Comparator;

/**
 * 拼音的比较器
 *
 */
public class PinyinComparator implements Comparator<CityBean> {

    @Override
    public int compare(CityBean o1, CityBean o2) {
        // Equal letters return 0 first, so two "@" items or two "#" items tie; for example "@" <
        // "A" < "Z" < "#".
        if (o1.getSortLetters().equals(o2.getSortLetters())) {
            return 0;
        } else if (o1.getSortLetters().equals("@")
                || o2.getSortLetters().equals("#")) {
            return -1;
        } else if (o1.getSortLetters().equals("#")
                || o2.getSortLetters().equals("@")) {
            return 1;
        } else {
            return o1.getSortLetters().compareTo(o2.getSortLetters());
        }
    }

}
