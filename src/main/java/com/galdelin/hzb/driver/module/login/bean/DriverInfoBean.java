/*
 * Plain holder for a driver's account and profile fields, used both for the login reply and for
 * driver details. The type field is compared with the two DRIVERTYPE constants, and an empty
 * lastLoginTime marks a first login.
 */
package com.galdelin.hzb.driver.module.login.bean;

/**
 * 司机信息（登录返回与司机详情）
 */
public class DriverInfoBean {
    /**
     * These are the only type values defined here; any other number matches neither constant.
     */
    public static final int DRIVERTYPE_1 = 1;// 个体司机
    public static final int DRIVERTYPE_2 = 2;// 承运商司机

    private int id;
    private int userId;
    private int type;//司机类型：DRIVERTYPE_1 / DRIVERTYPE_2
    /**
     * Session token. Like the other String fields it is null when unset, while the int fields
     * default to 0.
     */
    private String token;
    private String lastLoginTime;//为空表示首次登录
    private String name;
    private String mobile;
    /**
     * Plain int with no constants defined in this class, so this class does not fix what each
     * value means.
     */
    private int verifyStatus;//认证状态

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getLastLoginTime() {
        return lastLoginTime;
    }

    public void setLastLoginTime(String lastLoginTime) {
        this.lastLoginTime = lastLoginTime;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public int getVerifyStatus() {
        return verifyStatus;
    }

    public void setVerifyStatus(int verifyStatus) {
        this.verifyStatus = verifyStatus;
    }
}
