// Stand-in for AMap maps' LatLng (com.amap.api:3dmap): a coordinate pair, used in TraceListener's lists.
package com.amap.api.maps.model;

public final class LatLng {

    public final double latitude;
    public final double longitude;

    public LatLng(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }
}
