/*
 * Mutable text row with a title and a message; its position string decides whether a divider
 * appears at the top or the bottom.
 */
package com.galdelin.hzb.driver.module.mine.bean;

/**
 * 文字项, position 为 top/bottom 时显示对应分隔
 */
public class TextItemBean {
    private String title;
    private String message;
    /**
     * A plain string rather than an enum, so nothing here limits it to top or bottom.
     */
    private String position;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getPosition() {
        return position;
    }

    public void setPosition(String position) {
        this.position = position;
    }
}
