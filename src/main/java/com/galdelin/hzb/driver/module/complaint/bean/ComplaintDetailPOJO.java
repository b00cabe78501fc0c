/*
 * Wraps the detail response: the shared BasePOJO fields plus a data object, which the screen
 * checks for null before using it.
 */
package com.galdelin.hzb.driver.module.complaint.bean;

import com.galdelin.hzb.driver.common.bean.BasePOJO;

public class ComplaintDetailPOJO extends BasePOJO {

    private ComplaintDetailBean data;

    public ComplaintDetailBean getData() {
        return data;
    }

    public void setData(ComplaintDetailBean data) {
        this.data = data;
    }
}
