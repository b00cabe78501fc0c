/*
 * Mutable holder for one bound bank card: account number, bank name, account holder name and
 * account type, all as strings.
 */
package com.galdelin.hzb.driver.module.wallet.bean;

/**
 * 已绑定银行卡
 */
public class BankcardInfoBean {
    private String accNo;
    /**
     * Spelled bnkName here and in BindBankcardParams, while BankInfoBean uses bankName; the two
     * field names are not interchangeable.
     */
    private String bnkName;
    private String accName;
    private String accType;

    public String getAccNo() {
        return accNo;
    }

    public void setAccNo(String accNo) {
        this.accNo = accNo;
    }

    public String getBnkName() {
        return bnkName;
    }

    public void setBnkName(String bnkName) {
        this.bnkName = bnkName;
    }

    public String getAccName() {
        return accName;
    }

    public void setAccName(String accName) {
        this.accName = accName;
    }

    public String getAccType() {
        return accType;
    }

    public void setAccType(String accType) {
        this.accType = accType;
    }
}
