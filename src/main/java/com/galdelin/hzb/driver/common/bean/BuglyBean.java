/*
 * Named public int constants, one per screen or speech service, all distinct and between 123020
 * and 123049. The class holds no state and no behavior.
 */
package com.galdelin.hzb.driver.common.bean;

/**
 * Bugly错误类型
 */
public class BuglyBean {
    public static final int HomeActivity = 123020;
    public static final int LaunchActivity = 123022;
    public static final int UpgradeDialogActiviy = 123023;
    public static final int LoginActivity = 123024;
    public static final int ForgetPasswordActivity = 123026;
    public static final int OrderServiceActivity = 123029;
    public static final int BookingOrderListActivity = 123030;
    public static final int SettingActivity = 123031;
    public static final int PersonalInfomationActivity = 123032;
    public static final int MyCarActivity = 123033;
    public static final int RobOrderSuccessActivity = 123034;
    public static final int BookingOrderRemindActivity = 123035;
    /**
     * Out of numeric order: 123041 is larger than the FeedBackActivity value of 123039 on the next
     * line.
     */
    public static final int BookingOrderDetailActivity =  123041;
    public static final int FeedBackActivity = 123039;
    public static final int MyOrderListActivity = 123043;
    public static final int OrderMessageListActivity = 123044;
    public static final int OrderMessageDetailListActivity = 123045;
    public static final int StatusTestActivity = 123047;
    public static final int IFlytekSpeechService = 123048;
    public static final int BaiduSpeechService = 123049;
}
