/*
 * Holds one goods-source order record as a mutable, serializable value object. It carries shipper
 * and receiver contacts, origin and destination addresses and coordinates, goods data, vehicle
 * requirements, deadlines and pricing. Every field is read and written only through a plain getter
 * and setter, and no method validates, converts or derives a value, so any checks belong to the
 * caller. Primitive fields read as 0 when never set. The Integer and BigDecimal fields stay null
 * until set, so callers must null-check them before unboxing or doing arithmetic.
 * GoodsSourcePOJO.DataBean carries a list of these records.
 */
package com.galdelin.hzb.driver.module.goodssource.bean;

import java.io.Serializable;
import java.math.BigDecimal;

public class GoodsSourceBean implements Serializable {
    /**
     * Fixed so the serialized form stays compatible when fields change; altering it makes
     * previously serialized instances fail to deserialize with InvalidClassException.
     */
    private static final long serialVersionUID = -4985571329534414613L;
    /**
     * 发货方名字
     */
    private String consigner;
    /**
     * 收货人名字
     */
    private String receiverName;
    /**
     * 收货人手机号
     */
    private String receiverPhone;
    /**
     * 收货人
     */
    private String receiver;
    /**
     * 货物单价
     */
    private float goodsPrice;
    /**
     * 货物名称
     */
    private String goodsName;
    /**
     * 发货地--详细地址
     */
    private String consignerAddress;
    /**
     * 省份名称
     */
    private String consignerProvinceName;
    /**
     * 城市名称
     */
    private String consignerCityName;
    /**
     * 县区名称
     */
    private String consignerCountyName;
    /**
     * 收货地--详细地址
     */
    private String receiverAddress;
    /**
     * 省份名称
     */
    private String receiverProvinceName;
    /**
     * 城市名称
     */
    private String receiverCityName;
    /**
     * 县区名称
     */
    private String receiverCountyName;
    /**
     * 发货地纬度
     */
    private double originLat;
    /**
     * 发货地经度
     */
    private double originLng;
    /**
     * 收货地纬度
     */
    private double destLat;
    /**
     * 收货地经度
     */
    private double destLng;
    /**
     * 同行订单数
     */
    private int shipperOrderCount;
    /**
     * 装卸方式编码
     */
    private String handlingType;
    /**
     * 需求车长
     */
    private String requireCarLength;
    /**
     * 需求车型
     */
    private int requireCarType;
    /**
     * Kept apart from consigner: setting one never updates the other, so display code must choose
     * which of the two to read.
     */
    private String consignerName;

    /**
     * A float holds about seven significant digits, so 33.3f widens to the double
     * 33.29999923706055; round before comparing or summing weights.
     */
    private float goodsWeight;
    /**
     * Stored independently of goodsWeight and canAllocationGoodsWeight; no method keeps any sum or
     * bound between the three, so callers must keep them consistent.
     */
    private float grabGoodsWeight;
    /**
     * 货物类型名称
     */
    private String goodsType;
    /**
     * 可分配重量
     */
    private float canAllocationGoodsWeight;
    /**
     * 包装类型
     */
    private int packageType;
    /**
     * 最后到达时间戳
     */
    private long requireLastArrivalTime;
    /**
     * 货主联系电话
     */
    private String consignerPhone;
    /**
     * 要求时间-戳
     */
    private long requireLastEntruckingTime;
    /**
     * 订单号
     */
    private String orderNo;
    /**
     * A primitive double, so an absent value reads as 0.0 and cannot be told apart from a real
     * zero price.
     */
    private double priceTaxUnitDown;
    /**
     * 单位
     */
    private Integer goodsUnit;
    /**
     * 订单结算方式
     */
    private Integer orderSettlement;
    /**
     * 订单计价规则
     */
    private Integer orderPriceRuler;
    /**
     * 里程数
     */
    private BigDecimal mileage;
    /**
     * 订单创建时间戳
     */
    private long orderTime;
    /**
     * 车次号
     */
    private Integer trainNumber;
    /**
     * 发货方总运费
     */
    private double shipperTransportPay;


    /**
     * Returns 0 when no timestamp was set; this class does not fix the time unit, so convert it
     * the same way as the other long timestamps.
     */
    public long getOrderTime() {
        return orderTime;
    }

    public void setOrderTime(long orderTime) {
        this.orderTime = orderTime;
    }

    /**
     * A double, while goodsPrice is a float; mixing them in one calculation widens the float,
     * which carries its rounding error into the result.
     */
    public double getShipperTransportPay() {
        return shipperTransportPay;
    }

    public void setShipperTransportPay(double shipperTransportPay) {
        this.shipperTransportPay = shipperTransportPay;
    }

    public double getPriceTaxUnitDown() {
        return priceTaxUnitDown;
    }

    public void setPriceTaxUnitDown(double priceTaxUnitDown) {
        this.priceTaxUnitDown = priceTaxUnitDown;
    }

    /**
     * An int that defaults to 0, so a record without this count reads as having no orders.
     */
    public int getShipperOrderCount() {
        return shipperOrderCount;
    }

    public void setShipperOrderCount(int shipperOrderCount) {
        this.shipperOrderCount = shipperOrderCount;
    }

    /**
     * All four coordinates default to 0.0, which is itself a valid point, so a record without
     * coordinates cannot be told apart from one at latitude 0 and longitude 0.
     */
    public double getOriginLat() {
        return originLat;
    }

    public void setOriginLat(double originLat) {
        this.originLat = originLat;
    }

    public double getOriginLng() {
        return originLng;
    }

    public void setOriginLng(double originLng) {
        this.originLng = originLng;
    }

    public double getDestLat() {
        return destLat;
    }

    public void setDestLat(double destLat) {
        this.destLat = destLat;
    }

    public double getDestLng() {
        return destLng;
    }

    public void setDestLng(double destLng) {
        this.destLng = destLng;
    }

    /**
     * Like the other weights it is a float; nothing here stops it from exceeding goodsWeight or
     * dropping below zero.
     */
    public float getCanAllocationGoodsWeight() {
        return canAllocationGoodsWeight;
    }

    public void setCanAllocationGoodsWeight(float canAllocationGoodsWeight) {
        this.canAllocationGoodsWeight = canAllocationGoodsWeight;
    }

    public String getConsignerPhone() {
        return consignerPhone;
    }

    public void setConsignerPhone(String consignerPhone) {
        this.consignerPhone = consignerPhone;
    }

    public String getConsigner() {
        return consigner;
    }

    public void setConsigner(String consigner) {
        this.consigner = consigner;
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

    public String getReceiver() {
        return receiver;
    }

    public void setReceiver(String receiver) {
        this.receiver = receiver;
    }

    /**
     * Defaults to 0 when unset, so any deadline comparison must treat 0 as no deadline rather than
     * as an early time.
     */
    public long getRequireLastArrivalTime() {
        return requireLastArrivalTime;
    }

    public void setRequireLastArrivalTime(long requireLastArrivalTime) {
        this.requireLastArrivalTime = requireLastArrivalTime;
    }

    public float getGoodsPrice() {
        return goodsPrice;
    }

    public void setGoodsPrice(float goodsPrice) {
        this.goodsPrice = goodsPrice;
    }

    public int getPackageType() {
        return packageType;
    }

    public void setPackageType(int packageType) {
        this.packageType = packageType;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public String getConsignerAddress() {
        return consignerAddress;
    }

    public void setConsignerAddress(String consignerAddress) {
        this.consignerAddress = consignerAddress;
    }

    public String getConsignerProvinceName() {
        return consignerProvinceName;
    }

    public void setConsignerProvinceName(String consignerProvinceName) {
        this.consignerProvinceName = consignerProvinceName;
    }

    public String getConsignerCityName() {
        return consignerCityName;
    }

    public void setConsignerCityName(String consignerCityName) {
        this.consignerCityName = consignerCityName;
    }

    public String getConsignerCountyName() {
        return consignerCountyName;
    }

    public void setConsignerCountyName(String consignerCountyName) {
        this.consignerCountyName = consignerCountyName;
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

    public String getReceiverCityName() {
        return receiverCityName;
    }

    public void setReceiverCityName(String receiverCityName) {
        this.receiverCityName = receiverCityName;
    }

    public String getReceiverCountyName() {
        return receiverCountyName;
    }

    public void setReceiverCountyName(String receiverCountyName) {
        this.receiverCountyName = receiverCountyName;
    }

    /**
     * Kept as a String, the same type as the car-length filter in QueryGoodsSourceListParams, so
     * values can be compared without conversion.
     */
    public String getRequireCarLength() {
        return requireCarLength;
    }

    public void setRequireCarLength(String requireCarLength) {
        this.requireCarLength = requireCarLength;
    }

    /**
     * An int here, while QueryGoodsSourceListParams holds the car type as a String; code that
     * matches the two must convert one side.
     */
    public int getRequireCarType() {
        return requireCarType;
    }

    public void setRequireCarType(int requireCarType) {
        this.requireCarType = requireCarType;
    }

    public float getGoodsWeight() {
        return goodsWeight;
    }

    public void setGoodsWeight(float goodsWeight) {
        this.goodsWeight = goodsWeight;
    }

    public float getGrabGoodsWeight() {
        return grabGoodsWeight;
    }

    public void setGrabGoodsWeight(float grabGoodsWeight) {
        this.grabGoodsWeight = grabGoodsWeight;
    }

    public String getGoodsType() {
        return goodsType;
    }

    public void setGoodsType(String goodsType) {
        this.goodsType = goodsType;
    }

    public String getHandlingType() {
        return handlingType;
    }

    public void setHandlingType(String handlingType) {
        this.handlingType = handlingType;
    }

    public String getConsignerName() {
        return consignerName;
    }

    public void setConsignerName(String consignerName) {
        this.consignerName = consignerName;
    }

    /**
     * Defaults to 0 like requireLastArrivalTime; nothing orders the loading deadline before the
     * arrival deadline.
     */
    public long getRequireLastEntruckingTime() {
        return requireLastEntruckingTime;
    }

    public void setRequireLastEntruckingTime(long requireLastEntruckingTime) {
        this.requireLastEntruckingTime = requireLastEntruckingTime;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    /**
     * May return null; assigning the result to an int unboxes it and throws NullPointerException
     * when the unit was never set.
     */
    public Integer getGoodsUnit() {
        return goodsUnit;
    }

    public void setGoodsUnit(Integer goodsUnit) {
        this.goodsUnit = goodsUnit;
    }

    /**
     * Settlement and pricing-rule codes are nullable Integers; null means the field was never set,
     * and the class gives no meaning to any code.
     */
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
     * Returns the stored reference or null. BigDecimal is immutable, so a caller cannot alter the
     * value through the returned object.
     */
    public BigDecimal getMileage() {
        return mileage;
    }

    public void setMileage(BigDecimal mileage) {
        this.mileage = mileage;
    }

    /**
     * Nullable like the other boxed fields; check for null before unboxing.
     */
    public Integer getTrainNumber() {
        return trainNumber;
    }

    public void setTrainNumber(Integer trainNumber) {
        this.trainNumber = trainNumber;
    }
}
