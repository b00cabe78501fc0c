/*
 * Response wrapper for the wallet balance, with the available and frozen amounts in its nested
 * data.
 */
package com.galdelin.hzb.driver.module.wallet.bean;

import com.galdelin.hzb.driver.common.bean.BasePOJO;

/**
 * 钱包余额: 可用, 冻结
 */
public class BalancePOJO extends BasePOJO {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * Stored as double, so sums can pick up binary rounding error; round before showing or
         * comparing amounts.
         */
        private double avaBal;
        private double frzBal;

        public double getAvaBal() {
            return avaBal;
        }

        public void setAvaBal(double avaBal) {
            this.avaBal = avaBal;
        }

        public double getFrzBal() {
            return frzBal;
        }

        public void setFrzBal(double frzBal) {
            this.frzBal = frzBal;
        }
    }
}
