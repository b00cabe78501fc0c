/*
 * Response wrapper for ID card recognition; its nested data holds the card number, the name and
 * the start and end of the validity period.
 */
package com.galdelin.hzb.driver.module.verify.bean;

import com.galdelin.hzb.driver.common.bean.BasePOJO;

/**
 * 身份证识别结果, 日期为 yyyyMMdd, 结束日期可为"长期"
 */
public class OcrIdcardPOJO extends BasePOJO {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private String idcardNo;
        private String name;
        /**
         * An eight-digit yyyyMMdd string, not a date object, so parse it before any date
         * arithmetic.
         */
        private String expiryStartDate;
        /**
         * Either a yyyyMMdd string or the non-date word named in the class note, so a date parser
         * must handle that word first.
         */
        private String expiryEndDate;

        public String getIdcardNo() {
            return idcardNo;
        }

        public void setIdcardNo(String idcardNo) {
            this.idcardNo = idcardNo;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getExpiryStartDate() {
            return expiryStartDate;
        }

        public void setExpiryStartDate(String expiryStartDate) {
            this.expiryStartDate = expiryStartDate;
        }

        public String getExpiryEndDate() {
            return expiryEndDate;
        }

        public void setExpiryEndDate(String expiryEndDate) {
            this.expiryEndDate = expiryEndDate;
        }
    }
}
