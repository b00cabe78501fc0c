/*
 * Mutable holder for a single bank name, with no other fields.
 */
package com.galdelin.hzb.driver.module.wallet.bean;

/**
 * 银行
 */
public class BankInfoBean {
    private String bankName;

    public String getBankName() {
        return bankName;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }
}
