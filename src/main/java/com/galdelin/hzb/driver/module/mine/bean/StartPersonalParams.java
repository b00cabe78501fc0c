/*
 * Immutable request body that submits a record id together with a role number to start driver
 * verification.
 */
package com.galdelin.hzb.driver.module.mine.bean;

/**
 * 提交司机认证参数, role 4 为司机
 */
public class StartPersonalParams {
    private int id;
    private int role;

    public StartPersonalParams(int id, int role) {
        this.id = id;
        this.role = role;
    }

    public int getId() {
        return id;
    }

    public int getRole() {
        return role;
    }
}
