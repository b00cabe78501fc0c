/*
 * A setter-only holder: each setter stores one field, and nothing here reads the values back.
 * Paging goes in as two plain ints, and the filter criteria go in as nullable objects.
 */
package com.galdelin.hzb.driver.module.complaint.bean;

/**
 * Request body of complaint/list. Null criteria are left out of the JSON.
 */
public class ComplaintListParamsBean {

    /**
     * The paging values are primitives, so unlike the other fields they are never null, and they
     * are 0 when never set.
     */
    private int pageNum;
    private int pageSize;
    private Integer status;
    /**
     * The waybill number is a String, so both null and an empty string can reach the request.
     */
    private String waybillNo;
    private Long startTime;
    private Long endTime;

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public void setWaybillNo(String waybillNo) {
        this.waybillNo = waybillNo;
    }

    public void setStartTime(Long startTime) {
        this.startTime = startTime;
    }

    public void setEndTime(Long endTime) {
        this.endTime = endTime;
    }
}
