/*
 * Keeps a foreground service alive that reports a driver's waybill through the LocationOpenApi
 * SDK. The static starter asks for location permissions and puts the waybill in the start intent.
 * onStartCommand turns the waybill into the single shipping note that send, pause and restart
 * share. A silent looping MediaPlayer acts as the clock: each time the track ends, onCompletion
 * sends once mSendInterval has passed since mSendTime, and SDK replies reset both fields. Failures
 * are routed by error code to re-authentication, restart or a server error record that ends the
 * service, and SDK callbacks that act on a result first check SERVICE_IS_ALIVE.
 */
package com.galdelin.hzb.driver.module.location;

import android.Manifest;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.IBinder;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.google.gson.Gson;
import com.galdelin.hzb.driver.MKApplication;
import com.galdelin.hzb.driver.R;
import com.galdelin.hzb.driver.common.bean.BasePOJO;
import com.galdelin.hzb.driver.common.http.MKCallback;
import com.galdelin.hzb.driver.common.http.MKClient;
import com.galdelin.hzb.driver.common.util.LogUtil;
import com.galdelin.hzb.driver.common.util.MMKVManager;
import com.galdelin.hzb.driver.common.util.ToastUtil;
import com.galdelin.hzb.driver.common.util.Utils;
import com.galdelin.hzb.driver.module.waybill.bean.WaybillBean;
import com.hdgq.locationlib.LocationOpenApi;
import com.hdgq.locationlib.entity.ShippingNoteInfo;
import com.hdgq.locationlib.listener.OnResultListener;
import com.hdgq.locationlib.listener.OnSendResultListener;
import com.permissionx.guolindev.PermissionX;
import com.permissionx.guolindev.request.ExplainScope;
import com.permissionx.guolindev.request.ForwardScope;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.litepal.LitePal;

/**
 * 位置上传服务
 */
public class LocationService extends Service implements MediaPlayer.OnCompletionListener {

    /**
     * Used both as the log tag and as the tag on network requests, so onDestroy can cancel every
     * request started here with MKClient.cancelRequest.
     */
    public static final String LOCATION_TAG = "location_tag";

    public static final String EXTRA_SHIPPINGNOTEINFO = "shippingNoteInfo";

    public static final String LOCATION_ENTERPRISE_SENDER_CODE = "YOUR_ENTERPRISE_SENDER_CODE";

    public static final String EXTRA_LOCATIONAPI_TYPE = "locationapi_type";
    public static final String LOCATIONAPI_TYPE_START = "locationapi_type_start";
    public static final String LOCATIONAPI_TYPE_STOP = "locationapi_type_stop";
    public static final String LOCATIONAPI_API_AUTH = "locationapi_type_auth";
    public static final String LOCATION_API_SEND = "locationapi_type_send";
    /**
     * Environment name passed to every LocationOpenApi.auth call in this class.
     */
    public static final String LOCATION_ENVIRONMENT = "release";
    public static final String LOCATION_APP_ID = "com.galdelin.hzb.driver";
    public static final String LOCATION_APP_SECURITY = "YOUR_APP_SECURITY";
    public static final String SDK_REMARK = "";    //sdk备注

    /**
     * The same id is used for startForeground and for the cancel in onDestroy, so both act on the
     * one notification.
     */
    private final int mNotificationId = 0x1111;
    private NotificationManager mNotificationManager;
    /**
     * One-element array that the SDK's send, pause and restart calls take. Slot 0 is filled with
     * mShippingNoteInfo once onStartCommand reads a waybill, and stays null until then.
     */
    private final ShippingNoteInfo[] mShippingNoteInfoList = new ShippingNoteInfo[1];

    private final ShippingNoteInfo mShippingNoteInfo = new ShippingNoteInfo();
    private WaybillBean mWaybillBean;

    /**
     * Set true in onStartCommand and false in onDestroy. Callbacks check it first, so SDK results
     * that arrive after the service is gone do nothing; being static, it can also be read without
     * binding.
     */
    public static boolean SERVICE_IS_ALIVE = false;

    /**
     * Time in milliseconds of the last send, or of the start; onCompletion measures elapsed time
     * against it.
     */
    private long mSendTime = 0; //发送上次时间
    /**
     * Time that must pass after mSendTime before onCompletion sends again; it comes from the SDK's
     * reply, the "send_interval" store or the fallback in storedSendInterval.
     */
    private long mSendInterval = 0; //发送间隔时间
    /**
     * Lets auth initialize the SDK and schedule a retry only once per service instance; any later
     * 888888 failure goes to sdkRecord instead.
     */
    private boolean mNeedInit = true;

    /**
     * 启动服务
     */
    public static void startLocationService(FragmentActivity activity, WaybillBean waybillBean) {
        // Background location is added only on Android 10 (Q) and later, the first level where
        // that permission exists.
        List<String> permissionList = new ArrayList<>();
        permissionList.add(Manifest.permission.ACCESS_COARSE_LOCATION);
        permissionList.add(Manifest.permission.ACCESS_FINE_LOCATION);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            permissionList.add(Manifest.permission.ACCESS_BACKGROUND_LOCATION);
        }
        // PermissionX shows an explanation dialog for denied permissions and a settings dialog for
        // ones that can no longer be asked. The service starts only when every requested
        // permission is granted; otherwise a toast lists the denied ones.
        PermissionX.init(activity)
                .permissions(permissionList)
                .onExplainRequestReason((ExplainScope scope, List<String> deniedList) -> scope.showRequestReasonDialog(deniedList, "即将申请的权限是程序必须依赖的权限", "去设置"))
                .onForwardToSettings((ForwardScope scope, List<String> deniedList) -> scope.showForwardToSettingsDialog(deniedList, "您需要去应用程序设置当中手动开启权限", "去设置"))
                .request((allGranted, grantedList, deniedList) -> {
                    if (allGranted) {
                        // Uses the application context, so starting the service does not depend on
                        // the activity that asked for permissions.
                        Context context = MKApplication.getInstance();
                        Intent serviceIntent = new Intent(context, LocationService.class);
                        // Read back as a Serializable extra under the same "waybill_info" key in
                        // onStartCommand.
                        serviceIntent.putExtra("waybill_info", waybillBean);
                        // From Android O, startForegroundService is used, which obliges the
                        // service to call startForeground soon; onCreate does that through
                        // createNotificationChannel.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                            context.startForegroundService(serviceIntent);
                        } else {
                            context.startService(serviceIntent);
                        }
                    } else {
                        ToastUtil.showShortToast(activity, "您拒绝了如下权限：" + deniedList);
                    }
                });
    }

    /**
     * 停止服务
     */
    public static void stopLocationService() {
        // stopService leads to onDestroy, which does all the cleanup.
        Context context = MKApplication.getInstance();
        context.stopService(new Intent(context, LocationService.class));
    }


    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        // The service is only started, never bound.
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        LogUtil.i(LOCATION_TAG, "onCreate()");
        // Runs first so startForeground follows startForegroundService as early as possible.
        createNotificationChannel();
        // Starts the silent loop whose completion events drive periodic sending in onCompletion.
        playMusic();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        super.onStartCommand(intent, flags, startId);
        SERVICE_IS_ALIVE = true;
        // The waybill is read only on the first start command; later commands keep the first
        // waybill, even if their intent carries a different one.
        if (mWaybillBean == null) {
            mWaybillBean = (WaybillBean) intent.getSerializableExtra("waybill_info");
            if (mWaybillBean != null) {
                mShippingNoteInfo.setShippingNoteNumber(mWaybillBean.getWaybillNo());
                mShippingNoteInfo.setSerialNumber("0000");
                mShippingNoteInfo.setDriverName(mWaybillBean.getDriverName());
                mShippingNoteInfo.setVehicleNumber(mWaybillBean.getTruckNo());
                mShippingNoteInfo.setStartLongitude(mWaybillBean.getOriginLng());
                mShippingNoteInfo.setStartLatitude(mWaybillBean.getOriginLat());
                mShippingNoteInfo.setStartLocationText(mWaybillBean.getConsignerAddress());
                mShippingNoteInfo.setEndLongitude(mWaybillBean.getDestLng());
                mShippingNoteInfo.setEndLatitude(mWaybillBean.getDestLat());
                mShippingNoteInfo.setEndLocationText(mWaybillBean.getReceiverAddress());
                mShippingNoteInfo.setStartCountrySubdivisionCode(mWaybillBean.getConsignerCountyCode());
                mShippingNoteInfo.setEndCountrySubdivisionCode(mWaybillBean.getReceiverCountyCode());
                mShippingNoteInfoList[0] = mShippingNoteInfo;
                // Starting the clock here means onCompletion sends for the first time only after a
                // full interval.
                mSendTime = System.currentTimeMillis();
                // Reuses the last stored interval and falls back to 20 when nothing is stored;
                // onCompletion later overwrites this key with the time still remaining.
                mSendInterval = MMKVManager.get().decodeLong("send_interval", 20);
            }
        }
        // If the process is killed, the system restarts the service and redelivers the last
        // intent, so the waybill extra is available again.
        return START_REDELIVER_INTENT;
    }

    @Override
    public void onDestroy() {
        // Cleared before anything else so that SDK callbacks still in flight return early instead
        // of calling auth, send or sdkRecord.
        SERVICE_IS_ALIVE = false;

        // Cancels pending sdkRecord and needStopList requests, which carry this tag.
        MKClient.cancelRequest(LOCATION_TAG);

        LogUtil.i(LOCATION_TAG, "onDestroy()");
        mNotificationManager.cancel(mNotificationId);
        // Stops an auth retry that may still be scheduled after SDK initialization.
        if (mTimer != null) {
            mTimer.cancel();
            mTimer = null;
        }

        stopForeground(true);

        // Releases the player, which ends the onCompletion tick loop.
        destroyMediaPlayer();

        super.onDestroy();
    }

    /**
     * Registers the notification channel on Android O and later, builds an ongoing notification
     * and puts the service in the foreground. mNotificationManager is set only here, and onDestroy
     * relies on it.
     */
    private void createNotificationChannel() {
        mNotificationManager = (NotificationManager) getSystemService(Service.NOTIFICATION_SERVICE);
        String channelId = "";
        String appName = getString(R.string.app_name);
        Notification.Builder notificationBuilder = null;
        // Android 8.0 (API级别26)及更高版本上，必须支持系统通知渠道
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            channelId = "com.galdelin.hzb.driver.channel.location";
            // Created with IMPORTANCE_HIGH but lowered to IMPORTANCE_DEFAULT before registering,
            // with no lights, vibration or sound.
            NotificationChannel channel = new NotificationChannel(channelId, appName, NotificationManager.IMPORTANCE_HIGH);
            channel.setDescription(appName);
            channel.enableLights(false);    //呼吸灯
            channel.setLightColor(Color.RED);
            channel.enableVibration(false); //振动
            channel.setImportance(NotificationManager.IMPORTANCE_DEFAULT);
            channel.setSound(null, null);   //声音
            mNotificationManager.createNotificationChannel(channel);
            notificationBuilder = new Notification.Builder(this, channelId);
        } else {
            notificationBuilder = new Notification.Builder(this);
        }
        // 设置这是个正在进行中的通知
        notificationBuilder.setOngoing(true);  // 设置为 false，用户可以删除通知
        notificationBuilder.setOnlyAlertOnce(true);  // 设置为 false，提示音和震动会被执行多次

        notificationBuilder.setContentTitle(getString(R.string.app_name)).setContentText("正在运行");
        notificationBuilder.setSmallIcon(R.mipmap.ic_logo_small);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Repeats the channel already given to the builder; below O, channelId stays empty and
            // is never used.
            notificationBuilder.setChannelId(channelId);
        }
        Notification notification = notificationBuilder.build();
        startForeground(mNotificationId, notification);
    }


    /**
     * Set only when auth schedules its one-time retry.
     */
    private Timer mTimer;
    /**
     * Silent player whose end-of-track events serve as the send timer.
     */
    private MediaPlayer mediaPlayer;

    /**
     * Finds the first TaxConfigBean whose taxId matches the current waybill and passes its
     * credentials to LocationOpenApi.auth. With no matching row it returns without calling the
     * SDK, so nothing is sent. It needs mWaybillBean to be set.
     */
    private void auth() {
        List<TaxConfigBean> taxConfigBeans = LitePal.where("taxId = ?", mWaybillBean.getTaxId()).find(TaxConfigBean.class);
        if (Utils.isEmpty(taxConfigBeans)) {
            return;
        }
        TaxConfigBean taxConfigBean = taxConfigBeans.get(0);

        LocationOpenApi.auth(MKApplication.getInstance(), taxConfigBean.getAndroidAppId(), taxConfigBean.getAndroidAppSecurity(),
                taxConfigBean.getEnterpriseSenderCode(), LOCATION_ENVIRONMENT, new OnResultListener() {
                    @Override
                    public void onFailure(String errorCode, String errorMessage) {
                        if (!SERVICE_IS_ALIVE) {
                            return;
                        }
                        LogUtil.i(LOCATION_TAG, "LocationOpenApi.auth-onFailure--" + errorCode + "--" + errorMessage);
                        // On the first 888888 failure, the SDK is initialized once and auth is
                        // retried after 5000 ms on the Timer's own thread.
                        if (errorCode.equals("888888") && mNeedInit) {
                            mNeedInit = false;
                            LocationOpenApi.init(MKApplication.getInstance());
                            mTimer = new Timer();
                            mTimer.schedule(new TimerTask() {
                                @Override
                                public void run() {
                                    auth();
                                }
                            }, 5000);
                        } else {
                            // Any other failure reports the credentials and error through
                            // sdkRecord, which stops the service once the request completes.
                            sdkRecord(new SdkRecordParams("auth", mWaybillBean.getDriverPhone(), new Gson().toJson(new SdkRecordBean(taxConfigBean.getAndroidAppId(),
                                    taxConfigBean.getAndroidAppSecurity(), taxConfigBean.getEnterpriseSenderCode(), LOCATION_ENVIRONMENT)), errorCode, errorMessage));
                        }

                    }

                    @Override
                    public void onSuccess(List<ShippingNoteInfo> list) {
                        if (!SERVICE_IS_ALIVE) {
                            return;
                        }
                        // An empty list is only logged; send still follows.
                        if (Utils.isEmpty(list)) {
                            LogUtil.i(LOCATION_TAG, "LocationOpenApi.auth-onSuccess--list--null");
                        }
                        send();

                    }


                });
    }


    /**
     * Uploads the shared note through the SDK. Success resets the clock and interval. Failure is
     * routed on the first callback argument: 100026 resets the clock with the stored interval,
     * 888888 and 888889 re-authenticate, 888884 restarts (and the restart sends on success), and
     * anything else goes to sdkRecord, ending the service.
     */
    private void send() {
        LocationOpenApi.send(MKApplication.getInstance(), mShippingNoteInfo.getVehicleNumber(), mShippingNoteInfo.getDriverName(), SDK_REMARK, mShippingNoteInfoList, new OnSendResultListener() {

            @Override
            public void onFailure(String nickName, String errorCode, List<ShippingNoteInfo> list) {
                if (!SERVICE_IS_ALIVE) {
                    return;
                }
                LogUtil.i(LOCATION_TAG, "LocationOpenApi.send-onFailure--" + nickName + "---" + errorCode);

                switch (nickName) {
                    case "100026":
                        mSendTime = System.currentTimeMillis();
                        mSendInterval = storedSendInterval();
                        break;
                    case "888888":
                    case "888889":
                        auth();
                        break;
                    case "888884":
                        reStart();
                        break;
                    default:
                        sdkRecord(new SdkRecordParams("send", mWaybillBean.getDriverPhone(), new Gson().toJson(new SdkRecordBean(mWaybillBean.getTruckNo(),
                                mWaybillBean.getDriverName(), "", mShippingNoteInfoList)), nickName, errorCode));
                        break;
                }
            }

            @Override
            public void onSuccess(List<ShippingNoteInfo> list) {
                if (!SERVICE_IS_ALIVE) {
                    return;
                }
                // With no notes returned, the stored interval is kept, falling back to 120000 when
                // the stored value is not positive.
                if (Utils.isEmpty(list)) {
                    LogUtil.i(LOCATION_TAG, "LocationOpenApi.send-onSuccess11111");
                    mSendTime = System.currentTimeMillis();
                    mSendInterval = storedSendInterval();
                } else {
                    mSendTime = System.currentTimeMillis();
                    // The first note's interval becomes the new interval and is saved for later
                    // starts.
                    mSendInterval = list.get(0).getInterval();
                    MMKVManager.get().encode("send_interval", mSendInterval);
                }
            }
        });
    }

    /**
     * Returns the stored "send_interval", or 120 * 1000 = 120000 when it is missing or not
     * positive. For example, if onCompletion found 63000 ms elapsed against a 60000 interval, it
     * stored -3000, so this returns 120000.
     */
    private long storedSendInterval() {
        long interval = MMKVManager.get().decodeLong("send_interval", 120 * 1000);
        return interval > 0 ? interval : 120 * 1000;
    }

    /**
     * Pauses the shared note through the SDK and calls reStart whether the pause succeeds or
     * fails.
     */
    private void pause() {
        LocationOpenApi.pause(MKApplication.getInstance(),
                mShippingNoteInfo.getVehicleNumber(), mShippingNoteInfo.getDriverName(), SDK_REMARK, mShippingNoteInfoList, new OnResultListener() {
                    @Override
                    public void onFailure(String nickName, String errorCode) {
                        if (!SERVICE_IS_ALIVE) {
                            return;
                        }
                        LogUtil.i(LOCATION_TAG, "LocationOpenApi.pause-onFailure--" + nickName + "--" + errorCode);
                        reStart();
                    }

                    @Override
                    public void onSuccess(List<ShippingNoteInfo> list) {
                        if (!SERVICE_IS_ALIVE) {
                            return;
                        }
                        reStart();
                    }
                });
    }

    /**
     * Resumes the shared note with a fixed remark. Success sends at once; 888888 and 888889
     * re-authenticate; other failures go to sdkRecord.
     */
    private void reStart() {
        LocationOpenApi.restart(MKApplication.getInstance(), mShippingNoteInfo.getVehicleNumber(),
                mShippingNoteInfo.getDriverName(), "[02]换手机", mShippingNoteInfoList, new OnResultListener() {
                    @Override
                    public void onFailure(String errorCode, String errorMessage) {
                        if (!SERVICE_IS_ALIVE) {
                            return;
                        }
                        LogUtil.i(LOCATION_TAG, "LocationOpenApi.restart-onFailure--" + errorCode + "--" + errorMessage);
                        switch (errorCode) {
                            case "888888":
                            case "888889":
                                auth();
                                break;
                            default:
                                sdkRecord(new SdkRecordParams("restart", mWaybillBean.getDriverPhone(), new Gson().toJson(new SdkRecordBean(mWaybillBean.getTruckNo(),
                                        mWaybillBean.getDriverName(), "", mShippingNoteInfoList)), errorCode, errorMessage));
                                break;
                        }
                    }

                    @Override
                    public void onSuccess(List<ShippingNoteInfo> list) {
                        if (!SERVICE_IS_ALIVE) {
                            return;
                        }
                        LogUtil.i(LOCATION_TAG, "LocationOpenApi.restart-onSuccess");
                        send();
                    }
                });
    }

    /**
     * Posts the error record with LOCATION_TAG so onDestroy can cancel it. The success and fail
     * hooks do nothing; onComplete stops the service.
     */
    private void sdkRecord(SdkRecordParams sdkRecordParams) {
        MKClient.getDownloadService().sdkRecord(LOCATION_TAG, sdkRecordParams).enqueue(new MKCallback<BasePOJO>() {
            @Override
            public void onSuccess(BasePOJO basePOJO) {

            }


            @Override
            public void onFail(String error, int code) {

            }

            @Override
            public void onComplete() {
                LocationService.this.stopSelf();
            }
        });


    }

    private void playMusic() {
        if (mediaPlayer == null) {
            // MediaPlayer.create can return null, which is why start is guarded by a second null
            // check.
            mediaPlayer = MediaPlayer.create(this, R.raw.music);
            // Volume 0 on both channels keeps the loop inaudible.
            mediaPlayer.setVolume(0, 0);
            mediaPlayer.setOnCompletionListener(this);
        }
        if (mediaPlayer != null && !mediaPlayer.isPlaying()) {
            mediaPlayer.start();
        }
    }

    /**
     * Restarts the track at once, so each end of the track acts as a timer tick. The time left,
     * mSendInterval minus elapsed, is stored under "send_interval": with a 60000 interval and
     * 15000 ms elapsed, 45000 is stored and nothing is sent. Once elapsed reaches the interval,
     * send runs and the clock resets. Sends can therefore lag by up to one track length.
     */
    @Override
    public void onCompletion(MediaPlayer mediaPlayer) {
        if (mediaPlayer != null) {
            mediaPlayer.start();
        }
        LogUtil.i(LOCATION_TAG, "onCompletion=" + (System.currentTimeMillis() - mSendTime) + "-----" + mSendInterval);
        MMKVManager.get().encode("send_interval", mSendInterval - (System.currentTimeMillis() - mSendTime));
        if (System.currentTimeMillis() - mSendTime >= mSendInterval) {
            send();
            // The clock resets as soon as the send is issued; the SDK callback later resets it
            // again and may change the interval.
            mSendTime = System.currentTimeMillis();
        }

    }

    private void destroyMediaPlayer() {
        if (mediaPlayer != null) {
            mediaPlayer.release();
        }
        // Nulled after release so playMusic would build a fresh player instead of reusing a
        // released one.
        mediaPlayer = null;
    }

    /**
     * Authenticates with the given waybill's tax config. If the SDK reports more than two notes,
     * their numbers go to the server, and each waybill the server returns is stopped in turn
     * through needStopSdkStop. Two or fewer notes, an empty reply, an auth failure or any
     * exception ends the process silently.
     */
    public void needStopList(WaybillBean waybillBean) {
        try {
            List<TaxConfigBean> taxConfigBeans = LitePal.where("taxId = ?", waybillBean.getTaxId()).find(TaxConfigBean.class);
            if (Utils.isEmpty(taxConfigBeans)) {
                return;
            }
            TaxConfigBean taxConfigBean = taxConfigBeans.get(0);

            LocationOpenApi.auth(MKApplication.getInstance(), taxConfigBean.getAndroidAppId(), taxConfigBean.getAndroidAppSecurity(),
                    taxConfigBean.getEnterpriseSenderCode(), LOCATION_ENVIRONMENT, new OnResultListener() {

                        @Override
                        public void onSuccess(List<ShippingNoteInfo> shippingNoteInfos) {
                            if (!SERVICE_IS_ALIVE) {
                                return;
                            }
                            if (Utils.isEmpty(shippingNoteInfos)){
                                return;
                            }
                            if (shippingNoteInfos.size() > 2) {
                                NeedStopListParams needStopListParams = new NeedStopListParams();
                                // Collects the shipping note numbers in the order the SDK returned
                                // them.
                                String[] strArr = new String[shippingNoteInfos.size()];
                                for (int i = 0; i < shippingNoteInfos.size(); ++i) {
                                    strArr[i] = shippingNoteInfos.get(i).getShippingNoteNumber();
                                }
                                needStopListParams.setWaybillNoList(strArr);
                                MKClient.getDownloadService().needStopList(LOCATION_TAG, strArr).enqueue(new MKCallback<NeedStopListResult>() {
                                    @Override
                                    public void onSuccess(NeedStopListResult needStopListResult) {
                                        if (!SERVICE_IS_ALIVE) {
                                            return;
                                        }
                                        if (needStopListResult != null && !Utils.isEmpty(needStopListResult.getData())) {
                                            // Kept in a field so that needStopSdkStop's callback
                                            // can drop the head and go on to the next waybill.
                                            needStopWaybillList = needStopListResult.getData();
                                            needStopSdkStop(needStopWaybillList.get(0));
                                        }
                                    }

                                    @Override
                                    public void onFail(String error, int code) {

                                    }

                                    @Override
                                    public void onComplete() {

                                    }
                                });
                            }

                        }

                        @Override
                        public void onFailure(String errorCode, String errorMessage) {

                        }


                    });
        } catch (Exception e) {

        }
    }

    /**
     * Queue of waybills still to stop; the head is the one currently being stopped.
     */
    private ArrayList<WaybillBean> needStopWaybillList = null;

    /**
     * Builds a one-note array for the waybill in the same way as onStartCommand and stops it
     * through the SDK. On success the head is removed and the next waybill is stopped, so stops
     * run strictly one after another: for A, B, C, it stops A, drops it, stops B, and so on until
     * the list is empty. A failure with 888884 restarts and retries; any other failure ends the
     * chain and leaves the remaining entries.
     */
    private void needStopSdkStop(WaybillBean waybillBean) {
        final ShippingNoteInfo[] shippingNoteInfoList = new ShippingNoteInfo[1];
        ShippingNoteInfo info = new ShippingNoteInfo();
        info.setShippingNoteNumber(waybillBean.getWaybillNo());
        info.setSerialNumber("0000");
        info.setDriverName(waybillBean.getDriverName());
        info.setVehicleNumber(waybillBean.getTruckNo());
        info.setStartLongitude(waybillBean.getOriginLng());
        info.setStartLatitude(waybillBean.getOriginLat());
        info.setStartLocationText(waybillBean.getConsignerAddress());
        info.setEndLongitude(waybillBean.getDestLng());
        info.setEndLatitude(waybillBean.getDestLat());
        info.setEndLocationText(waybillBean.getReceiverAddress());
        info.setStartCountrySubdivisionCode(waybillBean.getConsignerCountyCode());
        info.setEndCountrySubdivisionCode(waybillBean.getReceiverCountyCode());
        shippingNoteInfoList[0] = info;
        LocationOpenApi.stop(this, waybillBean.getTruckNo(), waybillBean.getDriverName(), "",
                shippingNoteInfoList, new OnResultListener() {

                    @Override
                    public void onSuccess(List<ShippingNoteInfo> shippingNoteInfos) {
                        if (!SERVICE_IS_ALIVE) {
                            return;
                        }
                        if (needStopWaybillList != null && needStopWaybillList.size() > 0) {
                            needStopWaybillList.remove(0);
                            if (needStopWaybillList.size() > 0) {
                                needStopSdkStop(needStopWaybillList.get(0));
                            }
                        }
                    }

                    @Override
                    public void onFailure(String errorCode, String nickName) {
                        if (!SERVICE_IS_ALIVE) {
                            return;
                        }
                        if (errorCode.equals("888884")) {
                            needStopReStart(waybillBean, shippingNoteInfoList);
                        }
                    }


                });
    }

    /**
     * Restarts the waybill's note with the same array and then retries the stop for that waybill;
     * a failed restart ends the chain.
     */
    private void needStopReStart(WaybillBean waybillBean, ShippingNoteInfo[] shippingNoteInfoList) {
        LocationOpenApi.restart(MKApplication.getInstance(), waybillBean.getTruckNo(), waybillBean.getDriverName(), "", shippingNoteInfoList, new OnResultListener() {
            @Override
            public void onSuccess(List<ShippingNoteInfo> shippingNoteInfos) {
                if (!SERVICE_IS_ALIVE) {
                    return;
                }
                needStopSdkStop(waybillBean);
            }

            @Override
            public void onFailure(String errorCode, String errorMessage) {

            }


        });
    }

}
