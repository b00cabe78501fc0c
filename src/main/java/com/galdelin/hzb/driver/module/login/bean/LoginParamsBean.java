/*
 * Mutable request body for login, filled through setters before it is sent. It has fields for a
 * password login and a captcha pair (token plus the user's answer), and a boolean smsLogin flag.
 */
package com.galdelin.hzb.driver.module.login.bean;

/**
 * 登录请求参数
 */
public class LoginParamsBean {
    private String mobile;
    private String password;//sha1
    private String captchaToken;
    private String captchaText;
    /**
     * Primitive int, so it is sent as 0 unless setTerminalType is called.
     */
    private int terminalType;
    /**
     * Defaults to false when never set.
     */
    private boolean smsLogin;

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getCaptchaToken() {
        return captchaToken;
    }

    public void setCaptchaToken(String captchaToken) {
        this.captchaToken = captchaToken;
    }

    public String getCaptchaText() {
        return captchaText;
    }

    public void setCaptchaText(String captchaText) {
        this.captchaText = captchaText;
    }

    public int getTerminalType() {
        return terminalType;
    }

    public void setTerminalType(int terminalType) {
        this.terminalType = terminalType;
    }

    public boolean isSmsLogin() {
        return smsLogin;
    }

    public void setSmsLogin(boolean smsLogin) {
        this.smsLogin = smsLogin;
    }
}
