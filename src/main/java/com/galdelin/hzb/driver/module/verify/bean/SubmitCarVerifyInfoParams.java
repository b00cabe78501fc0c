/*
 * Mutable request body that submits several car ids for review together with a role number.
 */
package com.galdelin.hzb.driver.module.verify.bean;

/**
 * 提交车辆审核参数, role 100 为车辆
 */
public class SubmitCarVerifyInfoParams {
    private String[] ids;
    private int role;

    public String[] getIds() {
        return ids;
    }

    /**
     * Stores the caller's array itself, so later edits to that array change this request.
     */
    public void setIds(String[] ids) {
        this.ids = ids;
    }

    public int getRole() {
        return role;
    }

    public void setRole(int role) {
        this.role = role;
    }
}
