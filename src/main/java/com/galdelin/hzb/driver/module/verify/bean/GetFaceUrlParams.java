/*
 * Collects the inputs for a face-verification request: a callback URL, a verification mode and a
 * user id, all stored as given.
 */
package com.galdelin.hzb.driver.module.verify.bean;

public class GetFaceUrlParams {
    /**
     * 回调地址 人脸认证通过后回传结果
     */
    private String callbackUrl;
    /**
     * 人脸校验模式 FACE_PASSIVITY:活体人脸核身 PHOTO:照片比对人脸核身 SILENT_FACE:静默人脸核身
     */
    private String faceauthMode;
    private int id;//用户信息表的id


    public String getCallbackUrl() {
        return callbackUrl;
    }

    public void setCallbackUrl(String callbackUrl) {
        this.callbackUrl = callbackUrl;
    }

    public String getFaceauthMode() {
        return faceauthMode;
    }

    public void setFaceauthMode(String faceauthMode) {
        this.faceauthMode = faceauthMode;
    }

    /**
     * These accessors are named for userId but read and write the field id, so code that maps by
     * field name sees id while bean-property code sees userId.
     */
    public int getUserId() {
        return id;
    }

    public void setUserId(int userId) {
        this.id = userId;
    }

}
