/*
 * Immutable group heading row for an information list, holding only its title text.
 */
package com.galdelin.hzb.driver.module.mine.bean;

/**
 * 信息表中的分组标题项
 */
public class InfoTitleBean {
    private String title;

    public InfoTitleBean(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }
}
