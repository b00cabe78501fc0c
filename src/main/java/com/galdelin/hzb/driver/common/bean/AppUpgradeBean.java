/*
 * Serializable holder for an upgrade check, with two string fields set and read through plain
 * accessors; both stay null until their setters are called.
 */
package com.galdelin.hzb.driver.common.bean;

import java.io.Serializable;

/**
 * 版本更新信息：version 为 "old" 时需要更新，url 为安装包地址
 */
public class AppUpgradeBean implements Serializable {

    private String version;
    private String url;

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
