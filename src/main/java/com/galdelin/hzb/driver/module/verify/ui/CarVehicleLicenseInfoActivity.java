/*
 * Collects a vehicle's license details into one SaveCarVerifyInfoParams object, which either
 * arrives through the launch intent or is created empty, and hands it on to the next screen. On
 * start, option lists are read from local LitePal tables and any values already held in the params
 * are shown in the form. Picker choices, toggles and the uploaded photo go into the params at
 * once. Typed fields are copied in only after next() validates them and the server confirms the
 * plate number is not already registered. The owner type then decides which screen opens next.
 */
package com.galdelin.hzb.driver.module.verify.ui;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;
import com.bumptech.glide.Glide;
import com.galdelin.hzb.driver.R;
import com.galdelin.hzb.driver.common.eventbus.EventBusItem;
import com.galdelin.hzb.driver.common.http.MKCallback;
import com.galdelin.hzb.driver.common.http.MKClient;
import com.galdelin.hzb.driver.common.util.PhotoUtil;
import com.galdelin.hzb.driver.common.util.ProgressDialogUtil;
import com.galdelin.hzb.driver.common.util.TimeUtils;
import com.galdelin.hzb.driver.common.util.ToastUtil;
import com.galdelin.hzb.driver.common.util.Utils;
import com.galdelin.hzb.driver.module.base.listener.UploadImageListener;
import com.galdelin.hzb.driver.module.base.presenter.BasePresenter;
import com.galdelin.hzb.driver.module.base.ui.BaseToolbarActivity;
import com.galdelin.hzb.driver.module.config.ConfigUtil;
import com.galdelin.hzb.driver.module.config.VehicleLengthBean;
import com.galdelin.hzb.driver.module.config.VehicleTypeBean;
import com.galdelin.hzb.driver.module.verify.bean.CheckVehiclePOJO;
import com.galdelin.hzb.driver.module.verify.bean.EnergyTypeBean;
import com.galdelin.hzb.driver.module.verify.bean.SaveCarVerifyInfoParams;
import com.galdelin.hzb.driver.module.verify.bean.UseTypeBean;
import com.galdelin.hzb.driver.module.verify.bean.VehiclePlateColorBean;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.litepal.LitePal;

/**
 * Implements UploadImageListener so that PhotoUtil can report the outcome of the photo upload for
 * iv_peoplevehiclepic back to this screen.
 */
public class CarVehicleLicenseInfoActivity extends BaseToolbarActivity implements UploadImageListener {

    /**
     * Intent extra key under which runActivity stores the params and initData reads them back.
     */
    public static final String EXTRA_SAVECARPARAMS = "extra_savecarparams";
    @BindView(R.id.et_vehicleno)
    EditText et_vehicleno;
    @BindView(R.id.et_loadweight)
    EditText et_loadweight;
    @BindView(R.id.et_vehicleweight)
    EditText et_vehicleweight;
    @BindView(R.id.et_vehiclelength)
    EditText et_vehiclelength;
    @BindView(R.id.et_vehiclewidth)
    EditText et_vehiclewidth;
    @BindView(R.id.et_vehicleheight)
    EditText et_vehicleheight;
    @BindView(R.id.et_org)
    EditText et_org;
    @BindView(R.id.et_vehicleowner)
    EditText et_vehicleowner;
    @BindView(R.id.et_vehiclevin)
    EditText et_vehiclevin;
    @BindView(R.id.et_roadtansportno)
    EditText et_roadtansportno;
    @BindView(R.id.et_ownerphone)
    EditText et_ownerphone;

    /**
     * Date and picker fields are TextViews, not EditTexts: their text comes only from the pickers
     * and from prefilled params, never from typing.
     */
    @BindView(R.id.tv_registertime)
    TextView tv_registertime;
    @BindView(R.id.tv_issuetime)
    TextView tv_issuetime;
    @BindView(R.id.tv_vehiclecolor)
    TextView tv_vehiclecolor;
    @BindView(R.id.tv_vehicletype)
    TextView tv_vehicletype;
    @BindView(R.id.tv_energytype)
    TextView tv_energytype;
    @BindView(R.id.tv_vehicletotallength)
    TextView tv_vehicletotallength;
    @BindView(R.id.tv_usetype)
    TextView tv_usetype;
    /**
     * The owner-type options and the isdepend options below work as two radio pairs: the choose
     * methods swap the selected and unselected circle icons and record 0 or 1 in the params.
     */
    @BindView(R.id.tv_ownertype_zrr)
    TextView tv_ownertype_zrr;
    @BindView(R.id.tv_ownertype_qiye)
    TextView tv_ownertype_qiye;

    @BindView(R.id.iv_peoplevehiclepic)
    ImageView iv_peoplevehiclepic;
    @BindView(R.id.tv_isdepend_yes)
    TextView tv_isdepend_yes;
    @BindView(R.id.tv_isdepend_no)
    TextView tv_isdepend_no;

    /**
     * Decor view for both the date picker and the option picker, so they are drawn inside this
     * layout.
     */
    @BindView(R.id.viewgroup)
    RelativeLayout mViewGroup;

    private ProgressDialogUtil mProgressDialogUtil;

    /**
     * Each Beans list holds the rows loaded from LitePal, and the String list beside it holds
     * their labels in the same order, so a picker index picks the matching bean; initOptionData
     * fills the label lists once.
     */
    private ArrayList<UseTypeBean> mUseTypeBeans;
    private ArrayList<String> mUseTypeList = new ArrayList<>();

    private ArrayList<VehicleLengthBean> mVehicleLengthBeans;
    private ArrayList<String> mVehicleLengthList = new ArrayList<>();

    private ArrayList<VehiclePlateColorBean> mVehiclePlateColorBeans;
    private ArrayList<String> mVehiclePlateColorList = new ArrayList<>();

    private ArrayList<EnergyTypeBean> mEnergyTypeBeans;
    private ArrayList<String> mEnergyTypeList = new ArrayList<>();

    private ArrayList<VehicleTypeBean> mVehicleTypeBeans;
    private ArrayList<String> mVehicleTypeList = new ArrayList<>();

    /**
     * Shared form state: pickers, toggles and the photo upload write here as soon as they change,
     * next() copies the typed fields in, and the same object is passed to the following screen.
     */
    private SaveCarVerifyInfoParams mSaveCarVerifyInfoParams;

    /**
     * Passes the params as a Serializable extra; a null params is allowed and makes initUI start a
     * blank form. The slide animations replace the default transition for this start.
     */
    public static void runActivity(Activity activity, SaveCarVerifyInfoParams saveCarVerifyInfoParams) {
        Intent intent = new Intent(activity, CarVehicleLicenseInfoActivity.class);
        intent.putExtra(EXTRA_SAVECARPARAMS, saveCarVerifyInfoParams);
        activity.startActivity(intent);
        activity.overridePendingTransition(R.anim.right_in, R.anim.left_out);
    }

    /**
     * No presenter is used; the one network call is made directly in next().
     */
    @Override
    protected BasePresenter getPresenter() {
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_carlicenseinfo;
    }

    @Override
    protected void initView() {

    }

    @Override
    public void initData() {
        mProgressDialogUtil = new ProgressDialogUtil(this);
        Intent intent = getIntent();
        mSaveCarVerifyInfoParams = (SaveCarVerifyInfoParams) intent.getSerializableExtra(EXTRA_SAVECARPARAMS);
        initToolBar("添加车辆");
        // Order matters: the option tables must be loaded before initUI, because getVehicleType
        // checks the stored code against mVehicleTypeBeans.
        initOptionData();
        initUI();
    }

    private void initUI() {
        // With no params passed, owner type 1 (chooseZZR) and isdepend 1 (chooseYES) are
        // preselected, so both toggles hold a value for a new entry.
        if (null == mSaveCarVerifyInfoParams) {
            mSaveCarVerifyInfoParams = new SaveCarVerifyInfoParams();
            chooseZZR();
            chooseYES();
        } else {
            // A prefilled plate number is locked against editing; next() still checks it with the
            // server.
            if (!Utils.isEmpty(mSaveCarVerifyInfoParams.getVehicleNo())) {
                et_vehicleno.setEnabled(false);
                et_vehicleno.setText(mSaveCarVerifyInfoParams.getVehicleNo());
            }
            if (!Utils.isEmpty(mSaveCarVerifyInfoParams.getVehiclePlateColorCode())) {
                // The params hold the plate color as a code, so ConfigUtil maps it back to display
                // text; energy type below works the same way.
                tv_vehiclecolor.setText(ConfigUtil.getVehiclePlateColor(mSaveCarVerifyInfoParams.getVehiclePlateColorCode()));
            }
            if (!Utils.isEmpty(mSaveCarVerifyInfoParams.getVehicleTypeCode())) {
                // Vehicle type is stored as a label, and getVehicleType shows it only if it still
                // matches a local row.
                tv_vehicletype.setText(getVehicleType());
            }
            if (!Utils.isEmpty(mSaveCarVerifyInfoParams.getEnergyType())) {
                tv_energytype.setText(ConfigUtil.getEnergyType(mSaveCarVerifyInfoParams.getEnergyType()));
            }
            // Weights that were never set (a new vehicle) are left blank.
            if (!Utils.isEmpty(mSaveCarVerifyInfoParams.getLoadWeight())) {
                et_loadweight.setText(String.format(getString(R.string.ton2), mSaveCarVerifyInfoParams.getLoadWeight()));
            }
            if (!Utils.isEmpty(mSaveCarVerifyInfoParams.getVehicleWeight())) {
                et_vehicleweight.setText(String.format(getString(R.string.ton2), mSaveCarVerifyInfoParams.getVehicleWeight()));
            }
            if (!Utils.isEmpty(mSaveCarVerifyInfoParams.getVehicleTotalLength())) {
                tv_vehicletotallength.setText(mSaveCarVerifyInfoParams.getVehicleTotalLength());
            }
            if (!Utils.isEmpty(mSaveCarVerifyInfoParams.getVehicleLength())) {
                // Outer dimensions are shown with String.valueOf; next() reads them back with
                // parseStringToInt.
                et_vehiclelength.setText(String.valueOf(mSaveCarVerifyInfoParams.getVehicleLength()));
            }
            if (!Utils.isEmpty(mSaveCarVerifyInfoParams.getVehicleWidth())) {
                et_vehiclewidth.setText(String.valueOf(mSaveCarVerifyInfoParams.getVehicleWidth()));
            }
            if (!Utils.isEmpty(mSaveCarVerifyInfoParams.getVehicleHeight())) {
                et_vehicleheight.setText(String.valueOf(mSaveCarVerifyInfoParams.getVehicleHeight()));
            }
            if (!Utils.isEmpty(mSaveCarVerifyInfoParams.getIssueOrganizations())) {
                et_org.setText(mSaveCarVerifyInfoParams.getIssueOrganizations());
            }
            if (!Utils.isEmpty(mSaveCarVerifyInfoParams.getIssueTime())) {
                tv_issuetime.setText(mSaveCarVerifyInfoParams.getIssueTime());
            }
            if (!Utils.isEmpty(mSaveCarVerifyInfoParams.getRegisterTime())) {
                tv_registertime.setText(mSaveCarVerifyInfoParams.getRegisterTime());
            }
            if (!Utils.isEmpty(mSaveCarVerifyInfoParams.getVehicleOwner())) {
                et_vehicleowner.setText(mSaveCarVerifyInfoParams.getVehicleOwner());
            }
            // Use type and total length are stored as their label text, so both are shown without
            // a lookup.
            if (!Utils.isEmpty(mSaveCarVerifyInfoParams.getUseType())) {
                tv_usetype.setText(mSaveCarVerifyInfoParams.getUseType());
            }
            if (!Utils.isEmpty(mSaveCarVerifyInfoParams.getVehicleVin())) {
                et_vehiclevin.setText(mSaveCarVerifyInfoParams.getVehicleVin());
            }
            if (!Utils.isEmpty(mSaveCarVerifyInfoParams.getRoadTansportCertificate())) {
                et_roadtansportno.setText(mSaveCarVerifyInfoParams.getRoadTansportCertificate());
            }
            // Owner type 0 selects qiye and any other non-null value selects zrr. A null calls
            // neither and leaves the value null, which later sends next() to InsureInfoActivity.
            if (null != mSaveCarVerifyInfoParams.getOwnerType()) {
                if (0 == mSaveCarVerifyInfoParams.getOwnerType()) {
                    chooseQY();
                } else {
                    chooseZZR();
                }
            }
            if (!Utils.isEmpty(mSaveCarVerifyInfoParams.getOwnerPhone())) {
                et_ownerphone.setText(mSaveCarVerifyInfoParams.getOwnerPhone());
            }
            // isdepend 1 selects yes and any other non-null value selects no; a null leaves the
            // toggle untouched.
            if (null != mSaveCarVerifyInfoParams.getIsDepend()) {
                if (1 == mSaveCarVerifyInfoParams.getIsDepend()) {
                    chooseYES();
                } else {
                    chooseNO();
                }
            }
            // Shows the photo already uploaded from its stored URL; that stored URL also satisfies
            // the photo check in next().
            if (!Utils.isEmpty(mSaveCarVerifyInfoParams.getPeopleVehiclePic())) {
                Glide.with(this).load(mSaveCarVerifyInfoParams.getPeopleVehiclePic()).into(iv_peoplevehiclepic);
            }
        }
    }

    /**
     * Returns the stored vehicle type code if some local VehicleTypeBean has that label, otherwise
     * the placeholder 请选择. If the table is empty, the code is kept. If the table is loaded but
     * nothing matches, the code is cleared, so next() then asks for a vehicle type. Example: a
     * stored label missing from the table leaves the code as "" and shows 请选择.
     */
    public String getVehicleType() {
        if (Utils.isEmpty(mVehicleTypeBeans)) {
            return "请选择";
        }
        for (VehicleTypeBean mVehicleTypeBean : mVehicleTypeBeans) {
            if (mVehicleTypeBean.getLabel().equals(mSaveCarVerifyInfoParams.getVehicleTypeCode())) {
                return mSaveCarVerifyInfoParams.getVehicleTypeCode();
            }
        }
        mSaveCarVerifyInfoParams.setVehicleTypeCode("");
        return "请选择";
    }

    /**
     * Reads each option table from LitePal and builds the parallel label lists. An empty table
     * leaves its label list empty, and the matching picker then does nothing when tapped.
     */
    private void initOptionData() {
        mUseTypeBeans = (ArrayList<UseTypeBean>) LitePal.findAll(UseTypeBean.class);
        if (!Utils.isEmpty(mUseTypeBeans)) {
            for (UseTypeBean useTypeBean : mUseTypeBeans) {
                mUseTypeList.add(useTypeBean.getLabel());
            }
        }

        mVehicleTypeBeans = (ArrayList<VehicleTypeBean>) LitePal.findAll(VehicleTypeBean.class);
        if (!Utils.isEmpty(mVehicleTypeBeans)) {
            for (VehicleTypeBean vehicleTypeBean : mVehicleTypeBeans) {
                mVehicleTypeList.add(vehicleTypeBean.getLabel());
            }
        }

        mVehiclePlateColorBeans = (ArrayList<VehiclePlateColorBean>) LitePal.findAll(VehiclePlateColorBean.class);
        if (!Utils.isEmpty(mVehiclePlateColorBeans)) {
            for (VehiclePlateColorBean vehiclePlateColorBean : mVehiclePlateColorBeans) {
                mVehiclePlateColorList.add(vehiclePlateColorBean.getLabel());
            }
        }

        mVehicleLengthBeans = (ArrayList<VehicleLengthBean>) LitePal.findAll(VehicleLengthBean.class);
        if (!Utils.isEmpty(mVehicleLengthBeans)) {
            for (VehicleLengthBean vehicleLengthBean : mVehicleLengthBeans) {
                mVehicleLengthList.add(vehicleLengthBean.getLabel());
            }
        }

        mEnergyTypeBeans = (ArrayList<EnergyTypeBean>) LitePal.findAll(EnergyTypeBean.class);
        if (!Utils.isEmpty(mEnergyTypeBeans)) {
            for (EnergyTypeBean energyTypeBean : mEnergyTypeBeans) {
                mEnergyTypeList.add(energyTypeBean.getLabel());
            }
        }
    }

    /**
     * Validates fields in screen order and stops at the first empty one with a toast. Fields set
     * by pickers are checked in the params; typed fields are checked in their EditTexts. If every
     * check passes, it asks the server whether the upper-cased plate number already exists, and
     * only a negative answer fills the params and moves on.
     */
    @OnClick(R.id.btn_next)
    void next() {
        if (Utils.isEmpty(et_vehicleno.getText().toString())) {
            ToastUtil.showShortToast(this, "车牌号不能为空");
            return;
        }
        if (Utils.isEmpty(mSaveCarVerifyInfoParams.getVehiclePlateColorCode())) {
            ToastUtil.showShortToast(this, "车牌颜色不能为空");
            return;
        }
        if (Utils.isEmpty(mSaveCarVerifyInfoParams.getVehicleTypeCode())) {
            ToastUtil.showShortToast(this, "车辆类型不能为空");
            return;
        }
        if (Utils.isEmpty(mSaveCarVerifyInfoParams.getEnergyType())) {
            ToastUtil.showShortToast(this, "车辆能源类型不能为空");
            return;
        }
        if (Utils.isEmpty(et_loadweight.getText().toString())) {
            ToastUtil.showShortToast(this, "核定载质量(吨)/准牵引质量(吨)不能为空");
            return;
        }
        if (Utils.isEmpty(et_vehicleweight.getText().toString())) {
            ToastUtil.showShortToast(this, "整备质量不能为空");
            return;
        }
        if (Utils.isEmpty(mSaveCarVerifyInfoParams.getVehicleTotalLength())) {
            ToastUtil.showShortToast(this, "车长不能为空");
            return;
        }
        // All three outer dimensions must be filled; any one of them empty gives the same message.
        if (Utils.isEmpty(et_vehiclelength.getText().toString())
        || Utils.isEmpty(et_vehiclewidth.getText().toString())
        || Utils.isEmpty(et_vehicleheight.getText().toString())) {
            ToastUtil.showShortToast(this, "外廓尺寸(毫米)不能为空");
            return;
        }
        if (Utils.isEmpty(et_org.getText().toString())) {
            ToastUtil.showShortToast(this, "发证机关不能为空");
            return;
        }
        if (Utils.isEmpty(mSaveCarVerifyInfoParams.getIssueTime())) {
            ToastUtil.showShortToast(this, "发证日期不能为空");
            return;
        }
        if (Utils.isEmpty(mSaveCarVerifyInfoParams.getRegisterTime())) {
            ToastUtil.showShortToast(this, "注册日期不能为空");
            return;
        }
        if (Utils.isEmpty(et_vehicleowner.getText().toString())) {
            ToastUtil.showShortToast(this, "车辆所有人不能为空");
            return;
        }
        if (Utils.isEmpty(mSaveCarVerifyInfoParams.getUseType())) {
            ToastUtil.showShortToast(this, "使用性质不能为空");
            return;
        }
        if (Utils.isEmpty(et_vehiclevin.getText().toString())) {
            ToastUtil.showShortToast(this, "车辆识别代码不能为空");
            return;
        }
        if (Utils.isEmpty(et_roadtansportno.getText().toString())) {
            ToastUtil.showShortToast(this, "道路运输证号不能为空");
            return;
        }
        // Owner type 1 is the value chooseZZR sets; for 0 or null the phone may be left empty.
        if (null != mSaveCarVerifyInfoParams.getOwnerType() && 1 == mSaveCarVerifyInfoParams.getOwnerType() && Utils.isEmpty(et_ownerphone.getText().toString())) {
            ToastUtil.showShortToast(this, "车辆所有人联系方式不能为空");
            return;
        }
        if (Utils.isEmpty(mSaveCarVerifyInfoParams.getPeopleVehiclePic())) {
            ToastUtil.showShortToast(this, "人车合照不能为空");
            return;
        }
        // The dialog stays up until onComplete closes it, after either success or failure.
        mProgressDialogUtil.showProgressDialog();
        // The plate is upper-cased here and again when stored, so the value checked is the value
        // saved.
        MKClient.getDownloadService().checkVehicle(TAG, et_vehicleno.getText().toString().toUpperCase()).enqueue(new MKCallback<CheckVehiclePOJO>() {
            @Override
            public void onSuccess(CheckVehiclePOJO checkVehiclePOJO) {
                // Each callback returns early once the activity is finishing, so no toast, param
                // change or navigation happens for a closing screen.
                if (isFinishing()) {
                    return;
                }
                // isData true means the plate is already registered; the params stay unchanged and
                // the user stays on the form.
                if (checkVehiclePOJO.isData()) {
                    //车辆已存在
                    ToastUtil.showShortToast(CarVehicleLicenseInfoActivity.this, "车牌号已存在");
                } else {
                    mSaveCarVerifyInfoParams.setVehicleNo(et_vehicleno.getText().toString().toUpperCase());
                    // Done only when the type table is loaded. With an empty table, the TextView
                    // may show the placeholder while the params keep a prefilled code, and this
                    // guard keeps that code.
                    if (!Utils.isEmpty(mVehicleTypeBeans)) {
                        mSaveCarVerifyInfoParams.setVehicleTypeCode(tv_vehicletype.getText().toString());
                    }
                    // Weights are parsed by Utils as doubles and the outer dimensions as ints.
                    mSaveCarVerifyInfoParams.setLoadWeight(Utils.parseStringToDouble(et_loadweight.getText().toString()));
                    mSaveCarVerifyInfoParams.setVehicleWeight(Utils.parseStringToDouble(et_vehicleweight.getText().toString()));
                    mSaveCarVerifyInfoParams.setVehicleLength(Utils.parseStringToInt(et_vehiclelength.getText().toString()));
                    mSaveCarVerifyInfoParams.setVehicleWidth(Utils.parseStringToInt(et_vehiclewidth.getText().toString()));
                    mSaveCarVerifyInfoParams.setVehicleHeight(Utils.parseStringToInt(et_vehicleheight.getText().toString()));
                    mSaveCarVerifyInfoParams.setIssueOrganizations(et_org.getText().toString());
                    mSaveCarVerifyInfoParams.setVehicleOwner(et_vehicleowner.getText().toString());
                    mSaveCarVerifyInfoParams.setVehicleVin(et_vehiclevin.getText().toString());
                    mSaveCarVerifyInfoParams.setRoadTansportCertificate(et_roadtansportno.getText().toString());
                    // An empty phone field does not overwrite a phone already held in the params.
                    if (!Utils.isEmpty(et_ownerphone.getText().toString())) {
                        mSaveCarVerifyInfoParams.setOwnerPhone(et_ownerphone.getText().toString());
                    }

                    // Next screen by owner type: null goes to InsureInfoActivity, 1 from chooseZZR
                    // goes to OwnerDeclareUploadActivity, and any other value, such as 0 from
                    // chooseQY, goes to LeaseAgreeUploadActivity. This screen is not finished
                    // here; it closes on the add-car success event.
                    if (null == mSaveCarVerifyInfoParams.getOwnerType()) {
                        InsureInfoActivity.runActivity(CarVehicleLicenseInfoActivity.this, mSaveCarVerifyInfoParams);
                    } else if (1 == mSaveCarVerifyInfoParams.getOwnerType()) {
                        OwnerDeclareUploadActivity.runActivity(CarVehicleLicenseInfoActivity.this, mSaveCarVerifyInfoParams);
                    } else {
                        LeaseAgreeUploadActivity.runActivity(CarVehicleLicenseInfoActivity.this, mSaveCarVerifyInfoParams);
                    }
                }
            }

            @Override
            public void onFail(String errorMsg, int code) {
                if (isFinishing()) {
                    return;
                }
                ToastUtil.showShortToast(CarVehicleLicenseInfoActivity.this, errorMsg);
            }

            @Override
            public void onComplete() {
                if (isFinishing()) {
                    return;
                }
                mProgressDialogUtil.closeProgressDialog();
            }
        });
    }

    @OnClick(R.id.tv_ownertype_qiye)
    void chooseOwnerTypeQy() {
        et_ownerphone.requestFocus();
        chooseQY();
    }

    /**
     * Marks the qiye option and stores owner type 0. initUI calls it as well, which is why the
     * icon swap and the value are set together.
     */
    private void chooseQY() {
        tv_ownertype_qiye.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(this, R.drawable.ic_selected_circle), null, null, null);
        tv_ownertype_zrr.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(this, R.drawable.ic_unselect_circle), null, null, null);
        mSaveCarVerifyInfoParams.setOwnerType(0);
    }

    @OnClick(R.id.tv_ownertype_zrr)
    void chooseOwnerTypeZrr() {
        et_ownerphone.requestFocus();
        chooseZZR();
    }

    /**
     * Mirror of chooseQY for the zrr option, storing owner type 1, the value that makes the owner
     * phone required in next().
     */
    private void chooseZZR() {
        tv_ownertype_qiye.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(this, R.drawable.ic_unselect_circle), null, null, null);
        tv_ownertype_zrr.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(this, R.drawable.ic_selected_circle), null, null, null);
        mSaveCarVerifyInfoParams.setOwnerType(1);
    }

    @OnClick(R.id.tv_isdepend_yes)
    void chooseDependYes() {
        et_ownerphone.requestFocus();
        chooseYES();
    }

    /**
     * Stores isdepend 1, while chooseNO stores 0. The value is only carried forward in the params;
     * next() does not check it.
     */
    private void chooseYES() {
        tv_isdepend_no.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(this, R.drawable.ic_unselect_circle), null, null, null);
        tv_isdepend_yes.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(this, R.drawable.ic_selected_circle), null, null, null);
        mSaveCarVerifyInfoParams.setIsDepend(1);
    }

    @OnClick(R.id.tv_isdepend_no)
    void chooseDependNo() {
        et_ownerphone.requestFocus();
        chooseNO();
    }

    private void chooseNO() {
        tv_isdepend_no.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(this, R.drawable.ic_selected_circle), null, null, null);
        tv_isdepend_yes.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(this, R.drawable.ic_unselect_circle), null, null, null);
        mSaveCarVerifyInfoParams.setIsDepend(0);
    }

    /**
     * Pickers show labels but store different things: plate color and energy type store the bean's
     * value, vehicle type stores the bean's label, and use type and total length store the label
     * text itself. An empty label list means no picker opens.
     */
    @OnClick(R.id.tv_vehiclecolor)
    void chooseVehicleColor() {
        if (Utils.isEmpty(mVehiclePlateColorList)) {
            return;
        }
        chooseOption(mVehiclePlateColorList, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                String value = mVehiclePlateColorList.get(options1);
                tv_vehiclecolor.setText(value);
                // options1 indexes the bean list directly, which works because
                // mVehiclePlateColorList was built from mVehiclePlateColorBeans in the same order.
                // Example: picking the third label stores
                // mVehiclePlateColorBeans.get(2).getValue().
                mSaveCarVerifyInfoParams.setVehiclePlateColorCode(mVehiclePlateColorBeans.get(options1).getValue());
            }
        });
    }

    @OnClick(R.id.tv_vehicletype)
    void chooseVehicleType() {
        if (Utils.isEmpty(mVehicleTypeList)) {
            return;
        }
        chooseOption(mVehicleTypeList, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                String value = mVehicleTypeList.get(options1);
                tv_vehicletype.setText(value);
                // The label, not a value, is stored as the type code, and getVehicleType matches
                // against labels to fit this.
                mSaveCarVerifyInfoParams.setVehicleTypeCode(mVehicleTypeBeans.get(options1).getLabel());
            }
        });
    }

    @OnClick(R.id.tv_energytype)
    void chooseEnergytype() {
        if (Utils.isEmpty(mEnergyTypeList)) {
            return;
        }
        chooseOption(mEnergyTypeList, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                String value = mEnergyTypeList.get(options1);
                tv_energytype.setText(value);
                mSaveCarVerifyInfoParams.setEnergyType(mEnergyTypeBeans.get(options1).getValue());
            }
        });
    }

    @OnClick(R.id.tv_usetype)
    void chooseUertype() {
        if (Utils.isEmpty(mUseTypeList)) {
            return;
        }
        chooseOption(mUseTypeList, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                String value = mUseTypeList.get(options1);
                tv_usetype.setText(value);
                // The label text is stored as is, so initUI can show getUseType() directly.
                mSaveCarVerifyInfoParams.setUseType(value);
            }
        });
    }

    @OnClick(R.id.tv_vehicletotallength)
    void chooseVehicleLength() {
        if (Utils.isEmpty(mVehicleLengthList)) {
            return;
        }
        chooseOption(mVehicleLengthList, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                String value = mVehicleLengthList.get(options1);
                tv_vehicletotallength.setText(value);
                mSaveCarVerifyInfoParams.setVehicleTotalLength(value);
            }
        });
    }

    @OnClick(R.id.tv_issuetime)
    void chooseIssueTime() {
        // Both date pickers pass null bounds, so any date can be chosen; the same formatted string
        // is shown and stored.
        chooseDate("选择发证日期", null, null, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                tv_issuetime.setText(TimeUtils.formatTimeTo_yyyy_MM_dd(date));
                mSaveCarVerifyInfoParams.setIssueTime(TimeUtils.formatTimeTo_yyyy_MM_dd(date));
            }
        });
    }

    @OnClick(R.id.tv_registertime)
    void chooseRegisterTime() {
        // Works like chooseIssueTime for the register date; next() checks the params value, not
        // the TextView.
        chooseDate("选择注册日期", null, null, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                tv_registertime.setText(TimeUtils.formatTimeTo_yyyy_MM_dd(date));
                mSaveCarVerifyInfoParams.setRegisterTime(TimeUtils.formatTimeTo_yyyy_MM_dd(date));
            }
        });
    }

    @OnClick(R.id.iv_peoplevehiclepic)
    void uploadPeoplevehiclepic() {
        // This activity is also the UploadImageListener, so the result arrives in onUploadSuccess
        // or onUploadFailed.
        PhotoUtil.get().upload(this, this);
    }

    /**
     * Hides the keyboard, builds a time picker inside mViewGroup with the given title and optional
     * range, and opens it at the current date. The listener runs when the user confirms a date.
     */
    public void chooseDate(String title, Calendar startDate, Calendar endDate, OnTimeSelectListener onTimeSelectListener) {
        Utils.hideSoftKeyb(this);
        TimePickerView pvTime = new TimePickerBuilder(this, onTimeSelectListener)
                .setDecorView(mViewGroup)
                .setTitleText(title)
                .setTitleColor(ContextCompat.getColor(this, R.color.black_333333))
                .setSubmitColor(ContextCompat.getColor(this, R.color.blue_494999))
                .setCancelColor(ContextCompat.getColor(this, R.color.gray_888888))
                .setRangDate(startDate, endDate)
                .build();
        Calendar calendar = Calendar.getInstance();
        pvTime.setDate(calendar);
        pvTime.show();
    }

    /**
     * Opens a single-column picker over the given labels. The second and third columns are null,
     * so listeners only use options1. A new picker is built on each call.
     */
    public void chooseOption(List<String> mOptionItemList, OnOptionsSelectListener onOptionsSelectListener) {
        Utils.hideSoftKeyb(this);
        OptionsPickerView pvOptions = new OptionsPickerBuilder(this, onOptionsSelectListener)
                .setDecorView(mViewGroup)
                .setSubmitColor(ContextCompat.getColor(this, R.color.blue_494999))
                .setCancelColor(ContextCompat.getColor(this, R.color.gray_888888))
                .build();
        pvOptions.setPicker(mOptionItemList, null, null);
        pvOptions.show();
    }

    /**
     * Runs on the main thread. When the add-car flow posts its success event, this screen closes
     * too, after the base class has handled the event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    @Override
    public void onEventMainThread(EventBusItem event) {
        super.onEventMainThread(event);
        if ("com.galdelin.hzb.driveraddcar_success".equals(event.getEventType())) {
            back();
        }
    }

    /**
     * runOnUiThread moves the image load and the param update onto the main thread, whichever
     * thread the uploader calls back on. Storing the URL is what satisfies the photo check in
     * next().
     */
    @Override
    public void onUploadSuccess(final String imageUrl) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Glide.with(CarVehicleLicenseInfoActivity.this).load(imageUrl).into(iv_peoplevehiclepic);
                mSaveCarVerifyInfoParams.setPeopleVehiclePic(imageUrl);
            }
        });
    }

    @Override
    public void onUploadFailed(String errorMsg) {
        // Shows the upload error; any photo URL already stored in the params is kept.
        ToastUtil.showShortToast(this, errorMsg);
    }
}
