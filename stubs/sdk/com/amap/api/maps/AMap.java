// Stand-in for AMap maps' AMap (com.amap.api:3dmap; the real one draws with a native renderer): holds
// the InfoWindowAdapter interface that MapActivity implements.
package com.amap.api.maps;

import android.view.View;

import com.amap.api.maps.model.Marker;

public final class AMap {

    private AMap() {
    }

    public interface InfoWindowAdapter {
        View getInfoWindow(Marker marker);

        View getInfoContents(Marker marker);
    }
}
