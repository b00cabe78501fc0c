/*
 * Holds the two ID-card photo values used when opening a wallet, as plain getter and setter pairs
 * with no checks, so either value stays null until its setter is called.
 */
package com.galdelin.hzb.driver.module.wallet.bean;

/**
 * 开通钱包的身份证照片
 */
public class CreateWalletBean {
    private String certFrontPhoto;
    private String certBackPhoto;

    public String getCertFrontPhoto() {
        return certFrontPhoto;
    }

    public void setCertFrontPhoto(String certFrontPhoto) {
        this.certFrontPhoto = certFrontPhoto;
    }

    public String getCertBackPhoto() {
        return certBackPhoto;
    }

    public void setCertBackPhoto(String certBackPhoto) {
        this.certBackPhoto = certBackPhoto;
    }
}
