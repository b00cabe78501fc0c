/*
 * Immutable parameter that attaches an uploaded weighbridge ticket image, given by its URL, to a
 * waybill.
 */
package com.galdelin.hzb.driver.module.mine.bean;

/**
 * 上传磅单图片参数, type: 1 装货磅单, 2 卸货磅单
 */
public class BizPoundListPicParam {
    private String waybillNo;
    private String picUrl;
    /**
     * Stored as given; this class does not reject values other than 1 and 2.
     */
    private int type;

    public BizPoundListPicParam(String waybillNo, String picUrl, int type) {
        this.waybillNo = waybillNo;
        this.picUrl = picUrl;
        this.type = type;
    }

    public String getWaybillNo() {
        return waybillNo;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public int getType() {
        return type;
    }
}
