/*
 * Callback contract a presenter uses to report the home screen's requests back to the view. These
 * cover the health check, the work status update, the unread message count, the driver evaluation
 * info and the newest order. Each success method receives the parsed result, and each failure
 * method receives an error text. The unread message count has only a success callback.
 */
package com.galdelin.hzb.driver.module.home.view;

import com.galdelin.hzb.driver.module.base.view.IBaseView;
import com.galdelin.hzb.driver.module.home.bean.DriverEvaluationInfoBean;
import com.galdelin.hzb.driver.module.home.bean.HealthCheckPOJO;
import com.galdelin.hzb.driver.module.home.bean.UnreadMessageCountPOJO;
import com.galdelin.hzb.driver.module.home.bean.WorkStatusUpdatePOJO;
import com.galdelin.hzb.driver.module.waybill.bean.WaybillBean;

public interface IHomeView extends IBaseView {

    void healthCheckSuccess(HealthCheckPOJO pojo);

    void healthCheckFailed(String error);

    void updateWorkStatusSuccess(WorkStatusUpdatePOJO.WorkStatusBean bean);

    void updateWorkStatusFailed(String errorMessage);

    void getUnreadMessageCountSuccess(UnreadMessageCountPOJO pojo);

    void getDriverEvaluationInfoSuccess(DriverEvaluationInfoBean bean);

    void getDriverEvaluationInfoFailed(String message);

    void getNewestOrderSuccess(WaybillBean pojo);

    void getNewestOrderFailed(String error);
}
