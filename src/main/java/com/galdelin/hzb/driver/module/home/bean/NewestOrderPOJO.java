/*
 * Carries a single WaybillBean from the waybill module under data, which stays null while nothing
 * has been set.
 */
package com.galdelin.hzb.driver.module.home.bean;

import com.galdelin.hzb.driver.common.bean.BasePOJO;
import com.galdelin.hzb.driver.module.waybill.bean.WaybillBean;

/**
 * 描述： 工作台-最新一个订单
 */
public class NewestOrderPOJO extends BasePOJO {

    private WaybillBean data;

    public WaybillBean getData() {
        return data;
    }

    public void setData(WaybillBean data) {
        this.data = data;
    }

}
