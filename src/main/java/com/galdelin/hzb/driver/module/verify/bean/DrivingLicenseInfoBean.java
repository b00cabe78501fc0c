/*
 * Holds driving-licence fields (number, permitted class, first issue date, validity start and
 * term) as Strings with plain getters and setters. Dates stay as text: nothing here parses or
 * checks their format, unlike LicenseVerifyDetailBean, which keeps its dates as long values. Unset
 * fields are null.
 */
package com.galdelin.hzb.driver.module.verify.bean;

public class DrivingLicenseInfoBean {
    /*
证号
     */
    private String licenseNo;
    /*
    准驾车型
     */
    private String drivingModel;

    /*
    初次领取日期
     */
    private String firstIssueDate;

    /*
    有效起始日期
     */
    private String expiryStartDate;
/*
有效期限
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
     * The term is stored as given, and no end date is worked out from the start date and the term.
     */
    public String getExpiryTerm() {
        return expiryTerm;
    }

    public void setExpiryTerm(String expiryTerm) {
        this.expiryTerm = expiryTerm;
    }

}
