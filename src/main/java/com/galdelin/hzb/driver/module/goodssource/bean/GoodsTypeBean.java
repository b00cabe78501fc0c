/*
 * Holds one LitePal-stored goods-type dictionary entry, which pairs a display label with the value
 * behind it, read and written through plain getters and setters.
 */
package com.galdelin.hzb.driver.module.goodssource.bean;

import org.litepal.crud.LitePalSupport;

/**
 * 字典项：货物类型
 */
public class GoodsTypeBean extends LitePalSupport {
    private String label;
    private String value;

    public GoodsTypeBean() {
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
