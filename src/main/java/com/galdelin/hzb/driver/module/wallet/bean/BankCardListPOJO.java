/*
 * Response object whose data field holds a list of bank card info entries, extending the common
 * base response type.
 */
package com.galdelin.hzb.driver.module.wallet.bean;

import com.galdelin.hzb.driver.common.bean.BasePOJO;

import java.util.ArrayList;

public class BankCardListPOJO extends BasePOJO {

    private ArrayList<BankcardInfoBean> data;

    public ArrayList<BankcardInfoBean> getData() {
        return data;
    }

    public void setData(ArrayList<BankcardInfoBean> data) {
        this.data = data;
    }
}
