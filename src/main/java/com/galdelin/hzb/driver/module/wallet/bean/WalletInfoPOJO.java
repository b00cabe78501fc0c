/*
 * Response object wrapping a single wallet info entry in data, extending the common base response
 * type.
 */
package com.galdelin.hzb.driver.module.wallet.bean;

import com.galdelin.hzb.driver.common.bean.BasePOJO;

public class WalletInfoPOJO extends BasePOJO {

    private WalletInfoBean data;

    public WalletInfoBean getData() {
        return data;
    }

    public void setData(WalletInfoBean data) {
        this.data = data;
    }
}
