/*
 * Holds one trailer record as mutable fields behind plain getters and setters with no checks or
 * conversion. The fields cover the plate and owner, registration and issue data, dates, weights,
 * dimensions, photos of the licence and the road-transport permit, permit numbers, the linked
 * vehicle number and the review result. The same instance can be filled from a response and sent
 * back as save parameters, so every field a save needs has to be set on it.
 */
package com.galdelin.hzb.driver.module.home.bean;

import java.util.Date;

/**
 * 描述： 挂车信息 (列表项、详情及保存参数)
 */
public class TrailerItemBean {
    /**
     * A boxed Long, so the id can be null, unlike the primitive reviewStatus.
     */
    private Long id;
    private String trailerNo;
    private String trailerOwner;
    private String useType;
    private String issueOrganizations;
    /**
     * Dates are java.util.Date values. How they are written to or read from text is left to
     * whatever serializer fills this bean.
     */
    private Date registerTime;
    private Date issueTime;
    private Date inspectionExpireDate;
    private Date mandatoryScrapDate;
    /**
     * Weights are boxed Doubles, so an unset weight is null rather than 0.0. For example, double w
     * = getLoadWeight() throws NullPointerException when nothing was set.
     */
    private Double loadWeight;
    private Double curbWeight;
    private Double totalWeight;
    /**
     * Outline size is free text, with no format checked here.
     */
    private String contourSize;
    private String fileNumber;
    /**
     * Four picture fields hold strings for the front and back of the licence and of the
     * road-transport permit. Nothing in this class checks their form.
     */
    private String licensePic;
    private String licenseBackPic;
    private String roadTransportPermitPic;
    private String roadTransportPermitBackPic;
    private String roadTransportNo;
    /**
     * The road-transport permit has its own expiry date, separate from inspectionExpireDate.
     */
    private Date roadTransportExpireDate;
    private String permitNo;
    private String trailerPlateColorCode;
    /**
     * Trailer length is text, unlike the Double weights, so it is never parsed here.
     */
    private String trailerLength;
    /**
     * A plain vehicle number string. CarItemBean holds a trailerNo the same way, and no link
     * between the two is kept in code.
     */
    private String vehicleNo;
    /**
     * A primitive int that holds 0 in a new instance until it is set.
     */
    private int reviewStatus;
    /**
     * Holds the reason text for a review result; CarItemBean names its matching field failInfo.
     */
    private String failReason;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getTrailerNo() {
        return trailerNo;
    }

    public void setTrailerNo(String trailerNo) {
        this.trailerNo = trailerNo;
    }

    public String getTrailerOwner() {
        return trailerOwner;
    }

    public void setTrailerOwner(String trailerOwner) {
        this.trailerOwner = trailerOwner;
    }

    public String getUseType() {
        return useType;
    }

    public void setUseType(String useType) {
        this.useType = useType;
    }

    public String getIssueOrganizations() {
        return issueOrganizations;
    }

    public void setIssueOrganizations(String issueOrganizations) {
        this.issueOrganizations = issueOrganizations;
    }

    public Date getRegisterTime() {
        return registerTime;
    }

    public void setRegisterTime(Date registerTime) {
        this.registerTime = registerTime;
    }

    public Date getIssueTime() {
        return issueTime;
    }

    public void setIssueTime(Date issueTime) {
        this.issueTime = issueTime;
    }

    public Date getInspectionExpireDate() {
        return inspectionExpireDate;
    }

    public void setInspectionExpireDate(Date inspectionExpireDate) {
        this.inspectionExpireDate = inspectionExpireDate;
    }

    public Date getMandatoryScrapDate() {
        return mandatoryScrapDate;
    }

    public void setMandatoryScrapDate(Date mandatoryScrapDate) {
        this.mandatoryScrapDate = mandatoryScrapDate;
    }

    /**
     * Returns the stored value, which may be null, so check it before unboxing.
     */
    public Double getLoadWeight() {
        return loadWeight;
    }

    /**
     * Accepts null to clear the weight.
     */
    public void setLoadWeight(Double loadWeight) {
        this.loadWeight = loadWeight;
    }

    public Double getCurbWeight() {
        return curbWeight;
    }

    public void setCurbWeight(Double curbWeight) {
        this.curbWeight = curbWeight;
    }

    public Double getTotalWeight() {
        return totalWeight;
    }

    public void setTotalWeight(Double totalWeight) {
        this.totalWeight = totalWeight;
    }

    public String getContourSize() {
        return contourSize;
    }

    public void setContourSize(String contourSize) {
        this.contourSize = contourSize;
    }

    public String getFileNumber() {
        return fileNumber;
    }

    public void setFileNumber(String fileNumber) {
        this.fileNumber = fileNumber;
    }

    public String getLicensePic() {
        return licensePic;
    }

    public void setLicensePic(String licensePic) {
        this.licensePic = licensePic;
    }

    public String getLicenseBackPic() {
        return licenseBackPic;
    }

    public void setLicenseBackPic(String licenseBackPic) {
        this.licenseBackPic = licenseBackPic;
    }

    public String getRoadTransportPermitPic() {
        return roadTransportPermitPic;
    }

    public void setRoadTransportPermitPic(String roadTransportPermitPic) {
        this.roadTransportPermitPic = roadTransportPermitPic;
    }

    public String getRoadTransportPermitBackPic() {
        return roadTransportPermitBackPic;
    }

    public void setRoadTransportPermitBackPic(String roadTransportPermitBackPic) {
        this.roadTransportPermitBackPic = roadTransportPermitBackPic;
    }

    public String getRoadTransportNo() {
        return roadTransportNo;
    }

    public void setRoadTransportNo(String roadTransportNo) {
        this.roadTransportNo = roadTransportNo;
    }

    public Date getRoadTransportExpireDate() {
        return roadTransportExpireDate;
    }

    public void setRoadTransportExpireDate(Date roadTransportExpireDate) {
        this.roadTransportExpireDate = roadTransportExpireDate;
    }

    public String getPermitNo() {
        return permitNo;
    }

    public void setPermitNo(String permitNo) {
        this.permitNo = permitNo;
    }

    public String getTrailerPlateColorCode() {
        return trailerPlateColorCode;
    }

    public void setTrailerPlateColorCode(String trailerPlateColorCode) {
        this.trailerPlateColorCode = trailerPlateColorCode;
    }

    public String getTrailerLength() {
        return trailerLength;
    }

    public void setTrailerLength(String trailerLength) {
        this.trailerLength = trailerLength;
    }

    public String getVehicleNo() {
        return vehicleNo;
    }

    public void setVehicleNo(String vehicleNo) {
        this.vehicleNo = vehicleNo;
    }

    /**
     * Never null, being a primitive.
     */
    public int getReviewStatus() {
        return reviewStatus;
    }

    public void setReviewStatus(int reviewStatus) {
        this.reviewStatus = reviewStatus;
    }

    /**
     * Returned as stored, and null when no reason was set.
     */
    public String getFailReason() {
        return failReason;
    }

    public void setFailReason(String failReason) {
        this.failReason = failReason;
    }
}
