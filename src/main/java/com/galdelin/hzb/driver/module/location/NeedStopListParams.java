/*
 * Holds an array of waybill numbers; LocationService.needStopList fills one with the SDK's
 * shipping note numbers.
 */
package com.galdelin.hzb.driver.module.location;

public class NeedStopListParams {
    private String[] waybillNoList;

    public String[] getWaybillNoList() {
        return waybillNoList;
    }

    public void setWaybillNoList(String[] waybillNoList) {
        this.waybillNoList = waybillNoList;
    }
}
