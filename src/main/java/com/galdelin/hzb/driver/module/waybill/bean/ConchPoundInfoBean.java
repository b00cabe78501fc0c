package com.galdelin.hzb.driver.module.waybill.bean;

/**
 * Weights from the factory gate (bizWaybill/queryConchPound); the same fields as a pound record.
 */
public class ConchPoundInfoBean extends WaybillPoundInfoBean {
}
