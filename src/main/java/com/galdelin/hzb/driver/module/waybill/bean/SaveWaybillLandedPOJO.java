package com.galdelin.hzb.driver.module.waybill.bean;

import com.galdelin.hzb.driver.common.bean.BasePOJO;

/**
 * Response of the arrival report; dispatchType 0 means the waybill was dispatched to the driver.
 */
public class SaveWaybillLandedPOJO extends BasePOJO {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private Integer dispatchType;

        public Integer getDispatchType() {
            return dispatchType;
        }
    }
}
