/*
 * Response object holding a list of bank entries in data; BindBankcardActivity reads each entry's
 * bank name from it to fill its bank list.
 */
package com.galdelin.hzb.driver.module.wallet.bean;

import com.galdelin.hzb.driver.common.bean.BasePOJO;

import java.util.ArrayList;

public class BankListPOJO extends BasePOJO {

    private ArrayList<BankInfoBean> data;

    public ArrayList<BankInfoBean> getData() {
        return data;
    }

    public void setData(ArrayList<BankInfoBean> data) {
        this.data = data;
    }
}
