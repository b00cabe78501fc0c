/*
 * Response wrapper for a driver's verification details. Its nested data combines the personal
 * record and the driver licence record, reusing the request parameter types as field types. It
 * also holds the overall verification status, a text description of that status and a failure
 * message.
 */
package com.galdelin.hzb.driver.module.mine.bean;

import com.galdelin.hzb.driver.common.bean.BasePOJO;

/**
 * 司机认证信息
 */
public class PersonalDetailPOJO extends BasePOJO {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * Typed as the personal verification request parameters; stays null until set.
         */
        private PersonalVerificationParams personal;
        private QualificationVerificationParams driverLicense;
        /**
         * Primitive int, 0 when unset; verifyStatusDesc in the same object holds the text form
         * that comes with it.
         */
        private int verifyStatus;
        private String verifyStatusDesc;
        private String failInfo;

        public PersonalVerificationParams getPersonal() {
            return personal;
        }

        public void setPersonal(PersonalVerificationParams personal) {
            this.personal = personal;
        }

        public QualificationVerificationParams getDriverLicense() {
            return driverLicense;
        }

        public void setDriverLicense(QualificationVerificationParams driverLicense) {
            this.driverLicense = driverLicense;
        }

        public int getVerifyStatus() {
            return verifyStatus;
        }

        public void setVerifyStatus(int verifyStatus) {
            this.verifyStatus = verifyStatus;
        }

        public String getVerifyStatusDesc() {
            return verifyStatusDesc;
        }

        public void setVerifyStatusDesc(String verifyStatusDesc) {
            this.verifyStatusDesc = verifyStatusDesc;
        }

        public String getFailInfo() {
            return failInfo;
        }

        public void setFailInfo(String failInfo) {
            this.failInfo = failInfo;
        }
    }
}
