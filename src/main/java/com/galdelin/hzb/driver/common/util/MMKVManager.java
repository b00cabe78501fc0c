/*
 * Process-wide wrapper around MMKV's default instance, created lazily on the first get(), together
 * with the key names the app stores. The typed encode overloads write through and return this, so
 * writes can be chained. The decode methods supply a default when a key is absent: 0, false, "",
 * an empty set or null. MMKV must be initialized before the first get(), because the constructor
 * calls MMKV.defaultMMKV().
 */
package com.galdelin.hzb.driver.common.util;

import android.os.Parcelable;

import com.tencent.mmkv.MMKV;

import java.util.Collections;
import java.util.Set;

public class MMKVManager {
    public static final String APP_CONFIG = "app_config";

    /**
     * Keys for push registration ids, one per push channel.
     */
    public static final String HUAWEI_PUSHID = "huawei_pushid";
    public static final String XIAOMI_PUSHID = "xiaomi_pushid";
    public static final String GETUI_PUSHID = "getui_pushid";
    public static final String JIGUANG_PUSHID = "jiguang_pushid";
    public static final String MMKV_IS_SIGN_CONTRACT = "is_sign_contract";//是否签订过合同
    public static final String NAVIGATIONTYPE = "navigationtype";//地图类型
    public static final String SHOW_AUTO_LAUNCH_SETTING = "show_auto_launch_setting";
    public static final String IS_FIRSTLOGIN = "is_firstlogin";
    public static final String DRIVER_ID = "driver_id";
    public static final String USER_ID = "user_id";
    public static final String DRIVER_TYPE = "driver_type";
    public static final String TOKEN = "token";
    public static final String SPEECH_CHANNEL = "speech_channel";
    public static final String QUALIFICATIONVERIFY_ISPASS = "qualificationverify_ispass";//资质验证是否通过
    public static final String DRIVER_PHONENO = "driver_phoneno";//账号

    public static final String SERVICE_ORDERID = "service_orderid";//服务中订单id
    public static final String SERVICE_ORDERNUMBER = "service_ordernumber";//服务中订单编号
    public static final String FILTER_COMPLAINTSTATUS = "filter_complaintstatus";//过滤已申述订单状态
    public static final String REMEMBER_PASSWORD = "remember_password";//记住密码
    public static final String LOGIN_PASSWORD = "login_password";//密码
    public static final String DRIVER_DUTYSTATUS = "driver_dutystatus";//上班状态
    public static final String MMKV_KEY_SEND_INTERVAL = "send_interval";//位置上报时间间隔
    public static final String BACKSTAGE_RUNNING = "backstage_running";//司机端在后台持续运营
    public static final String POI_NAME = "poiname";//上班地点
    public static final String LATITUDE = "latitude";//纬度
    public static final String LONGITUDE = "longitude";//经度
    public static final String BACKSTAGE_RUNNING_TIME = "backstage_running_time";//司机端在后台持续运营 需要弹框 运营的时间段
    public static final String BACKSTAGE_NEED_NOTICE = "backstage_need_notice";//司机端在后台持续运营 需要弹框
    public static final String LOCATIONOPENAPI_INIT_SUCCESS = "locationopenapi_init_success";//定位sdk初始化成功
    /**
     * volatile makes the double-checked locking in get() hand other threads a fully constructed
     * instance.
     */
    private volatile static MMKVManager mInstance;

    private MMKV mMMKV;

    private MMKVManager() {
        mMMKV = MMKV.defaultMMKV();
    }

    /**
     * The first null check skips locking once the instance exists. The second check, inside the
     * lock, stops two threads that both passed the first from creating two instances.
     */
    public static MMKVManager get() {
        if (mInstance == null) {
            synchronized (MMKVManager.class) {
                if (mInstance == null) {
                    mInstance = new MMKVManager();
                }
            }
        }
        return mInstance;
    }


    /**
     * Overload resolution picks this only when no more specific overload fits, as for float,
     * double, byte[] or a value typed as Object. It then dispatches on the runtime type. Any
     * unlisted type is stored as its toString(), so a Short holding 7 becomes the string "7",
     * readable with decodeString but not decodeInt. A null value matches no instanceof test and
     * throws NullPointerException at toString().
     */
    public MMKVManager encode(String key, Object value) {
        if (value instanceof String) {
            mMMKV.encode(key, (String) value);
        } else if (value instanceof Integer) {
            mMMKV.encode(key, (int) value);
        } else if (value instanceof Boolean) {
            mMMKV.encode(key, (boolean) value);
        } else if (value instanceof Float) {
            mMMKV.encode(key, (float) value);
        } else if (value instanceof Long) {
            mMMKV.encode(key, (long) value);
        } else if (value instanceof Double) {
            mMMKV.encode(key, (double) value);
        } else if (value instanceof byte[]) {
            mMMKV.encode(key, (byte[]) value);
        } else {
            mMMKV.encode(key, value.toString());
        }
        return this;
    }

    public MMKVManager encode(String key, String value) {
        mMMKV.encode(key, value);
        return this;
    }

    public MMKVManager encode(String key, int value) {
        mMMKV.encode(key, value);
        return this;
    }

    public MMKVManager encode(String key, boolean value) {
        mMMKV.encode(key, value);
        return this;
    }

    public MMKVManager encode(String key, long value) {
        mMMKV.encode(key, value);
        return this;
    }


    public MMKVManager encode(String key, Set<String> value) {
        mMMKV.encode(key, value);
        return this;
    }

    public MMKVManager encode(String key, Parcelable value) {
        mMMKV.encode(key, value);
        return this;
    }

    /**
     * Returns 0 for a missing key, so an absent key and a stored 0 look the same; the two-argument
     * form with a sentinel tells them apart.
     */
    public int decodeInt(String key) {
        return mMMKV.decodeInt(key, 0);
    }

    public int decodeInt(String key, int defaultValue) {
        return mMMKV.decodeInt(key, defaultValue);
    }

    /**
     * decodeDouble and decodeFloat take no default argument, so a missing key reads as 0.
     */
    public double decodeDouble(String key) {
        return mMMKV.decodeDouble(key, 0);
    }

    public long decodeLong(String key) {
        return mMMKV.decodeLong(key, 0);
    }

    public long decodeLong(String key, long defaultValue) {
        return mMMKV.decodeLong(key, defaultValue);
    }

    public boolean decodeBool(String key) {
        return mMMKV.decodeBool(key, false);
    }

    public boolean decodeBool(String key, boolean defaultValue) {
        return mMMKV.decodeBool(key, defaultValue);
    }

    public float decodeFloat(String key) {
        return mMMKV.decodeFloat(key, 0.0f);
    }

    public byte[] decodeBytes(String key) {
        return mMMKV.decodeBytes(key);
    }

    public String decodeString(String key, String defaultValue) {
        return mMMKV.decodeString(key, defaultValue);
    }

    public String decodeString(String key) {
        return mMMKV.decodeString(key, "");
    }

    public Set<String> decodeStringSet(String key) {
        // An absent key yields Collections.emptySet(), which is immutable, so copy it before
        // adding elements.
        return mMMKV.decodeStringSet(key, Collections.emptySet());
    }

    public Parcelable decodeParcelable(String key) {
        return mMMKV.decodeParcelable(key, null);
    }

    public void removeKey(String key) {
        mMMKV.removeValueForKey(key);
    }

    /**
     * Removes every key in the default MMKV instance, not only the constants above.
     */
    public void clearAll() {
        mMMKV.clearAll();
    }
}
