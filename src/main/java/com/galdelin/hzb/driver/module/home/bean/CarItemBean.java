/*
 * Holds one vehicle in the driver's list: plate, type code, length, load weight, trailer, review
 * status, failure text, default flag and carrier. Each is a plain field with a getter and setter,
 * and no checks or conversion.
 */
package com.galdelin.hzb.driver.module.home.bean;

/**
 * 描述： 司机车辆列表项; edit/editDefault 为列表管理状态
 */
public class CarItemBean {
    /**
     * The id is a String here, while TrailerItemBean keeps its id as a Long.
     */
    private String id;
    private String vehicleNo;
    private String vehicleTypeCode;
    /**
     * Length and load weight are kept as text, so no parsing or units are applied in this class.
     */
    private String vehicleTotalLength;
    private String loadWeight;
    private String trailerNo;
    /**
     * Review status is a primitive int, so a new instance holds 0 until it is set.
     */
    private int reviewStatus;
    private String failInfo;
    /**
     * The default flag is an int, not a boolean, so callers compare it with a number.
     */
    private int isDefault;
    private String carrierName;
    /**
     * Both flags start false and change only through their setters. Nothing else in the class
     * reads them.
     */
    private boolean edit;
    private boolean editDefault;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getVehicleNo() {
        return vehicleNo;
    }

    public void setVehicleNo(String vehicleNo) {
        this.vehicleNo = vehicleNo;
    }

    public String getVehicleTypeCode() {
        return vehicleTypeCode;
    }

    public void setVehicleTypeCode(String vehicleTypeCode) {
        this.vehicleTypeCode = vehicleTypeCode;
    }

    public String getVehicleTotalLength() {
        return vehicleTotalLength;
    }

    public void setVehicleTotalLength(String vehicleTotalLength) {
        this.vehicleTotalLength = vehicleTotalLength;
    }

    public String getLoadWeight() {
        return loadWeight;
    }

    public void setLoadWeight(String loadWeight) {
        this.loadWeight = loadWeight;
    }

    public String getTrailerNo() {
        return trailerNo;
    }

    public void setTrailerNo(String trailerNo) {
        this.trailerNo = trailerNo;
    }

    public int getReviewStatus() {
        return reviewStatus;
    }

    public void setReviewStatus(int reviewStatus) {
        this.reviewStatus = reviewStatus;
    }

    public String getFailInfo() {
        return failInfo;
    }

    public void setFailInfo(String failInfo) {
        this.failInfo = failInfo;
    }

    public int getIsDefault() {
        return isDefault;
    }

    public void setIsDefault(int isDefault) {
        this.isDefault = isDefault;
    }

    public String getCarrierName() {
        return carrierName;
    }

    public void setCarrierName(String carrierName) {
        this.carrierName = carrierName;
    }

    public boolean isEdit() {
        return edit;
    }

    public void setEdit(boolean edit) {
        this.edit = edit;
    }

    public boolean isEditDefault() {
        return editDefault;
    }

    public void setEditDefault(boolean editDefault) {
        this.editDefault = editDefault;
    }
}
