package com.galdelin.hzb.driver.common.bean;

/**
 * Envelope of every response: code 0 is success, msg the server's text.
 */
public class BasePOJO {

    private int code;
    private String msg;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
