/*
 * Wraps one page of the complaint list response. DataBean holds the page's ComplaintBean rows and
 * a flag telling whether another page follows.
 */
package com.galdelin.hzb.driver.module.complaint.bean;

import com.galdelin.hzb.driver.common.bean.BasePOJO;

import java.util.ArrayList;

public class ComplaintPOJO extends BasePOJO {


    /**
     * data : {"hasNextPage":true,"list":[{}]}
     */

    private DataBean data;

    public void setData(DataBean data) {
        this.data = data;
    }

    public DataBean getData() {
        return data;
    }

    /**
     * A non-static inner class, so every DataBean instance is tied to an enclosing ComplaintPOJO.
     */
    public class DataBean {
        /**
         * hasNextPage : true
         * list : [{}]
         */

        private boolean hasNextPage;
        /**
         * May be null until set; getList returns this same list object, not a copy.
         */
        private ArrayList<ComplaintBean> list;

        public boolean isHasNextPage() {
            return hasNextPage;
        }

        public void setHasNextPage(boolean hasNextPage) {
            this.hasNextPage = hasNextPage;
        }

        public ArrayList<ComplaintBean> getList() {
            return list;
        }

        public void setList(ArrayList<ComplaintBean> list) {
            this.list = list;
        }

    }

}
