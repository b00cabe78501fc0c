/*
 * Base map screen that implements the AMap navigation, navigation-view, trace and info-window
 * callback interfaces at once, so one concrete screen can serve as the listener for all of them.
 * Every callback here either does nothing or, for the single-object lane info calls, writes a log
 * line; subclasses override only the ones they react to. The two info-window methods return null
 * and onNaviBackClick returns false, and those are the only results this class hands back to the
 * SDK.
 */
package com.galdelin.hzb.driver.module.base.ui;

import android.os.Bundle;
import android.util.Log;
import android.view.View;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.navi.AMapNaviListener;
import com.amap.api.navi.AMapNaviViewListener;
import com.amap.api.navi.model.AMapCalcRouteResult;
import com.amap.api.navi.model.AMapLaneInfo;
import com.amap.api.navi.model.AMapModelCross;
import com.amap.api.navi.model.AMapNaviCameraInfo;
import com.amap.api.navi.model.AMapNaviCross;
import com.amap.api.navi.model.AMapNaviInfo;
import com.amap.api.navi.model.AMapNaviLocation;
import com.amap.api.navi.model.AMapNaviRouteNotifyData;
import com.amap.api.navi.model.AMapNaviTrafficFacilityInfo;
import com.amap.api.navi.model.AMapServiceAreaInfo;
import com.amap.api.navi.model.AimLessModeCongestionInfo;
import com.amap.api.navi.model.AimLessModeStat;
import com.amap.api.navi.model.NaviInfo;
import com.amap.api.trace.TraceListener;
import com.autonavi.tbt.TrafficFacilityInfo;
import com.galdelin.hzb.driver.module.base.presenter.BasePresenter;
import com.galdelin.hzb.driver.module.base.view.IBaseView;

import java.util.List;

public abstract class MapActivity<P extends BasePresenter> extends BaseToolbarActivity<P> implements IBaseView, TraceListener, AMapNaviViewListener, AMapNaviListener, AMap.InfoWindowAdapter {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Adds nothing beyond the parent's setup; nothing here creates a map view or registers
        // this object as a listener.
        super.onCreate(savedInstanceState);
    }

    @Override
    public void showLaneInfo(AMapLaneInfo laneInfo) {

        // Logs under the tag navigation so lane-guidance show and hide events can be followed in
        // logcat; no lane view is drawn.
        Log.i("navigation", "showLaneInfo()");
    }

    @Override
    public void hideLaneInfo() {
        Log.i("navigation", "hideLaneInfo()");
    }

    /**
     * The three OnUpdateTrafficFacility overloads take a single facility, a TrafficFacilityInfo or
     * an array, and all three ignore their input.
     */
    @Override
    public void OnUpdateTrafficFacility(AMapNaviTrafficFacilityInfo aMapNaviTrafficFacilityInfo) {

    }

    @Override
    public void OnUpdateTrafficFacility(TrafficFacilityInfo trafficFacilityInfo) {

    }

    @Override
    public void OnUpdateTrafficFacility(AMapNaviTrafficFacilityInfo[] aMapNaviTrafficFacilityInfos) {

    }

    @Override
    public View getInfoContents(Marker marker) {
        // Null here means no custom content view is supplied for the marker.
        return null;
    }

    @Override
    public View getInfoWindow(Marker marker) {
        // Returning null means this class gives no custom frame for the marker's window either.
        return null;
    }

    @Override
    public void hideCross() {

    }

    @Override
    public void hideModeCross() {

    }

    @Override
    public void notifyParallelRoad(int i) {

    }

    @Override
    public void onArriveDestination() {

    }

    @Override
    public void onArrivedWayPoint(int i) {

    }

    /**
     * The int overload and the AMapCalcRouteResult overload below both ignore failures, so a
     * failed route calculation produces no feedback unless a subclass overrides one of them.
     */
    @Override
    public void onCalculateRouteFailure(int i) {

    }

    @Override
    public void onCalculateRouteFailure(AMapCalcRouteResult aMapCalcRouteResult) {

    }

    /**
     * Route success is likewise ignored in both overloads, so navigation is not started from here.
     */
    @Override
    public void onCalculateRouteSuccess(AMapCalcRouteResult aMapCalcRouteResult) {

    }

    @Override
    public void onCalculateRouteSuccess(int[] ints) {

    }

    @Override
    public void onEndEmulatorNavi() {

    }

    /**
     * Trace results are discarded here, as are the progress points passed to onTraceProcessing
     * further down.
     */
    @Override
    public void onFinished(int i, List<LatLng> list, int i1, int i2) {

    }

    @Override
    public void onGetNavigationText(int i, String s) {

    }

    @Override
    public void onGetNavigationText(String s) {

    }

    @Override
    public void onGpsOpenStatus(boolean b) {

    }

    @Override
    public void onGpsSignalWeak(boolean b) {

    }

    @Override
    public void onInitNaviFailure() {

    }

    @Override
    public void onInitNaviSuccess() {

    }

    @Override
    public void onLocationChange(AMapNaviLocation aMapNaviLocation) {

    }

    @Override
    public void onLockMap(boolean b) {

    }

    @Override
    public void onMapTypeChanged(int i) {

    }

    @Override
    public boolean onNaviBackClick() {
        // Returns false, the only fixed decision this class makes about navigation-view buttons;
        // subclasses wanting a different answer override it.
        return false;
    }

    @Override
    public void onNaviCancel() {

    }

    @Override
    public void onNaviInfoUpdate(NaviInfo naviInfo) {

    }

    @Override
    public void onNaviInfoUpdated(AMapNaviInfo aMapNaviInfo) {

    }

    @Override
    public void onNaviMapMode(int i) {

    }

    @Override
    public void onNaviRouteNotify(AMapNaviRouteNotifyData aMapNaviRouteNotifyData) {

    }

    @Override
    public void onNaviSetting() {

    }

    @Override
    public void onNaviTurnClick() {

    }

    @Override
    public void onNaviViewLoaded() {

    }

    @Override
    public void onNaviViewShowMode(int i) {

    }

    @Override
    public void onNextRoadClick() {

    }

    @Override
    public void onPlayRing(int i) {

    }

    @Override
    public void onReCalculateRouteForTrafficJam() {

    }

    @Override
    public void onReCalculateRouteForYaw() {

    }

    @Override
    public void onRequestFailed(int i, String s) {

    }

    @Override
    public void onScanViewButtonClick() {

    }

    @Override
    public void onServiceAreaUpdate(AMapServiceAreaInfo[] aMapServiceAreaInfos) {

    }

    @Override
    public void onStartNavi(int i) {

    }

    @Override
    public void onTraceProcessing(int i, int i1, List<LatLng> list) {

    }

    @Override
    public void onTrafficStatusUpdate() {

    }

    @Override
    public void showCross(AMapNaviCross aMapNaviCross) {

    }

    /**
     * The array overload of showLaneInfo, unlike the single-object one above, does not log.
     */
    @Override
    public void showLaneInfo(AMapLaneInfo[] aMapLaneInfos, byte[] bytes, byte[] bytes1) {

    }

    @Override
    public void showModeCross(AMapModelCross aMapModelCross) {

    }

    @Override
    public void updateAimlessModeCongestionInfo(AimLessModeCongestionInfo aimLessModeCongestionInfo) {

    }

    @Override
    public void updateAimlessModeStatistics(AimLessModeStat aimLessModeStat) {

    }

    @Override
    public void updateCameraInfo(AMapNaviCameraInfo[] aMapNaviCameraInfos) {

    }

    /**
     * Last of the empty callbacks; the camera and aimless-mode updates above are ignored the same
     * way.
     */
    @Override
    public void updateIntervalCameraInfo(AMapNaviCameraInfo aMapNaviCameraInfo, AMapNaviCameraInfo aMapNaviCameraInfo1, int i) {

    }
}
