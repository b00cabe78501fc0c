/*
 * Carries three status integers in a nested WorkStatusBean under data, and data is null until set.
 * STATUS_1 and STATUS_2 give the values 1 and 2, but no setter checks the status fields against
 * them.
 */
package com.galdelin.hzb.driver.module.home.bean;

import com.galdelin.hzb.driver.common.bean.BasePOJO;

/**
 * 描述： 工作台-修改司机服务状态
 */
public class WorkStatusUpdatePOJO extends BasePOJO {
    public static final int STATUS_1 = 1;
    public static final int STATUS_2 = 2;

    private WorkStatusBean data;

    public WorkStatusBean getData() {
        return data;
    }

    public void setData(WorkStatusBean data) {
        this.data = data;
    }

    /**
     * As a non-static inner class, each WorkStatusBean needs an enclosing WorkStatusUpdatePOJO
     * instance before it can be created.
     */
    public class WorkStatusBean {
        private int serviceStatus;
        private int dutyStatus;
        private int goHomeStatus;

        public int getServiceStatus() {
            return serviceStatus;
        }

        public void setServiceStatus(int serviceStatus) {
            this.serviceStatus = serviceStatus;
        }

        public int getDutyStatus() {
            return dutyStatus;
        }

        public void setDutyStatus(int dutyStatus) {
            this.dutyStatus = dutyStatus;
        }

        public int getGoHomeStatus() {
            return goHomeStatus;
        }

        public void setGoHomeStatus(int goHomeStatus) {
            this.goHomeStatus = goHomeStatus;
        }
    }
}
