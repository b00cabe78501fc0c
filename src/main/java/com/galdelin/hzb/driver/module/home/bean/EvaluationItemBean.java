package com.galdelin.hzb.driver.module.home.bean;

/**
 * 描述： 评分项
 */
public class EvaluationItemBean {
}
