/*
 * Marks each row of a personal information list with one of ten int codes, from 1 to 10. The bean
 * holds nothing but that code, so a reader of getType() can branch row by row.
 */
package com.galdelin.hzb.driver.module.mine.bean;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 个人信息页面
 */

public class PersonalInformationItemBean {

    public static final int IDENTITY_CARD = 1;// 身份证件
    public static final int DRIVER_CARD_DATE = 2;// 驾驶证获得时间
    public static final int CAR_TYPE = 3;// 准驾车型
    public static final int CAR_HOLDER = 4;// 挂车
    public static final int DRIVING_LICENSE_DATE = 5;// 行驶证
    public static final int COMPANY = 6;// 车辆公司
    public static final int CITY = 7;// 服务城市
    public static final int IDENTITY_CARD_INFO = 8;// 身份证信息
    public static final int DRIVING_LICENCE_INFO = 9;// 驾驶证信息
    public static final int QR_CODE = 10;// 二维码

    /**
     * Every constant from 1 to 10 is listed here, and a new constant must be added to this list
     * too, or lint rejects it wherever an ItemType value is expected, such as setType.
     */
    @IntDef({IDENTITY_CARD, DRIVER_CARD_DATE, CAR_TYPE, CAR_HOLDER, DRIVING_LICENSE_DATE, COMPANY, CITY, IDENTITY_CARD_INFO, DRIVING_LICENCE_INFO, QR_CODE})
    @Retention(RetentionPolicy.SOURCE)
    public @interface ItemType {
    }

    private int mType;

    public PersonalInformationItemBean(int type) {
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
