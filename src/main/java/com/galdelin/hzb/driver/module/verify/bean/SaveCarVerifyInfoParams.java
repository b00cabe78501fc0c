/*
 * Serializable parameter holder for one vehicle verification record: plate, type, size and weight,
 * licence and road-transport permit data, insurance, owner details and the URLs of uploaded
 * photos, each behind a plain getter and setter. CarLicenseUploadActivity passes one instance
 * between screens as the Intent extra "cardetail". It writes photo URLs into that instance as
 * uploads finish, and copies OCR results into it before handing it on. Boxed numbers and Date
 * objects let fields stay null until a screen fills them. The exceptions are the two
 * road-transport fields that start as empty strings.
 */
package com.galdelin.hzb.driver.module.verify.bean;

import java.io.Serializable;
import java.util.Date;

/**
 * 保存车辆审核信息所需传的参数
 */
public class SaveCarVerifyInfoParams implements Serializable {
    /**
     * Fixed so the serialized form stays stable while the object travels as an Intent extra. Every
     * field is a String, Double, Integer or Date, all Serializable; adding a field of a
     * non-serializable type would make passing the object between activities fail at runtime.
     */
    private static final long serialVersionUID = -5358682442288331363L;

    /**
     * 车牌号
     */
    private String vehicleNo;

    /**
     * 车牌颜色码
     */
    private String vehiclePlateColorCode;

    /**
     * 车辆类型码
     */
    private String vehicleTypeCode;

    /**
     * 能源种类
     */
    private String energyType;

    /**
     * 核定载质量
     */
    private Double loadWeight;

    /**
     * 总质量
     */
    private Double vehicleWeight;

    /**
     * 车高
     */
    private Integer vehicleHeight;

    /**
     * 车长
     */
    private Integer vehicleLength;

    /**
     * 车宽
     */
    private Integer vehicleWidth;

    /**
     * 车辆长宽高合计
     */
    private String vehicleTotalLength;

    /**
     * 行驶证编号
     */
    private String driveLicense;

    /**
     * 发证机构
     */
    private String issueOrganizations;

    /**
     * 领证日期
     */
    private String issueTime;

    /**
     * 注册日期
     */
    private String registerTime;

    /**
     * 所有人
     */
    private String vehicleOwner;

    /**
     * 使用性质
     */
    private String useType;

    /**
     * 车辆识别代号
     */
    private String vehicleVin;

    /**
     * 道路运输证编号
     */
    private String roadTansportCertificate;

    /**
     * 道路运输证失效日期
     */
    private String roadTransportExpireDate = "";

    /**
     * 道路运输证副本
     */
    private String roadTransportCopyPic = "";

    /**
     * 道路运输证本
     */
    private String roadTransportPic;

    /**
     * 同业证照片
     */
    private String businessPermitPic;

    /**
     * 同业证编号
     */
    private String businessPermitNo;

    /**
     * 道路运输证年审日期
     */
    private Date roadInspectionExpireDate;

    /**
     * 行驶证照片-主页
     */
    private String vehicleLicenseMainPic;

    /**
     * 行驶证照片-副页
     */
    private String vehicleLicenseSidePic;

    /**
     * 年检到期时间
     */
    private Date inspectionExpireDate;

    /**
     * 强制报废日期
     */
    private Date mandatoryScrapDate;

    /**
     * 	业主手机号
     */
    private String ownerPhone;

    /**
     * 业主类型
     */
    private Integer ownerType;

    /**
     * 下属车辆: 0为否，1为是
     */
    private Integer isDepend;

    /**
     * 车主本人与该车的合照
     */
    private String peopleVehiclePic;

    /**
     * 车主个人证明文件
     */
    private String ownerDeclarePic;

    /**
     *下属声明文件
     */
    private String dependDeclarePic;

    /**
     *	租赁协议照片
     */
    private String leaseAgreePic;

    /**
     * 交强险到期日期
     */
    private String compulsoryInsuranceExpireDate;

    /**
     * 保险公司
     */
    private String insureCompany;

    /**
     * 交强险保单图片
     */
    private String compulsoryInsurancePic;

    /**
     * 商业险保单图片
     */
    private String commercialInsurancePic;


    /**
     * 失败原因
     */
    private String failInfo;


    /**
     * 默认车辆：0，否 1，是
     */
    private Integer isDefault;

    /**
     * 挂车编号
     */
    private String trailerNo;

    /**
     * Explicitly null, and only setId changes it, so a null id means setId was never called on
     * this instance or was called with null.
     */
    private String id = null;

    public String getVehicleNo() {
        return vehicleNo;
    }

    /**
     * CarLicenseUploadActivity fills this from the OCR plateNo, but only when the OCR response
     * carries data; otherwise it keeps whatever value arrived with the extra.
     */
    public void setVehicleNo(String vehicleNo) {
        this.vehicleNo = vehicleNo;
    }

    public String getVehiclePlateColorCode() {
        return vehiclePlateColorCode;
    }

    public void setVehiclePlateColorCode(String vehiclePlateColorCode) {
        this.vehiclePlateColorCode = vehiclePlateColorCode;
    }

    /**
     * CarLicenseUploadActivity sets this from the OCR vehicleType string as received, without any
     * conversion.
     */
    public String getVehicleTypeCode() {
        return vehicleTypeCode;
    }

    public void setVehicleTypeCode(String vehicleTypeCode) {
        this.vehicleTypeCode = vehicleTypeCode;
    }

    public String getEnergyType() {
        return energyType;
    }

    public void setEnergyType(String energyType) {
        this.energyType = energyType;
    }

    /**
     * Double rather than double, so null means not entered; unboxing a null result into a
     * primitive at a call site throws NullPointerException.
     */
    public Double getLoadWeight() {
        return loadWeight;
    }

    public void setLoadWeight(Double loadWeight) {
        this.loadWeight = loadWeight;
    }

    public Double getVehicleWeight() {
        return vehicleWeight;
    }

    public void setVehicleWeight(Double vehicleWeight) {
        this.vehicleWeight = vehicleWeight;
    }

    /**
     * The dimensions are Integer, so the same null rule as for the weights applies.
     * vehicleTotalLength is kept separately as a String and is not computed from these three here.
     */
    public Integer getVehicleHeight() {
        return vehicleHeight;
    }

    public void setVehicleHeight(Integer vehicleHeight) {
        this.vehicleHeight = vehicleHeight;
    }

    public Integer getVehicleLength() {
        return vehicleLength;
    }

    public void setVehicleLength(Integer vehicleLength) {
        this.vehicleLength = vehicleLength;
    }

    public Integer getVehicleWidth() {
        return vehicleWidth;
    }

    public void setVehicleWidth(Integer vehicleWidth) {
        this.vehicleWidth = vehicleWidth;
    }

    public String getVehicleTotalLength() {
        return vehicleTotalLength;
    }

    public void setVehicleTotalLength(String vehicleTotalLength) {
        this.vehicleTotalLength = vehicleTotalLength;
    }

    public String getDriveLicense() {
        return driveLicense;
    }

    public void setDriveLicense(String driveLicense) {
        this.driveLicense = driveLicense;
    }

    public String getIssueOrganizations() {
        return issueOrganizations;
    }

    public void setIssueOrganizations(String issueOrganizations) {
        this.issueOrganizations = issueOrganizations;
    }

    /**
     * Holds the issue date as text. In CarLicenseUploadActivity it is the OCR issueDate, parsed by
     * TimeUtils.getTime_yyyyMMdd and re-formatted by TimeUtils.formatTimeTo_yyyy_MM_dd.
     */
    public String getIssueTime() {
        return issueTime;
    }

    public void setIssueTime(String issueTime) {
        this.issueTime = issueTime;
    }

    public String getRegisterTime() {
        return registerTime;
    }

    /**
     * Filled the same way as issueTime, from the OCR registerDate.
     */
    public void setRegisterTime(String registerTime) {
        this.registerTime = registerTime;
    }

    /**
     * Set from the OCR owner value; useType and vehicleVin are likewise taken from the OCR nature
     * and vehicleIdNo.
     */
    public String getVehicleOwner() {
        return vehicleOwner;
    }

    public void setVehicleOwner(String vehicleOwner) {
        this.vehicleOwner = vehicleOwner;
    }

    public String getUseType() {
        return useType;
    }

    public void setUseType(String useType) {
        this.useType = useType;
    }

    public String getVehicleVin() {
        return vehicleVin;
    }

    public void setVehicleVin(String vehicleVin) {
        this.vehicleVin = vehicleVin;
    }

    public String getRoadTansportCertificate() {
        return roadTansportCertificate;
    }

    public void setRoadTansportCertificate(String roadTansportCertificate) {
        this.roadTansportCertificate = roadTansportCertificate;
    }

    /**
     * Returns an empty string, not null, until a setter runs, because the field starts as "";
     * setting null afterwards makes it return null.
     */
    public String getRoadTransportExpireDate() {
        return roadTransportExpireDate;
    }

    public void setRoadTransportExpireDate(String roadTransportExpireDate) {
        this.roadTransportExpireDate = roadTransportExpireDate;
    }

    /**
     * Same empty-string starting value as the expiry date above.
     */
    public String getRoadTransportCopyPic() {
        return roadTransportCopyPic;
    }

    public void setRoadTransportCopyPic(String roadTransportCopyPic) {
        this.roadTransportCopyPic = roadTransportCopyPic;
    }

    /**
     * CarLicenseUploadActivity will not continue while this is empty. It stores the uploaded photo
     * URL here whenever the upload type is anything other than 1 or 2.
     */
    public String getRoadTransportPic() {
        return roadTransportPic;
    }

    public void setRoadTransportPic(String roadTransportPic) {
        this.roadTransportPic = roadTransportPic;
    }

    public String getBusinessPermitPic() {
        return businessPermitPic;
    }

    public void setBusinessPermitPic(String businessPermitPic) {
        this.businessPermitPic = businessPermitPic;
    }

    public String getBusinessPermitNo() {
        return businessPermitNo;
    }

    public void setBusinessPermitNo(String businessPermitNo) {
        this.businessPermitNo = businessPermitNo;
    }

    /**
     * Returns the stored Date object itself. Since Date is mutable, changing the returned value
     * also changes this bean; the same holds for the other two Date getters.
     */
    public Date getRoadInspectionExpireDate() {
        return roadInspectionExpireDate;
    }

    public void setRoadInspectionExpireDate(Date roadInspectionExpireDate) {
        this.roadInspectionExpireDate = roadInspectionExpireDate;
    }

    /**
     * Required before the OCR step, because it is the only image sent to recognition. A non-empty
     * value also disables the matching ImageView when the upload screen opens.
     */
    public String getVehicleLicenseMainPic() {
        return vehicleLicenseMainPic;
    }

    public void setVehicleLicenseMainPic(String vehicleLicenseMainPic) {
        this.vehicleLicenseMainPic = vehicleLicenseMainPic;
    }

    /**
     * Optional for moving on; a non-empty value is only displayed and disables its ImageView.
     */
    public String getVehicleLicenseSidePic() {
        return vehicleLicenseSidePic;
    }

    public void setVehicleLicenseSidePic(String vehicleLicenseSidePic) {
        this.vehicleLicenseSidePic = vehicleLicenseSidePic;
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

    public String getOwnerPhone() {
        return ownerPhone;
    }

    public void setOwnerPhone(String ownerPhone) {
        this.ownerPhone = ownerPhone;
    }

    /**
     * A new instance built by CarLicenseUploadActivity without an extra gets ownerType 1 and
     * isDepend 1; otherwise both stay null until set.
     */
    public Integer getOwnerType() {
        return ownerType;
    }

    public void setOwnerType(Integer ownerType) {
        this.ownerType = ownerType;
    }

    /**
     * Per the field comment, 0 means no and 1 means yes; nothing here rejects other values.
     */
    public Integer getIsDepend() {
        return isDepend;
    }

    public void setIsDepend(Integer isDepend) {
        this.isDepend = isDepend;
    }

    public String getPeopleVehiclePic() {
        return peopleVehiclePic;
    }

    public void setPeopleVehiclePic(String peopleVehiclePic) {
        this.peopleVehiclePic = peopleVehiclePic;
    }

    public String getOwnerDeclarePic() {
        return ownerDeclarePic;
    }

    public void setOwnerDeclarePic(String ownerDeclarePic) {
        this.ownerDeclarePic = ownerDeclarePic;
    }

    public String getDependDeclarePic() {
        return dependDeclarePic;
    }

    public void setDependDeclarePic(String dependDeclarePic) {
        this.dependDeclarePic = dependDeclarePic;
    }

    public String getLeaseAgreePic() {
        return leaseAgreePic;
    }

    public void setLeaseAgreePic(String leaseAgreePic) {
        this.leaseAgreePic = leaseAgreePic;
    }

    public String getCompulsoryInsuranceExpireDate() {
        return compulsoryInsuranceExpireDate;
    }

    public void setCompulsoryInsuranceExpireDate(String compulsoryInsuranceExpireDate) {
        this.compulsoryInsuranceExpireDate = compulsoryInsuranceExpireDate;
    }

    public String getInsureCompany() {
        return insureCompany;
    }

    public void setInsureCompany(String insureCompany) {
        this.insureCompany = insureCompany;
    }

    public String getCompulsoryInsurancePic() {
        return compulsoryInsurancePic;
    }

    public void setCompulsoryInsurancePic(String compulsoryInsurancePic) {
        this.compulsoryInsurancePic = compulsoryInsurancePic;
    }

    public String getCommercialInsurancePic() {
        return commercialInsurancePic;
    }

    public void setCommercialInsurancePic(String commercialInsurancePic) {
        this.commercialInsurancePic = commercialInsurancePic;
    }

    public String getFailInfo() {
        return failInfo;
    }

    public void setFailInfo(String failInfo) {
        this.failInfo = failInfo;
    }

    public Integer getIsDefault() {
        return isDefault;
    }

    /**
     * The parameter name differs from the field, so the plain assignment needs no this qualifier;
     * it behaves like the other setters.
     */
    public void setIsDefault(Integer aDefault) {
        isDefault = aDefault;
    }

    public String getTrailerNo() {
        return trailerNo;
    }

    public void setTrailerNo(String trailerNo) {
        this.trailerNo = trailerNo;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
