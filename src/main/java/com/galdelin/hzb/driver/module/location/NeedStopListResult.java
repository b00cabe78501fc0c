/*
 * Server reply to the need-stop query: the BasePOJO fields plus a list of waybills, which
 * LocationService stops in order starting with the first, ignoring a null or empty list.
 */
package com.galdelin.hzb.driver.module.location;

import com.galdelin.hzb.driver.common.bean.BasePOJO;
import com.galdelin.hzb.driver.module.waybill.bean.WaybillBean;

import java.util.ArrayList;

public class NeedStopListResult extends BasePOJO {

    private ArrayList<WaybillBean> data;

    public ArrayList<WaybillBean> getData() {
        return data;
    }

    public void setData(ArrayList<WaybillBean> data) {
        this.data = data;
    }


}
