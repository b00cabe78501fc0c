/*
 * Wraps a list of tax configurations; data starts empty, so getData returns null only after
 * setData(null).
 */
package com.galdelin.hzb.driver.module.location;

import com.galdelin.hzb.driver.common.bean.BasePOJO;

import java.util.ArrayList;

public class TaxConfigPOJO extends BasePOJO {
    private ArrayList<TaxConfigBean> data = new ArrayList<>();

    public ArrayList<TaxConfigBean> getData() {
        return data;
    }

    public void setData(ArrayList<TaxConfigBean> data) {
        this.data = data;
    }
}
