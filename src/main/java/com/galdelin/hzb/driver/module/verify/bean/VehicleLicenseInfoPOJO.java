/*
 * Response wrapper for vehicle licence recognition. Its nested data holds the plate, vehicle type,
 * owner, nature, issue and registration dates, and vehicle identification number. All of them are
 * kept as strings, so the recognized text is passed on without conversion.
 */
package com.galdelin.hzb.driver.module.verify.bean;

import com.galdelin.hzb.driver.common.bean.BasePOJO;

/**
 * 行驶证识别结果, 日期为 yyyyMMdd
 */
public class VehicleLicenseInfoPOJO extends BasePOJO {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * Each String field in this nested class stays null until its setter is called.
         */
        private String plateNo;
        private String vehicleType;
        private String owner;
        private String nature;
        /**
         * An eight-digit yyyyMMdd string, not a parsed date, so convert it before comparing it or
         * showing it in another format.
         */
        private String issueDate;
        /**
         * Uses the same yyyyMMdd text form as issueDate.
         */
        private String registerDate;
        private String vehicleIdNo;

        public String getPlateNo() {
            return plateNo;
        }

        public void setPlateNo(String plateNo) {
            this.plateNo = plateNo;
        }

        public String getVehicleType() {
            return vehicleType;
        }

        public void setVehicleType(String vehicleType) {
            this.vehicleType = vehicleType;
        }

        public String getOwner() {
            return owner;
        }

        public void setOwner(String owner) {
            this.owner = owner;
        }

        public String getNature() {
            return nature;
        }

        public void setNature(String nature) {
            this.nature = nature;
        }

        public String getIssueDate() {
            return issueDate;
        }

        public void setIssueDate(String issueDate) {
            this.issueDate = issueDate;
        }

        public String getRegisterDate() {
            return registerDate;
        }

        public void setRegisterDate(String registerDate) {
            this.registerDate = registerDate;
        }

        public String getVehicleIdNo() {
            return vehicleIdNo;
        }

        public void setVehicleIdNo(String vehicleIdNo) {
            this.vehicleIdNo = vehicleIdNo;
        }
    }
}
