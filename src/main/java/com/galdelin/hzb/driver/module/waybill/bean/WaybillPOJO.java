/*
 * Paged response wrapper: BasePOJO plus a data object that holds one page of WaybillBean items and
 * a flag saying whether another page follows.
 */
package com.galdelin.hzb.driver.module.waybill.bean;

import com.galdelin.hzb.driver.common.bean.BasePOJO;

import java.util.ArrayList;

public class WaybillPOJO extends BasePOJO {

    private DataBean data;

    public void setData(DataBean data) {
        this.data = data;
    }

    public DataBean getData() {
        return data;
    }

    /**
     * DataBean is an inner, non-static class, so creating one in code needs an enclosing
     * WaybillPOJO instance.
     */
    public class DataBean {
        private boolean hasNextPage;
        private ArrayList<WaybillBean> list;

        public boolean isHasNextPage() {
            return hasNextPage;
        }
        public void setHasNextPage(boolean hasNextPage) {
            this.hasNextPage = hasNextPage;
        }
        public ArrayList<WaybillBean> getList() {
            return list;
        }
        public void setList(ArrayList<WaybillBean> list) {
            this.list = list;
        }

    }
}
