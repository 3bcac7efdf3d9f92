// Stand-in for AMap location's AMapLocationClientOption (not served): the stand-in client always reports once.
package com.amap.api.location;

public class AMapLocationClientOption {
    public boolean onceLocation;

    public AMapLocationClientOption setOnceLocation(boolean onceLocation) {
        this.onceLocation = onceLocation;
        return this;
    }
}
