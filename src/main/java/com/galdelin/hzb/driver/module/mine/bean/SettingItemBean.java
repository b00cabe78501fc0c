/*
 * Marks each row of a settings list with one of seven int codes from 1 to 7, read through
 * getType() to tell rows apart; the row holds no other data.
 */
package com.galdelin.hzb.driver.module.mine.bean;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 设置页面
 */

public class SettingItemBean {

    public static final int UPDATEPASSWORD = 1;//修改密码
    public static final int PRICERULE = 2;//计价规则
    public static final int CONTACTUS = 3;//联系我们
    public static final int FEEDBACK = 4;//意见反馈
    public static final int ABOUT = 5;//关于我们
    public static final int NAVIGATION = 6;//导航应用
    public static final int RECORD = 7;

    /**
     * The order of names here does not matter to lint, but each of the seven constants must appear
     * for setType to accept it.
     */
    @IntDef({UPDATEPASSWORD, PRICERULE, CONTACTUS, FEEDBACK, ABOUT, RECORD,NAVIGATION})
    @Retention(RetentionPolicy.SOURCE)
    public @interface ItemType {
    }

    private int mType;

    public SettingItemBean(int type) {
        mType = type;
    }


    @ItemType
    public int getType() {
        return mType;
    }

    public void setType(@ItemType int type) {
        mType = type;
    }
}
