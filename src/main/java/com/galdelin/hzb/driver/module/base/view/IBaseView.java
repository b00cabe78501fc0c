/*
 * Empty marker interface that the base activities implement as their view type.
 */
package com.galdelin.hzb.driver.module.base.view;

public interface IBaseView {
}
