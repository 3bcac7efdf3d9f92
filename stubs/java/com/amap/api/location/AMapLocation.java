// Stand-in for AMap location's AMapLocation (not served): a platform Location with an error code
// (0 = success) and an address, which stays empty here (no geocoding service).
package com.amap.api.location;

import android.location.Location;

public class AMapLocation extends Location {
    private final int errorCode;
    private final String errorInfo;

    public AMapLocation(Location location) {
        super(location);
        errorCode = 0;
        errorInfo = "success";
    }

    public AMapLocation(String provider, int errorCode, String errorInfo) {
        super(provider);
        this.errorCode = errorCode;
        this.errorInfo = errorInfo;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorInfo() {
        return errorInfo;
    }

    public String getAddress() {
        return "";
    }
}
