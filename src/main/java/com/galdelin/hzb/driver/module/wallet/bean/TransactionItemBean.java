/*
 * One row of wallet transaction history, with a title, a double amount and a long time, which
 * WalletTransactionItemViewBinder formats for display.
 */
package com.galdelin.hzb.driver.module.wallet.bean;

/**
 * 资金流水项
 */
public class TransactionItemBean {
    private String title;
    /**
     * Kept as a raw double; the text a row shows depends on Utils.formatAmount.
     */
    private double amount;
    private long time;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public double getAmount() {
        return amount;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }
}
