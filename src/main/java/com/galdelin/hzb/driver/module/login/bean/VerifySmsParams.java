/*
 * Mutable request body for checking an SMS code. It holds the mobile number, the captcha token,
 * the text entered for that captcha, and a role number.
 */
package com.galdelin.hzb.driver.module.login.bean;

/**
 * 短信验证码校验请求参数
 */
public class VerifySmsParams {
    private String mobile;
    private String captchaToken;
    private String captchaText;
    /**
     * Primitive int, so it is sent as 0 if setRole is never called.
     */
    private int role;

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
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

    public int getRole() {
        return role;
    }

    public void setRole(int role) {
        this.role = role;
    }
}
