// Stand-in for AMap maps' Marker (com.amap.api:3dmap): only a parameter type of AMap.InfoWindowAdapter.
package com.amap.api.maps.model;

public final class Marker {
}
