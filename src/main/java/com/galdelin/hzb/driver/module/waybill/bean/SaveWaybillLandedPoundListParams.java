/*
 * Serializable request parameters for saving a weighing record for a waybill: gross and tare
 * weights in tonnes, the weighbridge slip image URL, a loading and unloading slip URL, the actual
 * loading position, and the waybill and sub-waybill numbers. Each field has a plain getter and
 * setter with no checks or derived values, so the caller must fill in every field it needs before
 * sending the object.
 */
package com.galdelin.hzb.driver.module.waybill.bean;

import java.io.Serializable;

public class SaveWaybillLandedPoundListParams implements Serializable {
    /**
     * A fixed serialVersionUID keeps the serialized form compatible across recompiles, as long as
     * the fields stay compatible.
     */
    private static final long serialVersionUID = -3347734376239494285L;

    /**
     * double
     * 货物毛重(单位 吨)
     */
    private double grossLoadingWeight;
    /**
     * String
     * 磅单图片URL
     */
    private String poundListUrl;

    /**
     * double
     * 实际装货地纬度
     */
    private double realOriginLat;

    /**
     * double
     * 实际装货地经度
     */
    private double realOriginLng;


    private String subWaybillNo;
    /**
     * double
     * 货物皮重(单位 吨)
     */
    private double tareWeight;

    /**
     * String
     * 上下货单URL
     */
    private String upDownLoadListUrl;

    /**
     * String
     * 运单编号
     */
    private String waybillNo;

    /**
     * Weights are primitive doubles, so a weight that is never set reads back as 0.0 rather than
     * null, and a sent object cannot tell a missing weight from a real zero.
     */
    public double getGrossLoadingWeight() {
        return grossLoadingWeight;
    }

    public void setGrossLoadingWeight(double grossLoadingWeight) {
        this.grossLoadingWeight = grossLoadingWeight;
    }

    public String getPoundListUrl() {
        return poundListUrl;
    }

    public void setPoundListUrl(String poundListUrl) {
        this.poundListUrl = poundListUrl;
    }

    /**
     * Latitude and longitude also default to 0.0 until set, so an unset position reads as 0,0.
     */
    public double getRealOriginLat() {
        return realOriginLat;
    }

    public void setRealOriginLat(double realOriginLat) {
        this.realOriginLat = realOriginLat;
    }

    public double getRealOriginLng() {
        return realOriginLng;
    }

    public void setRealOriginLng(double realOriginLng) {
        this.realOriginLng = realOriginLng;
    }

    /**
     * subWaybillNo has no description of its own and is stored and returned exactly as given.
     */
    public String getSubWaybillNo() {
        return subWaybillNo;
    }

    public void setSubWaybillNo(String subWaybillNo) {
        this.subWaybillNo = subWaybillNo;
    }

    public double getTareWeight() {
        return tareWeight;
    }

    public void setTareWeight(double tareWeight) {
        this.tareWeight = tareWeight;
    }

    public String getUpDownLoadListUrl() {
        return upDownLoadListUrl;
    }

    public void setUpDownLoadListUrl(String upDownLoadListUrl) {
        this.upDownLoadListUrl = upDownLoadListUrl;
    }

    public String getWaybillNo() {
        return waybillNo;
    }

    public void setWaybillNo(String waybillNo) {
        this.waybillNo = waybillNo;
    }
}
