/*
 * Response wrapper for an agreement, whose nested data holds the agreement body as an HTML string.
 */
package com.galdelin.hzb.driver.module.login.bean;

import com.galdelin.hzb.driver.common.bean.BasePOJO;

/**
 * 协议详情
 */
public class AgreementPOJO extends BasePOJO {
    /**
     * Stays null until setData is called, so check it before reading contents.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private String contents;// 协议内容（html）

        public String getContents() {
            return contents;
        }

        public void setContents(String contents) {
            this.contents = contents;
        }
    }
}
