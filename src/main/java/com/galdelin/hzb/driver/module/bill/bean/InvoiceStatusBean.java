/*
 * Stores dictionary entries as label and value strings in the LitePal database through
 * LitePalSupport; the empty constructor lets LitePal create instances when reading rows.
 */
package com.galdelin.hzb.driver.module.bill.bean;

import org.litepal.crud.LitePalSupport;

/**
 * 字典项：开票状态
 */
public class InvoiceStatusBean extends LitePalSupport {
    private String label;
    private String value;

    public InvoiceStatusBean() {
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
