package com.galdelin.hzb.driver.module.goodssource.bean;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * One node of the area tree from area/all: province, city or county. sortLetters is the upper-case
 * first pinyin letter ("#" for others); the picker fills it when the server leaves it out.
 */
public class CityBean implements Serializable {
    private static final long serialVersionUID = 2914703545710185217L;
    private Integer code;
    private String name;
    private String sortLetters;
    private ArrayList<CityBean> child;

    public Integer getCode() {
        return code;
    }

    public void setCode(Integer code) {
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSortLetters() {
        return sortLetters;
    }

    public void setSortLetters(String sortLetters) {
        this.sortLetters = sortLetters;
    }

    public ArrayList<CityBean> getChild() {
        return child;
    }

    public void setChild(ArrayList<CityBean> child) {
        this.child = child;
    }
}
