/*
 * Carries the full data of one complaint for the detail screen, including attachment references
 * and, once handled, the handling note, date and handler name. Being Serializable, it can be
 * written into an Intent extra or an object stream.
 */
package com.galdelin.hzb.driver.module.complaint.bean;

import java.io.Serializable;

public class ComplaintDetailBean implements Serializable {
    /**
     * A fixed serialVersionUID keeps serialized forms readable after compatible field changes;
     * changing it makes earlier streams fail to deserialize.
     */
    private static final long serialVersionUID = 7443153519333119018L;
    private int id;
    private long complaintTime;
    /**
     * Not read by the detail screen, which shows waybillNo instead.
     */
    private String orderNo;
    private int complaintType;
    private String complaintDesc;
    private int status;
    private String waybillNo;
    private String shipper;
    /**
     * Each entry becomes one PhotoItemBean in the detail screen's grid; when Utils.isEmpty reports
     * the array empty, no grid is set up.
     */
    private String[] attachments;

    /**
     * These three handling fields are shown only when status equals 2; for other statuses the
     * detail screen leaves them unread.
     */
    private String backDesc;
    private long backDate;
    private String dealUserName;

    public String getBackDesc() {
        return backDesc;
    }

    public void setBackDesc(String backDesc) {
        this.backDesc = backDesc;
    }

    public long getBackDate() {
        return backDate;
    }

    public void setBackDate(long backDate) {
        this.backDate = backDate;
    }

    public String getDealUserName() {
        return dealUserName;
    }

    public void setDealUserName(String dealUserName) {
        this.dealUserName = dealUserName;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public long getComplaintTime() {
        return complaintTime;
    }

    public void setComplaintTime(long complaintTime) {
        this.complaintTime = complaintTime;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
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

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getWaybillNo() {
        return waybillNo;
    }

    public void setWaybillNo(String waybillNo) {
        this.waybillNo = waybillNo;
    }

    public String[] getAttachments() {
        return attachments;
    }

    public void setAttachments(String[] attachments) {
        this.attachments = attachments;
    }

    public String getShipper() {
        return shipper;
    }

    public void setShipper(String shipper) {
        this.shipper = shipper;
    }


}
