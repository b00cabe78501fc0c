/*
 * Response wrapper whose data is a plain string, the verify token that UpdatePasswordParams later
 * carries.
 */
package com.galdelin.hzb.driver.module.login.bean;

import com.galdelin.hzb.driver.common.bean.BasePOJO;

/**
 * 短信验证码校验结果，data 为 verifyToken
 */
public class VerifySmsPOJO extends BasePOJO {
    private String data;

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }
}
