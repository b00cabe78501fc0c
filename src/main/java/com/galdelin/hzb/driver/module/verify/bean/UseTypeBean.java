/*
 * Dictionary entry for vehicle use type, stored through LitePal, with a display label and a string
 * value.
 */
package com.galdelin.hzb.driver.module.verify.bean;

import org.litepal.crud.LitePalSupport;

/**
 * 字典项：使用性质
 */
public class UseTypeBean extends LitePalSupport {
    private String label;
    private String value;

    /**
     * Public no-argument constructor that LitePal needs to build instances from stored rows.
     */
    public UseTypeBean() {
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
