/*
 * Generic response envelope whose data is typed by T, so one class serves any payload; the code
 * stays 0 and the other fields stay null until set.
 */
package com.galdelin.hzb.driver.common.bean;

/**
 * Envelope {code, msg, data} with a typed data field.
 */
public class RestfulResponse<T> {

    private int code;
    private String msg;
    private T data;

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

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }
}
