/*
 * Response type for a paged list of bills. It extends BasePOJO and adds data, which holds one page
 * of BillBean items and a flag telling whether another page follows.
 */
package com.galdelin.hzb.driver.module.bill.bean;

import com.galdelin.hzb.driver.common.bean.BasePOJO;

import java.util.ArrayList;

public class BillPOJO extends BasePOJO {

    private DataBean data;

    public void setData(DataBean data) {
        this.data = data;
    }

    public DataBean getData() {
        return data;
    }

    /**
     * A non-static inner class, so each DataBean is tied to an enclosing BillPOJO; code outside
     * must create one as billPOJO.new DataBean().
     */
    public class DataBean {

        /**
         * Reads false unless set, which makes a caller treat the list as its last page.
         */
        private boolean hasNextPage;
        private ArrayList<BillBean> list;

        public boolean isHasNextPage() {
            return hasNextPage;
        }

        public void setHasNextPage(boolean hasNextPage) {
            this.hasNextPage = hasNextPage;
        }

        public ArrayList<BillBean> getList() {
            return list;
        }

        public void setList(ArrayList<BillBean> list) {
            this.list = list;
        }

    }
}
