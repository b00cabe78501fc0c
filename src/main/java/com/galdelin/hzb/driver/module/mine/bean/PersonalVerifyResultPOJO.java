/*
 * Response wrapper for a personal details submission; its nested data shows whether face
 * recognition is still needed.
 */
package com.galdelin.hzb.driver.module.mine.bean;

import com.galdelin.hzb.driver.common.bean.BasePOJO;

/**
 * 个人信息认证结果, faceVerifyStatus 为空或0时需人脸识别
 */
public class PersonalVerifyResultPOJO extends BasePOJO {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * Boxed Integer so an absent value can stay null; per the class note, null and 0 both mean
         * face recognition is needed, so test both.
         */
        private Integer faceVerifyStatus;

        public Integer getFaceVerifyStatus() {
            return faceVerifyStatus;
        }

        public void setFaceVerifyStatus(Integer faceVerifyStatus) {
            this.faceVerifyStatus = faceVerifyStatus;
        }
    }
}
