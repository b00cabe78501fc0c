package com.galdelin.hzb.driver.module.goodssource.bean;

import com.galdelin.hzb.driver.common.bean.BasePOJO;

import java.util.ArrayList;

/**
 * Response of area/all: the provinces, each with its cities and their counties.
 */
public class CityPOJO extends BasePOJO {

    private ArrayList<CityBean> data;

    public ArrayList<CityBean> getData() {
        return data;
    }

    public void setData(ArrayList<CityBean> data) {
        this.data = data;
    }
}
