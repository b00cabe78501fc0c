/*
 * Holds a trailer id and a vehicle id that go together as one binding request; both are boxed
 * Longs, so either stays null until set by the two-argument constructor or a setter.
 */
package com.galdelin.hzb.driver.module.mine.bean;

/**
 * @Description 绑定挂车参数
 */
public class BindTrailerParam {

    // 挂车id
    private Long trailerId;
    // 车辆Id
    private Long vehicleId;

    public BindTrailerParam() {
    }

    public BindTrailerParam(Long trailerId, Long vehicleId) {
        this.trailerId = trailerId;
        this.vehicleId = vehicleId;
    }

    public Long getTrailerId() {
        return trailerId;
    }

    public void setTrailerId(Long trailerId) {
        this.trailerId = trailerId;
    }

    public Long getVehicleId() {
        return vehicleId;
    }

    public void setVehicleId(Long vehicleId) {
        this.vehicleId = vehicleId;
    }
}
