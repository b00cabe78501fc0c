// Stand-in for AMap navi's AMapNaviRouteNotifyData (old navi SDK, not served): only a parameter type of the
// navigation callbacks in MapActivity.
package com.amap.api.navi.model;

public class AMapNaviRouteNotifyData {
}
