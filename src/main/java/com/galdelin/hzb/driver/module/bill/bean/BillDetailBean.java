/*
 * Serializable holder for one bill's detail fields: the route, the truck and driver, the
 * completion time and the money amounts. Being Serializable lets an instance be put into an Intent
 * extra or a Bundle whole. The getters and setters only store and return the values, with no
 * checks or conversions, so callers must handle absent values themselves.
 */
package com.galdelin.hzb.driver.module.bill.bean;

import java.io.Serializable;

public class BillDetailBean implements Serializable {

    /**
     * A fixed serialVersionUID keeps serialized copies readable after compatible field changes,
     * such as adding a field, instead of failing with InvalidClassException.
     */
    private static final long serialVersionUID = -7970288523761331047L;
    /**
     * An Integer rather than an int, so it stays null when no value was supplied, unlike
     * priceCycle, which falls back to 0.
     */
    private Integer goodsUnit;
    private String weight;
    private String truckNo;
    private String driverName;
    /**
     * As a primitive long it reads 0 when never set, so a caller cannot tell a missing time from
     * epoch zero by this field alone.
     */
    private long completeTime; // 签收时间
    private String waybillNo; // 订单号
    private String consignerAddress; // 起运地
    private String receiverAddress; // 目的地
    private int priceCycle;
    private String billNo;
    /**
     * The three amounts and price are kept as strings exactly as received; no arithmetic or
     * formatting is done here, so any sum or comparison must parse them first.
     */
    private String paidAmount;
    private String totalAmount;
    private String remainAmount;
    private String price;
    /**
     * Like goodsUnit, it is left null when absent, so callers must check for null before unboxing
     * it into an int.
     */
    private Integer orderSettlement;
    //货主公司
    private String shipperUserName;

    public String getShipperUserName() {
        return shipperUserName;
    }

    public void setShipperUserName(String shipperUserName) {
        this.shipperUserName = shipperUserName;
    }

    public String getWeight() {
        return weight;
    }

    public void setWeight(String weight) {
        this.weight = weight;
    }

    public Integer getGoodsUnit() {
        return goodsUnit;
    }

    public void setGoodsUnit(Integer goodsUnit) {
        this.goodsUnit = goodsUnit;
    }

    public Integer getOrderSettlement() {
        return orderSettlement;
    }

    public void setOrderSettlement(Integer orderSettlement) {
        this.orderSettlement = orderSettlement;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getWaybillNo() {
        return waybillNo;
    }

    public void setWaybillNo(String waybillNo) {
        this.waybillNo = waybillNo;
    }

    public long getCompleteTime() {
        return completeTime;
    }

    public void setCompleteTime(long completeTime) {
        this.completeTime = completeTime;
    }

    public String getConsignerAddress() {
        return consignerAddress;
    }

    public void setConsignerAddress(String consignerAddress) {
        this.consignerAddress = consignerAddress;
    }

    public String getReceiverAddress() {
        return receiverAddress;
    }

    public void setReceiverAddress(String receiverAddress) {
        this.receiverAddress = receiverAddress;
    }

    public String getTruckNo() {
        return truckNo;
    }

    public void setTruckNo(String truckNo) {
        this.truckNo = truckNo;
    }

    public String getDriverName() {
        return driverName;
    }

    public void setDriverName(String driverName) {
        this.driverName = driverName;
    }

    public int getPriceCycle() {
        return priceCycle;
    }

    public void setPriceCycle(int priceCycle) {
        this.priceCycle = priceCycle;
    }

    public String getBillNo() {
        return billNo;
    }

    public void setBillNo(String billNo) {
        this.billNo = billNo;
    }

    public String getRemainAmount() {
        return remainAmount;
    }

    public void setRemainAmount(String remainAmount) {
        this.remainAmount = remainAmount;
    }

    public String getTotalAmount() {
        return totalAmount;
    }

    public void setTotalAmount(String totalAmount) {
        this.totalAmount = totalAmount;
    }

    public String getPaidAmount() {
        return paidAmount;
    }

    public void setPaidAmount(String paidAmount) {
        this.paidAmount = paidAmount;
    }
}
