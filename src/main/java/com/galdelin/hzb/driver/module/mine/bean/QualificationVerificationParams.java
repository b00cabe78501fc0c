/*
 * Gathers driving licence data and qualification certificate data into one serializable, mutable
 * bean filled by setters, including numbers, the issuing authority, picture strings and dates.
 * Some dates are primitive long and others boxed Long, so the two kinds behave differently when
 * never set.
 */
package com.galdelin.hzb.driver.module.mine.bean;

import java.io.Serializable;

/**
 * 资质认证信息
 */
public class QualificationVerificationParams implements Serializable {
    /**
     * Fixed so that a stream written by this class still reads back after fields are added; a
     * different value makes such reads throw InvalidClassException.
     */
    private static final long serialVersionUID = -810357699954619887L;

    /**
     * Primitive, so an unset issue date reads as 0 rather than null and cannot be told apart from
     * an explicit 0.
     */
    private long issueDate;// 初次领取证件日期

    private String issueOrganizations;// 发证机关
    private String licenseCardFrontPic;
    /**
     * Like issueDate, this defaults to 0 when never set, unlike licenseExpireDate, which stays
     * null.
     */
    private long licenseEffectiveDate; //驾驶证有效日期

    /**
     * Boxed, so null marks an unset expiry date; a caller that unboxes it into a long without a
     * null check gets a NullPointerException.
     */
    private Long licenseExpireDate;//驾驶证到期日期

    private String licenseNo; //证件号

    private String vehicleTypeNo;

    private String qualificationCertificate;// 从业资格证编码

    private String qualificationCertificateFrontPic;// 从业资格证图片正面
    private String qualificationCertificateBackPic;// 从业资格证图片反面
    /**
     * Boxed like licenseExpireDate, so it is null until set and must be null-checked before
     * unboxing.
     */
    private Long qualificationCertificateExpireDate;// 从业资格证过期时间

    public String getQualificationCertificateBackPic() {
        return qualificationCertificateBackPic;
    }

    public void setQualificationCertificateBackPic(String qualificationCertificateBackPic) {
        this.qualificationCertificateBackPic = qualificationCertificateBackPic;
    }

    public String getVehicleTypeNo() {
        return vehicleTypeNo;
    }

    public void setVehicleTypeNo(String vehicleTypeNo) {
        this.vehicleTypeNo = vehicleTypeNo;
    }

    public Long getQualificationCertificateExpireDate() {
        return qualificationCertificateExpireDate;
    }

    public void setQualificationCertificateExpireDate(Long qualificationCertificateExpireDate) {
        this.qualificationCertificateExpireDate = qualificationCertificateExpireDate;
    }

    public long getIssueDate() {
        return issueDate;
    }

    public void setIssueDate(long issueDate) {
        this.issueDate = issueDate;
    }

    public String getIssueOrganizations() {
        return issueOrganizations;
    }

    public void setIssueOrganizations(String issueOrganizations) {
        this.issueOrganizations = issueOrganizations;
    }

    public String getLicenseCardFrontPic() {
        return licenseCardFrontPic;
    }

    public void setLicenseCardFrontPic(String licenseCardFrontPic) {
        this.licenseCardFrontPic = licenseCardFrontPic;
    }

    /**
     * Returns the primitive field, so the result is never null and is 0 when unset.
     */
    public long getLicenseEffectiveDate() {
        return licenseEffectiveDate;
    }

    public void setLicenseEffectiveDate(long licenseEffectiveDate) {
        this.licenseEffectiveDate = licenseEffectiveDate;
    }

    public Long getLicenseExpireDate() {
        return licenseExpireDate;
    }

    public void setLicenseExpireDate(Long licenseExpireDate) {
        this.licenseExpireDate = licenseExpireDate;
    }

    public String getLicenseNo() {
        return licenseNo;
    }

    public void setLicenseNo(String licenseNo) {
        this.licenseNo = licenseNo;
    }

    public String getQualificationCertificate() {
        return qualificationCertificate;
    }

    public void setQualificationCertificate(String qualificationCertificate) {
        this.qualificationCertificate = qualificationCertificate;
    }

    public String getQualificationCertificateFrontPic() {
        return qualificationCertificateFrontPic;
    }

    public void setQualificationCertificateFrontPic(String qualificationCertificateFrontPic) {
        this.qualificationCertificateFrontPic = qualificationCertificateFrontPic;
    }
}
