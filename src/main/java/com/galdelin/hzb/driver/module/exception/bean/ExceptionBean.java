/*
 * Read-only row data for the exception list, with getters only. Every field is a primitive or a
 * String, so a missing number reads as 0.
 */
package com.galdelin.hzb.driver.module.exception.bean;

/**
 * One row of the driver's exception list (tranException/driverExceptionList).
 */
public class ExceptionBean {

    /**
     * The list sends this id to the recall call and to ExceptionDetailActivity.
     */
    private int id;
    private String waybillNo;
    /**
     * A raw long passed to TimeUtils.formatOrderTime; type and exceptionStatus are codes that
     * ConfigUtil turns into text.
     */
    private long createTime;
    private int type;
    private String exceptionDetail;
    /**
     * Status 0 is the only value for which the row shows its recall button.
     */
    private int exceptionStatus;

    public int getId() {
        return id;
    }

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

    public int getExceptionStatus() {
        return exceptionStatus;
    }
}
