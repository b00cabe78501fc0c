// Stand-in for AMap navi's com.autonavi.tbt.TrafficFacilityInfo (old navi SDK, not served): only a
// parameter type of AMapNaviListener.OnUpdateTrafficFacility.
package com.autonavi.tbt;

public class TrafficFacilityInfo {
}
