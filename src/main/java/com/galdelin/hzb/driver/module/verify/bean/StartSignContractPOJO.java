/*
 * Response wrapper whose string data is the address of the contract signing page.
 */
package com.galdelin.hzb.driver.module.verify.bean;

import com.galdelin.hzb.driver.common.bean.BasePOJO;

/**
 * 签署合同页面地址
 */
public class StartSignContractPOJO extends BasePOJO {
    private String data;

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }
}
