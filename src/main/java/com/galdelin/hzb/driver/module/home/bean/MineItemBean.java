/*
 * Pairs an int type with a message string. The eleven constants give type values 1 to 11, but
 * neither constructor nor setType restricts type to them.
 */
package com.galdelin.hzb.driver.module.home.bean;

/**
 * 描述： 我的项目实体类
 */
public class MineItemBean {
    public static final int MYINFO = 1;
    public static final int WALLET = 2;
    public static final int MYCAR = 3;
    public static final int CONTRACT = 4;
    public static final int ALLWAYBILL = 5;
    public static final int COST = 6;
    public static final int BILL = 7;
    public static final int EXCEPTION = 8;
    public static final int COMPLAINT = 9;
    public static final int MY_TRAILER = 10;
    public static final int CONTACT = 11;
    private int type;
    private String message;

    public MineItemBean(int type, String message) {
        this.type = type;
        this.message = message;
    }

    /**
     * The one-argument form stores an empty message, so getMessage returns a non-null string
     * unless setMessage later passes null.
     */
    public MineItemBean(int type) {
        this.message = "";
        this.type = type;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
