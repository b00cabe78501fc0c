package com.galdelin.hzb.driver.module.waybill.bean;

/**
 * One title/content row of the waybill detail; for a photo row the content is the image URL.
 */
public class WaybillDetailItem {

    private String title;
    private String content;
    private boolean photo;

    public WaybillDetailItem(String title, String content) {
        this(title, content, false);
    }

    public WaybillDetailItem(String title, String content, boolean photo) {
        this.title = title;
        this.content = content;
        this.photo = photo;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public boolean isPhoto() {
        return photo;
    }
}
