/*
 * Generic page holder with a flag telling whether another page follows and the items of this page,
 * both filled in through setters and null or false until then.
 */
package com.galdelin.hzb.driver.common.bean;

import java.util.ArrayList;

/**
 * One page of a paged list.
 */
public class PageBean<T> {

    private boolean hasNextPage;
    private ArrayList<T> list;

    public boolean isHasNextPage() {
        return hasNextPage;
    }

    public void setHasNextPage(boolean hasNextPage) {
        this.hasNextPage = hasNextPage;
    }

    public ArrayList<T> getList() {
        return list;
    }

    public void setList(ArrayList<T> list) {
        this.list = list;
    }
}
