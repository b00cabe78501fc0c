package com.galdelin.hzb.driver.module.mine.bean;

/**
 * 信息表中的分隔项
 */
public class InfoDividerBean {
}
