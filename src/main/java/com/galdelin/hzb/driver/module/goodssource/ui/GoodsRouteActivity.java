/*
 * Shows where a goods source is loaded and unloaded, read once from the GoodsSourceBean passed in
 * the Intent. runActivity puts the bean in the extra. initData reads it back and calls showPlace
 * once for the consigner end and once for the receiver end, each with that end's four view ids and
 * values, and then shows the mileage if there is one. No request is made and no presenter is used.
 */
package com.galdelin.hzb.driver.module.goodssource.ui;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.galdelin.hzb.driver.R;
import com.galdelin.hzb.driver.module.base.presenter.BasePresenter;
import com.galdelin.hzb.driver.module.base.ui.MapActivity;
import com.galdelin.hzb.driver.module.goodssource.bean.GoodsSourceBean;

import java.math.RoundingMode;

import org.apache.commons.lang3.StringUtils;

/**
 * 货源路线: the loading and unloading places of a goods source (area, address, party and
 * coordinates) and the mileage. The map callbacks are MapActivity's.
 */
public class GoodsRouteActivity extends MapActivity {

    public static final String EXTRA_GOODSSOURCE = "extra_goodssource";

    /**
     * initData reads the extra back with getSerializableExtra and casts it, so GoodsSourceBean has
     * to stay Serializable.
     */
    public static void runActivity(Activity activity, GoodsSourceBean goodsSourceBean) {
        Intent intent = new Intent(activity, GoodsRouteActivity.class);
        intent.putExtra(EXTRA_GOODSSOURCE, goodsSourceBean);
        activity.startActivity(intent);
        activity.overridePendingTransition(R.anim.right_in, R.anim.left_out);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_goodsroute;
    }

    @Override
    protected BasePresenter getPresenter() {
        // No presenter is needed, because everything shown comes from the Intent extra and no
        // request is made.
        return null;
    }

    @Override
    protected void initView() {
        initToolBar("货源路线");
    }

    @Override
    public void initData() {
        GoodsSourceBean bean = (GoodsSourceBean) getIntent().getSerializableExtra(EXTRA_GOODSSOURCE);
        // A missing extra leaves every view with its layout text and the mileage row untouched.
        if (bean == null) {
            return;
        }
        showPlace(R.id.tv_consigner_area, R.id.tv_consigneraddress, R.id.tv_consigner, R.id.tv_origin,
                bean.getConsignerProvinceName(), bean.getConsignerCityName(), bean.getConsignerCountyName(),
                bean.getConsignerAddress(), bean.getConsigner(), bean.getOriginLat(), bean.getOriginLng());
        showPlace(R.id.tv_receiver_area, R.id.tv_receiveraddress, R.id.tv_receiver, R.id.tv_dest,
                bean.getReceiverProvinceName(), bean.getReceiverCityName(), bean.getReceiverCountyName(),
                bean.getReceiverAddress(), bean.getReceiver(), bean.getDestLat(), bean.getDestLng());
        TextView mileageTv = findViewById(R.id.tv_mileage);
        // Only a non-null mileage makes the row visible. HALF_UP to two places turns 12.345 into
        // "里程 12.35千米" and 8 into "里程 8.00千米".
        if (bean.getMileage() != null) {
            mileageTv.setVisibility(View.VISIBLE);
            mileageTv.setText("里程 " + bean.getMileage().setScale(2, RoundingMode.HALF_UP) + "千米");
        }
    }

    /**
     * Fills one end's four views. trimToEmpty turns null or blank parts into "", so a null city
     * with province "A省" and county "B区" gives "A省B区". Coordinates print as raw doubles, e.g.
     * "31.2, 121.5".
     */
    private void showPlace(int areaId, int addressId, int partyId, int coordinateId, String province, String city,
                           String county, String address, String party, double lat, double lng) {
        ((TextView) findViewById(areaId)).setText(StringUtils.trimToEmpty(province) + StringUtils.trimToEmpty(city) + StringUtils.trimToEmpty(county));
        ((TextView) findViewById(addressId)).setText(StringUtils.trimToEmpty(address));
        ((TextView) findViewById(partyId)).setText(StringUtils.trimToEmpty(party));
        ((TextView) findViewById(coordinateId)).setText(lat + ", " + lng);
    }
}
