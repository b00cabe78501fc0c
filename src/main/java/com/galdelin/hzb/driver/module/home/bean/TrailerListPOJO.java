/*
 * Holds the driver's trailer list under data. It starts as an empty ArrayList, so getData is
 * non-null unless setData passes null.
 */
package com.galdelin.hzb.driver.module.home.bean;

import com.galdelin.hzb.driver.common.bean.BasePOJO;

import java.util.ArrayList;

/**
 * 描述： 司机挂靠挂车列表
 */
public class TrailerListPOJO extends BasePOJO {
    private ArrayList<TrailerItemBean> data = new ArrayList<>();

    public ArrayList<TrailerItemBean> getData() {
        return data;
    }

    public void setData(ArrayList<TrailerItemBean> data) {
        this.data = data;
    }
}
