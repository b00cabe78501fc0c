/*
 * Holds the three string values sent when asking for a payment SMS code: mbrNo, tranAmt and
 * tranType, each stored as given.
 */
package com.galdelin.hzb.driver.module.wallet.bean;

/**
 * 获取支付短信验证码参数
 */
public class PaymentMsgcodeParams {
    private String mbrNo;
    /**
     * tranAmt is a String, so its format is whatever the caller sets; nothing here parses, checks
     * or rounds it.
     */
    private String tranAmt;
    private String tranType;

    public String getMbrNo() {
        return mbrNo;
    }

    public void setMbrNo(String mbrNo) {
        this.mbrNo = mbrNo;
    }

    public String getTranAmt() {
        return tranAmt;
    }

    public void setTranAmt(String tranAmt) {
        this.tranAmt = tranAmt;
    }

    public String getTranType() {
        return tranType;
    }

    public void setTranType(String tranType) {
        this.tranType = tranType;
    }
}
