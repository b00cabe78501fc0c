/*
 * Response wrapper whose boolean data shows whether face recognition passed; it reads as false
 * when unset.
 */
package com.galdelin.hzb.driver.module.verify.bean;

import com.galdelin.hzb.driver.common.bean.BasePOJO;

/**
 * 人脸识别是否通过
 */
public class QueryFaceVerifyPOJO extends BasePOJO {
    private boolean data;

    public boolean isData() {
        return data;
    }

    public void setData(boolean data) {
        this.data = data;
    }
}
