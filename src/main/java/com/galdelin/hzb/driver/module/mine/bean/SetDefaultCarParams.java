/*
 * Immutable request body that names, by string id, the car to make the default.
 */
package com.galdelin.hzb.driver.module.mine.bean;

/**
 * 设置默认车辆参数
 */
public class SetDefaultCarParams {
    private String id;

    public SetDefaultCarParams(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }
}
