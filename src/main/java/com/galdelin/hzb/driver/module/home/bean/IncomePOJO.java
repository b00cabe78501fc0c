/*
 * Holds a list of IncomeBean entries under data. The list has no initializer, so getData returns
 * null until it is set.
 */
package com.galdelin.hzb.driver.module.home.bean;

import com.galdelin.hzb.driver.common.bean.BasePOJO;

import java.util.ArrayList;

/**
 * 描述： 工作台-收入统计
 */
public class IncomePOJO extends BasePOJO {
    private ArrayList<IncomeBean> data;

    public ArrayList<IncomeBean> getData() {
        return data;
    }

    public void setData(ArrayList<IncomeBean> data) {
        this.data = data;
    }
}
