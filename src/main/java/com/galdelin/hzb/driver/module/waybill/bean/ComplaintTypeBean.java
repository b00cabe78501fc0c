/*
 * A complaint-type dictionary entry holding a label and a value, which LitePal can store as a
 * table row because the class extends LitePalSupport.
 */
package com.galdelin.hzb.driver.module.waybill.bean;

import org.litepal.crud.LitePalSupport;

/**
 * 字典项：投诉类型
 */
public class ComplaintTypeBean extends LitePalSupport {
    private String label;
    private String value;

    /**
     * LitePal needs a no-argument constructor to build instances when it reads rows back.
     */
    public ComplaintTypeBean() {
    }

    public ComplaintTypeBean(String label, String value) {
        this.label = label;
        this.value = value;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
