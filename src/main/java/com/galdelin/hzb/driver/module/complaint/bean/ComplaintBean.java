/*
 * Holds one row of a complaint list (waybill, shipper, type, description, time, status and id),
 * set and read through plain accessors, with three constants naming the status codes.
 */
package com.galdelin.hzb.driver.module.complaint.bean;

public class ComplaintBean {

    /**
     * A long timestamp; the detail screen formats its matching field with
     * TimeUtils.formatOrderTime.
     */
    private long complaintTime;
    private int status;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public long getComplaintTime() {
        return complaintTime;
    }

    public void setComplaintTime(long complaintTime) {
        this.complaintTime = complaintTime;
    }

    /**
     * Status codes for the status field. The detail screen tests its own status against the
     * literal 2, the same value as type_ycl, to decide whether to show the handling result.
     */
    public static final int type_dcl = 1;//待处理
    public static final int type_ycl = 2;//已处理
    public static final int type_ycx = 3;//已撤销

    private String waybillNo;
    private String shipper;
    private int complaintType;
    private String complaintDesc;
    private int id;

    public String getWaybillNo() {
        return waybillNo;
    }

    public void setWaybillNo(String waybillNo) {
        this.waybillNo = waybillNo;
    }

    public String getShipper() {
        return shipper;
    }

    public void setShipper(String shipper) {
        this.shipper = shipper;
    }

    public int getComplaintType() {
        return complaintType;
    }

    public void setComplaintType(int complaintType) {
        this.complaintType = complaintType;
    }

    public String getComplaintDesc() {
        return complaintDesc;
    }

    public void setComplaintDesc(String complaintDesc) {
        this.complaintDesc = complaintDesc;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }
}
