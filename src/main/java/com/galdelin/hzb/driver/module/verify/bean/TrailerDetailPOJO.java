/*
 * Response wrapper that adds one TrailerItemBean payload, read through getData, to the fields
 * inherited from BasePOJO.
 */
package com.galdelin.hzb.driver.module.verify.bean;

import com.galdelin.hzb.driver.common.bean.BasePOJO;
import com.galdelin.hzb.driver.module.home.bean.TrailerItemBean;

public class TrailerDetailPOJO extends BasePOJO{

    private TrailerItemBean data;

    public TrailerItemBean getData() {
        return data;
    }

    public void setData(TrailerItemBean data) {
        this.data = data;
    }

}
