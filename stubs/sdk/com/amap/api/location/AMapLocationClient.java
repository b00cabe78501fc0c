// Stand-in for AMap's AMapLocationClient (com.amap.api:location, which asks AMap's servers): one fix per
// startLocation() from Android's LocationManager, address from Geocoder, posted to the main thread.
package com.amap.api.location;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;

import java.util.List;
import java.util.Locale;

/** Without a last known location the listener gets error code 12 and a text; if Geocoder fails the address is "". */
public class AMapLocationClient {

    private final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private AMapLocationListener listener;
    private AMapLocationClientOption option = new AMapLocationClientOption();

    public static void updatePrivacyShow(Context context, boolean isContains, boolean isShow) {
    }

    public static void updatePrivacyAgree(Context context, boolean isAgree) {
    }

    public AMapLocationClient(Context context) throws Exception {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    public void setLocationOption(AMapLocationClientOption option) {
        this.option = option;
    }

    /** The app only uses once mode: one fix per call. */
    public void startLocation() {
        handler.post(() -> {
            AMapLocation fix = locate();
            if (listener != null) {
                listener.onLocationChanged(fix);
            }
        });
    }

    /** Drops a pending fix and the listener; the client is not used again. */
    public void onDestroy() {
        handler.removeCallbacksAndMessages(null);
        listener = null;
    }

    private AMapLocation locate() {
        Location best = null;
        String denied = null;
        LocationManager lm = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        for (String provider : new String[]{LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER,
                LocationManager.PASSIVE_PROVIDER}) {
            try {
                Location l = lm == null ? null : lm.getLastKnownLocation(provider);
                if (l != null && (best == null || l.getTime() > best.getTime())) {
                    best = l;
                }
            } catch (SecurityException e) {
                denied = e.getMessage();
            } catch (IllegalArgumentException ignored) {
                // provider not present on this device
            }
        }
        if (best == null) {
            AMapLocation failed = new AMapLocation(LocationManager.GPS_PROVIDER);
            failed.setErrorCode(12);
            failed.setErrorInfo(denied != null ? "no location permission: " + denied : "no location fix available");
            return failed;
        }
        AMapLocation fix = new AMapLocation(best);
        try {
            List<Address> list = new Geocoder(context, Locale.getDefault())
                    .getFromLocation(best.getLatitude(), best.getLongitude(), 1);
            if (list != null && !list.isEmpty() && list.get(0).getAddressLine(0) != null) {
                fix.setAddress(list.get(0).getAddressLine(0));
            }
        } catch (Exception ignored) {
            // no geocoder or no answer: the address stays empty
        }
        return fix;
    }
}
