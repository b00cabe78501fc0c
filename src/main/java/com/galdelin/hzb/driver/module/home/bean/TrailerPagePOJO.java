/*
 * Wraps a PageBean of TrailerItemBean under data. It starts from a fresh PageBean, so getData is
 * non-null until setData(null).
 */
package com.galdelin.hzb.driver.module.home.bean;

import com.galdelin.hzb.driver.common.bean.BasePOJO;
import com.galdelin.hzb.driver.common.bean.PageBean;

public class TrailerPagePOJO extends BasePOJO {
    private PageBean<TrailerItemBean> data = new PageBean<>();

    public PageBean<TrailerItemBean> getData() {
        return data;
    }

    public void setData(PageBean<TrailerItemBean> data) {
        this.data = data;
    }
}
