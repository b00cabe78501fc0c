/*
 * Wallet state: a status code, mbrNo, mgrMobile, certName, a result string and the nested
 * account-opening details. Because both this class and WalletAccountInfoBean are Serializable, the
 * whole object can be passed between screens in one extra.
 */
package com.galdelin.hzb.driver.module.wallet.bean;

import java.io.Serializable;

/**
 * 钱包信息, status: N 未开通, I 审核中, S 已开通, F 开通失败
 */
public class WalletInfoBean implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * A one-letter code compared as a string; any value outside those in the class comment has no
     * meaning assigned here.
     */
    private String status;
    private String mbrNo;
    private String mgrMobile;
    private String certName;
    private String result;
    /**
     * May be null; its type must stay Serializable, or serializing this object fails.
     */
    private WalletAccountInfoBean openAccountInfo;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getMbrNo() {
        return mbrNo;
    }

    public void setMbrNo(String mbrNo) {
        this.mbrNo = mbrNo;
    }

    public String getMgrMobile() {
        return mgrMobile;
    }

    public void setMgrMobile(String mgrMobile) {
        this.mgrMobile = mgrMobile;
    }

    public String getCertName() {
        return certName;
    }

    public void setCertName(String certName) {
        this.certName = certName;
    }

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public WalletAccountInfoBean getOpenAccountInfo() {
        return openAccountInfo;
    }

    public void setOpenAccountInfo(WalletAccountInfoBean openAccountInfo) {
        this.openAccountInfo = openAccountInfo;
    }
}
