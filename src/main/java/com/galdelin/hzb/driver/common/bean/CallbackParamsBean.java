/*
 * Mutable holder for three strings (a push key, an order number and a response type), exposed
 * through plain getters and setters. Every field starts null until it is set.
 */
package com.galdelin.hzb.driver.common.bean;

public class CallbackParamsBean {
    private String pushKey;
    private String orderNo;
    private String respondType;

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public String getPushKey() {
        return pushKey;
    }

    public void setPushKey(String pushKey) {
        this.pushKey = pushKey;
    }

    public String getRespondType() {
        return respondType;
    }

    public void setRespondType(String respondType) {
        this.respondType = respondType;
    }
}
