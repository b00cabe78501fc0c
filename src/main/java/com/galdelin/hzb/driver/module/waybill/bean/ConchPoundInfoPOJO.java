/*
 * Response wrapper that adds one ConchPoundInfoBean payload, kept in the data field, to what
 * BasePOJO carries.
 */
package com.galdelin.hzb.driver.module.waybill.bean;

import com.galdelin.hzb.driver.common.bean.BasePOJO;

public class ConchPoundInfoPOJO extends BasePOJO {
    private ConchPoundInfoBean data;

    public ConchPoundInfoBean getData() {
        return data;
    }

    public void setData(ConchPoundInfoBean data) {
        this.data = data;
    }
}
