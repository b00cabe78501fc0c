// Stand-in for the freight-monitoring location SDK's OnResultListener (com.hdgq.locationlib, not on Maven).
package com.hdgq.locationlib.listener;

import com.hdgq.locationlib.entity.ShippingNoteInfo;

import java.util.List;

public interface OnResultListener {
    void onSuccess(List<ShippingNoteInfo> list);

    void onFailure(String errorCode, String errorMsg);
}
