/*
 * A setter-only request body: pageNum and pageSize are ints that default to 0, while the boxed
 * exceptionStatus can stay null.
 */
package com.galdelin.hzb.driver.module.exception.bean;

/**
 * Request body of tranException/driverExceptionList. A null exceptionStatus lists every status.
 */
public class ExceptionListParamsBean {

    /**
     * ExceptionListFragment sets this to its current page, counting from 1, with a page size of
     * 10.
     */
    private int pageNum;
    private int pageSize;
    private Integer exceptionStatus;

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setExceptionStatus(Integer exceptionStatus) {
        this.exceptionStatus = exceptionStatus;
    }
}
