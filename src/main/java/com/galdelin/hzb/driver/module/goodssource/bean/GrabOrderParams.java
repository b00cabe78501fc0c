package com.galdelin.hzb.driver.module.goodssource.bean;

/**
 * Body of bizOrder/grab. The weight is the text the driver typed, sent unparsed.
 */
public class GrabOrderParams {
    private String orderNo;
    private String grabGoodsWeight;

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public String getGrabGoodsWeight() {
        return grabGoodsWeight;
    }

    public void setGrabGoodsWeight(String grabGoodsWeight) {
        this.grabGoodsWeight = grabGoodsWeight;
    }
}
