/*
 * Response wrapper that holds one ExceptionDetailBean in data, alongside whatever BasePOJO
 * carries.
 */
package com.galdelin.hzb.driver.module.exception.bean;

import com.galdelin.hzb.driver.common.bean.BasePOJO;

public class ExceptionDetailPOJO extends BasePOJO {

    private ExceptionDetailBean data;

    public ExceptionDetailBean getData() {
        return data;
    }

    public void setData(ExceptionDetailBean data) {
        this.data = data;
    }
}
