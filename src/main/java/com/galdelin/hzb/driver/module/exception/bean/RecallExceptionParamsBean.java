/*
 * Request parameters carrying the ids of the exceptions to act on, as an int array in
 * exceptionIds.
 */
package com.galdelin.hzb.driver.module.exception.bean;

public class RecallExceptionParamsBean {

    /**
     * exceptionIds : [0]
     */

    private int[] exceptionIds;

    public int[] getExceptionIds() {
        return exceptionIds;
    }

    public void setExceptionIds(int[] exceptionIds) {
        this.exceptionIds = exceptionIds;
    }


}
