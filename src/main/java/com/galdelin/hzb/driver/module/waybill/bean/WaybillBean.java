/*
 * Serializable data holder for one waybill as the driver sees it: shipper and receiver names,
 * contacts, addresses and region codes, goods and weights, truck and driver, planned and real
 * times, pay and an int status. Most members are plain accessors. The QR code and special-request
 * getters return fixed text when their field is empty and leave the field itself unchanged. The
 * required car type getter can write 0 back into its field. getStartCode and getEndCode each pick
 * the most specific non-empty region code for their side.
 */
package com.galdelin.hzb.driver.module.waybill.bean;

import com.galdelin.hzb.driver.common.util.Utils;

import java.io.Serializable;

public class WaybillBean implements Serializable {

    /**
     * A fixed serialVersionUID keeps the serialized form readable across recompiles while the
     * fields stay compatible.
     */
    private static final long serialVersionUID = -4985571329534414613L;
    /**
     * Named waybill status codes as plain ints, rising in the listed order: 500, 550, 600, 700,
     * 800. They have the same int type as the waybillStatus field.
     */
    public static final int TYPE_DJC = 500;//待接车
    public static final int TYPE_DCC = 550;//待从车
    public static final int TYPE_YSZ = 600;//运输中
    public static final int TYPE_YSD = 700;//已送达
    public static final int TYPE_YQS = 800;//已签收

    /**
     * Has the value 1, well below the 500 to 800 status codes above; no code in this class reads
     * it.
     */
    public static final int TYPE_YZF = 1;

    /**
     * String
     * 出货方名称
     */
    private String consigner;
    /**
     * String
     * 出货方详细地址
     */
    private String consignerAddress;
    /**
     * String
     * 出货方市编码
     */
    private String consignerCityCode;
    /**
     * String
     * 出货方市
     */
    private String consignerCityName;
    /**
     * String
     * 出货方区县编码（可选）
     */
    private String consignerCountyCode;
    /**
     * String
     * 出货方区县（可选）
     */
    private String consignerCountyName;
    /**
     * String
     * 运单出货方联系人名称
     */
    private String consignerName;
    /**
     * String
     * 运单出货方联系人电话
     */
    private String consignerPhone;
    /**
     * String
     * 出货方省编码
     */
    private String consignerProvinceCode;
    /**
     * String
     * 出货方省
     */
    private String consignerProvinceName;
    /**
     * long
     * 下单时间
     */
    private long createTime;
    /**
     * Integer
     * 调度方式
     */
    private Integer dispatchType;

    /**
     * String
     * 司机姓名
     */
    private String driverName;
    /**
     * String
     * 司机电话
     */
    private String driverPhone;
    /**
     * String
     * 货物名称
     */
    private String goodsName;
    /**
     * String
     * 货物类型
     */
    private String goodsType;
    /**
     * Integer
     * 货物单位
     */
    private Integer goodsUnit;
    /**
     * double
     * 货物额定重量
     */
    private double goodsWeight;
    /**
     * double
     * 司机抢单时货物额定重量
     */
    private double grabGoodsWeight;

    /**
     * double
     * 货物毛重
     */
    private double grossLoadingWeight;
    /**
     * double
     * 经度
     */
    private double originLng = 0;

    /**
     * double
     * 纬度
     */
    private double originLat = 0;
    /**
     * String
     * 地磅照片
     */
    private String poundImage;

    /**
     * double
     * 经度
     */
    private double destLng = 0;

    /**
     * double
     * 纬度
     */
    private double destLat = 0;

    /**
     * int
     * 实际接车类型
     */
    private int realCarrierType;
    /**
     * String
     * 订单编号
     */
    private String orderNo;
    /**
     * Integer
     * 订单定价根据
     */
    private Integer orderPriceRuler;
    /**
     * Integer
     * 订单结算方式
     */
    private Integer orderSettlement;

    /**
     * long
     * 订单时间
     */
    private long orderTime;
    /**
     * int
     * 包装类型
     */
    private int packageType;


    /**
     * String
     * 收货方名称
     */
    private String receiver;
    /**
     * String
     * 收货方详细地址
     */
    private String receiverAddress;
    /**
     * String
     * 收货方市编码
     */
    private String receiverCityCode;
    /**
     * String
     * 收货方市
     */
    private String receiverCityName;
    /**
     * String
     * 收货方区县编码（可选）
     */
    private String receiverCountyCode;
    /**
     * String
     * 收货方区县（可选）
     */
    private String receiverCountyName;
    /**
     * String
     * 运单收货联系人名称
     */
    private String receiverName;
    /**
     * String
     * 运单收货联系人电话
     */
    private String receiverPhone;
    /**
     * String
     * 收货方省编码
     */
    private String receiverProvinceCode;
    /**
     * String
     * 收货方省
     */
    private String receiverProvinceName;
    /**
     * String
     * 需求车长
     */
    private String requireCarLength;
    /**
     * int
     * 需求车型
     */
    private int requireCarType;
    /**
     * double
     * 实际装货重量
     */
    private double realGoodsWeight;
    /**
     * long
     * 计划发车时间（时间戳）
     */
    private long shipPlanTime;
    /**
     * long
     * 实际发车时间（时间戳）
     */
    private long shipRealTime;
    /**
     * 发货重量
     */
    private double shippingWeight;
    /**
     * String
     * 特殊要求
     */
    private String specialRequest;

    /**
     * String
     * 运单号
     */
    private String waybillNo;
    /**
     * double
     * 货物皮重
     */
    private double tareWeight;
    /**
     * String
     * 统一社会信用代码
     */
    private String taxId;
    /**
     * String
     * 挂车号
     */
    private String trailerNo;
    /**
     * long
     * 计划收货时间（时间戳）
     */
    private long unloadingPlanTime;
    /**
     * long
     * 实际收货时间（时间戳）
     */
    private long unloadingRealTime;
    /**
     * String
     * 车号
     */
    private String truckNo;

    /**
     * String
     * 运单二维码地址
     */
    private String waybillQrCode;
    /**
     * double
     * 司机运费
     */
    private double transportPay;

    /**
     * int
     * 运单状态
     */
    private int waybillStatus;

    /**
     * The weighbridge photo is a single String field with no splitting or defaulting.
     */
    public String getPoundImage() {
        return poundImage;
    }

    public void setPoundImage(String poundImage) {
        this.poundImage = poundImage;
    }

    /**
     * Like the other weights here, the shipping weight is a primitive double and reads 0.0 until
     * set.
     */
    public double getShippingWeight() {
        return shippingWeight;
    }

    public void setShippingWeight(double shippingWeight) {
        this.shippingWeight = shippingWeight;
    }

    public String getTaxId() {
        return taxId;
    }

    public void setTaxId(String taxId) {
        this.taxId = taxId;
    }

    /**
     * The destination coordinates start at an explicit 0, which equals the double default, so an
     * unset destination reports 0,0.
     */
    public double getDestLng() {
        return destLng;
    }

    public void setDestLng(double destLng) {
        this.destLng = destLng;
    }

    public double getDestLat() {
        return destLat;
    }

    public void setDestLat(double destLat) {
        this.destLat = destLat;
    }

    /**
     * A primitive int that reads 0 when the source never supplied a value.
     */
    public int getRealCarrierType() {
        return realCarrierType;
    }

    public void setRealCarrierType(int realCarrierType) {
        this.realCarrierType = realCarrierType;
    }

    /**
     * A boxed Integer, so the result is null when no dispatch type is set, and unboxing it into an
     * int without a check throws NullPointerException.
     */
    public Integer getDispatchType() {
        return dispatchType;
    }

    public void setDispatchType(Integer dispatchType) {
        this.dispatchType = dispatchType;
    }

    /**
     * Raw region codes with no fallback; getStartCode and getEndCode read these fields directly
     * rather than through the getters.
     */
    public String getConsignerProvinceCode() {
        return consignerProvinceCode;
    }

    public void setConsignerProvinceCode(String consignerProvinceCode) {
        this.consignerProvinceCode = consignerProvinceCode;
    }

    public String getConsignerCityCode() {
        return consignerCityCode;
    }

    public void setConsignerCityCode(String consignerCityCode) {
        this.consignerCityCode = consignerCityCode;
    }

    public String getReceiverProvinceCode() {
        return receiverProvinceCode;
    }

    public void setReceiverProvinceCode(String receiverProvinceCode) {
        this.receiverProvinceCode = receiverProvinceCode;
    }

    public String getReceiverCityCode() {
        return receiverCityCode;
    }

    public void setReceiverCityCode(String receiverCityCode) {
        this.receiverCityCode = receiverCityCode;
    }

    /**
     * County codes may be absent. When a county code is empty, getStartCode or getEndCode falls
     * back to the city code for that side.
     */
    public String getConsignerCountyCode() {
        return consignerCountyCode;
    }

    public void setConsignerCountyCode(String consignerCountyCode) {
        this.consignerCountyCode = consignerCountyCode;
    }

    public String getReceiverCountyCode() {
        return receiverCountyCode;
    }

    public void setReceiverCountyCode(String receiverCountyCode) {
        this.receiverCountyCode = receiverCountyCode;
    }

    /**
     * realGoodsWeight, goodsWeight, grabGoodsWeight and shippingWeight are separate fields;
     * setting one never updates another.
     */
    public double getRealGoodsWeight() {
        return realGoodsWeight;
    }

    public void setRealGoodsWeight(double realGoodsWeight) {
        this.realGoodsWeight = realGoodsWeight;
    }

    public int getPackageType() {
        return packageType;
    }

    public void setPackageType(int packageType) {
        this.packageType = packageType;
    }

    public String getConsignerCityName() {
        return consignerCityName;
    }

    public void setConsignerCityName(String consignerCityName) {
        this.consignerCityName = consignerCityName;
    }

    public String getReceiverCityName() {
        return receiverCityName;
    }

    public void setReceiverCityName(String receiverCityName) {
        this.receiverCityName = receiverCityName;
    }

    /**
     * Times are long values that default to 0 when unset, so a 0 here means no time was recorded.
     */
    public long getShipRealTime() {
        return shipRealTime;
    }

    public void setShipRealTime(long shipRealTime) {
        this.shipRealTime = shipRealTime;
    }

    public long getUnloadingRealTime() {
        return unloadingRealTime;
    }

    public void setUnloadingRealTime(long unloadingRealTime) {
        this.unloadingRealTime = unloadingRealTime;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    /**
     * Tare and gross weight are stored independently; no accessor computes one from the other.
     */
    public double getTareWeight() {
        return tareWeight;
    }

    public void setTareWeight(double tareWeight) {
        this.tareWeight = tareWeight;
    }

    public double getGrossLoadingWeight() {
        return grossLoadingWeight;
    }

    public void setGrossLoadingWeight(double grossLoadingWeight) {
        this.grossLoadingWeight = grossLoadingWeight;
    }

    /**
     * When Utils.isEmpty judges the stored code empty, an empty string is returned instead. The
     * field keeps whatever value it has.
     */
    public String getWaybillQrCode() {
        if (Utils.isEmpty(waybillQrCode))
            return "";
        return waybillQrCode;
    }

    public void setWaybillQrCode(String waybillQrCode) {
        this.waybillQrCode = waybillQrCode;
    }

    public String getConsignerName() {
        return consignerName;
    }

    public void setConsignerName(String consignerName) {
        this.consignerName = consignerName;
    }

    public String getConsignerPhone() {
        return consignerPhone;
    }

    public void setConsignerPhone(String consignerPhone) {
        this.consignerPhone = consignerPhone;
    }

    public String getReceiverName() {
        return receiverName;
    }

    public void setReceiverName(String receiverName) {
        this.receiverName = receiverName;
    }

    public String getReceiverPhone() {
        return receiverPhone;
    }

    public void setReceiverPhone(String receiverPhone) {
        this.receiverPhone = receiverPhone;
    }

    public String getConsigner() {
        return consigner;
    }

    public void setConsigner(String consigner) {
        this.consigner = consigner;
    }

    public String getReceiver() {
        return receiver;
    }

    public void setReceiver(String receiver) {
        this.receiver = receiver;
    }

    public String getTruckNo() {
        return truckNo;
    }

    public void setTruckNo(String truckNo) {
        this.truckNo = truckNo;
    }

    public String getTrailerNo() {
        return trailerNo;
    }

    public void setTrailerNo(String trailerNo) {
        this.trailerNo = trailerNo;
    }

    public String getDriverName() {
        return driverName;
    }

    public void setDriverName(String driverName) {
        this.driverName = driverName;
    }

    public String getDriverPhone() {
        return driverPhone;
    }

    public void setDriverPhone(String driverPhone) {
        this.driverPhone = driverPhone;
    }

    public double getTransportPay() {
        return transportPay;
    }

    public void setTransportPay(double transportPay) {
        this.transportPay = transportPay;
    }

    /**
     * When Utils.isEmpty judges the stored request empty, the fixed text "无" is returned for
     * display. The field itself is not changed.
     */
    public String getSpecialRequest() {
        if (Utils.isEmpty(specialRequest))
            return "无";
        return specialRequest;
    }

    public void setSpecialRequest(String specialRequest) {
        this.specialRequest = specialRequest;
    }

    public String getConsignerProvinceName() {
        return consignerProvinceName;
    }

    public void setConsignerProvinceName(String consignerProvinceName) {
        this.consignerProvinceName = consignerProvinceName;
    }

    public String getConsignerCountyName() {
        return consignerCountyName;
    }

    public void setConsignerCountyName(String consignerCountyName) {
        this.consignerCountyName = consignerCountyName;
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

    public String getReceiverProvinceName() {
        return receiverProvinceName;
    }

    public void setReceiverProvinceName(String receiverProvinceName) {
        this.receiverProvinceName = receiverProvinceName;
    }

    public String getReceiverCountyName() {
        return receiverCountyName;
    }

    public void setReceiverCountyName(String receiverCountyName) {
        this.receiverCountyName = receiverCountyName;
    }

    public String getRequireCarLength() {
        return requireCarLength;
    }

    public void setRequireCarLength(String requireCarLength) {
        this.requireCarLength = requireCarLength;
    }

    /**
     * Unlike the other getters, this one can modify state: when Utils.isEmpty reports the int
     * empty, 0 is written into the field before it is returned.
     */
    public int getRequireCarType() {
        if (Utils.isEmpty(requireCarType))
            requireCarType = 0;
        return requireCarType;
    }

    public void setRequireCarType(int requireCarType) {
        this.requireCarType = requireCarType;
    }

    public double getGoodsWeight() {
        return goodsWeight;
    }

    public void setGoodsWeight(double goodsWeight) {
        this.goodsWeight = goodsWeight;
    }

    public double getGrabGoodsWeight() {
        return grabGoodsWeight;
    }

    public void setGrabGoodsWeight(double grabGoodsWeight) {
        this.grabGoodsWeight = grabGoodsWeight;
    }

    public String getGoodsName() {

        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public String getGoodsType() {
        return goodsType;
    }

    public void setGoodsType(String goodsType) {
        this.goodsType = goodsType;
    }

    /**
     * orderTime and createTime are separate long fields; neither accessor fills one from the
     * other.
     */
    public long getOrderTime() {
        return orderTime;
    }

    public void setOrderTime(long orderTime) {
        this.orderTime = orderTime;
    }

    /**
     * The origin coordinates are also explicitly initialised to 0 and read 0.0 until set.
     */
    public double getOriginLng() {
        return originLng;
    }

    public void setOriginLng(double originLng) {
        this.originLng = originLng;
    }

    public double getOriginLat() {
        return originLat;
    }

    public void setOriginLat(double originLat) {
        this.originLat = originLat;
    }

    public String getWaybillNo() {
        return waybillNo;
    }

    public void setWaybillNo(String waybillNo) {
        this.waybillNo = waybillNo;
    }

    public long getShipPlanTime() {
        return shipPlanTime;
    }

    public void setShipPlanTime(long shipPlanTime) {
        this.shipPlanTime = shipPlanTime;
    }

    public long getUnloadingPlanTime() {
        return unloadingPlanTime;
    }

    public void setUnloadingPlanTime(long unloadingPlanTime) {
        this.unloadingPlanTime = unloadingPlanTime;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    /**
     * A new instance reports status 0, which matches none of the TYPE_ constants above.
     */
    public int getWaybillStatus() {
        return waybillStatus;
    }

    public void setWaybillStatus(int waybillStatus) {
        this.waybillStatus = waybillStatus;
    }

    /**
     * Like dispatchType, goodsUnit, orderSettlement and orderPriceRuler are boxed Integers and
     * return null when unset.
     */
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

    public Integer getOrderPriceRuler() {
        return orderPriceRuler;
    }

    public void setOrderPriceRuler(Integer orderPriceRuler) {
        this.orderPriceRuler = orderPriceRuler;
    }

    /**
     * 获取始发地code
     */
    public String getStartCode() {
        // The most specific non-empty code wins: county, then city, then province. For example,
        // with an empty county code, city code "C" and province code "P", the result is "C".
        if (!Utils.isEmpty(consignerCountyCode))
            return consignerCountyCode;
        // Only reached when the county code is empty, so an empty county always defers to the
        // city.
        if (!Utils.isEmpty(consignerCityCode))
            return consignerCityCode;
        // Reached when both county and city are empty; the province code is returned unchecked, so
        // it can itself be empty or null.
        return consignerProvinceCode;
    }

    /**
     * 获取目的地 code
     */
    public String getEndCode() {
        // Same county, city, province order as getStartCode, applied to the receiver codes. For
        // example, receiver county "K" is returned even when city and province are set.
        if (!Utils.isEmpty(receiverCountyCode))
            return receiverCountyCode;
        if (!Utils.isEmpty(receiverCityCode))
            return receiverCityCode;
        // Returned without a check once county and city are both empty, so the result may be empty
        // or null.
        return receiverProvinceCode;
    }
}
