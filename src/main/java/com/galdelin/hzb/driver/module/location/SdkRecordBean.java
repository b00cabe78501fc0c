/*
 * Carries either a vehicle record (plate, driver, remark and shipping notes) or SDK credentials
 * (app ID, security, sender code, environment), depending on which constructor builds it. Each
 * constructor fills only its own group of four fields, so the other group stays null until a
 * setter fills it. Callers must read the group that matches the constructor they used.
 */
package com.galdelin.hzb.driver.module.location;

import com.hdgq.locationlib.entity.ShippingNoteInfo;

public class SdkRecordBean {
    private String vehicleNumber = null;//车牌
    private String driverName = null;//司机姓名
    private String remark = null;//备注
    /**
     * Holds the array passed in, not a copy; a null or empty array is stored as given.
     */
    private ShippingNoteInfo[] shippingNoteInfos = null;//电子运单网络货运运单信息

    private String androidAppId = null;//sdk提供应用ID Android
    private String androidAppSecurity = null;//sdk提供应用秘钥 Android
    private String enterpriseSenderCode = null;//企业发货方代码
    private String env = null;//sdk提供环境


    /**
     * Builds a record bean; the four SDK fields are left null.
     */
    public SdkRecordBean(String vehicleNumber, String driverName, String remark, ShippingNoteInfo[] shippingNoteInfos) {
        this.vehicleNumber = vehicleNumber;
        this.driverName = driverName;
        this.remark = remark;
        this.shippingNoteInfos = shippingNoteInfos;
    }

    /**
     * Builds a credentials bean; vehicle number, driver name, remark and shipping notes are left
     * null.
     */
    public SdkRecordBean(String androidAppId, String androidAppSecurity, String enterpriseSenderCode, String env) {
        this.androidAppId = androidAppId;
        this.androidAppSecurity = androidAppSecurity;
        this.enterpriseSenderCode = enterpriseSenderCode;
        this.env = env;
    }

    public String getAndroidAppId() {
        return androidAppId;
    }

    public void setAndroidAppId(String androidAppId) {
        this.androidAppId = androidAppId;
    }

    public String getAndroidAppSecurity() {
        return androidAppSecurity;
    }

    public void setAndroidAppSecurity(String androidAppSecurity) {
        this.androidAppSecurity = androidAppSecurity;
    }

    public String getEnterpriseSenderCode() {
        return enterpriseSenderCode;
    }

    public void setEnterpriseSenderCode(String enterpriseSenderCode) {
        this.enterpriseSenderCode = enterpriseSenderCode;
    }

    public String getEnv() {
        return env;
    }

    public void setEnv(String env) {
        this.env = env;
    }

    public String getVehicleNumber() {
        return vehicleNumber;
    }

    public void setVehicleNumber(String vehicleNumber) {
        this.vehicleNumber = vehicleNumber;
    }

    public String getDriverName() {
        return driverName;
    }

    public void setDriverName(String driverName) {
        this.driverName = driverName;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    /**
     * Returns the stored array itself, so changes to its elements are seen by every holder of this
     * bean.
     */
    public ShippingNoteInfo[] getShippingNoteInfos() {
        return shippingNoteInfos;
    }

    public void setShippingNoteInfos(ShippingNoteInfo[] shippingNoteInfos) {
        this.shippingNoteInfos = shippingNoteInfos;
    }
}
