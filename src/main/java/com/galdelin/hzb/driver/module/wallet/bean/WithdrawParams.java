/*
 * Request parameters for a withdrawal, created empty and filled through setters: account and
 * member numbers, the amount, an original authorization response number, a remark and a
 * verification code. No field is checked or defaulted here, so any field left unset stays null.
 */
package com.galdelin.hzb.driver.module.wallet.bean;

public class WithdrawParams {

    private String accNo;
    private String mbrNo;
    /**
     * The amount is kept as text, so its format is whatever the caller writes in.
     */
    private String tranAmt;
    private String origAuthRespNo;
    private String remark;
    private String verifyCode;

    public String getAccNo() {
        return accNo;
    }

    public void setAccNo(String accNo) {
        this.accNo = accNo;
    }

    public String getMbrNo() {
        return mbrNo;
    }

    public void setMbrNo(String mbrNo) {
        this.mbrNo = mbrNo;
    }

    public String getOrigAuthRespNo() {
        return origAuthRespNo;
    }

    public void setOrigAuthRespNo(String origAuthRespNo) {
        this.origAuthRespNo = origAuthRespNo;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getTranAmt() {
        return tranAmt;
    }

    public void setTranAmt(String tranAmt) {
        this.tranAmt = tranAmt;
    }

    public String getVerifyCode() {
        return verifyCode;
    }

    public void setVerifyCode(String verifyCode) {
        this.verifyCode = verifyCode;
    }
}
