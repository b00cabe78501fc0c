/*
 * Response wrapper for one page of ExceptionBean records. data holds the list plus a hasNextPage
 * flag that tells a caller whether another page can be requested.
 */
package com.galdelin.hzb.driver.module.exception.bean;

import com.galdelin.hzb.driver.common.bean.BasePOJO;

import java.util.ArrayList;

public class ExceptionPOJO extends BasePOJO {

    private DataBean data;

    public void setData(DataBean data) {
        this.data = data;
    }

    public DataBean getData() {
        return data;
    }

    /**
     * Non-static inner class. hasNextPage is false and list is null until they are set.
     */
    public class DataBean {

        private boolean hasNextPage;
        private ArrayList<ExceptionBean> list;

        public boolean isHasNextPage() {
            return hasNextPage;
        }

        public void setHasNextPage(boolean hasNextPage) {
            this.hasNextPage = hasNextPage;
        }

        public ArrayList<ExceptionBean> getList() {
            return list;
        }

        public void setList(ArrayList<ExceptionBean> list) {
            this.list = list;
        }
    }
}
