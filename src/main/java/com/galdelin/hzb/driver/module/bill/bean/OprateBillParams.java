/*
 * Request parameters for one action applied to a batch of bills: an action string, an int bizType,
 * and the ids of the bills to act on.
 */
package com.galdelin.hzb.driver.module.bill.bean;

public class OprateBillParams {

    private String action;
    private int bizType;
    /**
     * The ids are held as ints, so any bill id must fit in 32 bits.
     */
    private int[] billIdList;

    public String getAction() {
        return action;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public int getBizType() {
        return bizType;
    }

    public void setBizType(int bizType) {
        this.bizType = bizType;
    }

    public int[] getBillIdList() {
        return billIdList;
    }

    public void setBillIdList(int[] billIdList) {
        this.billIdList = billIdList;
    }

}
