/*
 * Response type that carries only what BasePOJO defines and adds no fields of its own.
 */
package com.galdelin.hzb.driver.module.home.bean;

import com.galdelin.hzb.driver.common.bean.BasePOJO;

public class UnreadMessageCountPOJO extends BasePOJO {
}
