/*
 * Holds the app's configuration lookup lists, with one ArrayList for each kind of data, such as
 * vehicle types, complaint types, plate colours, invoice states and pricing rules. Every field has
 * a plain getter and setter with no checks or copying. Callers therefore receive the very list
 * stored here and can change it in place. A list that was never set reads back as null. ConfigPOJO
 * carries an instance of this class as its data payload.
 */
package com.galdelin.hzb.driver.module.config;

import com.galdelin.hzb.driver.module.bill.bean.GoodsUnitBean;
import com.galdelin.hzb.driver.module.bill.bean.InvoiceStatusBean;
import com.galdelin.hzb.driver.module.bill.bean.OrderPriceRulerBean;
import com.galdelin.hzb.driver.module.bill.bean.OrderSettlementBean;
import com.galdelin.hzb.driver.module.goodssource.bean.GoodsTypeBean;
import com.galdelin.hzb.driver.module.verify.bean.DownloadFileBean;
import com.galdelin.hzb.driver.module.verify.bean.EnergyTypeBean;
import com.galdelin.hzb.driver.module.verify.bean.UseTypeBean;
import com.galdelin.hzb.driver.module.verify.bean.VehiclePlateColorBean;
import com.galdelin.hzb.driver.module.waybill.bean.ComplaintTypeBean;
import com.galdelin.hzb.driver.module.waybill.bean.ExceptionTypeBean;

import java.util.ArrayList;

/**
 * 配置信息
 * **/
public class ConfigInfo {

    //车辆类型
    private ArrayList<VehicleTypeBean> vehicleType;
    //车身长度
    private ArrayList<VehicleLengthBean> vehicleLength;
    //投诉类型
    private  ArrayList<ComplaintTypeBean> complaintType;
    //异常类型
    private  ArrayList<ExceptionTypeBean> exceptionType;
    //车辆用途
    private  ArrayList<UseTypeBean> useType;
    //能源类型
    private ArrayList<EnergyTypeBean> energyType;
    //车辆号牌颜色
    private ArrayList<VehiclePlateColorBean> vehiclePlateColor;
    // 商品类型 Bean
    private ArrayList<GoodsTypeBean> goodsType;
    //下载地址
    private ArrayList<DownloadFileBean> downloadFile;
    //发票状态
    private ArrayList<InvoiceStatusBean> invoiceStatus;
    //商品单位
    private ArrayList<GoodsUnitBean> goodsUnit;
    //账单结算方式
    private ArrayList<OrderSettlementBean> orderSettlement;
    //计价规则
    private ArrayList<OrderPriceRulerBean> orderPriceRuler;

    /**
     * VehicleTypeBean and VehicleLengthBean have no import, so they resolve from this same config
     * package.
     */
    public ArrayList<VehicleTypeBean> getVehicleType() {
        return vehicleType;
    }

    /**
     * The given list is stored by reference, so later changes the caller makes to that list are
     * visible through the getter.
     */
    public void setVehicleType(ArrayList<VehicleTypeBean> vehicleType) {
        this.vehicleType = vehicleType;
    }

    public ArrayList<VehicleLengthBean> getVehicleLength() {
        return vehicleLength;
    }

    public void setVehicleLength(ArrayList<VehicleLengthBean> vehicleLength) {
        this.vehicleLength = vehicleLength;
    }

    /**
     * This returns the stored list itself, so adding to or removing from the result changes this
     * configuration.
     */
    public ArrayList<ComplaintTypeBean> getComplaintType() {
        return complaintType;
    }

    /**
     * The setter replaces the whole list, and passing null clears it, after which getComplaintType
     * returns null.
     */
    public void setComplaintType(ArrayList<ComplaintTypeBean> complaintType) {
        this.complaintType = complaintType;
    }


    /**
     * The result is null until setExceptionType has been called with a list.
     */
    public ArrayList<ExceptionTypeBean> getExceptionType() {
        return exceptionType;
    }

    public void setExceptionType(ArrayList<ExceptionTypeBean> exceptionType) {
        this.exceptionType = exceptionType;
    }

    public ArrayList<UseTypeBean> getUseType() {
        return useType;
    }

    public void setUseType(ArrayList<UseTypeBean> useType) {
        this.useType = useType;
    }

    public ArrayList<EnergyTypeBean> getEnergyType() {
        return energyType;
    }

    public void setEnergyType(ArrayList<EnergyTypeBean> energyType) {
        this.energyType = energyType;
    }


    public ArrayList<VehiclePlateColorBean> getVehiclePlateColor() {
        return vehiclePlateColor;
    }

    /**
     * The setter stores the plate colour list as given, with no check for null, duplicates or an
     * empty list.
     */
    public void setVehiclePlateColor(ArrayList<VehiclePlateColorBean> vehiclePlateColor) {
        this.vehiclePlateColor = vehiclePlateColor;
    }

    public ArrayList<GoodsTypeBean> getGoodsType() {
        return goodsType;
    }

    public void setGoodsType(ArrayList<GoodsTypeBean> goodsType) {
        this.goodsType = goodsType;
    }

    /**
     * Callers must check for null here, because nothing sets a default download list.
     */
    public ArrayList<DownloadFileBean> getDownloadFile() {
        return downloadFile;
    }

    public void setDownloadFile(ArrayList<DownloadFileBean> downloadFile) {
        this.downloadFile = downloadFile;
    }

    public ArrayList<InvoiceStatusBean> getInvoiceStatus() {
        return invoiceStatus;
    }

    public void setInvoiceStatus(ArrayList<InvoiceStatusBean> invoiceStatus) {
        this.invoiceStatus = invoiceStatus;
    }

    public ArrayList<GoodsUnitBean> getGoodsUnit() {
        return goodsUnit;
    }

    public void setGoodsUnit(ArrayList<GoodsUnitBean> goodsUnit) {
        this.goodsUnit = goodsUnit;
    }

    public ArrayList<OrderSettlementBean> getOrderSettlement() {
        return orderSettlement;
    }

    public void setOrderSettlement(ArrayList<OrderSettlementBean> orderSettlement) {
        this.orderSettlement = orderSettlement;
    }

    /**
     * The field and accessors keep the spelling orderPriceRuler, so any code or data mapped by
     * these names must use that spelling.
     */
    public ArrayList<OrderPriceRulerBean> getOrderPriceRuler() {
        return orderPriceRuler;
    }

    /**
     * The setter replaces the pricing rule list by reference, and the list is neither copied nor
     * checked.
     */
    public void setOrderPriceRuler(ArrayList<OrderPriceRulerBean> orderPriceRuler) {
        this.orderPriceRuler = orderPriceRuler;
    }
}
