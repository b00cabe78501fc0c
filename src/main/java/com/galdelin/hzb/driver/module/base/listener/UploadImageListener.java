/*
 * Callback for an image upload, given a result string on success or a message on failure.
 */
package com.galdelin.hzb.driver.module.base.listener;

public interface UploadImageListener {
    void onUploadSuccess(String str);
    void onUploadFailed(String errorMsg);
}
