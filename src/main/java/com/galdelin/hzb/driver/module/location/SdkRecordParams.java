/*
 * Immutable record of one location SDK call; the constructor takes all five values and the class
 * only reads them back through getters.
 */
package com.galdelin.hzb.driver.module.location;

/**
 * 定位SDK调用记录
 */
public class SdkRecordParams {
    private String type;
    private String mobile;
    private String content;
    private String code;
    private String msg;

    /**
     * Stores the arguments as given, with no null checks or trimming. All five are Strings, so
     * swapped arguments still compile.
     */
    public SdkRecordParams(String type, String mobile, String content, String code, String msg) {
        this.type = type;
        this.mobile = mobile;
        this.content = content;
        this.code = code;
        this.msg = msg;
    }

    public String getType() {
        return type;
    }

    public String getMobile() {
        return mobile;
    }

    public String getContent() {
        return content;
    }

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
