/*
 * Shared constants for the app: string keys for passing values between screens, page size,
 * countdown and timing lengths, navigation and speech-channel codes. Most members are static final
 * and read directly by callers; SPANCOUNT_3 is a plain static, so any code that assigns it changes
 * the value for every later reader.
 */
package com.galdelin.hzb.driver.common.util;

/**
 * 常量定义
 */
public class CommonConstant {

    public static final int PERSONALCENTER_ANIMATION_TIME = 300;
    /**
     * Every EXTRA_ key value is distinct from the others, and should stay that way so two values
     * stored under different keys cannot overwrite each other.
     */
    public static final String EXTRA_ID = "id";
    public static final String EXTRA_TITLE = "title";
    public static final String EXTRA_MESSAGE = "message";
    public static final String EXTRA_PUSHMESSAGE = "pushmessage";

    public static final String EXTRA_CHOOSECITY = "extra_choosecity";
    public static final String EXTRA_CITY = "extra_city";
    public static final String EXTRA_WAYBILLNO = "waybillno";
    public static final String EXTRA_ORDERNO = "orderno";
    public static final String EXTRA_WAYBILL_INFO = "waybill_info";

    public static final String EXTRA_WAYBILLDETAIL = "waybilldetail";
    public static final String EXTRA_CARDETAIL = "cardetail";
    public static final String EXTRA_EXCEPTIONDETAIL = "exceptiondetail";
    public static final String EXTRA_TRANSPORTAGREEMENT = "transportagreement";
    
    public static final String EXTRA_PERSONALVERIFYDETAILBEAN = "personalverifydetailbean";
    public static final String EXTRA_QUALIFICATIONVERIFYDETAILBEAN = "qualificationverifydetailbean";
    public static final String EXTRA_ORDERBEAN = "orderbean";
    public static final String EXTRA_COSTDETAIL = "costdetail";
    public static final String EXTRA_ORDERSTATUS = "orderstatus";
    public static final String EXTRA_ORDERID = "orderid";
    public static final String EXTRA_MBRNO = "mbrno";
    public static final String EXTRA_PHONENUMBER = "phonenumber";
    public static final String EXTRA_UPDATEPASSWORD = "updatepassword";
    public static final String EXTRA_AUTHCODE = "authcode";
    public static final String EXTRA_WAYBILLPOUNDINFO = "waybillpoundinfo";
    public static final String EXTRA_QUERYGOODSSOURCELISTPARAMS  = "extra_querygoodssourcelistparams";

    public static final String EXTRA_WALLETINFO = "walletinfo";
    public static final String EXTRA_WITHDRAWTYPE = "withdrawtype";

    /** 分页大小 */
    public static final int PAGE_LIMIT = 10;
    
    public static final int PHONECAPTCHA_TIME = 60;

    /**
     * Navigation choices are compared as int codes, so each code must stay unique.
     */
    public static final int NAVIGATION_NONE = 0;
    
    public static final int NAVIGATION_AMAP = 2;
    
    public static final String CUSTOMER_PHONENUMBER = "400-000-0000";
    
    /**
     * The product is computed in int before widening to long: 1000*60*60*24*3 = 259,200,000 ms,
     * below Integer.MAX_VALUE (2,147,483,647). A multiplier of 25 days or more would overflow
     * before the assignment.
     */
    public static final long THREE_DAY = 1000 * 60 * 60 * 24 * 3;
    
    /**
     * Not final, unlike its neighbours, so it can be reassigned at runtime.
     */
    public static int SPANCOUNT_3 = 3;
    
    /**
     * 1000*60*3 = 180,000 ms.
     */
    public static final int THREE_MINUTE = 1000 * 60 * 3;
    
    /**
     * 2 * 1000 = 2,000 ms.
     */
    public static final int TWO_SECOND = 2 * 1000;
    
    /**
     * Speech channel codes 1 and 2 are compared as ints and must stay distinct.
     */
    public static final int SPEECHCHANNEL_IFLYTEK = 1;
    
    public static final int SPEECHCHANNEL_BAIDU = 2;
}
