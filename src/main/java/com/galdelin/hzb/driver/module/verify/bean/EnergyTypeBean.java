/*
 * Dictionary entry for an energy type, stored through LitePal, with a display label and a string
 * value.
 */
package com.galdelin.hzb.driver.module.verify.bean;

import org.litepal.crud.LitePalSupport;

/**
 * 字典项：能源类型
 */
public class EnergyTypeBean extends LitePalSupport {
    private String label;
    private String value;

    /**
     * Public no-argument constructor that lets LitePal create instances when it loads rows.
     */
    public EnergyTypeBean() {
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
