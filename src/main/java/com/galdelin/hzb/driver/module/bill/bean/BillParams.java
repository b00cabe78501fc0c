package com.galdelin.hzb.driver.module.bill.bean;

/**
 * Request body of bizBill/bill/list. A null payStatus or billNo is left out of the JSON.
 */
public class BillParams {

    private int pageNum;
    private int pageSize;
    private int queryType;
    private Integer payStatus;
    private String billNo;

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setQueryType(int queryType) {
        this.queryType = queryType;
    }

    public void setPayStatus(Integer payStatus) {
        this.payStatus = payStatus;
    }

    public void setBillNo(String billNo) {
        this.billNo = billNo;
    }
}
