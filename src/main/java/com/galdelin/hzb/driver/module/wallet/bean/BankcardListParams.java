/*
 * Request parameters carrying only the member number, given at construction but still replaceable
 * through the setter.
 */
package com.galdelin.hzb.driver.module.wallet.bean;

public class BankcardListParams {

    private String mbrNo;

    public BankcardListParams(String mbrNo) {
        this.mbrNo = mbrNo;
    }

    public String getMbrNo() {
        return mbrNo;
    }

    public void setMbrNo(String mbrNo) {
        this.mbrNo = mbrNo;
    }
}
