/*
 * Wraps one page of goods-source results: it extends BasePOJO with a data field whose DataBean
 * holds that page's GoodsSourceBean list and a flag telling whether another page follows.
 */
package com.galdelin.hzb.driver.module.goodssource.bean;

import com.galdelin.hzb.driver.common.bean.BasePOJO;

import java.util.ArrayList;

public class GoodsSourcePOJO extends BasePOJO {

    private DataBean data;

    public void setData(DataBean data) {
        this.data = data;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private boolean hasNextPage;
        private ArrayList<GoodsSourceBean> list;

        public boolean isHasNextPage() {
            return hasNextPage;
        }

        public void setHasNextPage(boolean hasNextPage) {
            this.hasNextPage = hasNextPage;
        }

        /**
         * Returns null when no list was set; the list is returned by reference, so changes to it
         * show in this object.
         */
        public ArrayList<GoodsSourceBean> getList() {
            return list;
        }

        public void setList(ArrayList<GoodsSourceBean> list) {
            this.list = list;
        }

    }
}
