/*
 * Carries one bill's server fields together with client-side view state: showDetail and select
 * change through their setters, and billDetailBeans collects detail rows. Every other field has
 * only a getter.
 */
package com.galdelin.hzb.driver.module.bill.bean;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * One settlement bill. showDetail, select and billDetailBeans are kept on the client only.
 */
public class BillBean implements Serializable {

    /**
     * A fixed serialVersionUID keeps serialized instances readable across builds while the fields
     * stay compatible.
     */
    private static final long serialVersionUID = 5140529617443129208L;

    private int id;
    private String billNo;
    private long createTime;
    private String invoiceStatus;
    private float totalAmount;
    private float paidAmount;
    private float remainAmount;
    private String weightTotal;
    private int payStatus;
    private ArrayList<DissentBean> dissentEntities;
    /**
     * Starts as an empty list and has no setter; getBillDetailBeans returns this same list, so
     * callers fill it in place.
     */
    private ArrayList<BillDetailBean> billDetailBeans = new ArrayList<>();
    private boolean showDetail;
    private boolean select;

    public int getId() {
        return id;
    }

    public String getBillNo() {
        return billNo;
    }

    public long getCreateTime() {
        return createTime;
    }

    public String getInvoiceStatus() {
        return invoiceStatus;
    }

    public float getTotalAmount() {
        return totalAmount;
    }

    public float getPaidAmount() {
        return paidAmount;
    }

    public float getRemainAmount() {
        return remainAmount;
    }

    public String getWeightTotal() {
        return weightTotal;
    }

    public int getPayStatus() {
        return payStatus;
    }

    public ArrayList<DissentBean> getDissentEntities() {
        return dissentEntities;
    }

    public ArrayList<BillDetailBean> getBillDetailBeans() {
        return billDetailBeans;
    }

    public boolean isShowDetail() {
        return showDetail;
    }

    public void setShowDetail(boolean showDetail) {
        this.showDetail = showDetail;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
