/*
 * Tags a driving licence detail row with one of five int codes from ItemType and keeps a message
 * string given at construction.
 */
package com.galdelin.hzb.driver.module.mine.bean;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 行驶证详细信息
 */
public class DrivingLicenceItemBean {

    public static final int NAME = 1;
    public static final int TYPE = 2;
    public static final int CARDNO = 3;
    public static final int START_TIME = 4;
    public static final int EXPIRY_DATE = 5;

    @IntDef({NAME, TYPE, CARDNO, START_TIME, EXPIRY_DATE})
    @Retention(RetentionPolicy.SOURCE)
    public @interface ItemType {
    }

    private int mType;

    private String message;

    /**
     * The constructor takes an unannotated int, so lint does not limit the type here the way it
     * does for setType.
     */
    public DrivingLicenceItemBean(int type, String message) {
        mType = type;
        this.message = message;
    }

    @ItemType
    public int getType() {
        return mType;
    }

    public void setType(@ItemType int type) {
        mType = type;
    }
}
