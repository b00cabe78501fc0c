package com.galdelin.hzb.driver.module.waybill.bean;

/**
 * Request body of bizWaybill/list. An empty waybillStatus lists every status.
 */
public class WaybillParamsBean {

    private int pageNum;
    private int pageSize;
    private int[] waybillStatus;

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setWaybillStatus(int[] waybillStatus) {
        this.waybillStatus = waybillStatus;
    }
}
