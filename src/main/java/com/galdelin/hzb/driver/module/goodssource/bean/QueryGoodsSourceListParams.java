/*
 * Holds filter and paging criteria for a goods-source list query. Weight bounds and vehicle
 * requirements are Strings, the loading-deadline range is a pair of nullable Longs, origin and
 * destination regions are nullable Integer codes, and page number and size are ints. Only plain
 * getters and setters exist, so nothing checks that ranges are ordered, that region codes nest, or
 * that paging values are positive.
 */
package com.galdelin.hzb.driver.module.goodssource.bean;

import java.io.Serializable;

public class QueryGoodsSourceListParams implements Serializable {
    private static final long serialVersionUID = 6576524425904114702L;
    /**
     * Weight bounds are Strings, so nothing here parses or validates them; null and an empty
     * string remain distinct values, and a begin above the end is kept as given.
     */
    private String goodsWeightBegin;
    private String goodsWeightEnd;
    /**
     * A String here, while GoodsSourceBean stores the car type as an int; callers that match the
     * two must convert one side.
     */
    private String requireCarType;
    private String requireCarLength;
    //要求时间-戳-开始时间
    private Long requireLastEntruckingTimeBegin;
    //要求时间-戳-结束时间
    private Long requireLastEntruckingTimeEnd;
    /**
     * Each region level is a nullable Integer, so unset levels stay null; a county code can be set
     * without its city or province, since no setter enforces the hierarchy.
     */
    private Integer consignerProvinceCode;
    private Integer consignerCityCode;
    private Integer consignerCountyCode;
    private Integer receiverProvinceCode;
    private Integer receiverCityCode;
    private Integer receiverCountyCode;
    /**
     * 分页参数，当前页
     */
    private int pageNum;
    /**
     * 分页参数，每页条数
     */
    private int pageSize;

    /**
     * Returns a Long that may be null; unboxing it into a long throws NullPointerException when no
     * start time was set.
     */
    public Long getRequireLastEntruckingTimeBegin() {
        return requireLastEntruckingTimeBegin;
    }

    public void setRequireLastEntruckingTimeBegin(Long requireLastEntruckingTimeBegin) {
        this.requireLastEntruckingTimeBegin = requireLastEntruckingTimeBegin;
    }

    public Long getRequireLastEntruckingTimeEnd() {
        return requireLastEntruckingTimeEnd;
    }

    public void setRequireLastEntruckingTimeEnd(Long requireLastEntruckingTimeEnd) {
        this.requireLastEntruckingTimeEnd = requireLastEntruckingTimeEnd;
    }

    public Integer getConsignerCityCode() {
        return consignerCityCode;
    }

    public void setConsignerCityCode(Integer consignerCityCode) {
        this.consignerCityCode = consignerCityCode;
    }

    public Integer getReceiverProvinceCode() {
        return receiverProvinceCode;
    }

    public void setReceiverProvinceCode(Integer receiverProvinceCode) {
        this.receiverProvinceCode = receiverProvinceCode;
    }

    public Integer getReceiverCityCode() {
        return receiverCityCode;
    }

    public void setReceiverCityCode(Integer receiverCityCode) {
        this.receiverCityCode = receiverCityCode;
    }

    public Integer getReceiverCountyCode() {
        return receiverCountyCode;
    }

    public void setReceiverCountyCode(Integer receiverCountyCode) {
        this.receiverCountyCode = receiverCountyCode;
    }

    public String getRequireCarType() {
        return requireCarType;
    }

    public void setRequireCarType(String requireCarType) {
        this.requireCarType = requireCarType;
    }

    public String getRequireCarLength() {
        return requireCarLength;
    }

    public void setRequireCarLength(String requireCarLength) {
        this.requireCarLength = requireCarLength;
    }

    public String getGoodsWeightBegin() {
        return goodsWeightBegin;
    }

    public void setGoodsWeightBegin(String goodsWeightBegin) {
        this.goodsWeightBegin = goodsWeightBegin;
    }

    public String getGoodsWeightEnd() {
        return goodsWeightEnd;
    }

    public void setGoodsWeightEnd(String goodsWeightEnd) {
        this.goodsWeightEnd = goodsWeightEnd;
    }

    /**
     * Both paging fields are primitive ints, so an object whose setters were never called reports
     * page 0 and size 0; this class does not fix whether pages count from 0 or 1.
     */
    public int getPageNum() {
        return pageNum;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public Integer getConsignerCountyCode() {
        return consignerCountyCode;
    }

    public void setConsignerCountyCode(Integer consignerCountyCode) {
        this.consignerCountyCode = consignerCountyCode;
    }

    public Integer getConsignerProvinceCode() {
        return consignerProvinceCode;
    }

    public void setConsignerProvinceCode(Integer consignerProvinceCode) {
        this.consignerProvinceCode = consignerProvinceCode;
    }
}
