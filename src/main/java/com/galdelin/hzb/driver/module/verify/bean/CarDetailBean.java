/*
 * Holds one vehicle's registration, dimension, ownership and insurance details as plain fields,
 * each with a getter and a setter, so a record can be filled in step by step and read back
 * unchanged. No accessor validates, converts or cross-checks anything, and every value is stored
 * exactly as given. Strings start as null and numeric fields start at zero, so a caller cannot
 * tell an unset number from a real zero. The class is Serializable, so instances can be written
 * out with Java serialization and read back later.
 */
package com.galdelin.hzb.driver.module.verify.bean;

import java.io.Serializable;

public class CarDetailBean implements Serializable {
    /**
     * Pinning the version ID keeps streams that were already serialized readable after compatible
     * field changes. Changing this number makes those streams fail with InvalidClassException when
     * they are deserialized.
     */
    private static final long serialVersionUID = 8234527603969581037L;
        /*
车牌号
     */
    private String vehicleNo;
    /**
     * Kept as a bare int code with no range check, so an unset value reads as 0.
     */
    private int vehiclePlateColorCode;//车牌类型

    /**
     * Both the type and the energy fields are free Strings and are not checked against any code
     * list here.
     */
    private String vehicleTypeCode;//	车辆类型

    private String energyType;//	动力类型

    /**
     * The two weights are doubles with no unit attached, and the setters accept any double,
     * including negative values.
     */
    private double loadWeight;//	核定载质量

    private double vehicleWeight;//	车辆总质量

    /**
     * Height, length and width are whole-number ints with no unit attached. The total length field
     * below is a String, so any arithmetic that combines them must first parse that String.
     */
    private int vehicleHeight;//车辆高度

    private int vehicleLength;//车辆长度

    private int vehicleWidth;//车辆宽度

    /**
     * Kept as text rather than a number, and nothing here checks that it parses.
     */
    private String vehicleTotalLength;//	新能源车辆总长

    private String driveLicense;//	行驶证

    private String issueOrganizations;//	发证机关

    /**
     * Both dates are raw long values that this class never converts. An unset date reads as 0,
     * which cannot be told apart from a real value of 0.
     */
    private long issueTime;//	发证日期

    private long registerTime;//注册日期

    private String vehicleOwner;//	所有人

    private String useType;//	使用性质

    private String vehicleVin;//	vin码

    /**
     * The getter and setter repeat this field name exactly, so renaming the field or its accessors
     * alone breaks callers of getRoadTansportCertificate and setRoadTansportCertificate.
     */
    private String roadTansportCertificate;//	道路运输证

    /**
     * Each picture field here and below is an opaque String, and this class does not load, check
     * or resolve what it refers to.
     */
    private String roadTransportPic;//	道路运输证照片



    private String vehicleLicenseMainPic;//	行驶证正本图片

    private String vehicleLicenseSidePic;//	行驶证副本图片

    private String ownerPhone;//	车辆所有人手机号

    /**
     * Under the listed codes, an ownerType that was never set reads as 0, which is the employee
     * code. An incomplete record therefore looks employee-owned until a caller sets this field.
     */
    private int ownerType;//	车辆所有权类型 0-员工，1-挂靠，2-租赁

    /**
     * Likewise, the default 0 is the "yes" value of the listed codes, so an unset isDepend reads
     * as carrying the licence.
     */
    private int isDepend;//	挂靠车辆是否带车辆行驶证(0-是，1-否)

    private String peopleVehiclePic;//	人车合影照片

    /**
     * The owner, depend and lease declaration pictures are independent fields, and nothing here
     * requires the one that matches ownerType to be filled.
     */
    private String ownerDeclarePic;//车辆全权委托书（车辆所有人出具）

    private String dependDeclarePic;//	车辆挂靠委托书（车辆所属人出具）

    private String leaseAgreePic;//车辆租赁协议

    /**
     * A raw long that defaults to 0, and it is never compared with the current time here.
     */
    private long compulsoryInsuranceExpireDate;//	交强险到期时间

    private String insureCompany;//保险公司

    private String compulsoryInsurancePic;//	交强险照片

    private String commercialInsurancePic;//	商业险照片

    /**
     * Each getter returns the stored field directly and each setter overwrites it without null or
     * range checks. When a setter is called twice, only the last value is kept.
     */
    public String getVehicleNo() {
        return vehicleNo;
    }

    public void setVehicleNo(String vehicleNo) {
        this.vehicleNo = vehicleNo;
    }

    public int getVehiclePlateColorCode() {
        return vehiclePlateColorCode;
    }

    public void setVehiclePlateColorCode(int vehiclePlateColorCode) {
        this.vehiclePlateColorCode = vehiclePlateColorCode;
    }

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

    public double getLoadWeight() {
        return loadWeight;
    }

    public void setLoadWeight(double loadWeight) {
        this.loadWeight = loadWeight;
    }

    public double getVehicleWeight() {
        return vehicleWeight;
    }

    public void setVehicleWeight(double vehicleWeight) {
        this.vehicleWeight = vehicleWeight;
    }

    public int getVehicleHeight() {
        return vehicleHeight;
    }

    public void setVehicleHeight(int vehicleHeight) {
        this.vehicleHeight = vehicleHeight;
    }

    public int getVehicleLength() {
        return vehicleLength;
    }

    public void setVehicleLength(int vehicleLength) {
        this.vehicleLength = vehicleLength;
    }

    public int getVehicleWidth() {
        return vehicleWidth;
    }

    public void setVehicleWidth(int vehicleWidth) {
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

    public long getIssueTime() {
        return issueTime;
    }

    public void setIssueTime(long issueTime) {
        this.issueTime = issueTime;
    }

    public long getRegisterTime() {
        return registerTime;
    }

    public void setRegisterTime(long registerTime) {
        this.registerTime = registerTime;
    }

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

    public String getRoadTransportPic() {
        return roadTransportPic;
    }

    public void setRoadTransportPic(String roadTransportPic) {
        this.roadTransportPic = roadTransportPic;
    }

    public String getVehicleLicenseMainPic() {
        return vehicleLicenseMainPic;
    }

    public void setVehicleLicenseMainPic(String vehicleLicenseMainPic) {
        this.vehicleLicenseMainPic = vehicleLicenseMainPic;
    }

    public String getVehicleLicenseSidePic() {
        return vehicleLicenseSidePic;
    }

    public void setVehicleLicenseSidePic(String vehicleLicenseSidePic) {
        this.vehicleLicenseSidePic = vehicleLicenseSidePic;
    }

    public String getOwnerPhone() {
        return ownerPhone;
    }

    public void setOwnerPhone(String ownerPhone) {
        this.ownerPhone = ownerPhone;
    }

    public int getOwnerType() {
        return ownerType;
    }

    public void setOwnerType(int ownerType) {
        this.ownerType = ownerType;
    }

    public int getIsDepend() {
        return isDepend;
    }

    public void setIsDepend(int isDepend) {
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

    public long getCompulsoryInsuranceExpireDate() {
        return compulsoryInsuranceExpireDate;
    }

    public void setCompulsoryInsuranceExpireDate(long compulsoryInsuranceExpireDate) {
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
}
