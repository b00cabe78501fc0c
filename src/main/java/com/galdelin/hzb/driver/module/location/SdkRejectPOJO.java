/*
 * Response wrapper whose nested data carries the rejection type for the waybill location SDK.
 */
package com.galdelin.hzb.driver.module.location;

import com.galdelin.hzb.driver.common.bean.BasePOJO;

/**
 * 运单定位SDK拒绝记录, rejectType 为0时跳过SDK
 */
public class SdkRejectPOJO extends BasePOJO {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * Primitive int that defaults to 0 when unset, which is the value the class note says
         * means the SDK is skipped.
         */
        private int rejectType;

        public int getRejectType() {
            return rejectType;
        }

        public void setRejectType(int rejectType) {
            this.rejectType = rejectType;
        }
    }
}
