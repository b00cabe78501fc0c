package com.galdelin.hzb.driver.module.home.bean;

/**
 * 描述： 收入统计项
 */
public class IncomeBean {
}
