/*
 * Empty type with no fields, so instances carry nothing but their class.
 */
package com.galdelin.hzb.driver.common.bean;

public class DividerBean {
    public DividerBean() {
    }
}
