/*
 * Mutable request body for resetting or changing a password, filled through setters. It pairs the
 * mobile number, role and terminal type with a verify token and two password fields.
 */
package com.galdelin.hzb.driver.module.login.bean;

/**
 * 忘记/修改密码请求参数
 */
public class UpdatePasswordParams {
    private String mobile;
    private int role;
    private int terminalType;
    /**
     * Meant to carry the string that VerifySmsPOJO returns as its data after the SMS code check.
     */
    private String verifyToken;
    private String password;//sha1
    /**
     * Nothing in this class compares it with password.
     */
    private String rePassword;//sha1

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public int getRole() {
        return role;
    }

    public void setRole(int role) {
        this.role = role;
    }

    public int getTerminalType() {
        return terminalType;
    }

    public void setTerminalType(int terminalType) {
        this.terminalType = terminalType;
    }

    public String getVerifyToken() {
        return verifyToken;
    }

    public void setVerifyToken(String verifyToken) {
        this.verifyToken = verifyToken;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getRePassword() {
        return rePassword;
    }

    public void setRePassword(String rePassword) {
        this.rePassword = rePassword;
    }
}
