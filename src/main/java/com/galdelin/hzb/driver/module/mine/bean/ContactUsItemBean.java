/*
 * Pairs a contact kind, one of five int codes named by the nested ItemType annotation, with a
 * message string, so one list can hold different contact rows and a reader can branch on
 * getType().
 */
package com.galdelin.hzb.driver.module.mine.bean;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 联系我们
 */
public class ContactUsItemBean {

    public static final int CUSTOMER = 1;
    public static final int URL = 2;
    public static final int QQ = 3;
    public static final int WECHAT = 4;
    public static final int ADDRESS = 5;


    /**
     * SOURCE retention means lint checks the allowed values only at compile time; at runtime mType
     * is a plain int.
     */
    @IntDef({CUSTOMER, URL, QQ, WECHAT, ADDRESS})
    @Retention(RetentionPolicy.SOURCE)
    public @interface ItemType {
    }

    private int mType;

    private String message;

    public ContactUsItemBean(int type, String message) {
        mType = type;
        this.message = message;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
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
