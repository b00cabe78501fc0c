/*
 * Carries one event-bus message: a string event type paired with an optional payload of any type.
 * The EVENT_ constants supply the type strings that senders and receivers compare, each built by
 * appending a suffix to one shared prefix. Both fields have setters, so an item can be retyped or
 * given a payload after it is built.
 */
package com.galdelin.hzb.driver.common.eventbus;

public class EventBusItem<T> {
    /**
     * Receivers tell messages apart by comparing this to the EVENT_ constants; it is not checked
     * for null or for belonging to that set.
     */
    private String eventType;
    /**
     * Stays null when the one-argument constructor is used, so receivers must cope with a missing
     * payload.
     */
    private T eventObj;

    /**
     * Joined to each suffix without a separator, e.g. "driver_kick_off" yields
     * "com.galdelin.hzb.driverdriver_kick_off".
     */
    private static final String PACKAGENAME = "com.galdelin.hzb.driver";
    
    /**
     * Suffix casing differs between constants, as with continue_WAYBILL and REFRESH_GOODSSOURCE,
     * so type strings have to be matched exactly as written here.
     */
    public static final String EVENT_DRIVER_KICK_OFF = PACKAGENAME + "driver_kick_off"; //被踢下线
    public static final String EVENT_TOKEN_EXPIRE = PACKAGENAME + "token_expire"; //token过期
    public static final String EVENT_SIGNOUT = PACKAGENAME + "signout"; //退出登录
    public static final String EVENT_WX_CODE = PACKAGENAME + "wx_code"; //微信授权code
    public static final String EVENT_REFRESHMINE = PACKAGENAME + "refreshmine"; //刷新我的界面
    public static final String EVENT_UPDATEPASSWORD_SUCCESS = PACKAGENAME + "updatepassword_success";
    public static final String EVENT_SEARCHCOST = PACKAGENAME + "searchcost";
    public static final String EVENT_FILTER_COMPLAINTSTATUS = PACKAGENAME + "filter_complaintstatus";
    public static final String EVENT_REJECT_WAYBILL = PACKAGENAME + "reject_waybill";
    public static final String EVENT_PERSONAL_SUBMIT_SUCCESS = PACKAGENAME + "personal_submit_success"; //个人信息完成并提交
    public static final String EVENT_ADDCAR_SUCCESS = PACKAGENAME + "addcar_success"; //添加车辆成功
    public static final String EVENT_ADD_TRAILER_SUCCESS = PACKAGENAME + "add_trailer_success"; //添加挂车成功
    public static final String EVENT_AGREE_TRANSPORTAGREEMENT = PACKAGENAME + "agree_transportagreement";
    public static final String EVENT_CONTINUE_WAYBILL = PACKAGENAME + "continue_WAYBILL";
    public static final String EVENT_STARTOFF_REPORT_SUCCESS = PACKAGENAME + "startoff_report_success";
    public static final String EVENT_GRABORDER_SUCCESS = PACKAGENAME + "graborder_success";
    public static final String EVENT_REFRESH_EXCEPTIONLLIST = PACKAGENAME + "refresh_exceptionllist";
    public static final String EVENT_GOTO_MYWAYBILL = PACKAGENAME + "goto_mywaybill";
    public static final String EVENT_REFRESH_WAYBILLLIST = PACKAGENAME + "refresh_waybilllist";
    public static final String EVENT_WITHDRAW_SUCCESS = PACKAGENAME + "withdraw_success";
    public static final String EVENT_REFRESH_GOODSSOURCE = PACKAGENAME + "REFRESH_GOODSSOURCE";
    public static final String EVENT_INIT_SDK_SUCCESS = PACKAGENAME + "init_sdk_success";
    public static final String EVENT_INIT_SDK_FAILED = PACKAGENAME + "init_sdk_failed";
    public static final String EVENT_CHOOSE_CITY = PACKAGENAME + "choose_city";

    /**
     * Leaves the payload null, which suits signal-only events such as being kicked offline or
     * signing out.
     */
    public EventBusItem(String type) {
        this.eventType = type;
    }

    /**
     * A null payload is accepted and then reads back the same as with the one-argument form.
     */
    public EventBusItem(String type, T eventObj) {
        this.eventType = type;
        this.eventObj = eventObj;
    }

    public String getEventType() {
        return eventType;
    }

    public void setEventType(String eventType) {
        this.eventType = eventType;
    }

    public T getEventObj() {
        return eventObj;
    }

    public void setEventObj(T eventObj) {
        this.eventObj = eventObj;
    }
}
