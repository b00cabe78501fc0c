/*
 * Wraps a ConfigInfo as the data payload of a BasePOJO, exposed through a plain getter and setter.
 */
package com.galdelin.hzb.driver.module.config;

import com.galdelin.hzb.driver.common.bean.BasePOJO;

/**
 * 配置
 * **/
public class ConfigPOJO extends BasePOJO {
    private ConfigInfo data;

    public ConfigInfo getData() {
        return data;
    }

    public void setData(ConfigInfo data) {
        this.data = data;
    }
}
