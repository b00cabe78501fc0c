/*
 * A dictionary entry for vehicle type, persisted as a LitePal model. It holds a label, a value and
 * a UI-only selection flag, in the same form as the vehicle length entry.
 */
package com.galdelin.hzb.driver.module.config;

import org.litepal.crud.LitePalSupport;

/**
 * 字典项：车辆类型
 */
public class VehicleTypeBean extends LitePalSupport {
    private String label;
    private String value;
    /**
     * A row loaded from storage always comes back unselected, because this field is never written.
     */
    private transient boolean select;// 界面选中状态，不存库

    public VehicleTypeBean() {
    }

    /**
     * This builds an entry with its selection state in one step; the empty constructor leaves
     * every field unset.
     */
    public VehicleTypeBean(String label, String value, boolean select) {
        this.label = label;
        this.value = value;
        this.select = select;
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

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
