// Stand-in for AMap location's AMapLocationClient (not served; location is a device service): on
// startLocation reports the platform LocationManager's last known GPS (else network) fix to the listener.
package com.amap.api.location;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;

public class AMapLocationClient {
    private final Context context;
    private AMapLocationListener listener;

    public AMapLocationClient(Context context) {
        this.context = context;
    }

    /** Privacy consent is the app's business: accepted. */
    public static void updatePrivacyAgree(Context context, boolean agree) {
    }

    /** Privacy consent is the app's business: accepted. */
    public static void updatePrivacyShow(Context context, boolean contains, boolean show) {
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    public void setLocationOption(AMapLocationClientOption option) {
    }

    public void startLocation() {
        if (listener == null) return;
        AMapLocation result;
        try {
            LocationManager lm = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
            Location last = lm.getLastKnownLocation(LocationManager.GPS_PROVIDER);
            if (last == null) last = lm.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
            result = last != null ? new AMapLocation(last) : new AMapLocation("lbs", 4, "no location available");
        } catch (SecurityException e) {
            result = new AMapLocation("lbs", 12, "location permission missing");
        } catch (IllegalArgumentException e) {
            result = new AMapLocation("lbs", 4, "no location provider");
        }
        listener.onLocationChanged(result);
    }

    public void stopLocation() {
    }

    public void onDestroy() {
        listener = null;
    }
}
