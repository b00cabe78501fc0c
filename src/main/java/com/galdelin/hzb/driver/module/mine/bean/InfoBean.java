/*
 * Immutable title and message pair used as one text row in an information list; both values are
 * fixed when it is constructed.
 */
package com.galdelin.hzb.driver.module.mine.bean;

/**
 * 信息表中的标题与内容项
 */
public class InfoBean {
    private String title;
    private String message;

    public InfoBean(String title, String message) {
        this.title = title;
        this.message = message;
    }

    public String getTitle() {
        return title;
    }

    public String getMessage() {
        return message;
    }
}
