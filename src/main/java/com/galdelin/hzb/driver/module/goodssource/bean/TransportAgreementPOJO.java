/*
 * Holds the parsed reply of the transport-agreement request: the common BasePOJO fields plus a
 * data object that carries the contract's title and HTML body.
 */
package com.galdelin.hzb.driver.module.goodssource.bean;

import com.galdelin.hzb.driver.common.bean.BasePOJO;

/**
 * Response of agreement/transport: the contract's title and its HTML text.
 */
public class TransportAgreementPOJO extends BasePOJO {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Either field may be null. TransportAgreementActivity keeps its own title when title is empty
     * and renders contents as HTML only when contents is non-null.
     */
    public static class DataBean {
        private String title;
        private String contents;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getContents() {
            return contents;
        }

        public void setContents(String contents) {
            this.contents = contents;
        }
    }
}
