/*
 * Runs the driver's main screen: a ViewPager2 of two or three fragments, switched by a TabLayout,
 * with titles, icon pairs and fragments kept in parallel lists indexed by tab position. initData
 * loads tax configurations, builds the tabs, jumps to the waybill tab, shows first-login and
 * permission prompts, fetches a waybill that may start LocationService, and opens a WebSocket
 * keyed by the stored driver id. A second asynchronous chain walks the tax configurations as a
 * queue, authenticating LocationOpenApi with each one. It asks the server which of the returned
 * waybills must stop and stops them one at a time. EventBus events on the main thread switch tabs,
 * send the user to login or close the screen.
 */
package com.galdelin.hzb.driver.module.home.ui;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.galdelin.hzb.driver.MKApplication;
import com.galdelin.hzb.driver.R;
import com.galdelin.hzb.driver.common.eventbus.EventBusItem;
import com.galdelin.hzb.driver.common.http.JWebSocketClient;
import com.galdelin.hzb.driver.common.http.MKCallback;
import com.galdelin.hzb.driver.common.http.MKClient;
import com.galdelin.hzb.driver.common.util.CommonConstant;
import com.galdelin.hzb.driver.common.util.DialogUtil;
import com.galdelin.hzb.driver.common.util.FileUtil;
import com.galdelin.hzb.driver.common.util.LogUtil;
import com.galdelin.hzb.driver.common.util.MMKVManager;
import com.galdelin.hzb.driver.common.util.ToastUtil;
import com.galdelin.hzb.driver.common.util.Utils;
import com.galdelin.hzb.driver.module.base.presenter.BasePresenter;
import com.galdelin.hzb.driver.module.base.ui.BaseActivity;
import com.galdelin.hzb.driver.module.location.KeepAlive;
import com.galdelin.hzb.driver.module.location.LocationService;
import com.galdelin.hzb.driver.module.location.NeedStopListParams;
import com.galdelin.hzb.driver.module.location.NeedStopListResult;
import com.galdelin.hzb.driver.module.location.SdkRejectPOJO;
import com.galdelin.hzb.driver.module.location.TaxConfigBean;
import com.galdelin.hzb.driver.module.login.bean.DriverInfoBean;
import com.galdelin.hzb.driver.module.login.ui.LoginActivity;
import com.galdelin.hzb.driver.module.mine.ui.FaceVerifyActivity;
import com.galdelin.hzb.driver.module.waybill.bean.WaybillBean;
import com.galdelin.hzb.driver.module.waybill.bean.WaybillPOJO;
import com.galdelin.hzb.driver.module.waybill.bean.WaybillParamsBean;
import com.hdgq.locationlib.LocationOpenApi;
import com.hdgq.locationlib.entity.ShippingNoteInfo;
import com.hdgq.locationlib.listener.OnResultListener;
import com.luck.picture.lib.tools.PictureFileUtils;

import java.io.File;
import java.net.URI;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.litepal.LitePal;

public class HomeActivity extends BaseActivity {
  /**
   * Titles also serve as lookup keys: the show methods find a page with tabs.indexOf, so changing
   * a title changes both the label and every lookup.
   */
  private static final String TAB_MINE = "我的";
  private static final String TAB_GOODSSOURCE = "货源大厅";
  private static final String TAB_WAYBILL = "我的运单";
  @BindView(R.id.rl_home)
  RelativeLayout mHomeLayout;
  @BindView(R.id.tab_home)
  TabLayout mTableHome;
  @BindView(R.id.viewpager_home)
  ViewPager2 mViewPagerHome;
  private JWebSocketClient mJWebSocketClient;
  /**
   * Time in milliseconds of the last back press that showed the exit hint; starting at 0 makes the
   * first press show it.
   */
  private long mExitTime = 0;
  /**
   * These four lists are parallel, so index i holds the title, unselected icon, selected icon and
   * fragment of tab i, and they must be filled in the same order.
   */
  private final ArrayList<String> tabs = new ArrayList<>();
  private final ArrayList<Integer> unSelectedDrawable = new ArrayList<>();
  private final ArrayList<Integer> selectedDrawable = new ArrayList<>();
  private final ArrayList<Fragment> fragments = new ArrayList<>();
  /**
   * Fragment references are kept so tab events, intents and showMine can call refreshData or
   * gotoDcc on them; mGoodsSourceFragment stays null unless the driver type adds the lobby tab.
   */
  private GoodsSourceFragment mGoodsSourceFragment;
  private MyWaybillFragment mMyWaybillFragment;
  private MineFragment mMineFragment;

  /**
   * Starts the home screen with the slide transition and finishes the caller, so the caller is
   * removed from the back stack.
   */
  public static void runActivity(Activity ac) {
    Intent intent = new Intent(ac, HomeActivity.class);
    ac.startActivity(intent);
    ac.overridePendingTransition(R.anim.right_in, R.anim.left_out);
    ac.finish();
  }

  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
  }

  @Override
  protected void onNewIntent(Intent intent) {
    super.onNewIntent(intent);
    if (intent == null) {
      return;
    }
    // The page is switched before gotoDcc runs; the null check covers an intent arriving before
    // initTab has created the fragment.
    if (intent.getBooleanExtra("goto_dcc", false)) {
      showMyWaybill();
      if (mMyWaybillFragment != null) {
        mMyWaybillFragment.gotoDcc();
      }
    }
    if (intent.getData() != null && "esign".equals(intent.getData().getScheme())) {
      //TODO 人脸核身结束，上传数据，完成核身
      FaceVerifyActivity.runActivity(this, true);
    }
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    // The socket is created only in initData, so it is still null if the activity is destroyed
    // before that ran.
    if (mJWebSocketClient != null) {
      mJWebSocketClient.close();
    }
  }

  @Override
  protected void onResume() {
    super.onResume();
    //清理图片缓存
    PictureFileUtils.deleteAllCacheDirFile(this);
    FileUtil.deleteAllFilesByImage(new File(FileUtil.getAppCachePath(this)));
  }

  @Override
  protected void initView() {

  }

  @Override
  public void initData() {
    // Order matters: taxConfigList must be loaded before needStopList reads it, and initTab must
    // fill tabs and attach the adapter before showMyWaybill looks up its index.
    getTaxConfigList();
    needStopList();//检测运单是否被强制停运
    initTab();
    showMyWaybill();
    showVerifyDialog();
    showAutoLaunchDialog();
    getTransportingOrder();
    // The socket URL is the base WebSocket URL with the stored driver id appended; for example,
    // driver id 42 puts 42 directly after BASE_WEBSOCKETEURL.
    mJWebSocketClient = new JWebSocketClient(URI.create(MKClient.BASE_WEBSOCKETEURL + MMKVManager.get().decodeInt("driver_id")));
    mJWebSocketClient.connect();
  }

  /**
   * Each show method resolves the page by title because positions shift: the waybill tab is at 1
   * when the lobby tab exists and at 0 when it does not.
   */
  void showLobby() {
    mViewPagerHome.setCurrentItem(tabs.indexOf(TAB_GOODSSOURCE));
  }

  void showMyWaybill() {
    mViewPagerHome.setCurrentItem(tabs.indexOf(TAB_WAYBILL));
  }

  /**
   * Unlike the other show methods, this one also reloads MineFragment, because the tab listener
   * triggers no refresh for the mine tab.
   */
  void showMine() {
    mViewPagerHome.setCurrentItem(tabs.indexOf(TAB_MINE));
    if (mMineFragment != null) {
      mMineFragment.refreshData();
    }
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  @Override
  public void onEventMainThread(EventBusItem eventBusItem) {
    // The event type must match the posted string exactly; any other type falls through the switch
    // and is ignored.
    switch (eventBusItem.getEventType()) {
      case "com.galdelin.hzb.drivertoken_expire":
        // Token expiry empties the stored token, shows a toast and opens LoginActivity, but does
        // not finish this screen.
        MMKVManager.get().encode("token", "");
        ToastUtil.showShortToast(this,getString(R.string.token_expire));
        LoginActivity.runActivity(this);
        break;
      case "com.galdelin.hzb.drivergoto_mywaybill":
        showMyWaybill();
        break;
      // Sign-out and a successful password change share one branch, which only closes this screen.
      case "com.galdelin.hzb.driversignout":
      case "com.galdelin.hzb.driverupdatepassword_success":
        finish();
        break;
    }
  }



  private void initTab() {
    // Only a stored driver_type equal to DRIVERTYPE_1 adds the goods-source lobby as tab 0; the
    // waybill and mine tabs always follow, giving three tabs or two.
    if (MMKVManager.get().decodeInt("driver_type") == DriverInfoBean.DRIVERTYPE_1) {
      tabs.add(TAB_GOODSSOURCE);
      unSelectedDrawable.add(R.drawable.ic_lobby_gray);
      selectedDrawable.add(R.drawable.ic_lobby_blue);
      if (mGoodsSourceFragment == null) {
        mGoodsSourceFragment = GoodsSourceFragment.newInstance();
      }
      fragments.add(mGoodsSourceFragment);
    }
    tabs.add(TAB_WAYBILL);
    tabs.add(TAB_MINE);
    unSelectedDrawable.add(R.drawable.ic_mywaybill_gray);
    unSelectedDrawable.add(R.drawable.ic_mine_gray);
    selectedDrawable.add(R.drawable.ic_mywaybill_blue);
    selectedDrawable.add(R.drawable.ic_mine_blue);
    if (mMyWaybillFragment == null) {
      mMyWaybillFragment = MyWaybillFragment.newInstance();
    }
    if (mMineFragment == null) {
      mMineFragment = MineFragment.newInstance();
    }
    fragments.add(mMyWaybillFragment);
    fragments.add(mMineFragment);
    // The adapter receives the completed fragments list; the mediator below reads the title and
    // icon lists by the same positions.
    mViewPagerHome.setAdapter(new ViewPagerAdapter(this, fragments));
    // An offscreen limit equal to the tab count keeps every page alive, and with swiping disabled,
    // pages change only through tab clicks or the show methods.
    mViewPagerHome.setOffscreenPageLimit(tabs.size());
    mViewPagerHome.setUserInputEnabled(false);
    mTableHome.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
      @Override
      public void onTabSelected(TabLayout.Tab tab) {
        // Only tabs with a custom view get the blue text and the selected icon, which is taken
        // from selectedDrawable at the tab's position.
        if (tab.getCustomView() != null) {
          ((TextView) tab
            .getCustomView()
            .findViewById(R.id.tv_item)).setTextColor(ContextCompat.getColor(HomeActivity.this, R.color.blue_494999));
          ((ImageView) tab.getCustomView().findViewById(R.id.iv_item)).setImageResource(selectedDrawable.get(tab.getPosition()));
        }
        // Refreshing is chosen by title rather than position, so it works in both the two-tab and
        // three-tab layouts; selecting the mine tab refreshes nothing here.
        String tabTitle = tabs.get(tab.getPosition());
        LogUtil.i("devtag","home---onTabSelected--"+tabTitle);
        if (TAB_GOODSSOURCE.equals(tabTitle)) {
          if (mGoodsSourceFragment != null) {
            mGoodsSourceFragment.refreshData();
          }
        } else if (TAB_WAYBILL.equals(tabTitle)) {
          if (mMyWaybillFragment != null) {
            mMyWaybillFragment.refreshData();
          }
        }
      }

      @Override
      public void onTabUnselected(TabLayout.Tab tab) {
        if (tab.getCustomView() != null) {
          ((TextView) tab
            .getCustomView()
            .findViewById(R.id.tv_item)).setTextColor(ContextCompat.getColor(HomeActivity.this, R.color.gray_84849a));
          ((ImageView) tab.getCustomView().findViewById(R.id.iv_item)).setImageResource(unSelectedDrawable.get(tab.getPosition()));
        }
      }

      @Override
      public void onTabReselected(TabLayout.Tab tab) {

      }
    });
    // With autoRefresh true, the mediator rebuilds the tabs if the adapter's data changes, and
    // with smoothScroll false, a tab click jumps straight to its page; each tab gets an
    // item_home_tab view showing its title and unselected icon.
    new TabLayoutMediator(mTableHome, mViewPagerHome, true, false, (tab, position) -> {
      View view = LayoutInflater.from(this).inflate(R.layout.item_home_tab, null);
      TextView textView = view.findViewById(R.id.tv_item);
      ImageView imageView = view.findViewById(R.id.iv_item);
      textView.setText(tabs.get(position));
      imageView.setImageResource(unSelectedDrawable.get(position));
      tab.setCustomView(view);
    }).attach();

  }

  /**
   * 更新核身状态
   * @param isSuc
   */
  public void updateVerifyIcon(boolean isSuc){
    // Hides the mine tab's verify badge when isSuc is true and shows it otherwise; if the tab or
    // its custom view is missing, the exception is caught and the call does nothing.
    try {
      ((ImageView) Objects
        .requireNonNull(mTableHome.getTabAt(tabs.indexOf(TAB_MINE)))
        .getCustomView()
        .findViewById(R.id.iv_verifyicon)
      ).setVisibility(isSuc ? View.GONE : View.VISIBLE);
    } catch (Exception e) {
    }
  }

  @Override
  public boolean onKeyDown(int keyCode, KeyEvent event) {
    if (keyCode == KeyEvent.KEYCODE_BACK) {
      // The first back press shows the exit hint and records the time; another press within
      // TWO_SECOND moves the task to the background instead of finishing, so the activity stays
      // alive.
      if ((System.currentTimeMillis() - mExitTime) > CommonConstant.TWO_SECOND) {
        ToastUtil.showShortToast(this,getString(R.string.closeapp_message));
        mExitTime = System.currentTimeMillis();
      } else {
        moveTaskToBack(true);
      }
      // Back is always consumed here, so the default back handling never closes this screen.
      return true;
    }
    return super.onKeyDown(keyCode, event);
  }

  @Override
  protected int getLayoutId() {
    return R.layout.activity_home;
  }

  @Override
  protected BasePresenter getPresenter() {
    // There is no presenter; network requests go directly through MKClient in the methods below.
    return null;
  }

  private void showVerifyDialog() {
    // The is_firstlogin flag is cleared before the dialog shows, so the tip appears at most once
    // even if it is dismissed; confirming it opens the mine tab.
    if (!MMKVManager.get().decodeBool("is_firstlogin", false)) {
      return;
    }
    MMKVManager.get().encode("is_firstlogin", false);
    DialogUtil.showVerifyTipDialog(HomeActivity.this, new DialogUtil.DialogClickListener() {
      @Override
      public void okAction() {
        showMine();
      }

      @Override
      public void cancelAction() {

      }
    });
  }

  private void showAutoLaunchDialog() {
    try {
      // After KeepAlive.ignoreOptimizations, the auto-start and notification checks are
      // independent, so both dialogs can appear; any exception is swallowed and skips the
      // remaining checks.
      KeepAlive.ignoreOptimizations(this);
      if (!KeepAlive.isAutoLauncher(this)) {
        DialogUtil.showCommonDialog(this, "为了更好的服务，请添加自启动权限。", "去设置", "取消", new DialogUtil.DialogClickListener() {
          @Override
          public void okAction() {
            KeepAlive.gotoWhiteListSetting(HomeActivity.this);
          }

          @Override
          public void cancelAction() {
          }
        });
      }
      if (!NotificationManagerCompat.from(this).areNotificationsEnabled()) {

        DialogUtil.showCommonDialog(this, "为了更好的服务，请开启通知权限。", "去设置", "取消", new DialogUtil.DialogClickListener() {
          @Override
          public void okAction() {
                          Intent intent = new Intent();
            // From Android O the app's notification settings page is opened with the package as an
            // extra; older versions open the app details page addressed by a package URI.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                            intent.setAction("android.settings.APP_NOTIFICATION_SETTINGS");
                            intent.putExtra("android.provider.extra.APP_PACKAGE", getPackageName());
            } else {
                            intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
                            intent.setData(Uri.fromParts("package", getPackageName(), null));
            }
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(intent);
          }

          @Override
          public void cancelAction() {
          }
        });
      }

    } catch (Exception e) {
    }
  }

  /**
   * Requests page 1, with 10 items, filtered to waybill status 600, and acts only on the first
   * entry; a null, empty or failed response does nothing.
   */
  private void getTransportingOrder() {
    WaybillParamsBean params = new WaybillParamsBean();
    params.setPageSize(10);
    params.setPageNum(1);
    params.setWaybillStatus(new int[]{600});
    MKClient.getDownloadService().getWaybillList(TAG, params).enqueue(new MKCallback<WaybillPOJO>() {
      @Override
      public void onSuccess(WaybillPOJO result) {
        // Responses can arrive after the user has left, so they are dropped once the activity is
        // finishing.
        if (isFinishing()) {
          return;
        }
        if (result == null || result.getData() == null) {
          return;
        }
        if (Utils.isEmpty(result.getData().getList())) {
          return;
        }
        WaybillBean waybillBean = result.getData().getList().get(0);
        sdkRejectStatus(waybillBean);
      }

      @Override
      public void onComplete() {

      }

      @Override
      public void onFail(String e, int code) {
      }
    });
  }

  /**
   * LocationService starts when the reject-status response or its data is null, or when rejectType
   * is anything but 0; a rejectType of 0 or a failed request leaves it unstarted.
   */
  private void sdkRejectStatus(WaybillBean waybillBean) {
    MKClient.getDownloadService().sdkRejectStatus(TAG, waybillBean.getWaybillNo()).enqueue(new MKCallback<SdkRejectPOJO>() {
      @Override
      public void onSuccess(SdkRejectPOJO result) {
        if (isFinishing()) {
          return;
        }
        if (result == null || result.getData() == null) {
          LocationService.startLocationService(HomeActivity.this, waybillBean);
          return;
        }
        if (result.getData().getRejectType() != 0) {
          LocationService.startLocationService(HomeActivity.this, waybillBean);
        }
      }

      @Override
      public void onComplete() {

      }

      @Override
      public void onFail(String e, int code) {
      }
    });

  }

  /**
   * taxConfigList works as a queue: needStopList always handles index 0 and removes it when that
   * configuration is finished. needStopWaybillList is the queue of waybills still to stop for the
   * current configuration.
   */
  private List<TaxConfigBean> taxConfigList = null;
  private ArrayList<WaybillBean> needStopWaybillList = null;
  private void getTaxConfigList() {
    try {
      // Any LitePal exception is swallowed, leaving taxConfigList null.
      taxConfigList = LitePal.findAll(TaxConfigBean.class);
    } catch (Exception e) {

    }
  }

  //检测是否有强制停运的运单
  private void needStopList() {
    // Handles the head configuration: it authenticates LocationOpenApi with its app id, secret and
    // sender code in the release environment, then sends the shipping note numbers the SDK returns
    // to the server.
    try {
      if (Utils.isEmpty(taxConfigList)) {
        return;
      }
      TaxConfigBean taxConfig = taxConfigList.get(0);
      LocationOpenApi.auth(MKApplication.getInstance(), taxConfig.getAndroidAppId(), taxConfig.getAndroidAppSecurity(),
        taxConfig.getEnterpriseSenderCode(), "release", new OnResultListener() {
          @Override
          public void onSuccess(List<ShippingNoteInfo> data) {
            if (isFinishing()) {
              return;
            }
            // Two or fewer notes count as none, so the configuration is removed and the next one
            // is tried; for example, if the first of three configurations returns 2 notes, the
            // chain moves on to the second.
            if (Utils.isEmpty(data) || data.size() <= 2) {
              if (!Utils.isEmpty(taxConfigList)) {
                taxConfigList.remove(0);
                needStopList();
              }
              return;
            }
            NeedStopListParams params = new NeedStopListParams();
            // Each note's shipping note number is collected in the order the SDK returned them.
            String[] waybillNos = new String[data.size()];
            for (int i = 0; i < data.size(); i++) {
              waybillNos[i] = data.get(i).getShippingNoteNumber();
            }
            params.setWaybillNoList(waybillNos);
            MKClient.getDownloadService().needStopList(TAG, waybillNos).enqueue(new MKCallback<NeedStopListResult>() {
              @Override
              public void onSuccess(NeedStopListResult result) {
                if (isFinishing()) {
                  return;
                }
                // A null response or empty data likewise advances to the next configuration.
                if (result == null || Utils.isEmpty(result.getData())) {
                  if (!Utils.isEmpty(taxConfigList)) {
                    taxConfigList.remove(0);
                    needStopList();
                  }
                  return;
                }
                // Stopping starts at the head of the returned list; needStopSdkStop removes each
                // entry after it is stopped successfully.
                needStopWaybillList = result.getData();
                needStopSdkStop(needStopWaybillList.get(0));
              }

              @Override
              public void onComplete() {

              }

              @Override
              public void onFail(String e, int code) {
              }
            });
          }

          @Override
          public void onFailure(String code, String errorMsg) {
            // An authentication failure opens InitSdkFailedActivity and does not advance the
            // queue, so the remaining configurations are not processed.
            InitSdkFailedActivity.runActivity(HomeActivity.this);
          }
        });
    } catch (Exception e) {

    }
  }

  /**
   * Builds a single ShippingNoteInfo from the waybill's number, driver, plate, origin and
   * destination coordinates, addresses and county codes, and asks LocationOpenApi to stop it.
   */
  private void needStopSdkStop(WaybillBean waybillBean) {
    ShippingNoteInfo shippingNoteInfo = new ShippingNoteInfo();
    shippingNoteInfo.setShippingNoteNumber(waybillBean.getWaybillNo());
    shippingNoteInfo.setSerialNumber("0000");//运单运输事件流水号
    shippingNoteInfo.setDriverName(waybillBean.getDriverName());
    shippingNoteInfo.setVehicleNumber(waybillBean.getTruckNo());//车牌号
    shippingNoteInfo.setStartLongitude(waybillBean.getOriginLng());
    shippingNoteInfo.setStartLatitude(waybillBean.getOriginLat());
    shippingNoteInfo.setStartLocationText(waybillBean.getConsignerAddress());
    shippingNoteInfo.setEndLongitude(waybillBean.getDestLng());
    shippingNoteInfo.setEndLatitude(waybillBean.getDestLat());
    shippingNoteInfo.setEndLocationText(waybillBean.getReceiverAddress());
    shippingNoteInfo.setStartCountrySubdivisionCode(waybillBean.getConsignerCountyCode());//始发市，州县区社行政区划代码
    shippingNoteInfo.setEndCountrySubdivisionCode(waybillBean.getReceiverCountyCode());//目的市，州县区社行政区划代码
    ShippingNoteInfo[] shippingNoteInfoList = new ShippingNoteInfo[]{shippingNoteInfo};
    LocationOpenApi.stop(this, waybillBean.getTruckNo(), waybillBean.getDriverName(), "", shippingNoteInfoList, new OnResultListener() {
      @Override
      public void onSuccess(List<ShippingNoteInfo> data) {
        if (isFinishing()) {
          return;
        }
        // On success the head waybill is removed and the next one is stopped; when none remain,
        // the current configuration is removed and needStopList continues. For example, two
        // waybills mean two stop calls before the next configuration.
        if (needStopWaybillList != null && needStopWaybillList.size() > 0) {
          needStopWaybillList.remove(0);
          if (needStopWaybillList.size() > 0) {
            needStopSdkStop(needStopWaybillList.get(0));
          } else {
            if (!Utils.isEmpty(taxConfigList)) {
              taxConfigList.remove(0);
              needStopList();
            }
          }
        }
      }

      @Override
      public void onFailure(String code, String errorMsg) {
        if (isFinishing()) {
          return;
        }
        // Only failure code 888884 leads to a restart and another stop attempt; any other failure
        // ends the chain, and later configurations are not processed.
        if (code.equals("888884")) {
          needStopReStart(waybillBean, shippingNoteInfoList);
        }
      }
    });
  }

  /**
   * Restarts the same note array using the application context; on success, needStopSdkStop builds
   * a fresh note for the same waybill and tries the stop again, while a failed restart ends the
   * chain.
   */
  private void needStopReStart(WaybillBean waybillBean, ShippingNoteInfo[] shippingNoteInfoList) {
    LocationOpenApi.restart(MKApplication.getInstance(), waybillBean.getTruckNo(), waybillBean.getDriverName(), "", shippingNoteInfoList, new OnResultListener() {
      @Override
      public void onSuccess(List<ShippingNoteInfo> data) {
        if (isFinishing()) {
          return;
        }
        needStopSdkStop(waybillBean);
      }

      @Override
      public void onFailure(String code, String errorMsg) {

      }
    });
  }
}
