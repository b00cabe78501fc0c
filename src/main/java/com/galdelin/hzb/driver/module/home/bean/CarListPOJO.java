/*
 * Holds the driver's bound vehicle list under data. The field starts as an empty list, so getData
 * returns null only after setData(null).
 */
package com.galdelin.hzb.driver.module.home.bean;

import com.galdelin.hzb.driver.common.bean.BasePOJO;

import java.util.ArrayList;

/**
 * 描述： 司机绑定车辆列表
 */
public class CarListPOJO extends BasePOJO {
    private ArrayList<CarItemBean> data = new ArrayList<>();

    public ArrayList<CarItemBean> getData() {
        return data;
    }

    public void setData(ArrayList<CarItemBean> data) {
        this.data = data;
    }
}
