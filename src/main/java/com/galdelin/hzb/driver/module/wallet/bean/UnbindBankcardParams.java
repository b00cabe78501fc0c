/*
 * Request parameters for unbinding a card: the account number and the member number, both set by
 * the constructor and each replaceable through its setter.
 */
package com.galdelin.hzb.driver.module.wallet.bean;

public class UnbindBankcardParams {

    private String accNo;
    private String mbrNo;

    public UnbindBankcardParams(String accNo, String mbrNo) {
        this.accNo = accNo;
        this.mbrNo = mbrNo;
    }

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
}
