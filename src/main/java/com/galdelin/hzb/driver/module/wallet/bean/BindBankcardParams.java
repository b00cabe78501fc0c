/*
 * Mutable request body for binding a bank card, filled through setters. It carries the member
 * number, holder name, bank name and bank address, the card number, the account's mobile number,
 * the account type and one flag kept as a string.
 */
package com.galdelin.hzb.driver.module.wallet.bean;

/**
 * 绑定银行卡参数
 */
public class BindBankcardParams {
    private String mbrNo;
    private String accName;
    private String bnkName;
    private String accNo;
    private String accMobile;
    private String bnkAddress;
    private String accType;
    /**
     * Typed as String, not boolean, so the caller decides its exact text values.
     */
    private String isCmbAcc;

    public String getMbrNo() {
        return mbrNo;
    }

    public void setMbrNo(String mbrNo) {
        this.mbrNo = mbrNo;
    }

    public String getAccName() {
        return accName;
    }

    public void setAccName(String accName) {
        this.accName = accName;
    }

    public String getBnkName() {
        return bnkName;
    }

    public void setBnkName(String bnkName) {
        this.bnkName = bnkName;
    }

    public String getAccNo() {
        return accNo;
    }

    public void setAccNo(String accNo) {
        this.accNo = accNo;
    }

    public String getAccMobile() {
        return accMobile;
    }

    public void setAccMobile(String accMobile) {
        this.accMobile = accMobile;
    }

    public String getBnkAddress() {
        return bnkAddress;
    }

    public void setBnkAddress(String bnkAddress) {
        this.bnkAddress = bnkAddress;
    }

    public String getAccType() {
        return accType;
    }

    public void setAccType(String accType) {
        this.accType = accType;
    }

    public String getIsCmbAcc() {
        return isCmbAcc;
    }

    public void setIsCmbAcc(String isCmbAcc) {
        this.isCmbAcc = isCmbAcc;
    }
}
