/*
 * Wraps the transaction-history response: the shared BasePOJO fields plus a data object holding an
 * ArrayList of TransactionItemBean rows.
 */
package com.galdelin.hzb.driver.module.wallet.bean;

import com.galdelin.hzb.driver.common.bean.BasePOJO;
import java.util.ArrayList;

/**
 * 资金流水
 */
public class TransactionListPOJO extends BasePOJO {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * The list is kept as set and is not copied; like data, it stays null until set.
         */
        private ArrayList<TransactionItemBean> list;

        public ArrayList<TransactionItemBean> getList() {
            return list;
        }

        public void setList(ArrayList<TransactionItemBean> list) {
            this.list = list;
        }
    }
}
