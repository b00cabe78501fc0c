/*
 * Weighing record for a waybill: gross, shipping and tare weights as doubles, one comma-separated
 * string of weighbridge image URLs, an int record type and an entry time kept as text. It has only
 * plain accessors with no derived values, and unlike WaybillBean it does not implement
 * Serializable.
 */
package com.galdelin.hzb.driver.module.waybill.bean;

public class WaybillPoundInfoBean {

    /**
     * grossLoadingWeight double
     * 装货毛重
     */
    private double grossLoadingWeight;

    /**
     * shippingWeight double
     * 发货重量
     */
    private double shippingWeight;

    /**
     * tareWeight
     * 货物皮重
     */
    private double tareWeight;
    /**
     * urls
     * 地磅图片url,中间用英文逗号隔开
     */
    private String urls;
    /**
     * int 磅单类型
     */
    private int type;

    /**
     * String
     * 录入时间
     */
    private String createTime;

    /**
     * Every image is held in one string separated by English commas, for example "a.jpg,b.jpg" for
     * two images. The getter returns the string unsplit, so callers must split it themselves.
     */
    public String getUrls() {
        return urls;
    }

    public void setUrls(String urls) {
        this.urls = urls;
    }

    /**
     * A primitive int, so an unset type reads as 0.
     */
    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public double getGrossLoadingWeight() {
        return grossLoadingWeight;
    }

    public void setGrossLoadingWeight(double grossLoadingWeight) {
        this.grossLoadingWeight = grossLoadingWeight;
    }

    public double getShippingWeight() {
        return shippingWeight;
    }

    public void setShippingWeight(double shippingWeight) {
        this.shippingWeight = shippingWeight;
    }

    public double getTareWeight() {
        return tareWeight;
    }

    public void setTareWeight(double tareWeight) {
        this.tareWeight = tareWeight;
    }

    /**
     * createTime here is a String, unlike the long timestamps in WaybillBean, so it is returned
     * exactly as stored with no parsing.
     */
    public String getCreateTime() { return createTime; }

    public void setCreateTime(String createTime) { this.createTime = createTime; }
}
