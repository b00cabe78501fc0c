/*
 * Stores configuration dictionaries sent by the server in LitePal tables, and turns codes into
 * display labels. saveData replaces each dictionary's table only when the incoming list is
 * non-empty. It also keeps the vehicle types in a static field on MKApplication. Most lookups read
 * the stored tables, getVehicleType reads that static field, and the remaining methods map fixed
 * codes to hard-coded labels without touching storage. The table-backed lookups return an empty
 * string until matching rows have been saved, either in this run or an earlier one.
 */
package com.galdelin.hzb.driver.module.config;

import com.galdelin.hzb.driver.MKApplication;
import com.galdelin.hzb.driver.common.util.Utils;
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

import org.apache.commons.lang3.StringUtils;
import org.litepal.LitePal;

public class ConfigUtil {
    /**
     * Returned for every miss in the table-backed lookups, so callers get an empty string rather
     * than null.
     */
    private static final String EMPTY_STR = "";

    /**
     * 存储配置数据
     */
    public static void saveData(ConfigInfo data) {
        // Assigned before the emptiness check, so the in-memory copy used by getVehicleType always
        // takes whatever the server sent, while the stored table below is kept when that list is
        // empty.
        MKApplication.vehicleTypeBeans = data.getVehicleType();
        // Delete-then-save replaces the whole table, so codes dropped by the server disappear. An
        // empty or missing list skips both steps and leaves the previously saved rows in place.
        if (!Utils.isEmpty(MKApplication.vehicleTypeBeans)) {
            LitePal.deleteAll(VehicleTypeBean.class);
            for (VehicleTypeBean item : MKApplication.vehicleTypeBeans) {
                item.save();
            }
        }

        // Each dictionary below follows the same replace-if-non-empty rule on its own, so one
        // empty list never clears another table.
        ArrayList<VehicleLengthBean> vehicleLengthBeans = data.getVehicleLength();
        if (!Utils.isEmpty(vehicleLengthBeans)) {
            LitePal.deleteAll(VehicleLengthBean.class);
            for (VehicleLengthBean item : vehicleLengthBeans) {
                item.save();
            }
        }

        ArrayList<ExceptionTypeBean> exceptionTypeBeans = data.getExceptionType();
        if (!Utils.isEmpty(exceptionTypeBeans)) {
            LitePal.deleteAll(ExceptionTypeBean.class);
            for (ExceptionTypeBean item : exceptionTypeBeans) {
                item.save();
            }
        }

        ArrayList<ComplaintTypeBean> complaintTypeBeans = data.getComplaintType();
        if (!Utils.isEmpty(complaintTypeBeans)) {
            LitePal.deleteAll(ComplaintTypeBean.class);
            for (ComplaintTypeBean item : complaintTypeBeans) {
                item.save();
            }
        }
        ArrayList<UseTypeBean> useTypeBeans = data.getUseType();
        if (!Utils.isEmpty(useTypeBeans)) {
            LitePal.deleteAll(UseTypeBean.class);
            for (UseTypeBean item : useTypeBeans) {
                item.save();
            }
        }

        ArrayList<EnergyTypeBean> energyTypeBeans = data.getEnergyType();
        if (!Utils.isEmpty(energyTypeBeans)) {
            LitePal.deleteAll(EnergyTypeBean.class);
            for (EnergyTypeBean item : energyTypeBeans) {
                item.save();
            }
        }

        ArrayList<VehiclePlateColorBean> vehiclePlateColorBeans = data.getVehiclePlateColor();
        if (!Utils.isEmpty(vehiclePlateColorBeans)) {
            LitePal.deleteAll(VehiclePlateColorBean.class);
            for (VehiclePlateColorBean item : vehiclePlateColorBeans) {
                item.save();
            }
        }

        ArrayList<GoodsTypeBean> goodsTypeBeans = data.getGoodsType();
        if (!Utils.isEmpty(goodsTypeBeans)) {
            LitePal.deleteAll(GoodsTypeBean.class);
            for (GoodsTypeBean item : goodsTypeBeans) {
                item.save();
            }
        }

        ArrayList<DownloadFileBean> downloadFileBeans = data.getDownloadFile();
        if (!Utils.isEmpty(downloadFileBeans)) {
            LitePal.deleteAll(DownloadFileBean.class);
            for (DownloadFileBean item : downloadFileBeans) {
                item.save();
            }
        }

        ArrayList<InvoiceStatusBean> invoiceStatusBeans = data.getInvoiceStatus();
        if (!Utils.isEmpty(invoiceStatusBeans)) {
            LitePal.deleteAll(InvoiceStatusBean.class);
            for (InvoiceStatusBean item : invoiceStatusBeans) {
                item.save();
            }
        }

        ArrayList<GoodsUnitBean> goodsUnitBeans = data.getGoodsUnit();
        if (!Utils.isEmpty(goodsUnitBeans)) {
            LitePal.deleteAll(GoodsUnitBean.class);
            for (GoodsUnitBean item : goodsUnitBeans) {
                item.save();
            }
        }

        // The settlement and price-rule tables saved here are read back by getOrderSettlement and
        // getOrderPriceRuler.
        ArrayList<OrderSettlementBean> orderSettlementBeans = data.getOrderSettlement();
        if (!Utils.isEmpty(orderSettlementBeans)) {
            LitePal.deleteAll(OrderSettlementBean.class);
            for (OrderSettlementBean item : orderSettlementBeans) {
                item.save();
            }
        }

        ArrayList<OrderPriceRulerBean> orderPriceRulerBeans = data.getOrderPriceRuler();
        if (!Utils.isEmpty(orderPriceRulerBeans)) {
            LitePal.deleteAll(OrderPriceRulerBean.class);
            for (OrderPriceRulerBean item : orderPriceRulerBeans) {
                item.save();
            }
        }
    }

    /**
     * 获取车牌颜色
     */
    public static String getVehiclePlateColor(String value) {
        if (StringUtils.isEmpty(value)) {
            return EMPTY_STR;
        }
        // Reads the whole table on every call and scans it in order. The first row whose value
        // equals the code wins, so duplicate codes resolve to the earliest row returned.
        ArrayList<VehiclePlateColorBean> list = (ArrayList<VehiclePlateColorBean>) LitePal.findAll(VehiclePlateColorBean.class);
        if (Utils.isEmpty(list)) {
            return EMPTY_STR;
        }
        for (VehiclePlateColorBean item : list) {
            if (item.getValue().equals(value)) {
                return item.getLabel();
            }
        }
        return EMPTY_STR;
    }

    /**
     * 车长
     */
    public static String getVehicleLength(String value) {
        if (StringUtils.isEmpty(value)) {
            return EMPTY_STR;
        }

        // Same scan as the plate colour lookup, over the vehicle length table, with an empty
        // string for a blank code, an empty table or no match.
        ArrayList<VehicleLengthBean> list = (ArrayList<VehicleLengthBean>) LitePal.findAll(VehicleLengthBean.class);
        if (Utils.isEmpty(list)) {
            return EMPTY_STR;
        }
        for (VehicleLengthBean item : list) {
            if (item.getValue().equals(value)) {
                return item.getLabel();
            }
        }
        return EMPTY_STR;
    }

    /**
     * 用途
     */
    public static String getUseType(String value) {
        if (StringUtils.isEmpty(value)) {
            return EMPTY_STR;
        }

        // Same scan over the use type table that saveData fills.
        ArrayList<UseTypeBean> list = (ArrayList<UseTypeBean>) LitePal.findAll(UseTypeBean.class);
        if (Utils.isEmpty(list)) {
            return EMPTY_STR;
        }
        for (UseTypeBean item : list) {
            if (item.getValue().equals(value)) {
                return item.getLabel();
            }
        }
        return EMPTY_STR;
    }

    /**
     * 车型
     */
    public static String getVehicleType(String value) {
        // Uses the list held on MKApplication rather than the database, and falls back to a fixed
        // label instead of an empty string when it is empty or nothing matches.
        if (Utils.isEmpty(MKApplication.vehicleTypeBeans)) {
            return "其他";
        }

        // Any exception thrown while scanning is swallowed and ends in the same fallback label. A
        // null value matches nothing, because equals(null) is false.
        try {
            for (VehicleTypeBean item : MKApplication.vehicleTypeBeans) {
                if (item.getValue().equals(value)) {
                    return item.getLabel();
                }
            }
        } catch (Exception e) {

        }
        return "其他";
    }

    /**
     * 能源类型
     */
    public static String getEnergyType(String value) {
        if (StringUtils.isEmpty(value)) {
            return EMPTY_STR;
        }

        // The stored energy type table is not consulted. Code "1" gets its own label, and every
        // other non-empty string, unknown codes included, gets the default label.
        switch (value) {
            case "1":
                return "柴油";
            default:
                return "天然气";
        }
    }


    /**
     * 获取服务器计费单位
     */
    public static String getGoodsUnit(Integer value) {
        // A null code returns an empty string before any database read.
        if (value == null) {
            return EMPTY_STR;
        }
        ArrayList<GoodsUnitBean> list = (ArrayList<GoodsUnitBean>) LitePal.findAll(GoodsUnitBean.class);
        if (Utils.isEmpty(list)) {
            return EMPTY_STR;
        }
        // Stored codes are strings, so the integer is converted first: 3 becomes "3" and matches a
        // row whose value is "3".
        String temp = String.valueOf(value);
        for (GoodsUnitBean item : list) {
            if (item.getValue().equals(temp)) {
                return item.getLabel();
            }
        }
        return EMPTY_STR;
    }

    /**
     * 获取服务器结算方式
     */
    public static String getOrderSettlement(Integer value) {
        if (value == null) {
            return EMPTY_STR;
        }
        ArrayList<OrderSettlementBean> list = (ArrayList<OrderSettlementBean>) LitePal.findAll(OrderSettlementBean.class);
        if (Utils.isEmpty(list)) {
            return EMPTY_STR;
        }
        // Same integer-to-string conversion as getGoodsUnit, scanned against the settlement table.
        String temp = String.valueOf(value);
        for (OrderSettlementBean item : list) {
            if (item.getValue().equals(temp)) {
                return item.getLabel();
            }
        }
        return EMPTY_STR;
    }

    /**
     * 获取服务器价格规则
     */
    public static String getOrderPriceRuler(Integer value) {
        if (value == null) {
            return EMPTY_STR;
        }
        ArrayList<OrderPriceRulerBean> list = (ArrayList<OrderPriceRulerBean>) LitePal.findAll(OrderPriceRulerBean.class);
        if (Utils.isEmpty(list)) {
            return EMPTY_STR;
        }
        // Same conversion and scan, against the price rule table.
        String temp = String.valueOf(value);
        for (OrderPriceRulerBean item : list) {
            if (item.getValue().equals(temp)) {
                return item.getLabel();
            }
        }
        return EMPTY_STR;
    }

    /**
     * 车型
     */
    public static String getCarType(int value) {
        // A hard-coded table, independent of the vehicle types saved by saveData. Code 15, 0 and
        // anything above 17 fall through to the fallback label.
        switch (value) {
            case 1:
                return "重型货车";
            case 2:
                return "中型货车";
            case 3:
                return "轻型货车";
            case 4:
                return "微型货车";
            case 5:
                return "低速货车";
            case 6:
                return "重型牵引车";
            case 7:
                return "中型牵引车";
            case 8:
                return "轻型牵引车";
            case 9:
                return "大型专项作业车";
            case 10:
                return "中型专项作业车";
            case 11:
                return "小型专项作业车";
            case 12:
                return "微型专项作业车";
            case 13:
                return "重型专项作业车";
            case 14:
                return "轻型专项作业车";
            case 16:
                return "重型半挂牵引车";
            case 17:
                return "小型轿车";
        }
        return "其他";

    }

    /**
     * 投诉状态
     */
    public static String getComplaintStatus(int value) {
        // Codes 1 to 3 are explicit, and every other value, including 0, gets the fallback label.
        switch (value) {
            case 1:
                return "丢失";
            case 2:
                return "退货";
            case 3:
                return "破损";
        }
        return "其他";

    }

    /**
     * 运单异常处理状态
     */
    public static String getExceptionStatus(int value) {
        // Codes 0 to 2 are explicit. Every other value, negative or above 2, returns the last
        // label rather than an unknown marker.
        switch (value) {
            case 0:
                return "待处理";
            case 1:
                return "待确认";
            case 2:
                return "已处理";
        }
        return "已撤销";

    }

    /**
     * 运单异常类型
     */
    public static String getExceptionType(int value) {
        // Only code 1 is explicit. Every other value, including 0, returns the second label.
        switch (value) {
            case 1:
                return "货损";
        }
        return "丢失";
    }

    /**
     * 货物类型
     */
    public static String getGoodsType(int value) {
        // Code 1 and code 10 are separate entries. Codes 2 to 9 have no case, so they return the
        // fallback label, as do values above 22.
        switch (value) {
            case 1:
                return "煤炭";
            case 10:
                return "煤炭及制品";
            case 11:
                return "石油天然气及制品";
            case 12:
                return "金属矿石";
            case 13:
                return "钢铁";
            case 14:
                return "矿建材料";
            case 15:
                return "水泥";
            case 16:
                return "木材";
            case 17:
                return "非金属矿石";
            case 18:
                return "化肥及农药";
            case 19:
                return "盐";
            case 20:
                return "粮食";
            case 21:
                return "机械,设备,电器";
            case 22:
                return "轻工原料及制品";
        }
        return "其他";
    }


    /**
     * 开票状态
     */
    public static String getInvoiceStatus(int value) {
        // Unlike most fixed mappings here, an unknown code yields an empty string rather than a
        // fallback label, for example 0 or 6.
        switch (value) {
            case 1:
                return "未开票";
            case 2:
                return "审核中";
            case 3:
                return "已开票";
            case 4:
                return "驳回";
            case 5:
                return "部分开票";
        }
        return EMPTY_STR;
    }

    /**
     * 货主/货主类型
     */
    public static String getOwnerType(int value) {
        // Only 0 maps to the first label, and any other value maps to the second, so there is no
        // unknown case.
        switch (value) {
            case 0:
                return "企业";

        }
        return "自然人";
    }

    /**
     * 包装/包装类型
     */
    public static String getPackageType(int value) {
        // Only 1 maps to the first label, and any other value, including 0, returns the second.
        switch (value) {
            case 1:
                return "散装";

        }
        return "包装";
    }

    /**
     * 结算周期
     */
    public static String getPricecycleType(int value) {
        // Codes 0 and 1 are explicit, and every other value maps to the third label.
        switch (value) {
            case 0:
                return "票结";
            case 1:
                return "月结";
        }
        return "见票结";
    }

    /**
     * 审核状态
     */
    public static String getVerifyStatus(int value){
        // Codes 1 to 5 are explicit. Zero, negatives and larger values all return the final label,
        // so an unknown code reads like a real status.
        switch (value){
            case 1:
                return "审核中";
            case 2:
                return "系统审核未通过";
            case 3:
                return "系统审核通过";
            case 4:
                return "人工审核未通过";
            case 5:
                return "审核通过";
        }
        return "未审核";
    }
}
