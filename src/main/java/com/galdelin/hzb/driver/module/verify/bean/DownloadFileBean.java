/*
 * Dictionary entry stored through LitePal that pairs a display label and a numeric value with a
 * download address kept in remark.
 */
package com.galdelin.hzb.driver.module.verify.bean;

import org.litepal.crud.LitePalSupport;

/**
 * 字典项：可下载的模板文件，remark 为下载地址
 */
public class DownloadFileBean extends LitePalSupport {
    private String label;
    private int value;
    private String remark;

    /**
     * Public no-argument constructor that LitePal needs to create instances when it reads rows.
     */
    public DownloadFileBean() {
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public int getValue() {
        return value;
    }

    public void setValue(int value) {
        this.value = value;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}
