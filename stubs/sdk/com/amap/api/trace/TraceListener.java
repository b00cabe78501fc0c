// Stand-in for AMap's TraceListener (com.amap.api trace, part of 3dmap): the track-correction callbacks
// that MapActivity implements.
package com.amap.api.trace;

import com.amap.api.maps.model.LatLng;

import java.util.List;

public interface TraceListener {
    void onRequestFailed(int lineID, String errorInfo);

    void onTraceProcessing(int lineID, int index, List<LatLng> segments);

    void onFinished(int lineID, List<LatLng> linepoints, int distance, int waitingtime);
}
