/*
 * Holds the details a driver submits for licence verification: licence number, class, issuing
 * body, issue and validity dates, the qualification certificate and its expiry, and two picture
 * references. Dates are long values and the text fields are Strings, each read and written through
 * a plain getter and setter without conversion or validation. Unset dates read as 0 and unset
 * strings read as null.
 */
package com.galdelin.hzb.driver.module.verify.bean;

public class LicenseVerifyDetailBean {
    /*
驾驶证号
     */
    private String licenseNo;
    /*
    准驾车型
     */
    private String vehicleTypeNo;
    /*
    发证机关
     */
    private String issueOrganizations;
    /*
    发证日期
     */
    private long issueDate;

    /*
    驾驶证有效期 开始时间
     */
    private long licenseEffectiveDate;
    /*
    驾驶证有效期 结束时间
     */
    private long licenseExpireDate;
    /*
    从业资格证
     */
    private String qualificationCertificate;
    /*
    从业资格证有效期
     */
    private long qualificationCertificateExpireDate;
    /*
    驾驶证图片正面
     */
    private String licenseCardFrontPic;
    /*
    从业资格证图正面
     */
    private String qualificationCertificateFrontPic;

    public String getLicenseNo() {
        return licenseNo;
    }

    public void setLicenseNo(String licenseNo) {
        this.licenseNo = licenseNo;
    }

    public String getVehicleTypeNo() {
        return vehicleTypeNo;
    }

    public void setVehicleTypeNo(String vehicleTypeNo) {
        this.vehicleTypeNo = vehicleTypeNo;
    }

    public String getIssueOrganizations() {
        return issueOrganizations;
    }

    public void setIssueOrganizations(String issueOrganizations) {
        this.issueOrganizations = issueOrganizations;
    }

    public long getIssueDate() {
        return issueDate;
    }

    public void setIssueDate(long issueDate) {
        this.issueDate = issueDate;
    }

    /**
     * The effective and expiry values are independent. Nothing here ensures the start is not after
     * the end, so a caller that needs that order must check it.
     */
    public long getLicenseEffectiveDate() {
        return licenseEffectiveDate;
    }

    public void setLicenseEffectiveDate(long licenseEffectiveDate) {
        this.licenseEffectiveDate = licenseEffectiveDate;
    }

    public long getLicenseExpireDate() {
        return licenseExpireDate;
    }

    public void setLicenseExpireDate(long licenseExpireDate) {
        this.licenseExpireDate = licenseExpireDate;
    }

    public String getQualificationCertificate() {
        return qualificationCertificate;
    }

    public void setQualificationCertificate(String qualificationCertificate) {
        this.qualificationCertificate = qualificationCertificate;
    }

    /**
     * Stored separately from the licence dates, and 0 means it was never set, since a primitive
     * long cannot be null.
     */
    public long getQualificationCertificateExpireDate() {
        return qualificationCertificateExpireDate;
    }

    public void setQualificationCertificateExpireDate(long qualificationCertificateExpireDate) {
        this.qualificationCertificateExpireDate = qualificationCertificateExpireDate;
    }

    /**
     * Each picture reference is an opaque String that this class neither resolves nor loads.
     */
    public String getLicenseCardFrontPic() {
        return licenseCardFrontPic;
    }

    public void setLicenseCardFrontPic(String licenseCardFrontPic) {
        this.licenseCardFrontPic = licenseCardFrontPic;
    }

    public String getQualificationCertificateFrontPic() {
        return qualificationCertificateFrontPic;
    }

    public void setQualificationCertificateFrontPic(String qualificationCertificateFrontPic) {
        this.qualificationCertificateFrontPic = qualificationCertificateFrontPic;
    }

}
