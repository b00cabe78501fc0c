/*
 * Response wrapper whose nested data holds a single status code for the progress of the waybill
 * location SDK.
 */
package com.galdelin.hzb.driver.module.location;

import com.galdelin.hzb.driver.common.bean.BasePOJO;

/**
 * 运单定位SDK进度: 1 已开始, 2 已结束
 */
public class SdkProcessPOJO extends BasePOJO {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * Primitive int, so if it is never set it stays 0, which matches neither 1 nor 2.
         */
        private int status;

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }
    }
}
