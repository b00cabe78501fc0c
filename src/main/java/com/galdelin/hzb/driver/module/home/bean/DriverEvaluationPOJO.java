/*
 * Carries one DriverEvaluationInfoBean under data next to the BasePOJO fields. data is null until
 * setData is called.
 */
package com.galdelin.hzb.driver.module.home.bean;

import com.galdelin.hzb.driver.common.bean.BasePOJO;

/**
 * 描述： 小司机今日评分
 */
public class DriverEvaluationPOJO extends BasePOJO {
    private DriverEvaluationInfoBean data;

    public DriverEvaluationInfoBean getData() {
        return data;
    }

    public void setData(DriverEvaluationInfoBean data) {
        this.data = data;
    }
}
