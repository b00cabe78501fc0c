package com.galdelin.hzb.driver.module.cost.bean;

import com.galdelin.hzb.driver.module.bill.bean.BillDetailBean;

/**
 * One waybill payment row of the cost screen; the same fields as a bill's fee row.
 */
public class CostBean extends BillDetailBean {
}
