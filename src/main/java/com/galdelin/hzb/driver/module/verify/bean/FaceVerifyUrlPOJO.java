/*
 * Response wrapper whose nested data holds the short link used to open face recognition.
 */
package com.galdelin.hzb.driver.module.verify.bean;

import com.galdelin.hzb.driver.common.bean.BasePOJO;

/**
 * 人脸识别地址
 */
public class FaceVerifyUrlPOJO extends BasePOJO {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * Stays null until set, so check it before opening the link.
         */
        private String shortLink;

        public String getShortLink() {
            return shortLink;
        }

        public void setShortLink(String shortLink) {
            this.shortLink = shortLink;
        }
    }
}
