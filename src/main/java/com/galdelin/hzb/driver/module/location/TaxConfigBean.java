/*
 * Stores one tax ID with its name and the SDK credentials tied to it as a LitePal model, so
 * instances can be saved to and loaded from the app's local database through the inherited
 * LitePalSupport methods. There is no constructor, so every field starts null until a setter or
 * LitePal fills it.
 */
package com.galdelin.hzb.driver.module.location;

import org.litepal.crud.LitePalSupport;

public class TaxConfigBean extends LitePalSupport {
    /**
     * Each row links this tax ID to its own set of SDK settings below.
     */
    private String taxId;//税号
    private String taxName;//税号对应名称

    private String androidAppId;//sdk提供应用ID Android
    private String androidAppSecurity;//sdk提供应用秘钥 Android
    private String enterpriseSenderCode;//企业发货方代码
    private String env;//sdk提供环境

    public String getTaxId() {
        return taxId;
    }

    public void setTaxId(String taxId) {
        this.taxId = taxId;
    }

    public String getTaxName() {
        return taxName;
    }

    public void setTaxName(String taxName) {
        this.taxName = taxName;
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
}
