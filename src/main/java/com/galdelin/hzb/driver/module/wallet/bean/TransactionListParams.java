/*
 * Query for one page of transaction history: mbrNo picks the account, and pageNum and pageSize
 * pick the page.
 */
package com.galdelin.hzb.driver.module.wallet.bean;

/**
 * 资金流水查询参数
 */
public class TransactionListParams {
    private String mbrNo;
    /**
     * Both page ints read 0 when unset; nothing here checks their range.
     */
    private int pageNum;
    private int pageSize;

    public String getMbrNo() {
        return mbrNo;
    }

    public void setMbrNo(String mbrNo) {
        this.mbrNo = mbrNo;
    }

    public int getPageNum() {
        return pageNum;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }
}
