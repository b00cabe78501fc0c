/*
 * Read-only data for one exception. It holds the report (waybill number, time, type code, text and
 * attachment paths) and the handling result (the del fields, a transportor type and an amount),
 * with getters only.
 */
package com.galdelin.hzb.driver.module.exception.bean;

/**
 * Detail of one waybill exception and, once handled, its result.
 */
public class ExceptionDetailBean {

    private String waybillNo;
    private long createTime;
    private int type;
    private String exceptionDetail;
    /**
     * Being an array, attachments may be null when the reply leaves it out.
     */
    private String[] attachments;
    private int exceptionStatus;
    private String delDetail;
    /**
     * Like createTime this is a primitive long, so it reads 0 when the server sends no value, for
     * example before handling.
     */
    private long delTime;
    private String delUserName;
    private int transportorType;
    /**
     * A double that defaults to 0.0 when absent.
     */
    private double transportorAmount;

    public String getWaybillNo() {
        return waybillNo;
    }

    public long getCreateTime() {
        return createTime;
    }

    public int getType() {
        return type;
    }

    public String getExceptionDetail() {
        return exceptionDetail;
    }

    public String[] getAttachments() {
        return attachments;
    }

    public int getExceptionStatus() {
        return exceptionStatus;
    }

    public String getDelDetail() {
        return delDetail;
    }

    public long getDelTime() {
        return delTime;
    }

    public String getDelUserName() {
        return delUserName;
    }

    public int getTransportorType() {
        return transportorType;
    }

    public double getTransportorAmount() {
        return transportorAmount;
    }
}
