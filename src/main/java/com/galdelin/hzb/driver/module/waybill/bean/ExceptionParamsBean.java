/*
 * Write-only request body for reporting a waybill exception: four setters, no getters, and each
 * field stays null until set.
 */
package com.galdelin.hzb.driver.module.waybill.bean;

/**
 * Request body of tranException/saveWaybillException. type is "1" (货损) or "2" (丢失).
 */
public class ExceptionParamsBean {

    private String waybillNo;
    private String type;
    private String exceptionDetail;
    /**
     * The setter stores urls as given; the array is not copied, so later changes to the caller's
     * array show up here.
     */
    private String[] urls;

    public void setWaybillNo(String waybillNo) {
        this.waybillNo = waybillNo;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setExceptionDetail(String exceptionDetail) {
        this.exceptionDetail = exceptionDetail;
    }

    public void setUrls(String[] urls) {
        this.urls = urls;
    }
}
