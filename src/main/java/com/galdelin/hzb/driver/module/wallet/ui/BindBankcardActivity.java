/*
 * Screen where a member enters a bank card to bind: holder name, a bank chosen from a filterable
 * list, card number, phone, and a province and city chosen from a two-level picker. initData
 * starts two independent requests: the bank list, whose names fill mAllItems and build the list
 * adapter, and the city list, which fills provinceList and the index-aligned cityList. While the
 * list is shown, typing in the bank field narrows mItems to matching names; choosing a list item
 * or an address writes straight into mBindBankcardParams. submit copies the typed fields in,
 * checks each required field in order, then sends the bind request and leaves the screen on
 * success.
 */
package com.galdelin.hzb.driver.module.wallet.ui;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnFocusChange;
import butterknife.OnTextChanged;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.galdelin.hzb.driver.R;
import com.galdelin.hzb.driver.common.bean.BasePOJO;
import com.galdelin.hzb.driver.common.http.MKCallback;
import com.galdelin.hzb.driver.common.http.MKClient;
import com.galdelin.hzb.driver.common.util.ProgressDialogUtil;
import com.galdelin.hzb.driver.common.util.ToastUtil;
import com.galdelin.hzb.driver.common.util.Utils;
import com.galdelin.hzb.driver.module.base.listener.OnItemClickListener;
import com.galdelin.hzb.driver.module.base.presenter.BasePresenter;
import com.galdelin.hzb.driver.module.base.ui.BaseToolbarActivity;
import com.galdelin.hzb.driver.module.goodssource.bean.CityBean;
import com.galdelin.hzb.driver.module.goodssource.bean.CityPOJO;
import com.galdelin.hzb.driver.module.wallet.bean.BankInfoBean;
import com.galdelin.hzb.driver.module.wallet.bean.BankListPOJO;
import com.galdelin.hzb.driver.module.wallet.bean.BindBankcardParams;
import com.galdelin.hzb.driver.module.wallet.viewbinder.BankNameItemViewBinder;

import java.util.ArrayList;
import java.util.List;

import me.drakeet.multitype.MultiTypeAdapter;

public class BindBankcardActivity extends BaseToolbarActivity implements OnItemClickListener {

    @BindView(R.id.ll_bindbankcard)
    RelativeLayout mViewGroup;
    @BindView(R.id.et_name)
    EditText et_name;
    @BindView(R.id.et_bankname)
    TextView et_bankname;
    @BindView(R.id.recyclerview_bankname)
    RecyclerView recyclerview_bankname;
    @BindView(R.id.et_bankcardno)
    EditText et_bankcardno;
    @BindView(R.id.et_phonenno)
    EditText et_phonenno;
    @BindView(R.id.tv_province)
    TextView tv_province;
    @BindView(R.id.tv_city)
    TextView tv_city;

    /**
     * getBankList fills this with the same bank names it adds to mAllItems.
     */
    private ArrayList<String> bankNameList = new ArrayList<>();
    /**
     * Province names; cityList holds each province's city names at the same index, and the address
     * picker reads the two lists as its first and second columns.
     */
    private ArrayList<String> provinceList = new ArrayList<>();
    private ArrayList<ArrayList<String>> cityList = new ArrayList<>();

    // data of adapter
    public ArrayList<String> mItems = new ArrayList<>();
    // data of adapter
    public ArrayList<String> mAllItems = new ArrayList<>();
    /**
     * Stays null until getBankList receives a non-empty bank list and calls initRecyclerView;
     * after that it shows mItems, which filtering changes in place while mAllItems keeps every
     * name.
     */
    public MultiTypeAdapter mAdapter;

    /**
     * Gathers form values across callbacks: the bank name comes from onItemClick, the address from
     * the picker, and the rest from submit.
     */
    private BindBankcardParams mBindBankcardParams;
    private ProgressDialogUtil mProgressDialogUtil;
    private String mbrNo;

    /**
     * The member number travels as the mbrno extra, which initData reads back, so both keys must
     * match.
     */
    public static void runActivity(Activity activity, String mbrNo) {
        Intent intent = new Intent(activity, BindBankcardActivity.class);
        intent.putExtra("mbrno", mbrNo);
        activity.startActivity(intent);
        activity.overridePendingTransition(R.anim.right_in, R.anim.left_out);
    }

    @Override
    public void initData() {
        mbrNo = getIntent().getStringExtra("mbrno");
        mProgressDialogUtil = new ProgressDialogUtil(this);
        mBindBankcardParams = new BindBankcardParams();
        initToolBar("绑定银行卡");

        // Both requests run at the same time and can finish in either order; the bank list and the
        // address picker each wait only on their own response.
        getBankList();
        getCityList();
    }

    /**
     * Called from getBankList's success callback after mAllItems is filled, so the list starts out
     * holding every bank name.
     */
    private void initRecyclerView() {
        // hidden until the bank name field gains focus
        recyclerview_bankname.setVisibility(View.GONE);
        mAdapter = new MultiTypeAdapter();
        mAdapter.register(String.class, new BankNameItemViewBinder(this));
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        recyclerview_bankname.setLayoutManager(linearLayoutManager);
        recyclerview_bankname.setAdapter(mAdapter);

        // update recyclerview
        mItems.addAll(mAllItems);
        // The adapter is given mItems itself, and later filtering clears and refills that same
        // list before notifying.
        mAdapter.setItems(mItems);
        mAdapter.notifyDataSetChanged();
    }

    /**
     * 输入变化，刷新列表
     *
     * @param s
     */
    @OnTextChanged(R.id.et_bankname)
    void onBankNameChanged(CharSequence s) {
        // list is hidden, nothing to filter
        if (recyclerview_bankname.getVisibility() == View.GONE) {
            return;
        }

        String inputName = et_bankname.getText().toString();
        recyclerview_bankname.setVisibility(View.VISIBLE);

        try {
            // empty input shows all banks, otherwise filter by the input
            if (Utils.isEmpty(inputName)) {
                mItems.clear();
                mItems.addAll(mAllItems);
                mAdapter.notifyDataSetChanged();
            } else {
                updateData(inputName);
            }
        } catch (Exception e) {
            // catch all exceptions, such as null pointer exception
        }
    }

    /**
     * 去获取一个所有bean匹配该条件的新list,并刷新adapter
     *
     * @param key
     */
    private synchronized void updateData(String key) {
        // Matches are gathered in a separate list first, then copied into mItems in one step
        // before a single refresh. Example: with names "Alpha Bank" and "Beta Bank", key "Al"
        // keeps only the first, key "Bank" keeps both; the match is a case-sensitive substring
        // test.
        ArrayList<String> temp = new ArrayList<>();
        for (String bean : mAllItems) {
            if (bean.contains(key)) {
                temp.add(bean);
            }
        }

        mItems.clear();
        mItems.addAll(temp);
        mAdapter.notifyDataSetChanged();
    }

    @OnFocusChange(R.id.et_bankname)
    void onBankNameFocusChange(View view, boolean hasFocus) {
        // The list opens on focus whatever the text is, so it shows whatever mItems last held,
        // which may still be a filtered set.
        if (hasFocus) {
            recyclerview_bankname.setVisibility(View.VISIBLE);
        } else {
            recyclerview_bankname.setVisibility(View.GONE);
        }
    }

    @OnClick(R.id.rl_chooseaddress)
    void chooseAddress() {
        // Both lists stay empty until getCityList succeeds, so the picker cannot open before that,
        // or at all if that request fails.
        if (Utils.isEmpty(provinceList) || Utils.isEmpty(cityList)) {
            return;
        }
        chooseOption(provinceList, cityList, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                // options1 indexes provinceList and option2 indexes that province's entry in
                // cityList; the third column is not used.
                tv_province.setText(provinceList.get(options1));
                tv_city.setText(cityList.get(options1).get(option2));
                // The address is the province and city joined with no separator; for example,
                // province "P" and city "C" give "PC".
                mBindBankcardParams.setBnkAddress(provinceList.get(options1) + cityList.get(options1).get(option2));
                et_name.requestFocus();
            }
        });
    }

    @OnClick(R.id.btn_submit)
    void submit() {
        // Only the three typed fields are copied here. The bank name and address come only from
        // onItemClick and the picker, so typing a bank name without choosing a list item still
        // fails the bank check.
        mBindBankcardParams.setAccName(et_name.getText().toString());
        mBindBankcardParams.setAccNo(et_bankcardno.getText().toString());
        mBindBankcardParams.setAccMobile(et_phonenno.getText().toString());

        // Checks run in form order and stop at the first empty field, showing a toast for that
        // field only.
        if (Utils.isEmpty(mBindBankcardParams.getAccName())) {
            ToastUtil.showShortToast(this, "请输入姓名");
            return;
        }
        if (Utils.isEmpty(mBindBankcardParams.getBnkName())) {
            ToastUtil.showShortToast(this, "请输入开户行");
            return;
        }
        if (Utils.isEmpty(mBindBankcardParams.getAccNo())) {
            ToastUtil.showShortToast(this, "请输入银行卡号");
            return;
        }
        if (Utils.isEmpty(mBindBankcardParams.getAccMobile())) {
            ToastUtil.showShortToast(this, "请输入手机号码");
            return;
        }
        if (Utils.isEmpty(mBindBankcardParams.getBnkAddress())) {
            ToastUtil.showShortToast(this, "请输入开户行地址");
            return;
        }

        // These are set only after validation passes; accType is always "P".
        mBindBankcardParams.setMbrNo(mbrNo);
        mBindBankcardParams.setAccType("P");
        // isCmbAcc is "Y" when the chosen bank name contains the substring tested here, otherwise
        // "N".
        mBindBankcardParams.setIsCmbAcc(mBindBankcardParams.getBnkName().contains("招商") ? "Y" : "N");
        bindBankcard();
    }

    private void bindBankcard() {
        // onComplete closes the dialog, but skips that step if the screen is already finishing.
        mProgressDialogUtil.showProgressDialog();
        MKClient.getDownloadService().bindBankcard(TAG, mBindBankcardParams).enqueue(new MKCallback<BasePOJO>() {
            @Override
            public void onSuccess(BasePOJO basePOJO) {
                // Each callback returns early once the activity is finishing, so no view or toast
                // is touched after the screen goes away.
                if (isFinishing()) {
                    return;
                }
                // Leaving the screen is the only success feedback; no toast is shown.
                back();
            }

            @Override
            public void onFail(String msg, int errorCode) {
                if (isFinishing()) {
                    return;
                }
                // Shows the message passed to the failure callback.
                ToastUtil.showShortToast(BindBankcardActivity.this, msg);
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

    private void getBankList() {
        MKClient.getDownloadService().getBankList(TAG).enqueue(new MKCallback<BankListPOJO>() {
            @Override
            public void onSuccess(BankListPOJO pojo) {
                if (isFinishing()) {
                    return;
                }
                // A null or empty result leaves the adapter unbuilt, and failures are ignored, so
                // in those cases mAdapter stays null and the bank field has no list to choose
                // from.
                if (pojo != null && !Utils.isEmpty(pojo.getData())) {
                    for (BankInfoBean bean : pojo.getData()) {
                        bankNameList.add(bean.getBankName());
                        mAllItems.add(bean.getBankName());
                    }
                    initRecyclerView();
                }
            }

            @Override
            public void onFail(String msg, int errorCode) {
            }

            @Override
            public void onComplete() {
            }
        });
    }

    private void getCityList() {
        MKClient.getDownloadService().getCityList(TAG).enqueue(new MKCallback<CityPOJO>() {
            @Override
            public void onSuccess(CityPOJO pojo) {
                if (isFinishing()) {
                    return;
                }
                if (pojo != null && !Utils.isEmpty(pojo.getData())) {
                    // Each province is visited once, and its name and its city list are appended
                    // at the same index so the picker's two columns line up.
                    for (int i = 0; i < pojo.getData().size(); i++) {
                        provinceList.add(pojo.getData().get(i).getName());

                        ArrayList<String> subCity = new ArrayList<>();
                        // A province with exactly one child takes its cities from that child's
                        // children, one level deeper; otherwise the children themselves are the
                        // cities. Example: a single child holding 16 entries yields 16 cities,
                        // while 11 direct children yield 11.
                        if (pojo.getData().get(i).getChild().size() == 1) {
                            for (int j = 0; j < pojo.getData().get(i).getChild().get(0).getChild().size(); j++) {
                                subCity.add(pojo.getData().get(i).getChild().get(0).getChild().get(j).getName());
                            }
                        } else {
                            for (int j = 0; j < pojo.getData().get(i).getChild().size(); j++) {
                                subCity.add(pojo.getData().get(i).getChild().get(j).getName());
                            }
                        }

                        cityList.add(subCity);
                    }
                }
            }

            @Override
            public void onFail(String msg, int errorCode) {
            }

            @Override
            public void onComplete() {
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_bindbankcard;
    }

    @Override
    protected void initView() {
    }

    @Override
    protected BasePresenter getPresenter() {
        // No presenter backs this screen; the activity makes its requests directly through
        // MKClient.
        return null;
    }

    /**
     * Hides the soft keyboard, then shows a picker inside mViewGroup with data as the first column
     * and data2 as the per-row second column; the listener receives the chosen indexes.
     */
    public void chooseOption(List<String> data, List<ArrayList<String>> data2, OnOptionsSelectListener listener) {
        Utils.hideSoftKeyb(this);
        OptionsPickerView pvOptions = new OptionsPickerBuilder(this, listener)
                .setDecorView(mViewGroup)
                .setSubmitColor(ContextCompat.getColor(this, R.color.blue_494999))
                .setCancelColor(ContextCompat.getColor(this, R.color.gray_888888))
                .build();
        // Passing null as the third list keeps the picker at two columns.
        pvOptions.setPicker(data, data2, null);
        pvOptions.show();
    }

    @Override
    public void onItemClick(final View v, final int position) {
        // position refers to mItems, the filtered list, not to mAllItems, so the name stored is
        // the one shown in that row.
        switch (v.getId()) {
            case R.id.item_bankname:
                // The list is hidden before setText, so onBankNameChanged returns early and the
                // chosen name does not refilter the list or reopen it.
                recyclerview_bankname.setVisibility(View.GONE);
                et_bankname.setText(mItems.get(position));
                mBindBankcardParams.setBnkName(mItems.get(position));
                // Moving focus to the card number field also takes focus from the bank field,
                // which runs its focus-loss handler.
                et_bankcardno.requestFocus();
                break;
            default:
                break;
        }
    }
}
