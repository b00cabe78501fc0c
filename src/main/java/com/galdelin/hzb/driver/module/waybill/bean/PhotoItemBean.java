/*
 * Serializable holder for an image path string plus a boolean that marks the path as Base64; the
 * flag can be set at construction or changed later.
 */
package com.galdelin.hzb.driver.module.waybill.bean;

import java.io.Serializable;

/**
 * 图片实体类
 */
public class PhotoItemBean implements Serializable {

    private static final long serialVersionUID = -3110379606502635920L;
    private String path;
    private boolean isBase64;

    /**
     * Same as calling the two-argument constructor with false, so images built this way start as
     * non-Base64 until setBase64 changes them.
     */
    public PhotoItemBean(String path){
        this.path = path;
        isBase64 = false;
    }

    public PhotoItemBean(String path, boolean isBase64) {
        this.path = path;
        this.isBase64 = isBase64;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public boolean isBase64() {
        return isBase64;
    }

    public void setBase64(boolean base64) {
        isBase64 = base64;
    }
}
