/*
 * Carries a driver's verification state: overall and per-step status codes, flags for vehicle
 * binding, contract signing and completeness, a failure message, and counts of verified vehicles
 * and trailers. All values are stored and returned as given. No method derives one field from
 * another or checks a status against the VERIFYSTATUS constants.
 */
package com.galdelin.hzb.driver.module.verify.bean;

public class DriverStatusBean {
    /*
       0-认证中，1-认证成功，2-认证失败，4-待提交，5-成功且已签合同

     */
    public final static int VERIFYSTATUS_0 = 0;
    /**
     * The six constants simply equal their suffixes, 0 through 5. setVerifyStatus accepts any int,
     * not only these values.
     */
    public final static int VERIFYSTATUS_1 = 1;
    public final static int VERIFYSTATUS_2 = 2;
    public final static int VERIFYSTATUS_3 = 3;
    public final static int VERIFYSTATUS_4 = 4;
    public final static int VERIFYSTATUS_5 = 5;

    private String failInfo;//提交审核失败原因

    /**
     * Declared as Integer rather than int, so it can be null when absent, unlike the primitive
     * status fields, which default to 0.
     */
    private Integer vehicleStatus;//是否绑定车辆

    private boolean boundVehicle;//是否挂靠车辆

    private int faceVerifyStatus;//人脸认证状态

    private boolean integrity;//重要信息是否齐全（驾照 银行卡）

    /**
     * The two per-step status ints have no code list here, and both read as 0 until set.
     */
    private int licenseVerifyStatus;
    private int personalVerifyStatus;
    private boolean sign;//是否已经签合同
    private int verifyStatus;//认证状态

    public String getVehicleNo() {
        return vehicleNo;
    }

    public void setVehicleNo(String vehicleNo) {
        this.vehicleNo = vehicleNo;
    }

    public int getVehicleCount() {
        return vehicleCount;
    }

    public void setVehicleCount(int vehicleCount) {
        this.vehicleCount = vehicleCount;
    }

    public int getTrailerCount() {
        return trailerCount;
    }

    public void setTrailerCount(int trailerCount) {
        this.trailerCount = trailerCount;
    }

    /**
     * The initialisers give a new instance an empty plate string, a vehicle count of 1 and a
     * trailer count of 0. Before any setter runs, getVehicleCount therefore reports one vehicle,
     * not zero.
     */
    private String vehicleNo = "";//已认证车辆车牌
    private int vehicleCount = 1;//已认证车辆数量
    private int trailerCount = 0;//已认证挂车数量

    public String getFailInfo() {
        return failInfo;
    }

    public void setFailInfo(String failinfo) {
        this.failInfo = failinfo;
    }

    public Integer getVehicleStatus() {
        return vehicleStatus;
    }

    public void setVehicleStatus(Integer vehicleStatus) {
        this.vehicleStatus = vehicleStatus;
    }

    public boolean isBoundVehicle() {
        return boundVehicle;
    }

    public void setBoundVehicle(boolean boundVehicle) {
        this.boundVehicle = boundVehicle;
    }

    public int getFaceVerifyStatus() {
        return faceVerifyStatus;
    }

    public void setFaceVerifyStatus(int faceVerifyStatus) {
        this.faceVerifyStatus = faceVerifyStatus;
    }

    public boolean isIntegrity() {
        return integrity;
    }

    public void setIntegrity(boolean integrity) {
        this.integrity = integrity;
    }

    public int getLicenseVerifyStatus() {
        return licenseVerifyStatus;
    }

    public void setLicenseVerifyStatus(int licenseVerifyStatus) {
        this.licenseVerifyStatus = licenseVerifyStatus;
    }

    public int getPersonalVerifyStatus() {
        return personalVerifyStatus;
    }

    public void setPersonalVerifyStatus(int personalVerifyStatus) {
        this.personalVerifyStatus = personalVerifyStatus;
    }

    public boolean isSign() {
        return sign;
    }

    public void setSign(boolean sign) {
        this.sign = sign;
    }

    public int getVerifyStatus() {
        return verifyStatus;
    }

    public void setVerifyStatus(int verifyStatus) {
        this.verifyStatus = verifyStatus;
    }

}
