/*
 * Response object whose data holds wallet amounts, a withdraw flag and a notice. The nested
 * DataBean keeps the total and unrecorded-income amounts as strings, the balance as a double and
 * canWithdraw as an int, so callers handle the two number forms differently. The notice getter
 * never hands back null, even when null was set or read in.
 */
package com.galdelin.hzb.driver.module.wallet.bean;

import com.galdelin.hzb.driver.common.bean.BasePOJO;

public class CanWithdrawPOJO extends BasePOJO {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public class DataBean {

        private String totalAmount;
        private double balanceAmount;
        private String unrecordedIncomeAmount;
        private int canWithdraw;
        private String unrecordedIncomeNotice = "";
        public String getUnrecordedIncomeNotice() {
            // Null is replaced with an empty string and stored back, so later reads return it
            // without redoing the check.
            if (unrecordedIncomeNotice == null){
                unrecordedIncomeNotice = "";
            }
            return unrecordedIncomeNotice;
        }

        public void setUnrecordedIncomeNotice(String unrecordedIncomeNotice) {
            this.unrecordedIncomeNotice = unrecordedIncomeNotice;
        }

        public String getTotalAmount() {
            return totalAmount;
        }

        public void setTotalAmount(String totalAmount) {
            this.totalAmount = totalAmount;
        }

        public String getUnrecordedIncomeAmount() {
            return unrecordedIncomeAmount;
        }

        public void setUnrecordedIncomeAmount(String unrecordedIncomeAmount) {
            this.unrecordedIncomeAmount = unrecordedIncomeAmount;
        }

        public double getBalanceAmount() {
            return balanceAmount;
        }

        public void setBalanceAmount(double balanceAmount) {
            this.balanceAmount = balanceAmount;
        }

        public int getCanWithdraw() {
            return canWithdraw;
        }

        public void setCanWithdraw(int canWithdraw) {
            this.canWithdraw = canWithdraw;
        }
    }
}
