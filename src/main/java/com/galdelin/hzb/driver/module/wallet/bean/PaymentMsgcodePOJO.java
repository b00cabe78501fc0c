/*
 * Carries the payment SMS-code response: the shared BasePOJO fields plus a nested data object
 * whose only value is respNo.
 */
package com.galdelin.hzb.driver.module.wallet.bean;

import com.galdelin.hzb.driver.common.bean.BasePOJO;

/**
 * 支付短信验证码结果
 */
public class PaymentMsgcodePOJO extends BasePOJO {
    /**
     * Stays null until set, so getData() can return null and respNo cannot then be read.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private String respNo;

        public String getRespNo() {
            return respNo;
        }

        public void setRespNo(String respNo) {
            this.respNo = respNo;
        }
    }
}
