/*
 * Holds a loading-more status code, one of the three constants: 1 loading, 2 failed, 3 ended.
 */
package com.galdelin.hzb.driver.common.bean;

/**
 * 用于刷新Adapter中底部自动加载刷新状态
 */
public class LoadingMoreBean {
    public static final int LOADING_MORE = 1;
    public static final int LOADING_MORE_FAILED = 2;
    public static final int LOADING_MORE_END = 3;

    public int status;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public LoadingMoreBean(int status) {
        this.status = status;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj instanceof LoadingMoreBean){
            return true;
        }
        return false;
    }
}
