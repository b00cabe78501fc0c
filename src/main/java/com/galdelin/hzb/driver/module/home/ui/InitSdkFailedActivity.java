/*
 * Shows a blocking screen, opened by HomeActivity when LocationOpenApi authentication fails, whose
 * only exit is the OK view. Pressing OK posts an init_sdk_failed event on the default EventBus,
 * finishes the screen and fades it out.
 */
package com.galdelin.hzb.driver.module.home.ui;

import android.app.Activity;
import android.content.Intent;
import android.view.KeyEvent;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.galdelin.hzb.driver.R;
import com.galdelin.hzb.driver.common.eventbus.EventBusItem;
import com.galdelin.hzb.driver.module.base.presenter.BasePresenter;
import com.galdelin.hzb.driver.module.base.ui.BaseActivity;

import org.greenrobot.eventbus.EventBus;

public class InitSdkFailedActivity extends BaseActivity {
  
  @BindView(R.id.tv_ok)
  TextView tv_ok;
  public static void runActivity(Activity ac) {
    Intent intent = new Intent(ac, InitSdkFailedActivity.class);
    ac.startActivity(intent);
    // The screen fades in with no exit animation for the caller, and the caller is not finished.
    ac.overridePendingTransition(R.anim.fade_in,0);
  }
  
  @Override
  protected void onDestroy() {
    super.onDestroy();
  }
  
  @OnClick(R.id.tv_ok)
  void ok(){
    exit();
  }
  
  @Override
  public boolean onKeyDown(int keyCode, KeyEvent event) {
    // Returning false without calling super means the back key is never tracked, so the default
    // back handling does not close this screen.
    if (keyCode == KeyEvent.KEYCODE_BACK) {
      return false;
    }
    return super.onKeyDown(keyCode, event);
  }
  
  private void exit(){
    // The event is posted before finish, so subscribers receive it while this screen is still
    // closing.
    EventBus.getDefault().post(new EventBusItem<>("com.galdelin.hzb.driverinit_sdk_failed"));
    finish();
    overridePendingTransition(0, R.anim.fade_out);
  }
  @Override
  protected int getLayoutId() {
    return R.layout.activity_initsdkfailed;
  }
  
  @Override
  protected BasePresenter getPresenter() {
    return null;
  }
  
  @Override
  protected void initView() {
  
  }
  
  @Override
  public void initData() {
  
  }
}
