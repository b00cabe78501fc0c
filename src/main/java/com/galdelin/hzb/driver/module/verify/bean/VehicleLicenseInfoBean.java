/*
 * Plain holder for five licence details: number, permitted vehicle model, first issue date,
 * validity start and validity term. All of them are kept as raw strings; nothing here parses dates
 * or checks formats.
 */
package com.galdelin.hzb.driver.module.verify.bean;

/**
 * 行驶证信息
 */
public class VehicleLicenseInfoBean {

    /**
     * 证号
     */
    private String licenseNo;

    /**
     * 准驾车型
     */
    private String drivingModel;
    /**
     * 初始领证日期
     */
    private String firstIssueDate;

    /**
     * 有效期起始
     */
    private String expiryStartDate;

    /**
     * 有效期限
     */
    private String expiryTerm;

    public String getLicenseNo() {
        return licenseNo;
    }

    public void setLicenseNo(String licenseNo) {
        this.licenseNo = licenseNo;
    }

    public String getDrivingModel() {
        return drivingModel;
    }

    public void setDrivingModel(String drivingModel) {
        this.drivingModel = drivingModel;
    }

    public String getFirstIssueDate() {
        return firstIssueDate;
    }

    public void setFirstIssueDate(String firstIssueDate) {
        this.firstIssueDate = firstIssueDate;
    }

    public String getExpiryStartDate() {
        return expiryStartDate;
    }

    public void setExpiryStartDate(String expiryStartDate) {
        this.expiryStartDate = expiryStartDate;
    }

    /**
     * The term is stored as given; no end date is computed from the start date and term in this
     * class.
     */
    public String getExpiryTerm() {
        return expiryTerm;
    }

    public void setExpiryTerm(String expiryTerm) {
        this.expiryTerm = expiryTerm;
    }
}
