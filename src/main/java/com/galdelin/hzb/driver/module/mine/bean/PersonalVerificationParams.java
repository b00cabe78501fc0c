/*
 * Holds one person's identity check data as a serializable, mutable bean. This covers the card
 * number, name, front and back picture strings and two Long dates, plus a verification flag, its
 * text and a vehicle type code. There is only a no-argument constructor, so every value is filled
 * through setters, and the whole object can be written and read back as one unit.
 */
package com.galdelin.hzb.driver.module.mine.bean;

import java.io.Serializable;

/**
 * 个人认证信息
 */
public class PersonalVerificationParams implements Serializable {

    /**
     * Keeping this value fixed lets data serialized before a field change still read back;
     * changing it makes older streams fail with InvalidClassException.
     */
    private static final long serialVersionUID = -5114439137613509130L;
    private String idCardBackPic;
    private Long idCardExpireDate;
    private Long idCardExpireFrom;
    private String idCardFrontPic;
    private String idCardNo;
    private String name;
    /**
     * Starts as an empty string, not null, so getVehicleTypeNo and getVerifyStatusDesc return
     * non-null until a setter passes null.
     */
    private String vehicleTypeNo = "";
    private boolean verifyStatus = false;
    private String verifyStatusDesc = "";


    public PersonalVerificationParams() {

    }

    public String getVerifyStatusDesc() {
        return verifyStatusDesc;
    }

    public void setVerifyStatusDesc(String verifyStatusDesc) {
        this.verifyStatusDesc = verifyStatusDesc;
    }

    public boolean isVerifyStatus() {
        return verifyStatus;
    }

    public void setVerifyStatus(boolean verifyStatus) {
        this.verifyStatus = verifyStatus;
    }

    public String getVehicleTypeNo() {
        return vehicleTypeNo;
    }

    public void setVehicleTypeNo(String vehicleTypeNo) {
        this.vehicleTypeNo = vehicleTypeNo;
    }


    public String getIdCardBackPic() {
        return idCardBackPic;
    }

    public void setIdCardBackPic(String idCardBackPic) {
        this.idCardBackPic = idCardBackPic;
    }

    public Long getIdCardExpireDate() {
        return idCardExpireDate;
    }

    public void setIdCardExpireDate(Long idCardExpireDate) {
        this.idCardExpireDate = idCardExpireDate;
    }

    public Long getIdCardExpireFrom() {
        return idCardExpireFrom;
    }

    public void setIdCardExpireFrom(Long idCardExpireFrom) {
        this.idCardExpireFrom = idCardExpireFrom;
    }

    public String getIdCardFrontPic() {
        return idCardFrontPic;
    }

    public void setIdCardFrontPic(String idCardFrontPic) {
        this.idCardFrontPic = idCardFrontPic;
    }

    public String getIdCardNo() {
        return idCardNo;
    }

    public void setIdCardNo(String idCardNo) {
        this.idCardNo = idCardNo;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
