package com.galdelin.hzb.driver.module.home.bean;

/**
 * 描述： 占位实体类
 */
public class EmptyDataBean {
}
