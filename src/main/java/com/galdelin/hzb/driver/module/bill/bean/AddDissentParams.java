/*
 * Request body for filing a dissent against bills. AddDissentActivity fills it with the ids of the
 * chosen bills and the text the driver typed.
 */
package com.galdelin.hzb.driver.module.bill.bean;

public class AddDissentParams {

    /**
     * Set by AddDissentActivity to an array sized to its bill list, so index i holds the id of the
     * i-th bill shown.
     */
    private int[] billIds;
    private String contents;

    public int[] getBillIds() {
        return billIds;
    }

    public void setBillIds(int[] billIds) {
        this.billIds = billIds;
    }

    public String getContents() {
        return contents;
    }

    public void setContents(String contents) {
        this.contents = contents;
    }

}
